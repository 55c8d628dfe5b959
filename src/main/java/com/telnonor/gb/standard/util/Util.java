package com.telnonor.gb.standard.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.app_config.MinimumVersion;
import com.telnonor.gb.standard.network.model.error.ErrorWrapper;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.DateFormatSymbols;
import java.util.Locale;

import io.realm.Realm;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * Shared helpers: the common network error handler, session end, validation, formatting and
 * view helpers.
 */
public class Util {

    private static final int MIN_PASSWORD_LENGTH = 8;

    //region Errors and session

    /**
     * Handler for a failed request: hides the view's loading and shows the server's error text for
     * an HTTP error (errors[0].payload.error of the body), a no-connection text for a network
     * failure, else the generic error text. Nothing is shown once the view is gone.
     */
    public static Action1<Throwable> errorActionFactory(final Context context, final BaseView view,
                                                        final String tag, final Retrofit retrofit) {
        return throwable -> {
            Timber.tag(tag).e(throwable, "Request failed");
            if (view == null) {
                return;
            }
            String message = null;
            if (throwable instanceof HttpException) {
                message = readServerError((HttpException) throwable, retrofit);
            } else if (throwable instanceof IOException) {
                message = context.getString(R.string.no_connection_error);
            }
            view.hideLoading();
            view.showError(message != null ? message : context.getString(R.string.generic_error));
        };
    }

    /**
     * Null when the body is missing, unreadable or holds no error text.
     */
    private static String readServerError(HttpException exception, Retrofit retrofit) {
        try {
            if (exception.response() == null || exception.response().errorBody() == null) {
                return null;
            }
            ErrorWrapper wrapper = retrofit.<ErrorWrapper>responseBodyConverter(ErrorWrapper.class, new Annotation[0])
                    .convert(exception.response().errorBody());
            if (wrapper == null || wrapper.getErrors() == null || wrapper.getErrors().isEmpty()
                    || wrapper.getErrors().get(0).getPayLoad() == null) {
                return null;
            }
            String error = wrapper.getErrors().get(0).getPayLoad().getError();
            return StringUtil.nullOrEmpty(error) ? null : error;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ends the session: clears the stored tokens and the local database, then opens onboarding
     * as a new task. Safe to call from any thread.
     */
    public static void logout(Context context) {
        AuthPrefs.clearAuthData(context);
        deleteDefaultRealmDB();
        startOnBoardingActivity(context);
    }

    public static void deleteDefaultRealmDB() {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    public static void startOnBoardingActivity(Context context) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * True when the installed version (VERSION_NAME, major.minor.patch) is below the minimum the
     * config asks for; both are compared as major * 10000 + minor * 100 + patch.
     */
    public static boolean checkUpdate(MinimumVersion minimumVersion) {
        int minimumCode = minimumVersion.getMinimumVersionMajor() * 10000
                + minimumVersion.getMinimumVersionMinor() * 100
                + minimumVersion.getMinimumVersionPatch();
        String[] installed = BuildConfig.VERSION_NAME.split("\\.");
        return Integer.parseInt(installed[0]) * 10000 + Integer.parseInt(installed[1]) * 100
                + Integer.parseInt(installed[2]) < minimumCode;
    }

    @SuppressWarnings("deprecation")
    public static boolean isAppConfigServiceStarted(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppConfigAppService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the uri in whichever app handles it (e.g. a browser); does nothing if none does.
     */
    public static void openInOtherApp(Context context, PackageManager packageManager, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
        }
    }

    //endregion

    //region Validation

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 8 characters.
     */
    public static boolean validatePassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * Whole years from the birth date to today.
     */
    public static int getAge(LocalDate dateOfBirth) {
        return Period.between(dateOfBirth, LocalDate.now()).getYears();
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    //endregion

    //region Formatting

    /**
     * English ordinal suffix of a number: "st", "nd", "rd" or "th" (11, 12 and 13 take "th").
     */
    public static String ordinal(long number) {
        long lastTwo = Math.abs(number) % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch ((int) (lastTwo % 10)) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    public static String getNumberSuffix(long number) {
        return ordinal(number);
    }

    public static String getDayOfMonthSuffix(int day) {
        return ordinal(day);
    }

    /**
     * Month name for a 0-based month, as the date picker gives it (0 is January).
     */
    public static String getMonthForInt(int month) {
        return new DateFormatSymbols(Locale.US).getMonths()[month];
    }

    /**
     * "yyyy-MM-dd" (time part ignored) as e.g. "March 3rd, 2000"; other text is returned as it is.
     */
    public static String formatDateOfBirth(String dateOfBirth) {
        if (dateOfBirth == null || dateOfBirth.length() < 10) {
            return dateOfBirth;
        }
        try {
            LocalDate date = LocalDate.parse(dateOfBirth.substring(0, 10));
            return String.format(Locale.US, "%s %d%s, %d", getMonthForInt(date.getMonthValue() - 1),
                    date.getDayOfMonth(), getDayOfMonthSuffix(date.getDayOfMonth()), date.getYear());
        } catch (DateTimeParseException e) {
            return dateOfBirth;
        }
    }

    /**
     * Epoch seconds as the time of day for today's messages, else as e.g. "Mar 3".
     */
    public static String formatMessageDate(long time) {
        LocalDateTime dateTime = TimeUtils.getLocalDateTime(time);
        String pattern = dateTime.toLocalDate().equals(LocalDate.now()) ? "h:mm a" : "MMM d";
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    /**
     * Product id without its package prefix, e.g. "com.example.app.100_credits" gives
     * "100_credits".
     */
    public static String removePackageName(String productId) {
        return productId.substring(productId.lastIndexOf('.') + 1);
    }

    //endregion

    //region Views

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void enableButton(Context context, Button button) {
        button.setEnabled(true);
        button.setClickable(true);
        button.setTextColor(ContextCompat.getColor(context, android.R.color.white));
    }

    public static void disableButton(Context context, Button button) {
        button.setEnabled(false);
        button.setClickable(false);
        button.setTextColor(ContextCompat.getColor(context, R.color.white_50));
    }

    /**
     * For a layout acting as a button; it is dimmed while disabled.
     */
    public static void enableButton(Context context, View layout) {
        layout.setEnabled(true);
        layout.setClickable(true);
        layout.setAlpha(1f);
    }

    public static void disableButton(Context context, View layout) {
        layout.setEnabled(false);
        layout.setClickable(false);
        layout.setAlpha(0.5f);
    }

    /**
     * A copy of the bitmap with the given saturation: 0 is greyscale, 1 leaves the colours as
     * they are.
     */
    public static Bitmap setBitmapSaturation(Bitmap source, float saturation) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    //endregion
}
