/*
 * Holds the app's shared string keys, integer codes, regex patterns and a small amount of mutable
 * process-wide state for the launcher. Most members are compile-time constants that other code
 * reads directly. The mutable part is the private static fields: grid size, icon scale, several
 * boolean flags and a list of LauncherItem. These are read and written only through instance
 * getters and setters on INSTANCE. Because the fields are static, every caller in the process sees
 * the same values, and a setter's effect lasts until another call replaces it or the process ends.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Its constructor is private and INSTANCE is created once here, so INSTANCE is the only object of
 * this class. The instance methods carry no per-object state and forward to static fields.
 */
public final class Constants {

    /**
     * Only the string value reaches other code, not the constant name. PRIMARY_COLOR's value
     * carries a "_2" suffix, so a lookup by the literal "primary_color" would not find what is
     * stored under this key.
     */
    public static final String ACCENT_COLOR = "accent_color";
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String TEXT_COLOR = "text_color";
    public static final String PRIMARY_COLOR = "primary_color_2";
    public static final String LAST_ICON_COLOR = "last_icon_color";
    public static final String APP_ICON_COLOR = "app_icon_color";
    public static final String CUSTOM_ACCENT_COLOR = "custom_accent_color";
    public static final String CUSTOM_APP_ICON_COLOR = "custom_app_icon_color";
    public static final String CUSTOM_BACKGROUND_COLOR = "custom_background_color";
    public static final String CUSTOM_PRIMARY_COLOR = "custom_primary_color";
    public static final String CUSTOM_TEXT_COLOR = "custom_text_color";

    public static final String IS_USING_AUTO_THEME = "is_using_auto_theme";

    public static final String IS_USING_SYSTEM_THEME = "is_using_system_theme";

    public static final String IS_USING_SHARED_THEME = "is_using_shared_theme";

    public static final String SHOULD_USE_SHARED_THEME = "should_use_shared_theme";

    public static final String WAS_SHARED_THEME_EVER_ACTIVATED = "was_shared_theme_ever_activated";

    public static final String APP_RUN_COUNT = "app_run_count";

    /**
     * Unlike the snake_case keys around it, this value is a dotted name, so it should not be mixed
     * into the same set of lookups as those keys.
     */
    public static final String PREF_NAME = "com.cloudx.ios18.prefs";

    public static final String WAS_RATE_US_PROMPT_SHOWN = "was_rate_us_prompt_shown";

    public static final String WAS_APP_ICON_CUSTOMIZATION_WARNING_SHOWN
            = "was_app_icon_customization_warning_shown";

    public static final String IS_USING_MODIFIED_APP_ICON = "is_using_modified_app_icon";

    public static final String WAS_APP_ON_SD_SHOWN = "was_app_on_sd_shown";

    public static final String WAS_BEFORE_ASKING_SHOWN = "was_before_asking_shown";

    public static final String WAS_APP_RATED = "was_app_rated";

    public static final String WAS_BEFORE_RATE_SHOWN = "was_before_rate_shown";

    public static final String WAS_ORANGE_ICON_CHECKED = "was_orange_icon_checked";

    public static final String WAS_UPGRADED_FROM_FREE_SHOWN = "was_upgraded_from_free_shown";

    public static final String HAD_THANK_YOU_INSTALLED = "had_thank_you_installed";

    public static final String LAST_VERSION = "last_version";

    public static final String WAS_USE_ENGLISH_TOGGLED = "was_use_english_toggled";

    public static final String WAS_MESSENGER_RECORDER_SHOWN = "was_messenger_recorder_shown";

    public static final String WAS_LOCAL_ACCOUNT_INITIALIZED = "was_local_account_initialized";

    /**
     * Like several storage keys further down, the value ends in "_2" while the constant name does
     * not; code must use the constant, not a string rebuilt from the name.
     */
    public static final String WAS_OTG_HANDLED = "was_otg_handled_2";

    public static final String WAS_SHARED_THEME_FORCED = "was_shared_theme_forced";

    public static final String WIDGET_ID_TO_MEASURE = "widget_id_to_measure";

    public static final String WIDGET_BG_COLOR = "widget_bg_color";

    public static final String WIDGET_TEXT_COLOR = "widget_text_color";

    public static final String INITIAL_WIDGET_HEIGHT = "initial_widget_height";

    public static final String LAST_USED_VIEW_PAGER_PAGE = "last_used_view_pager_page";

    public static final String LAST_USED_CONTACT_SOURCE = "last_used_contact_source";

    public static final String SHOW_PHONE_NUMBERS = "show_phone_numbers";
    public static final String APP_PROTECTION_TYPE = "app_protection_type";
    public static final String PROTECTION_TYPE = "protection_type";
    public static final String APP_PASSWORD_HASH = "app_password_hash";
    public static final String APP_PASSWORD_PROTECTION = "app_password_protection";
    public static final String DELETE_PROTECTION_TYPE = "delete_protection_type";
    public static final String DELETE_PASSWORD_HASH = "delete_password_hash";
    public static final String DELETE_PASSWORD_PROTECTION = "delete_password_protection";
    public static final String KEEP_LAST_MODIFIED = "keep_last_modified";
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String PLAY_STORE = "com.android.vending";
    public static final String PLAY_STORE_ACTIVITY = "com.google.android.finsky.activities.LaunchUrlHandlerActivity";
    public static final String FAVORITES_CONTACTS_ORDER ="favorites_contacts_order";
    public static final String FAVORITES_CUSTOM_ORDER_SELECTED ="favorites_custom_order_selected";
    public static final String COLOR_PICKER_RECENT_COLORS = "color_picker_recent_colors";
    public static final String USE_ENGLISH = "use_english";
    public static final String WAS_FOLDER_LOCKING_NOTICE_SHOWN = "was_folder_locking_notice_shown";
    public static final String APP_SIDELOADING_STATUS = "app_sideloading_status";

    public static final String CHROME = "com.android.chrome";
    public static final String SAMSUNG_BROWSER = "com.sec.android.app.sbrowser";
    public static final String GMAIL = "com.google.android.gm";

    public static final String BLOCK_HIDDEN_NUMBERS = "block_hidden_numbers";

    public static final String BLOCK_UNKNOWN_NUMBERS = "block_unknown_numbers";
    public static final String INTERNAL_STORAGE_PATH = "internal_storage_path";

    public static final String AUTO_BACKUP = "auto_backup";

    public static final String AUTO_BACKUP_FOLDER = "auto_backup_folder";

    public static final String AUTO_BACKUP_FILENAME = "auto_backup_filename";

    public static final String LAST_AUTO_BACKUP_TIME = "last_auto_backup_time";

    public static final String LAST_BLOCKED_NUMBERS_EXPORT_PATH =
            "last_blocked_numbers_export_path";

    public static final String LAST_RENAME_USED = "last_rename_used";

    public static final String LAST_RENAME_PATTERN_USED = "last_rename_pattern_used";

    public static final String LAST_COPY_PATH = "last_copy_path";

    public static final String LAST_EXPORT_PATH = "last_export_path";

    public static final String LAST_CONFLICT_RESOLUTION = "last_conflict_resolution";

    public static final String LAST_CONFLICT_APPLY_TO_ALL = "last_conflict_apply_to_all";

    public static final String LAST_EXPORTED_SETTINGS_FOLDER = "last_exported_settings_folder";
    public static final String LAST_EXPORTED_SETTINGS_FILE = "last_exported_settings_file";
    public static final String LAST_HANDLED_SHORTCUT_COLOR = "last_handled_shortcut_color";
    /**
     * HOME_SCREEN is 0 and LOCK_SCREEN is 1, and BOTH further down is 2, so the three codes stay
     * distinct.
     */
    public static final int HOME_SCREEN = 0;
    public static final int LOCK_SCREEN = 1;
    public static final String MERGE_DUPLICATE_CONTACTS = "merge_duplicate_contacts";
    public static final String START_NAME_WITH_SURNAME = "start_name_with_surname";
    public static final String SHOW_CONTACT_THUMBNAILS = "show_contact_thumbnails";
    public static final String SHOW_DIALPAD_BUTTON = "show_dialpad_button";
    public static final String SHOW_CALL_CONFIRMATION = "show_call_confirmation";

    public static final String SHOW_CONTACT_FIELDS = "show_contact_fields";

    public static final String ON_CONTACT_CLICK = "on_contact_click";

    public static final String FONT_SIZE = "font_size";
    public static final String USE_24_HOUR_FORMAT = "use_24_hour_format";
    public static final String SUNDAY_FIRST = "sunday_first";
    public static final String PREVENT_PHONE_FROM_SLEEPING = "prevent_phone_from_sleeping";
    public static final String DATE_FORMAT = "date_format";
    public static final String DEFAULT_TAB = "default_tab";
    /**
     * This value matches the name under which Android's secure settings list the enabled
     * notification listener components.
     */
    public static final String NOTIFICATION_SETTING = "enabled_notification_listeners";
    public static final String ENABLE_PULL_TO_REFRESH = "enable_pull_to_refresh";
    public static final String SHOW_TABS = "show_tabs";
    public static final String SHOW_ONLY_CONTACTS_WITH_NUMBERS = "show_only_contacts_with_numbers";

    public static final String INSTAGRAM_ACTIVITY = "com.instagram.android.activity.MainTabActivity";

    public static final String YOUR_ALARM_SOUNDS = "your_alarm_sounds";

    public static final String SKIP_DELETE_CONFIRMATION = "skip_delete_confirmation";

    public static final String CONTACTS_GRID_COLUMN_COUNT = "contacts_grid_column_count";
    /**
     * These three values end in an underscore, so they work as prefixes. For example,
     * PROTECTED_FOLDER_HASH + "x" gives "protected_folder_hash_x", one key per suffix.
     */
    public static final String PROTECTED_FOLDER_PATH = "protected_folder_path_";
    public static final String PROTECTED_FOLDER_TYPE = "protected_folder_type_";
    public static final String PROTECTED_FOLDER_HASH = "protected_folder_hash_";
    // secondary storage related things
    public static final String SD_TREE_URI = "tree_uri_2";
    public static final String OTG_TREE_URI = "otg_tree_uri_2";

    /**
     * Matches a whole string of two groups of four ASCII letters or digits joined by one hyphen.
     * "1A2B-3C4D" matches, while "1A2B-3C4" (three characters after the hyphen) and "1a2b_3c4d"
     * (underscore) do not.
     */
    public static final String SD_OTG_SHORT = "^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$";

    /**
     * The same eight-character id, but it must sit directly under /storage/ with nothing after it.
     * "/storage/1A2B-3C4D" matches, while "/storage/1A2B-3C4D/DCIM" fails because $ anchors the
     * end.
     */
    public static final String SD_OTG_PATTERN = "^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$";

    public static final String OTG_REAL_PATH = "otg_real_path_2";

    public static final String OTG_PARTITION = "otg_partition_2";

    public static final String SD_CARD_PATH = "sd_card_path_2";

    public static final String PRIMARY_ANDROID_DATA_TREE_URI = "primary_android_data_tree_uri_2";

    public static final String SD_ANDROID_DATA_TREE_URI = "sd_android_data_tree_uri_2";

    public static final String OTG_ANDROID_DATA_TREE_URI = "otg_android_data_tree__uri_2";

    public static final String PRIMARY_ANDROID_OBB_TREE_URI = "primary_android_obb_tree_uri_2";

    public static final String SD_ANDROID_OBB_TREE_URI = "sd_android_obb_tree_uri_2";

    public static final String OTG_ANDROID_OBB_TREE_URI = "otg_android_obb_tree_uri_2";

    public static final String SPEED_DIAL = "speed_dial";

    public static final String FAVORITES = "favorites";

    public static final String USE_SAME_SNOOZE = "use_same_snooze";

    /**
     * The constant is named SNOOZE_TIME but its value is "snooze_delay", so searches for the
     * stored text must use the value.
     */
    public static final String SNOOZE_TIME = "snooze_delay";
    public static final String VIBRATE_ON_BUTTON_PRESS = "vibrate_on_button_press";

    public static final String SHOW_INFO_BUBBLE = "show_info_bubble";

    public static final String WAS_CUSTOM_THEME_SWITCH_DESCRIPTION_SHOWN =
            "was_custom_theme_switch_description_shown";

    public static final String WAS_REMINDER_WARNING_SHOWN = "was_reminder_warning_shown";

    public static final String WAS_ALARM_WARNING_SHOWN = "was_alarm_warning_shown";

    public static final String WAS_INITIAL_UPGRADE_TO_PRO_SHOWN = "was_initial_upgrade_to_pro_shown";

    public static final String WAS_SORTING_BY_NUMERIC_VALUE_ADDED =
            "was_sorting_by_numeric_value_added";

    public static final String SHOW_PRIVATE_CONTACTS = "show_private_contacts";

    public static final String APP_DATA = "APP_DATA";
    public static final String PASSWORD_PROTECTION = "password_protection";
    public static final String PASSWORD_HASH = "password_hash";
    public static final String IGNORED_CONTACT_SOURCES = "ignored_contact_sources_2";

    public static final String SCREEN_TYPE = "SCREEN_TYPE";
    public static final String WALLPAPER_URI = "WALLPAPER_URI";
    public static final String UPDATE_APP_SETTING = "UPDATE_APP_SETTING";
    public static final String SCROLL_HORIZONTALLY = "scroll_horizontally";
    /**
     * The flag starts as true, while the other boolean flags below start as false. Each holds only
     * until its setter is called.
     */
    private static boolean showAds = true;

    public static final String FEEDBACK_MAIL = "feedback@launcher.example";
    private static boolean updateFullHomePage = false;
    private static boolean updateHomePage = false;
    private static boolean updateAppLibraryPage = false;
    private static boolean isFromBootCompleted = false;
    private static boolean updateDefaultLauncher = false;
    private final static String GooglePlayStorePackageNameOld = "com.google.market";
    public static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=";
    public static final String PLAY_STORE_MORE_APP_URL = "https://play.google.com/store/apps/dev?id=";
    public static final int MAX_CLICK_DURATION = 150;

    /**
     * TYPE_DEFAULT is 111, and the other eight run consecutively from 745 to 752. A range check of
     * 745 through 752 covers exactly the eight special types and excludes the default.
     */
    public static final int TYPE_DEFAULT = 111;
    public static final int TYPE_CLOCK = 745;
    public static final int TYPE_CALENDAR = 746;
    public static final int TYPE_PHONE = 747;
    public static final int TYPE_MESSAGE = 748;
    public static final int TYPE_CAMERA = 749;
    public static final int TYPE_APP_STORE = 750;
    public static final int TYPE_CONTACT = 751;
    public static final int TYPE_SETTINGS = 752;

    // launcher related values
    public static final long CONTAINER_DESKTOP = -100;

    public static final long CONTAINER_HOTSEAT = -101;
    public static final long DEVELOPER = 8866355449287022401L;

    /**
     * The four item types are the contiguous values 0 to 3, so a value outside that range matches
     * none of them.
     */
    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_WIDGET = 3;

    /**
     * Android pairs an activity result with its request by this int, so codes used from the same
     * activity have to differ. REQUEST_BIND_APPWIDGET reuses 111, the same number as TYPE_DEFAULT,
     * but the two belong to different sets of codes and are never compared.
     */
    public static final int REQUEST_CONFIGURE_WIDGET = 51;
    public static final int REORDER_TIMEOUT = 350;
    /**
     * A negative marker value, -999, outside the range of any list index.
     */
    public static final int EMPTY_LOCATION_DRAG = -999;
    public static final int REQUEST_ALLOW_BINDING_WIDGET = 52;
    public static final int REQUEST_CREATE_SHORTCUT = 53;
    public static final int REQUEST_LOCATION_SOURCE_SETTING = 267;
    public static final int REQUEST_BIND_APPWIDGET = 111;
    public static final int WIDGET_HOST_ID = 12345;
    /**
     * These are mutable defaults of 6 rows, 4 columns and an icon scale of 10. They change only
     * through the setters below, which accept any value, including zero or negative numbers.
     */
    private static int ROW_COUNT = 6;
    private static int COLUMN_COUNT = 4;
    private static double ICON_SCALE = 10;


    /**
     * The list starts empty rather than null, so getUpdateAppList never returns null unless a
     * setter stored null, and setUpdateAppList rejects null.
     */
    private static ArrayList<LauncherItem> updateAppList = new ArrayList<>();

    /**
     * Callers reach the mutable state through this single object, for example
     * Constants.INSTANCE.getROW_COUNT().
     */
    public static final Constants INSTANCE = new Constants();

    public static final int $stable = 8;

    public static final int UNINSTALL_APP_REQUEST_CODE = 50;


    public static final int STORAGE_PERMISSION_REQUEST_CODE = 586;

    /**
     * The sideloading state has three values, and "unchecked" is 0. An int field that was never
     * assigned also reads 0, so it counts as unchecked by default.
     */
    public static final int SIDELOADING_UNCHECKED = 0;

    public static final int SIDELOADING_TRUE = 1;

    public static final int SIDELOADING_FALSE = 2;

    /**
     * These two ints tell section rows apart from item-holder rows in the widget list.
     */
    public static final int WIDGET_LIST_SECTION = 0;
    public static final int WIDGET_LIST_ITEMS_HOLDER = 1;



    public static final int REQUEST_PERMISSION_CALL_PHONE = 14;
    public static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";
    public static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";


    /**
     * Each tab code except TAB_LAST_USED is a single bit, so codes can be OR-ed into a mask. For
     * example, TAB_CONTACTS | TAB_FAVORITES = 1 | 2 = 3. Test a tab with (mask & TAB_X) != 0.
     * TAB_LAST_USED is 0, so that test is always false for it and it can only be compared with ==.
     */
    public static final int TAB_LAST_USED = 0;


    public static final int TAB_CONTACTS = 1 << 0;


    public static final int TAB_FAVORITES = 1 << 1;

    public static final int TAB_CALL_HISTORY = 1 << 2;

    /**
     * TAB_FILES is declared before TAB_GROUPS but takes the higher bit, 16 against 8. The values,
     * not the order of declaration, decide each tab's bit.
     */
    public static final int TAB_FILES = 1 << 4;

    public static final int TAB_GROUPS = 1 << 3;

    public static final int TAB_RECENT_FILES = 1 << 5;

    public static final int TAB_STORAGE_ANALYSIS = 1 << 6;

    /**
     * The four conflict choices run from 1 to 4, and none is 0, so an int left at 0 matches no
     * choice.
     */
    public static final int CONFLICT_SKIP = 1;

    public static final int CONFLICT_OVERWRITE = 2;

    public static final int CONFLICT_MERGE = 3;

    public static final int CONFLICT_KEEP_BOTH = 4;

    public static final int MINIMUM_PIN_LENGTH = 4;

    /**
     * The retry limit is 3. PASSWORD_RETRY_COUNT and PASSWORD_COUNTDOWN_START_MS are the keys, and
     * DEFAULT_PASSWORD_COUNTDOWN is 5 in units the shown code does not give.
     */
    public static final int MAX_PASSWORD_RETRY_COUNT = 3;

    public static final String PASSWORD_RETRY_COUNT = "password_retry_count";

    public static final String PASSWORD_COUNTDOWN_START_MS = "password_count_down_start_ms";

    public static final int DEFAULT_PASSWORD_COUNTDOWN = 5;

    public static final String VIEW_TYPE = "view_type";

    /**
     * The three-state flag uses 0 for unknown, so an int that was never set reads as unknown
     * rather than as yes or no.
     */
    public static final int FLAG_SYSTEM_UNKNOWN = 0;

    public static final int FLAG_SYSTEM_YES = 1;

    public static final int FLAG_SYSTEM_NO = 2;

    public static final String SILENT = "silent";

    public static final int BOTH = 2;

    /**
     * Being private, the constructor stops other code from creating instances, which keeps
     * INSTANCE the only one.
     */
    private Constants() {
    }

    public final int getCOLUMN_COUNT() {
        return COLUMN_COUNT;
    }

    /**
     * The new value is written straight into the static field with no range check. Every later
     * getCOLUMN_COUNT call in the process returns it.
     */
    public final void setCOLUMN_COUNT(int COLUMN_COUNT) {
        Constants.COLUMN_COUNT = COLUMN_COUNT;
    }

    public final double getICON_SCALE() {
        return ICON_SCALE;
    }

    /**
     * The value is stored as given. With no check, a zero or negative scale passes through
     * unchanged.
     */
    public final void setICON_SCALE(double ICON_SCALE) {
        Constants.ICON_SCALE = ICON_SCALE;
    }

    public final int getROW_COUNT() {
        return ROW_COUNT;
    }

    /**
     * Like the column setter, this replaces the process-wide row count with no validation.
     */
    public final void setROW_COUNT(int ROW_COUNT) {
        Constants.ROW_COUNT = ROW_COUNT;
    }


    /**
     * The same list object is returned on each call, not a copy. Adding to or clearing the result
     * changes what every other caller sees.
     */
    public final ArrayList<LauncherItem> getUpdateAppList() {
        return updateAppList;
    }

    /**
     * Only the reference is replaced. Callers that fetched the old list keep their reference to
     * it, and a null argument throws before anything is assigned.
     */
    public final void setUpdateAppList(ArrayList<LauncherItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        updateAppList = arrayList;
    }

    public final boolean getShowAds() {
        return showAds;
    }

    public final void setShowAds(boolean showAds) {
        Constants.showAds = showAds;
    }

    public final boolean getUpdateHomePage() {
        return updateHomePage;
    }

    /**
     * Each update flag lives in its own static field. Setting one leaves the others as they were,
     * so updateHomePage and updateFullHomePage can both be true at once.
     */
    public final void setUpdateHomePage(boolean updateHomePage) {
        Constants.updateHomePage = updateHomePage;
    }

    public final boolean getUpdateFullHomePage() {
        return updateFullHomePage;
    }

    public final void setUpdateFullHomePage(boolean updateFullHomePage) {
        Constants.updateFullHomePage = updateFullHomePage;
    }

    public final boolean getUpdateAppLibraryPage() {
        return updateAppLibraryPage;
    }

    public final void setUpdateAppLibraryPage(boolean updateAppLibraryPage) {
        Constants.updateAppLibraryPage = updateAppLibraryPage;
    }

    public final boolean getUpdateDefaultLauncher() {
        return updateDefaultLauncher;
    }

    public final void setUpdateDefaultLauncher(boolean updateDefaultLauncher) {
        Constants.updateDefaultLauncher = updateDefaultLauncher;
    }

    /**
     * The getter keeps the "is" prefix while its setter drops it and is named
     * setFromBootCompleted. Both read or write the same static field.
     */
    public final boolean isFromBootCompleted() {
        return isFromBootCompleted;
    }

    public final void setFromBootCompleted(boolean isFromBootCompleted) {
        Constants.isFromBootCompleted = isFromBootCompleted;
    }

}
