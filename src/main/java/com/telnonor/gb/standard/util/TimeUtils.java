/*
 * Converts between epoch timestamps and dates and formats them as text. getTimeAgo reads a
 * LocalDateTime in the device's default zone, measures its age and picks a short relative label.
 * getLocalDateTime and the two formatters take epoch seconds, and the formatters build a
 * SimpleDateFormat pattern around the day-of-month string from Util.ordinal.
 */
package com.telnonor.gb.standard.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class TimeUtils {
    /**
     * Millisecond sizes held as ints; the largest, WEEK_MILLIS at 604,800,000, stays within int
     * range.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final int WEEK_MILLIS = 7 * DAY_MILLIS;

    public static String getTimeAgo(LocalDateTime createdDate) {
        ZonedDateTime zonedDateTime = createdDate.atZone(ZoneId.systemDefault());
        long timestamp = zonedDateTime.toInstant().toEpochMilli();
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // Returns null for a future time or a non-positive timestamp, so callers must handle null.
        if (timestamp > now || timestamp <= 0) {
            return null;
        }

        final long diff = now - timestamp;
        // Buckets by elapsed time, checked in order, with truncating division: 30 minutes gives
        // "30 m", 60 minutes "an hour ago", 5 hours "5 h", 30 hours "yesterday", 3 days "3 d", 10
        // days "1 w".
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " m";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " h";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else if (diff > 48 * HOUR_MILLIS && diff < WEEK_MILLIS) {
            return diff / DAY_MILLIS + " d";
        } else {
            return diff / WEEK_MILLIS + " w";
        }
    }

    public static LocalDateTime getLocalDateTime(long timestamp) {
        // The argument is epoch seconds, not milliseconds, and the result is wall-clock time in
        // the default time zone.
        Instant current_date = Instant.ofEpochSecond(timestamp);
        ZoneId zone = ZoneId.of(TimeZone.getDefault().getID());
        return LocalDateTime.ofInstant(current_date, zone);
    }

    //returns current unix timestamp
    public static long unixTimestamp(){
        return System.currentTimeMillis() / 1000L;
    }

    public static long getHoursInSeconds(long hours){
        return 60 * 60 * hours; //hours * 3600
    }

    public static long getDaysInSeconds(long days){
        return 24 * 60 * 60 * days; //days * 86400
    }

    public static String getPrettyPlayTime(final long timeInSecs){
        final Calendar date = Calendar.getInstance();
        // Seconds are scaled to milliseconds, and because timeInSecs is long the multiply is done
        // in long.
        date.setTimeInMillis(timeInSecs * SECOND_MILLIS);
        final String day = Util.ordinal(date.get(Calendar.DAY_OF_MONTH));
        // The ordinal string is wrapped in single quotes so SimpleDateFormat prints it literally
        // instead of reading its letters as pattern fields. The formatted text then gets an
        // upper-case first character.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d'"+ day +"', yyyy 'at' h:mm a z", Locale.getDefault());
        return StringUtil.capitalizeOnlyFirstLetter(simpleDateFormat.format(date.getTime()));
    }

    public static String getRegistrationEndTime(final long timeInSecs){
        final Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeInSecs * SECOND_MILLIS);
        final String day = Util.ordinal(date.get(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d'"+ day +"', yyyy", Locale.getDefault());
        return StringUtil.capitalizeOnlyFirstLetter(simpleDateFormat.format(date.getTime()));
    }
}
