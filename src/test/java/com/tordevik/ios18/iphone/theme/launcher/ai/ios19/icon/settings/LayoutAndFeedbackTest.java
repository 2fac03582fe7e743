package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.ads.AdTabMediator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: the home grid layout screen saves rows and columns; the feedback screen sends an email. */
@RunWith(RobolectricTestRunner.class)
public class LayoutAndFeedbackTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void layoutSlidersAndApplySaveRowsAndColumns() {
        // the ad mediator as the home screen sets it up (the stand-in reports "no fill")
        IosLauncher launcher = (IosLauncher) RuntimeEnvironment.getApplication();
        AdTabMediator mediator = new AdTabMediator();
        mediator.tabLayout = launcher;
        launcher.adTabMediator = mediator;
        mediator.loadNativeAds();
        idle(100);
        assertNull(mediator.viewPager); // no interstitial loaded, so apply shows none and goes on

        ChangeLayoutScreen a = Robolectric.buildActivity(ChangeLayoutScreen.class).setup().get();
        idle(200);
        // the phone's first-run grid (DeviceProfile) is loaded: 6 rows, 4 columns, spacing 8
        assertEquals(6, a.rowCount);
        assertEquals(4, a.columnCount);
        assertEquals("06", a.getBinding().txtRows.getText().toString());
        assertEquals("04", a.getBinding().txtColumns.getText().toString());

        a.getBinding().sliderRows.setValue(7f);
        a.getBinding().sliderColumns.setValue(5f);
        a.getBinding().sliderSpacing.setValue(25f);
        assertEquals(7, a.rowCount);
        assertEquals(5, a.columnCount);
        assertEquals(12f, a.iconSpacing, 0.01f);
        assertEquals("07", a.getBinding().rowCountText.getText().toString());
        assertEquals("05", a.getBinding().columnCountText.getText().toString());
        assertEquals(35, a.getBinding().previewGrid.getAdapter().getItemCount());

        a.getBinding().btnApply.performClick();
        idle(500);
        assertEquals(7, Preferences.INSTANCE.getRowCount(a));
        assertEquals(5, Preferences.INSTANCE.getColumnCount(a));
        assertEquals(12, Preferences.INSTANCE.getIconSpacing(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackSendBuildsAnEmailAndEmptyMessageShowsTheError() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle(100);

        // empty (blank) message: the error, nothing sent
        a.getBinding().editFeedback.setText("   ");
        a.getBinding().buttonSendMail.performClick();
        idle(100);
        assertEquals(a.getString(R.string.enter_feedback_error), String.valueOf(a.getBinding().inputLayoutFeedback.getError()));
        assertNull(shadowOf(a).getNextStartedActivity());

        a.getBinding().editFeedback.setText("  Love the new icons \n");
        a.getBinding().buttonSendMail.performClick();
        idle(100);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        Intent mail = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertNotNull(text);
        assertTrue(text, text.contains("Message              : Love the new icons"));
        assertFalse(text, text.contains("Love the new icons \n"));
        assertTrue(text, text.contains("MODEL                : "));
        assertTrue(text, text.contains("SDK                  : "));
        assertTrue(text, text.startsWith("App                  : " + a.getString(R.string.app_name)));
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Android: " + a.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
