package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LibraryFixture.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The App Library's A-Z list: its letter index and the library search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // app labels are measured (PackageItemInfo.loadLabel) as on a device
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class AppLibraryListTest {
    private final LibraryFixture f = new LibraryFixture();

    private static void tap(View v) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void theLetterIndexScrollsTheListToALetter() throws Exception {
        LauncherHomePage home = f.start();
        // Tapping the search field swaps the tiles for the A-Z list and its letter index.
        tap(home.getLibraryBinding().searchField);
        RecyclerView list = home.getLibraryBinding().appLibraryAllAppRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.getLibraryBinding().appLibraryRecycler.getVisibility());
        assertEquals(View.VISIBLE, home.getLibraryBinding().layoutAlphabet.getVisibility());
        layout(home.getLibraryBinding().rootView);
        // A header row per initial, followed by its apps.
        List<?> rows = home.appLibraryAllAppAdapter.differ.getCurrentList();
        int jHeader = -1;
        for (int i = 0; i < rows.size(); i++) if ("J".equals(((LauncherItem) rows.get(i)).getId())) jHeader = i;
        assertTrue("J header", jHeader > 0);
        assertEquals(pkg("Jazz"), ((LauncherItem) rows.get(jHeader + 1)).getPackageName());
        // Touching the letter J on the index (FastScrollIndexer's letter list) scrolls the list to the J header.
        RecyclerView letters = (RecyclerView) ((ViewGroup) ((ViewGroup) home.getLibraryBinding().layoutAlphabet).getChildAt(0)).getChildAt(0);
        assertTrue(letters.getWidth() > 0);
        View j = null;
        for (int i = 0; i < letters.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) letters.getChildAt(i)).getChildAt(0);
            if ("J".contentEquals(label.getText())) j = letters.getChildAt(i);
        }
        assertNotNull("letter J on the index", j);
        // The index seen is the one touched: J is drawn in a visible colour on its row, and the list
        // draws no second letter bar of its own along its right edge.
        assertTrue(Color.alpha(((TextView) ((ViewGroup) j).getChildAt(0)).getCurrentTextColor()) > 0);
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        for (int y = list.getHeight() / 4; y < list.getHeight() * 3 / 4; y += 10) assertEquals(0, Color.alpha(drawn.getPixel(list.getWidth() - 45, y)));
        HomeScreenDriver.tap(home, j);
        layout(home.getLibraryBinding().rootView);
        assertEquals(jHeader, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void typingInTheLibrarySearchFiltersTheList() throws Exception {
        LauncherHomePage home = f.start();
        tap(home.getLibraryBinding().searchField);
        int all = home.appLibraryAllAppAdapter.getItemCount();
        home.getLibraryBinding().searchField.setText("ma");
        idle();
        List<?> found = home.appLibraryAllAppAdapter.differ.getCurrentList();
        assertEquals(List.of(pkg("Mail")), packages(found));
        for (Object o : found) assertTrue(((LauncherItem) o).getTitle().toLowerCase().contains("ma"));
        assertEquals(View.GONE, home.getLibraryBinding().layoutAlphabet.getVisibility());
        // Nothing matches: the list goes and the no-results text shows.
        home.getLibraryBinding().searchField.setText("qqzx");
        idle();
        assertEquals(View.GONE, home.getLibraryBinding().appLibraryAllAppRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, home.getLibraryBinding().noSearchDataLayout.getVisibility());
        home.getLibraryBinding().searchField.setText("");
        idle();
        assertEquals(all, home.appLibraryAllAppAdapter.getItemCount());
        assertEquals(View.VISIBLE, home.getLibraryBinding().layoutAlphabet.getVisibility());
    }
}
