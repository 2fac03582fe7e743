/*
 * Stores and reads app settings under fixed keys (grid and dock counts, icon and folder sizes,
 * first-run flags, intro progress, storage paths) in one private SharedPreferences file reached
 * through getPrefs. Each getter returns one key's value with a fixed fallback, so an absent key
 * yields the default rather than an error. Each setter writes one key and ends with apply. Only
 * the storage paths have derived defaults: getInternalStoragePath and getSdCardPath compute a
 * fallback only while their key is absent. The SD card fallback scans environment variables,
 * external files directories and /storage, and excludes the primary volume and the saved OTG
 * partition.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import overlay.PrefsEditor;

import kotlin.collections.CollectionsKt;

import app.iconpack.IconCacheUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class Preferences {

    public static final int $stable = 0;

    /**
     * The one shared instance. The constructor is private, so callers reach every accessor through
     * INSTANCE, and the object holds no state beyond constant key strings.
     */
    public static final Preferences INSTANCE = new Preferences();

    private static final String ACTION_USAGE = "com.cloudx.ios18.ACTION_USAGE";
    private static final String APP_LIB_COLUMN_COUNT = "APP_LIB_COLUMN_COUNT";
    private static final String APP_RUN_COUNT = "APP_RUN_COUNT";
    private static final String AUTO_ARRANGE_HOME_STATUS = "AUTO_ARRANGE_HOME_STATUS";
    private static final String COLUMN_COUNT = "COLUMN_COUNT";
    private static final String CURRENT_INTRO_SCREEN_NO = "CURRENT_INTRO_SCREEN_NO";
    private static final String CURRENT_MIGRATION_VERSION = "current_migration_version";
    private static final String DOCK_COLUMN_COUNT = "DOCK_COLUMN_COUNT";
    private static final String DOCK_ICON_SIZE = "DOCK_ICON_SIZE";
    private static final String ENABLE_LOCATION = "enable_location";
    private static final String FIRST_TIME_ICON_LOADING = "FIRST_TIME_ICON_LOADING";
    private static final String FIRST_TIME_LOADING = "FIRST_TIME_LOADING";
    private static final String FLEXIBLE_TEXT_STATUS = "FLEXIBLE_TEXT_STATUS";
    private static final String FOLDER_COLUMN_COUNT = "FOLDER_COLUMN_COUNT";
    private static final String FOLDER_ICON_SIZE = "FOLDER_ICON_SIZE";
    private static final String FOLDER_MARGIN_H = "FOLDER_MARGIN_H";
    private static final String FOLDER_VIEW_RADIUS = "FOLDER_VIEW_RADIUS";
    private static final String FOLDING_FEATURE_STATE = "FOLDING_FEATURE_STATE";
    private static final String HOME_ITEM_VIEW_HEIGHT = "HOME_ITEM_VIEW_HEIGHT";
    private static final String HOME_ITEM_VIEW_WIDTH = "HOME_ITEM_VIEW_WIDTH";
    private static final String ICON_SCALE = "ICON_SCALE";
    private static final String ICON_SIZE = "ICON_SIZE";
    private static final String ICON_SPACE = "ICON_SPACE";
    private static final String LAST_DEFAULT_CATEGORY_ID = "LAST_DEFAULT_CATEGORY_ID";
    private static final String LAST_VERSION = "LAST_VERSION";
    private static final String NAVIGATION_BAR_STATUS = "NAVIGATION_BAR_STATUS";
    private static final String NOTIFICATION_ACCESS = "notification_access";
    private static final String NOTIFICATION_INFO = "notification_info";
    private static final String ROW_COUNT = "ROW_COUNT";
    private static final String USER_CREATION_TIME = "user_creation_time";

    private Preferences() {}

    public final int getAppLibColumnCount(Context context) {
        // The null check throws on a null context before any lookup; the "<this>" label only names
        // the argument in the exception message. Every getter starts the same way.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // getInt returns the fallback, 2 here, only while the key is absent. A stored value of
        // another type makes getInt throw ClassCastException instead.
        return getPrefs(context).getInt("APP_LIB_COLUMN_COUNT", 2);
    }

    public final int getAppRunCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("APP_RUN_COUNT", 0);
    }

    public final int getAppSideloadingStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("app_sideloading_status", 0);
    }

    public final boolean getAskForNotificationAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Reads true until false is stored through setAskForNotificationAccess; clearing the
        // preferences file brings back true.
        return getPrefs(context).getBoolean("notification_access", true);
    }

    public final int getColumnCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("COLUMN_COUNT", 4);
    }

    public final int getCurrentIntroScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("CURRENT_INTRO_SCREEN_NO", 0);
    }

    public final int getCurrentMigrationVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("current_migration_version", 0);
    }

    public final int getDefaultTab(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("default_tab", 0);
    }

    public final int getDocColumnCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("DOCK_COLUMN_COUNT", 4);
    }

    public final int getDocIconSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("DOCK_ICON_SIZE", 100);
    }

    public final int getFolderColumnCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("FOLDER_COLUMN_COUNT", 3);
    }

    public final int getFolderIconSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("FOLDER_ICON_SIZE", 150);
    }

    public final int getFolderMarginHorizontal(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("FOLDER_MARGIN_H", 16);
    }

    public final float getFolderViewRadius(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Float read. The key must have been written as a float, as setFolderViewRadius does, or
        // getFloat throws ClassCastException.
        return getPrefs(context).getFloat("FOLDER_VIEW_RADIUS", 24.0f);
    }

    public final String getFoldingFeatureState(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // getString gives "FOLDED" when the key is absent, and the null check below maps any null
        // result to the same value, so callers always get a non-null string.
        String string = getPrefs(context).getString("FOLDING_FEATURE_STATE", "FOLDED");
        return string == null ? "FOLDED" : string;
    }

    public final int getFontSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The fallback comes from an integer resource. Because it is a Java argument, it is read
        // from resources on every call, even when a stored size exists.
        return getPrefs(context).getInt("font_size", context.getResources().getInteger(2131427337));
    }

    public final int getHomeItemViewHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("HOME_ITEM_VIEW_HEIGHT", 180);
    }

    public final int getHomeItemViewWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("HOME_ITEM_VIEW_WIDTH", 150);
    }

    public final float getIconScale(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getFloat("ICON_SCALE", 1.2f);
    }

    public final int getIconSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("ICON_SIZE", 100);
    }

    public final int getIconSpacing(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("ICON_SPACE", 1);
    }

    public final String getInternalStoragePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // getDefaultInternalPath runs before the lookup. It returns "" when the key exists, since
        // the stored value wins then, and the primary storage path otherwise.
        String string = getPrefs(context).getString("internal_storage_path", getDefaultInternalPath(context));
        // A null result becomes "", so callers never see null.
        return string == null ? "" : string;
    }

    public final boolean getLastConflictApplyToAll(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("last_conflict_apply_to_all", true);
    }

    public final int getLastConflictResolution(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("last_conflict_resolution", 1);
    }

    public final int getLastDefaultCategoryId(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("LAST_DEFAULT_CATEGORY_ID", 0);
    }

    public final int getLastUsedViewPagerPage(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Like getFontSize, the fallback page is an integer resource looked up on every call.
        return getPrefs(context).getInt("last_used_view_pager_page", context.getResources().getInteger(2131427340));
    }

    public final int getLastVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("LAST_VERSION", 0);
    }

    public final String getOTGPartition(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Empty by default. getDefaultSDCardPath treats an empty partition as no filter; otherwise
        // it drops candidates that start with the partition.
        String string = getPrefs(context).getString("otg_partition_2", "");
        return string == null ? "" : string;
    }

    public final String getOTGPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = getPrefs(context).getString("otg_real_path_2", "");
        return string == null ? "" : string;
    }

    public final boolean getOpenUsageAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Defaults to true like the other prompt flags; only an explicit false stored through
        // setOpenUsageAccess changes it.
        return getPrefs(context).getBoolean("com.cloudx.ios18.ACTION_USAGE", true);
    }

    /**
     * The single store behind every accessor that calls it. Mode 0 keeps the file private to the
     * app, and the result is asserted non-null. It is fetched on every access rather than cached,
     * and the platform returns the same SharedPreferences object for the same name, so all callers
     * share one in-memory view.
     */
    public final SharedPreferences getPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.cloudx.ios18.prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final int getRowCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getInt("ROW_COUNT", 7);
    }

    public final String getSdCardPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The fallback scan runs only while sd_card_path_2 is absent, and its result is not saved,
        // so each call rescans storage until setSdCardPath stores a value. Once any value is
        // stored, even "", the scan is skipped and that value is returned.
        String string = getPrefs(context).getString("sd_card_path_2", getDefaultSDCardPath(context));
        return string == null ? "" : string;
    }

    public final boolean getShowNotificationDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("notification_info", true);
    }

    public final boolean getUserCreationTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("user_creation_time", true);
    }

    public final boolean isAutoArrangeHome(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("AUTO_ARRANGE_HOME_STATUS", false);
    }

    public final boolean isFirstTimeIconLoading(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("FIRST_TIME_ICON_LOADING", true);
    }

    public final boolean isFirstTimeLoading(Context context) {
        // Reads true again after the preferences file is cleared, because true is the fallback and
        // only setFirstTimeLoading(false) changes it.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("FIRST_TIME_LOADING", true);
    }

    public final boolean isFlexibleTextSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("FLEXIBLE_TEXT_STATUS", false);
    }

    public final boolean isHideNavigationBar(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPrefs(context).getBoolean("NAVIGATION_BAR_STATUS", false);
    }

    public final void setAppLibColumnCount(Context context, int i) {
        // Setters of this form pass the context, the receiver label and this instance to
        // PrefsEditor.edit, then chain a single put and apply on the result. None of them checks
        // the value, so zero or negative counts are stored as given.
        PrefsEditor.edit(context, "<this>", this, context).putInt("APP_LIB_COLUMN_COUNT", i).apply();
    }

    public final void setAppRunCount(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("APP_RUN_COUNT", i).apply();
    }

    public final void setAppSideloadingStatus(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("app_sideloading_status", i).apply();
    }

    public final void setAskForNotificationAccess(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("notification_access", z).apply();
    }

    public final void setAutoArrangeHome(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("AUTO_ARRANGE_HOME_STATUS", z).apply();
    }

    public final void setColumnCount(Context context, int i) {
        // No range check: a stored 0 comes back from getColumnCount as 0 rather than as the
        // default 4.
        PrefsEditor.edit(context, "<this>", this, context).putInt("COLUMN_COUNT", i).apply();
    }

    public final void setCurrentIntroScreen(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("CURRENT_INTRO_SCREEN_NO", i).apply();
    }

    public final void setCurrentMigrationVersion(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("current_migration_version", i).apply();
    }

    public final void setDefaultTab(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("default_tab", i).apply();
    }

    public final void setDocColumnCount(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("DOCK_COLUMN_COUNT", i).apply();
    }

    public final void setDocIconSize(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("DOCK_ICON_SIZE", i).apply();
    }

    public final void setFirstTimeIconLoading(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("FIRST_TIME_ICON_LOADING", z).apply();
    }

    public final void setFirstTimeLoading(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("FIRST_TIME_LOADING", z).apply();
    }

    public final void setFlexibleTextSize(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("FLEXIBLE_TEXT_STATUS", z).apply();
    }

    public final void setFolderColumnCount(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("FOLDER_COLUMN_COUNT", i).apply();
    }

    public final void setFolderIconSize(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("FOLDER_ICON_SIZE", i).apply();
    }

    public final void setFolderMarginHorizontal(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("FOLDER_MARGIN_H", i).apply();
    }

    public final void setFolderViewRadius(Context context, float f) {
        PrefsEditor.edit(context, "<this>", this, context).putFloat("FOLDER_VIEW_RADIUS", f).apply();
    }

    /**
     * String setters check both arguments for null, then write through getPrefs(context).edit().
     * apply updates the in-memory values at once, so the next getter sees the new value, and
     * writes to disk in the background.
     */
    public final void setFoldingFeatureState(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "value");
        getPrefs(context).edit().putString("FOLDING_FEATURE_STATE", str).apply();
    }

    public final void setFontSize(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("font_size", i).apply();
    }

    public final void setHideNavigationBar(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("NAVIGATION_BAR_STATUS", z).apply();
    }

    public final void setHomeItemViewHeight(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("HOME_ITEM_VIEW_HEIGHT", i).apply();
    }

    public final void setHomeItemViewWidth(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("HOME_ITEM_VIEW_WIDTH", i).apply();
    }

    public final void setIconScale(Context context, float f) {
        PrefsEditor.edit(context, "<this>", this, context).putFloat("ICON_SCALE", f).apply();
    }

    public final void setIconSize(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("ICON_SIZE", i).apply();
    }

    public final void setIconSpacing(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("ICON_SPACE", i).apply();
    }

    public final void setInternalStoragePath(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "internalStoragePath");
        // Storing any value here, even "", stops getInternalStoragePath from falling back to the
        // primary storage path.
        getPrefs(context).edit().putString("internal_storage_path", str).apply();
    }

    public final void setLastConflictApplyToAll(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("last_conflict_apply_to_all", z).apply();
    }

    public final void setLastConflictResolution(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("last_conflict_resolution", i).apply();
    }

    public final void setLastDefaultCategoryId(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("LAST_DEFAULT_CATEGORY_ID", i).apply();
    }

    public final void setLastUsedViewPagerPage(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("last_used_view_pager_page", i).apply();
    }

    public final void setLastVersion(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("LAST_VERSION", i).apply();
    }

    public final void setOTGPartition(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "OTGPartition");
        // The saved partition becomes a prefix filter in getDefaultSDCardPath the next time the SD
        // card path is derived.
        getPrefs(context).edit().putString("otg_partition_2", str).apply();
    }

    public final void setOTGPath(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "OTGPath");
        getPrefs(context).edit().putString("otg_real_path_2", str).apply();
    }

    public final void setOpenUsageAccess(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("com.cloudx.ios18.ACTION_USAGE", z).apply();
    }

    public final void setRowCount(Context context, int i) {
        PrefsEditor.edit(context, "<this>", this, context).putInt("ROW_COUNT", i).apply();
    }

    public final void setSdCardPath(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "sdCardPath");
        // Once stored, getSdCardPath returns this value, and getDefaultSDCardPath exits at its
        // first check without scanning.
        getPrefs(context).edit().putString("sd_card_path_2", str).apply();
    }

    public final void setShowNotificationDialog(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("notification_info", z).apply();
    }

    public final void setUserCreationTime(Context context, boolean z) {
        PrefsEditor.edit(context, "<this>", this, context).putBoolean("user_creation_time", z).apply();
    }

    /**
     * The contains check only saves work: when the key exists, getString returns the stored value
     * and ignores this default, so the external storage lookup is skipped.
     */
    private final String getDefaultInternalPath(Context context) {
        return getPrefs(context).contains("internal_storage_path") ? "" : IconCacheUtils.getExternalStoragePath();
    }

    /**
     * Guesses a removable card root in stages. It gathers candidate roots, trims and filters them,
     * and prefers a /storage/XXXX-XXXX name. It then falls back in turn to a candidate not in
     * IconCacheUtils.sdCardPaths, /storage/sdcard1, any candidate, and a direct scan of /storage,
     * returning "" if all fail.
     */
    private final String getDefaultSDCardPath(Context context) {
        String str;
        String str2;
        // Same shortcut as getDefaultInternalPath: a stored value makes this default unused.
        boolean contains = getPrefs(context).contains("sd_card_path_2");
        String str3 = "";
        if (contains) {
            return "";
        }
        ArrayList arrayList = IconCacheUtils.sdCardPaths;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Removes duplicate candidate roots from the sources below. A HashSet has no fixed
        // iteration order, so which match counts as first later on is not fixed either.
        HashSet hashSet = new HashSet();
        String str4 = System.getenv("SECONDARY_STORAGE");
        String str5 = System.getenv("EMULATED_STORAGE_TARGET");
        boolean isEmpty = TextUtils.isEmpty(str5);
        Object obj = null;
        // Without EMULATED_STORAGE_TARGET, roots come from the app's external files directories,
        // one per volume.
        if (isEmpty) {
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
            ArrayList mutable = new ArrayList(Arrays.asList(externalFilesDirs));
            ArrayList arrayList2 = new ArrayList(mutable.size());
            for (Object file : mutable) {
                // An unavailable volume shows up as a null entry and is skipped.
                if (file == null) continue;
                arrayList2.add(((File) file).getAbsolutePath());
            }
            for (Object path : arrayList2) {
                String absolutePath = (String) path;
                Intrinsics.checkNotNull(absolutePath);
                // Cuts each directory at "Android/data"; for example,
                // /storage/ABCD-1234/Android/data/pkg/files becomes /storage/ABCD-1234/. The
                // trailing slash is removed later.
                String substring = absolutePath.substring(0, absolutePath.indexOf("Android/data"));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                hashSet.add(substring);
            }
        } else {
            // With the emulated target set, the last segment of the primary storage path decides
            // the candidate: for /storage/emulated/0 that segment is "0".
            String[] split = Pattern.compile("/").split(Environment.getExternalStorageDirectory().getAbsolutePath());
            String str6 = split[split.length - 1];
            try {
                // Integer.valueOf only tests that the segment is numeric. A non-numeric segment
                // such as "sdcard" leaves str2 empty.
                Integer.valueOf(str6);
                str2 = str6;
            } catch (NumberFormatException e) {
                str2 = "";
            }
            // An empty segment adds the target alone. A numeric one adds target, separator and
            // segment: a target of /storage/emulated with "0" gives /storage/emulated/0.
            if (TextUtils.isEmpty(str2)) {
                if (str5 != null) {
                    hashSet.add(str5);
                }
            } else if (str5 != null) {
                hashSet.add(str5 + File.separator + str2);
            }
        }
        // SECONDARY_STORAGE may list several roots joined by File.pathSeparator, and each entry
        // becomes a candidate.
        if (!TextUtils.isEmpty(str4) && str4 != null) {
            String str7 = File.pathSeparator;
            Intrinsics.checkNotNullExpressionValue(str7, "pathSeparator");
            Pattern compile = Pattern.compile(str7);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(str4);
            List list;
            if (!matcher.find()) {
                list = Collections.singletonList(str4.toString());
            } else {
                ArrayList arrayList3 = new ArrayList(10);
                int i = 0;
                do {
                    // Takes the text before each separator, then the rest after the last one, so
                    // "/a::/b:" yields "/a", "", "/b" and "" before trimming.
                    arrayList3.add(str4.subSequence(i, matcher.start()).toString());
                    i = matcher.end();
                } while (matcher.find());
                arrayList3.add(str4.subSequence(i, str4.length()).toString());
                list = arrayList3;
            }
            // Drop trailing empty entries; all-empty yields an empty list
            List trimmed = Collections.emptyList();
            if (!list.isEmpty()) {
                // Walks back from the end to the last non-empty entry and keeps everything up to
                // it. For the list above it keeps "/a", "", "/b", so inner empty entries stay.
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        trimmed = CollectionsKt.take((Iterable) list, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            Collection collection = (Collection) trimmed;
            // toArray with an empty typed array allocates a String array of the right size; an
            // empty trimmed list adds nothing to the set.
            Object[] array = collection.toArray(new String[0]);
            String[] strArr = (String[]) array;
            Collections.addAll(hashSet, Arrays.copyOf(strArr, strArr.length));
        }
        ArrayList arrayList4 = new ArrayList(hashSet.size());
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            // Removing trailing slashes lets the equality checks below match; for example,
            // /storage/ABCD-1234/ becomes /storage/ABCD-1234.
            arrayList4.add(StringsKt.trimEnd((String) it2.next(), '/'));
        }
        Object[] array2 = arrayList4.toArray(new String[0]);
        ArrayList arrayList5 = new ArrayList();
        for (String str8 : (String[]) array2) {
            // Drops the primary storage path, /storage/emulated/0 in any letter case, and anything
            // under the saved OTG partition. An empty partition skips that last test, because
            // every string starts with "".
            if (!str8.equals(IconCacheUtils.getExternalStoragePath()) && !str8.equalsIgnoreCase("/storage/emulated/0") && (getOTGPartition(context).length() == 0 || !str8.startsWith(getOTGPartition(context)))) {
                arrayList5.add(str8);
            }
        }
        // First preference: a candidate named /storage/ followed by two groups of four letters or
        // digits joined by a dash.
        Pattern compile2 = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");
        Iterator it3 = arrayList5.iterator();
        while (true) {
            if (!it3.hasNext()) {
                str = null;
                break;
            }
            str = (String) it3.next();
            if (compile2.matcher(str).matches()) {
                break;
            }
        }
        String str9 = str;
        // Second choice: the first candidate whose lower-cased form, using the default locale, is
        // not in IconCacheUtils.sdCardPaths; otherwise "".
        if (str9 == null) {
            for (Object obj2 : arrayList5) {
                if (!IconCacheUtils.sdCardPaths.contains(((String) obj2).toLowerCase(Locale.getDefault()))) {
                    obj = obj2;
                    break;
                }
            }
            str9 = obj != null ? (String) obj : "";
        }
        String str10 = "";
        // A result made only of slashes also counts as empty. In that case /storage/sdcard1 is
        // returned at once if it exists, skipping the final trim.
        if (StringsKt.trimEnd(str9, '/').length() == 0) {
            File file = new File("/storage/sdcard1");
            if (file.exists()) {
                str9 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(str9, "getAbsolutePath(...)");
                return str9;
            }
            // Otherwise any remaining candidate, in set order, or "" when none passed the filter.
            String str11 = (String) CollectionsKt.firstOrNull(arrayList5);
            if (str11 != null) {
                str10 = str11;
            }
            str9 = str10;
        }
        // Last resort: list /storage directly and match entry names of the XXXX-XXXX form. The
        // loop does not stop at a match, so the last matching entry in listing order wins.
        if (str9.length() == 0) {
            Pattern compile3 = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");
            try {
                File[] listFiles = new File("/storage").listFiles();
                // listFiles returns null when /storage cannot be read, which leaves the result
                // empty.
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (compile3.matcher(file2.getName()).matches()) {
                            str3 = "/storage/" + file2.getName();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the listing is printed and swallowed, so the method returns
                // "" instead of failing.
                e.printStackTrace();
            }
            str10 = str3;
        } else {
            str10 = str9;
        }
        // The final trim removes trailing slashes from the result of whichever branch produced it.
        return StringsKt.trimEnd(str10, '/');
    }
}
