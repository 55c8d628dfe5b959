/*
 * Fills a ladder challenge row in a RecyclerView from a challenge record. For timed challenges it
 * shows the local time and a timezone/date label. For immediate ones it shows an "available now"
 * block instead. It also sets the format, games and dispute summary line, a premium icon, and the
 * mapset title. getTimezoneString builds the whole-hour offset label used in the date line.
 */
package com.telnonor.gb.standard.ui.helpers.views.ladder_match;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LadderMatchViewHelper {

    public static void initItem(Context context, ViewHolder viewHolder, LadderChallengeRecord ladderChallengeRecord, boolean myTeamIsPremium) {

        // The disabling overlay is shown when the challenge is premium-only and the viewer's team
        // is not premium.
        if (ladderChallengeRecord.getChallenge().isPremiumOnly() && !myTeamIsPremium) {
            viewHolder.mDisableOverlay.setVisibility(View.VISIBLE);
        }

        // The schedule type is compared to a fixed literal; a null schedule type would throw here.
        boolean availableNow = ladderChallengeRecord.getChallenge().getScheduleType().equals("AVAILABLE_NOW");

        // Exactly one of the two blocks is visible: the "available now" block or the time wrapper.
        viewHolder.mAvailableNow.setVisibility(availableNow ? View.VISIBLE : View.GONE);
        viewHolder.mMatchTimeWrapper.setVisibility(availableNow ? View.GONE : View.VISIBLE);

        if (!availableNow) {

            // The calendar uses the device's default time zone, so the time and offset shown are
            // local to the device.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ladderChallengeRecord.getChallenge().getPlayTimeMillis());

            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat(", MMM d", Locale.getDefault());

            viewHolder.mTime.setText(sdf.format(calendar.getTime()));


            // The label is the formatted timezone text followed by ", MMM d", for example the
            // timezone string plus ", Mar 5".
            String timezoneAndDate = getTimezoneString(context, calendar) + dateFormat.format(calendar.getTime());

            viewHolder.mTimezoneAndDate.setText(timezoneAndDate);

        }

        // The player count is passed twice to the format string; the dispute percentage is rounded
        // up, so 12.1 is shown as 13.
        viewHolder.mInfoTop.setText(context.getString(R.string.match_challenge_top_info_format,
                                                      ladderChallengeRecord.getChallenge().getPlayers(),
                                                      ladderChallengeRecord.getChallenge().getPlayers(),
                                                      ladderChallengeRecord.getChallenge().getGames(),
                                                      (int) Math.ceil(ladderChallengeRecord.getChallenge().getDisputePercentage())));

        // The premium icon is drawn to the left of the top info text only for premium-only
        // challenges.
        if (ladderChallengeRecord.getChallenge().isPremiumOnly()) {
            viewHolder.mInfoTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.premium_member_icon, 0, 0, 0);
        }

        // When no mapset exists, the no_mapset string is shown instead of a title.
        viewHolder.mInfoBottom.setText(ladderChallengeRecord.getChallenge().mapsetExists()
                                       ? ladderChallengeRecord.getChallenge().getMapset().getTitle()
                                       : context.getString(R.string.no_mapset));


    }

    /**
     * The offset is read at the challenge's own instant, so daylight saving at that date is
     * included. The millisecond offset is divided by 1000 times the seconds-per-hour value from
     * TimeUtils. Long division truncates toward zero, so any part smaller than a whole hour is
     * dropped.
     */
    private static String getTimezoneString(Context context, Calendar calendar) {
        TimeZone timeZone = calendar.getTimeZone();
        long millis = timeZone.getOffset(calendar.getTimeInMillis());
        long hours = millis / (1000L * TimeUtils.getHoursInSeconds(1L));

        // Negative values already carry a minus sign; zero and positive values get a plus, so a
        // zero offset reads "+0".
        String timezoneOffset = hours < 0 ? String.valueOf(hours) : "+" + hours;

        return context.getString(R.string.timezone_format, timezoneOffset);
    }

    /**
     * The holder binds its annotated fields through ButterKnife as soon as it is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        public FrameLayout   mRoot;

        @BindView(R.id.disable_overlay)
        View                 mDisableOverlay;

        @BindView(R.id.available_now)
        LinearLayout         mAvailableNow;

        @BindView(R.id.match_time_wrapper)
        LinearLayout         mMatchTimeWrapper;

        @BindView(R.id.time)
        TextView             mTime;

        @BindView(R.id.timezone_and_date)
        TextView             mTimezoneAndDate;

        @BindView(R.id.info_top)
        TextView             mInfoTop;

        @BindView(R.id.info_bottom)
        TextView             mInfoBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
