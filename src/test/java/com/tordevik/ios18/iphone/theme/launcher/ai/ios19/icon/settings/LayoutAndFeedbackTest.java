/*
 * Covers two flows reached from the settings hub through SettingsKit.openFromHub. The layout flow
 * reads the first-run grid in ChangeLayoutScreen, moves its three sliders, applies them, then
 * checks both Preferences and the span count of a newly started home page. The feedback flow
 * checks two cases. A blank message sets an error and starts nothing. A real message starts a
 * plain-text send intent, possibly inside a chooser, whose body carries the trimmed text and
 * device fields. idle advances the main looper by a fixed span of virtual time so posted work
 * runs.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the home grid layout screen saves rows and columns, which the home pages use; the feedback screen sends an email. */
@RunWith(RobolectricTestRunner.class)
public class LayoutAndFeedbackTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    @After
    public void freshStart() {
        SettingsKit.freshStart();
    }

    @Test
    public void layoutFromTheHubIsSavedAndUsedByTheHomeGrid() {
        // The layout screen is reached through the txtIconPackGuide row.
        ChangeLayoutScreen a = SettingsKit.openFromHub(ChangeLayoutScreen.class, hub -> hub.getBinding().txtIconPackGuide);
        idle(200);
        // the phone's first-run grid (DeviceProfile) is loaded: 6 rows, 4 columns, spacing 8
        assertEquals(6, a.rowCount);
        assertEquals(4, a.columnCount);
        // Counts are shown zero-padded to two digits, so 6 reads "06".
        assertEquals("06", a.getBinding().txtRows.getText().toString());
        assertEquals("04", a.getBinding().txtColumns.getText().toString());

        a.getBinding().sliderRows.setValue(7f);
        a.getBinding().sliderColumns.setValue(5f);
        a.getBinding().sliderSpacing.setValue(25f);
        assertEquals(7, a.rowCount);
        assertEquals(5, a.columnCount);
        // Spacing is not the raw slider value: 25 on the slider gives an iconSpacing of 12.
        assertEquals(12f, a.iconSpacing, 0.01f);
        assertEquals("07", a.getBinding().rowCountText.getText().toString());
        assertEquals("05", a.getBinding().columnCountText.getText().toString());
        // The preview grid holds one cell per slot: 7 rows times 5 columns makes 35.
        assertEquals(35, a.getBinding().previewGrid.getAdapter().getItemCount());

        a.getBinding().btnApply.performClick();
        idle(500);
        assertEquals(7, Preferences.INSTANCE.getRowCount(a));
        assertEquals(5, Preferences.INSTANCE.getColumnCount(a));
        // Spacing is stored as an int, 12.
        assertEquals(12, Preferences.INSTANCE.getIconSpacing(a));
        assertTrue(a.isFinishing());

        // the home page lays its pages out in the saved number of columns
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        idle(200);
        RecyclerView page = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        // On the home side, only the column count is checked, as the grid's span count.
        assertEquals(5, ((GridLayoutManager) page.getLayoutManager()).getSpanCount());
    }

    @Test
    public void feedbackSendBuildsAnEmailAndEmptyMessageShowsTheError() {
        // row 9: feedback, through the hub's result launcher
        FeedbackActivity a = SettingsKit.openFromHub(FeedbackActivity.class, hub -> hub.getBinding().txtMoreApps);
        idle(100);

        // empty (blank) message: the error, nothing sent
        a.getBinding().editFeedback.setText("   ");
        a.getBinding().buttonSendMail.performClick();
        idle(100);
        assertEquals(a.getString(R.string.enter_feedback_error), String.valueOf(a.getBinding().inputLayoutFeedback.getError()));
        // Nothing may have started for the blank message.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Leading and trailing spaces and a newline are added so the trimming shows in the body.
        a.getBinding().editFeedback.setText("  Love the new icons \n");
        a.getBinding().buttonSendMail.performClick();
        idle(100);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        // The send may be started directly or wrapped in a chooser, and either way the inner SEND
        // intent is checked.
        Intent mail = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertNotNull(text);
        // Body fields are padded labels followed by a colon. The message must appear trimmed, and
        // the body must open with the app name field.
        assertTrue(text, text.contains("Message              : Love the new icons"));
        assertFalse(text, text.contains("Love the new icons \n"));
        assertTrue(text, text.contains("MODEL                : "));
        assertTrue(text, text.contains("SDK                  : "));
        assertTrue(text, text.startsWith("App                  : " + a.getString(R.string.app_name)));
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is the app name behind a fixed "Android: " prefix.
        assertEquals("Android: " + a.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
