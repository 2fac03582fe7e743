/*
 * Holds three independent tests. rowsStartTheirScreens finds the hub among the package's launcher
 * entries, clicks each SettingsActivity row, and inspects the started intents through click, only
 * and target. resumingTheHubReArrangesTheHomeGridWhenAsked sets the auto-arrange preference, then
 * checks that a pause and resume of the hub clears it and moves each home item into consecutive
 * slots. hidingAnAppIsStored inserts one item through LauncherViewModel, flips its switch in
 * HiddenAppScreen, and watches the hidden flag arrive in the view model's LiveData. The local
 * waitFor idles the main looper and sleeps between checks, for at most 200 rounds.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.BlurredInfoBinding;
import app.home.LauncherViewModel;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings hub: each row starts what its action index says; hiding an app in HiddenAppScreen is stored. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {
    // LauncherDB keeps one static instance across tests and test classes: start and leave with none,
    // so this test's rows neither see nor leak into other tests' databases.
    @Before
    @After
    public void forgetDatabase() {
        LauncherDB.instance = null;
    }

    private static void idle() {
        // Advances the main looper by 200 ms of virtual time so clicks and their posted work
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Clicks the row and returns every intent the hub started for it. */
    private static List<Intent> click(SettingsActivity a, View row) {
        // The started-intent queue is drained completely, so each later call sees only intents
        // from its own row. The list is empty when a row shows a dialog instead.
        row.performClick();
        idle();
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null) started.add(next);
        return started;
    }

    private static Intent only(SettingsActivity a, View row) {
        List<Intent> started = click(a, row);
        // Fails unless the row started exactly one intent.
        assertEquals(1, started.size());
        return started.get(0);
    }

    private static String target(Intent i) {
        // Null for an implicit intent, which has an action but no component.
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void rowsStartTheirScreens() {
        // the hub is one of the package's app-list entries (Launcher Settings)
        Intent entry = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent hub = null;
        for (android.content.pm.ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(entry, 0)) {
            // Only the hub's class name is matched; if several entries matched, the last would
            // win.
            if (r.activityInfo.name.equals(SettingsActivity.class.getName())) hub = new Intent(entry).setClassName(r.activityInfo.packageName, r.activityInfo.name);
        }
        assertNotNull(hub);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class, hub).setup().get();
        idle();
        BlurredInfoBinding b = a.getBinding();
        // 0 hidden apps
        assertEquals(HiddenAppScreen.class.getName(), target(only(a, b.txtHiddenApps)));
        // 1-3 the app library in its three modes
        Intent lib = only(a, b.txtAppManager);
        assertEquals(AppLibraryScreen.class.getName(), target(lib));
        // The three library rows start the same screen and differ only in the SCREEN_TYPE extra.
        assertEquals("APP_LIBRARY", lib.getStringExtra("SCREEN_TYPE"));
        Intent icons = only(a, b.txtChangeLog);
        assertEquals(AppLibraryScreen.class.getName(), target(icons));
        assertEquals("CHANGE_APP_ICON", icons.getStringExtra("SCREEN_TYPE"));
        Intent names = only(a, b.txtClearIconCache);
        assertEquals(AppLibraryScreen.class.getName(), target(names));
        assertEquals("CHANGE_APP_NAME", names.getStringExtra("SCREEN_TYPE"));
        // 4 home screen layout
        assertEquals(ChangeLayoutScreen.class.getName(), target(only(a, b.txtIconPackGuide)));
        // 5 notification badges: the POST_NOTIFICATIONS request and the listener settings
        List<String> badges = new ArrayList<>();
        // Both intents come from one click, so click's full drain is used, and only their actions
        // are compared, in any order.
        for (Intent i : click(a, b.txtBadges)) badges.add(i.getAction());
        assertEquals(2, badges.size());
        assertTrue(badges.contains("android.content.pm.action.REQUEST_PERMISSIONS"));
        assertTrue(badges.contains("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        // 7 more apps: the developer page on the store
        Intent more = only(a, b.txtFeedback);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", more.getDataString());
        // 8 share app: a chooser around a text SEND
        Intent share = only(a, b.txtVideoTutorial);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real SEND intent in EXTRA_INTENT, and its text ends with this
        // package's store details link.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        // 9 feedback (through the result launcher)
        assertEquals(FeedbackActivity.class.getName(), target(only(a, b.txtMoreApps)));
        // 10 privacy policy: the policy URL
        Intent privacy = only(a, b.txtPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(a.getString(R.string.privacy_policy_url), privacy.getDataString());
        // 11 rate us: a dialog, no activity
        assertTrue(click(a, b.txtRateUs).isEmpty());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating);
        assertTrue(rating.isShowing());
        rating.dismiss();
        // 12 set as default launcher: the system home settings
        assertEquals("android.settings.HOME_SETTINGS", only(a, b.txtDock).getAction());
        // 13 general, 14 wallpapers
        assertEquals(GeneralSettingActivity.class.getName(), target(only(a, b.txtGeneral)));
        assertEquals(WallpaperSettingActivity.class.getName(), target(only(a, b.txtWallpaper)));
        // 6 back closes the hub
        assertFalse(a.isFinishing());
        click(a, b.imgBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void resumingTheHubReArrangesTheHomeGridWhenAsked() throws Exception {
        // This test uses SettingsKit's full setup and installed apps, while the first test only
        // clears the database.
        SettingsKit.freshStart();
        SettingsKit.install("com.example.music", "Music", 1);
        SettingsKit.install("com.example.books", "Books", 1);
        SettingsKit.install("com.example.games", "Games", 1);
        SettingsKit.startHome("com.example.music", "com.example.books", "com.example.games");
        ActivityController<SettingsActivity> hub = Robolectric.buildActivity(SettingsActivity.class).setup();
        // launcherItems fills in later, so the hub must know at least the three installed items
        // before the resume can arrange them.
        SettingsKit.waitFor("hub has the items", () -> hub.get().launcherItems != null && hub.get().launcherItems.size() >= 3);
        Preferences.INSTANCE.setAutoArrangeHome(hub.get(), true); // as the general settings' switch leaves it
        hub.pause().resume();
        // Resuming consumes the one-time request and clears the flag.
        assertFalse(Preferences.INSTANCE.isAutoArrangeHome(hub.get()));
        LauncherViewModel vm = hub.get().getMainViewModel();
        // The expected slots depend on this column count.
        int columns = app.iconpack.IconCacheUtils.getHomeColumns(hub.get());
        // home items fill rows from column 1 on (the row lands in screen_id, the column in cell)
        SettingsKit.waitFor("re-arranged", () -> {
            List<Long> got = new ArrayList<>(), want = new ArrayList<>();
            for (LauncherItem i : vm.items.getValue()) {
                // Only items whose container is -100 are counted.
                if (i.getContainer() != -100L) continue;
                int k = want.size() + 1;
                // The k-th counted item, from 1, is expected at screen k / columns and cell k %
                // columns, encoded as screen*100+cell. With 4 columns, the slots are 1, 2, 3, then
                // 100 for k = 4.
                want.add((long) (k / columns) * 100 + k % columns);
                // The actual slot uses the same encoding. Sorting got ignores list order, and want
                // is already ascending.
                got.add(i.getScreenId() * 100 + i.getCell());
            }
            java.util.Collections.sort(got);
            // At least three items must be counted, so an empty or partial list cannot pass.
            return want.size() >= 3 && got.equals(want);
        });
    }

    /**
     * Condition polled by the local waitFor.
     */
    interface Cond { boolean ok(); }

    /**
     * Each round idles the main looper, checks the condition, then sleeps 25 ms of real time,
     * failing after 200 rounds.
     */
    private static void waitFor(Cond c) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.ok()) return;
            Thread.sleep(25);
        }
        fail("timeout");
    }

    @Test
    public void hidingAnAppIsStored() throws Exception {
        LauncherViewModel vm = new LauncherViewModel(RuntimeEnvironment.getApplication());
        // A one-element array holds the latest list, because a lambda can only capture effectively
        // final locals.
        final List<LauncherItem>[] got = new List[1];
        // observeForever needs no lifecycle owner, so every emission of the items LiveData reaches
        // the test.
        vm.items.observeForever(v -> got[0] = v);
        LauncherItem notes = new LauncherItem();
        notes.setId("com.example.notes/com.example.notes.Main");
        notes.setTitle("Notes");
        notes.setPackageName("com.example.notes");
        notes.setKey("notes");
        vm.insertItem(notes);
        // Waits until the inserted item has been emitted before opening the screen.
        waitFor(() -> got[0] != null && got[0].size() == 1);
        assertFalse(got[0].get(0).isAppHide());

        HiddenAppScreen screen = Robolectric.buildActivity(HiddenAppScreen.class).setup().get();
        RecyclerView list = screen.getBinding().hiddenAppRecyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measured and laid out by hand at 1080 by 2000 so the RecyclerView creates its one row
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getChildCount());
        MaterialSwitch hide = list.getChildAt(0).findViewById(R.id.app_list_status);
        assertEquals(View.VISIBLE, hide.getVisibility());
        assertFalse(hide.isChecked());
        hide.performClick(); // the user flips the switch: AppHideListener -> UpdateItemHidden
        // The switch is checked at once after the click, while the stored flag arrives later
        // through the LiveData.
        assertTrue(hide.isChecked());
        waitFor(() -> got[0].size() == 1 && got[0].get(0).isAppHide());
        // The same id, with the list still at one item, shows that the existing item was updated
        // and no new one was added.
        assertEquals("com.example.notes/com.example.notes.Main", got[0].get(0).getId());
    }
}
