/*
 * Stores a handful of app settings in one private SharedPreferences file: a rated flag, an integer
 * counter, two boolean switches and a millisecond timestamp. Setters and getters come in pairs
 * that share a key. Each setter writes with commit and does nothing for a null context. Each
 * getter returns false or 0 when the context is null or the key was never written.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsClass
{

    public static final String AD_Intestirial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String AD_Banner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    /**
     * Name of the preferences file. Every method here opens this same file in MODE_PRIVATE, so all
     * the keys below live side by side and must stay distinct.
     */
    private static final String APP_PREFS = "DoubleTap_ScreenLock_Appz";
    private static final String IS_APP_RATED = "IS_APP_RATED";
    private static final String IS_APP_RATED_COUNT = "IS_APP_RATED_COUNT";
    private static final String IS_TAP_SERVICE_ENABLED = "IS_TAP_SERVICE_ENABLED";
    private static final String IS_UNLOCK_SERVICE_ENABLED = "IS_UNLOCK_SERVICE_ENABLED";
    private static final String IS_ACTION_SHOWN = "IS_ACTION_SHOWN";

    /**
     * Writes with commit, which blocks until the value is saved; its boolean result is discarded,
     * so a failed write goes unreported.
     */
    public static void setAppRateStatus(Context context, boolean is_app_rated) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).edit();
            editor.putBoolean(IS_APP_RATED, is_app_rated);
            editor.commit();
        }
    }

    /**
     * Takes an Activity rather than a Context, unlike most getters here; a flag that was never set
     * reads as false.
     */
    public static boolean getAppRateStatus(Activity activity) {
        if(activity != null)
            return activity.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).getBoolean(IS_APP_RATED, false);
        else return false;
    }

    /**
     * The counter is stored as an int under its own key. A key must always be read with the getter
     * of the type it was written with, since SharedPreferences throws ClassCastException on a
     * mismatch.
     */
    public static void setAppRateCount(Context context, int rateCount) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).edit();
            editor.putInt(IS_APP_RATED_COUNT, rateCount);
            editor.commit();
        }
    }

    public static int getAppRateCount(Activity activity) {
        if(activity != null)
            return activity.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).getInt(IS_APP_RATED_COUNT, 0);
        else return 0;
    }

    public static void setTapServiceLockStatus(Context context, boolean servce_status) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).edit();
            editor.putBoolean(IS_TAP_SERVICE_ENABLED, servce_status);
            editor.commit();
        }
    }

    public static boolean getTapServiceLockStatus(Context context) {
        if(context != null)
            return context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).getBoolean(IS_TAP_SERVICE_ENABLED, false);
        else return false;
    }

    public static void setTapServiceUnLockStatus(Context context, boolean servce_status) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).edit();
            editor.putBoolean(IS_UNLOCK_SERVICE_ENABLED, servce_status);
            editor.commit();
        }
    }

    public static boolean getTapServiceUnLockStatus(Context context) {
        if(context != null)
            return context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).getBoolean(IS_UNLOCK_SERVICE_ENABLED, false);
        else return false;
    }

    /**
     * Ignores its argument and reads no preference: it returns true for every context, including
     * null.
     */
    public static boolean getTapHomeFromScreen(Context context) {
        return true;
    }

    /**
     * Stores a time in milliseconds as a long; until the first call, getActionShowed yields 0, the
     * start of the epoch.
     */
    public static void setActionShowed(Context context, long time_ms) {
        if(context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).edit();
            editor.putLong(IS_ACTION_SHOWN, time_ms);
            editor.commit();
        }
    }

    public static long getActionShowed(Context context) {
        if(context != null)
            return context.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE).getLong(IS_ACTION_SHOWN, 0);
        else return 0;
    }
}
