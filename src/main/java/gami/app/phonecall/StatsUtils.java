/*
 * Uses the usage-statistics service to tell whether this app can read app usage data and to find
 * the package used most recently. IsUsageStatsRequired probes with a one-hour query.
 * getPackageRunning relies on that probe before querying its own window. usageStatsCheckAllowed
 * checks the app-op permission directly.
 */
package gami.app.phonecall;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class StatsUtils {

    /**
     * On API 21 or later, returns true when a query for the last 3,600,000 ms (1000*60*60) gives
     * null or an empty list, or throws SecurityException. Below API 21 it returns false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean IsUsageStatsRequired(Context homeScreen) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) homeScreen.getSystemService(Context.USAGE_STATS_SERVICE);
                long time = System.currentTimeMillis();
                List<UsageStats> statsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - 1000 * 60 * 60, time);
                return statsList == null || statsList.isEmpty();
            } catch (SecurityException e) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to this app's own package name when the probe reports no access or the timeout
     * window has no entries. Stats are keyed by last-used time in a TreeMap, so lastKey is the
     * most recent; entries with equal times collapse to the one later in the list.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getPackageRunning(Context homeScreen, long timeout) {
        String currentApp = homeScreen.getPackageName();
        if (!IsUsageStatsRequired(homeScreen)) {
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) homeScreen.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            List<UsageStats> statsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - timeout, time);
            if (statsList != null) {
                SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
                for (int i = 0; i < statsList.size(); i++) {
                    UsageStats usageStats = statsList.get(i);
                    mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (mySortedMap != null && !mySortedMap.isEmpty()) {
                    currentApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
                }
            }
        }
        return currentApp;
    }

    /**
     * On API 21 or later, returns true only for MODE_ALLOWED, so other modes give false; a
     * SecurityException or an older API level yields true.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean usageStatsCheckAllowed(Activity homeScreen) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                AppOpsManager mAppOpsManager = (AppOpsManager) homeScreen.getSystemService(Context.APP_OPS_SERVICE);
                int mode = mAppOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), homeScreen.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (SecurityException e) {
            }
        }
        return true;
    }
}
