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
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.util.ArrayList;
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

    /** The letter list of the index drawn on top in layout_alphabet (FastScrollIndexer's handle). */
    private static RecyclerView index(LauncherHomePage home) {
        ViewGroup alphabet = home.getLibraryBinding().layoutAlphabet;
        return (RecyclerView) ((ViewGroup) alphabet.getChildAt(alphabet.getChildCount() - 1)).getChildAt(0);
    }

    private static TextView label(View letter) {
        return (TextView) ((ViewGroup) letter).getChildAt(0);
    }

    private static View letter(LauncherHomePage home, String letter) {
        RecyclerView letters = index(home);
        for (int i = 0; i < letters.getChildCount(); i++) if (letter.contentEquals(label(letters.getChildAt(i)).getText())) return letters.getChildAt(i);
        throw new AssertionError("no letter " + letter + " on the index");
    }

    private static String id(LauncherHomePage home, int row) {
        return ((LauncherItem) home.appLibraryAllAppAdapter.differ.getCurrentList().get(row)).getId();
    }

    private static int firstShown(LauncherHomePage home) throws InterruptedException {
        layout(home.getLibraryBinding().rootView);
        return ((LinearLayoutManager) home.getLibraryBinding().appLibraryAllAppRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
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
        // Its app names and section letters are white over the wallpaper, like the page's other texts.
        for (int i = 0; i < list.getChildCount(); i++) for (int id : new int[]{R.id.title, R.id.letter}) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) assertEquals(Color.WHITE, text.getCurrentTextColor());
        }
        // A header row per initial, followed by its apps.
        List<?> rows = home.appLibraryAllAppAdapter.differ.getCurrentList();
        int jHeader = -1;
        for (int i = 0; i < rows.size(); i++) if ("J".equals(((LauncherItem) rows.get(i)).getId())) jHeader = i;
        assertTrue("J header", jHeader > 0);
        assertEquals(pkg("Jazz"), ((LauncherItem) rows.get(jHeader + 1)).getPackageName());
        // Touching the letter J on the index (FastScrollIndexer's letter list) scrolls the list to the J header.
        assertTrue(index(home).getWidth() > 0);
        View j = letter(home, "J");
        // The index seen is the one touched: J is drawn in a visible colour on its row, and the list
        // draws no second letter bar of its own along its right edge.
        assertTrue(Color.alpha(label(j).getCurrentTextColor()) > 0);
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        for (int y = list.getHeight() / 4; y < list.getHeight() * 3 / 4; y += 10) assertEquals(0, Color.alpha(drawn.getPixel(list.getWidth() - 45, y)));
        HomeScreenDriver.tap(home, j);
        assertEquals(jHeader, firstShown(home));
    }

    @Test
    public void afterAnInstallTheIndexShowsTheListsLetters() throws Exception {
        LauncherHomePage home = f.start();
        tap(home.getLibraryBinding().searchField);
        // An app whose section comes first is installed while the A-Z list is open.
        f.home.install(pkg("1Password"), "1Password");
        f.home.broadcast(android.content.Intent.ACTION_PACKAGE_ADDED, pkg("1Password"));
        f.home.await("1Password in the A-Z list", () -> "1".equals(id(home, 0)) && packages(home.appLibraryAllAppAdapter.differ.getCurrentList()).contains(pkg("1Password")));
        idle();
        layout(home.getLibraryBinding().rootView);
        // One index, showing exactly the list's section letters, and a tap on J lands on the J header.
        assertEquals(1, home.getLibraryBinding().layoutAlphabet.getChildCount());
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < index(home).getChildCount(); i++) letters.add(label(index(home).getChildAt(i)).getText().toString());
        List<String> sections = new ArrayList<>();
        for (Object row : home.appLibraryAllAppAdapter.differ.getCurrentList()) if (((LauncherItem) row).getItemType() == 1) sections.add(((LauncherItem) row).getId());
        assertEquals(sections, letters);
        HomeScreenDriver.tap(home, letter(home, "J"));
        assertEquals("J", id(home, firstShown(home)));
    }

    @Test
    public void aSlideAlongTheIndexMovesThroughTheLettersBothWays() throws Exception {
        LauncherHomePage home = f.start();
        tap(home.getLibraryBinding().searchField);
        layout(home.getLibraryBinding().rootView);
        float[] c = HomeScreenDriver.centre(letter(home, "C")), j = HomeScreenDriver.centre(letter(home, "J"));
        // Down the index from C to J: the list follows the finger and the page is not pulled to refresh.
        HomeScreenDriver.drag(home, c, j);
        assertEquals("J", id(home, firstShown(home)));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = home.getLibraryBinding().rootView.findViewById(R.id.refresh_layout);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.getState());
        HomeScreenDriver.drag(home, j, c);
        assertEquals("C", id(home, firstShown(home)));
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

    @Test
    public void onATurkishPhoneACapitalIFindsItsApp() throws Exception {
        LauncherHomePage home = f.start();
        String ink = pkg("Ink");
        java.util.Locale before = java.util.Locale.getDefault();
        // The phone's language is Turkish: a typed "I" lowers to a dotless i, as "Ink" does.
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            tap(home.getLibraryBinding().searchField);
            home.getLibraryBinding().searchField.setText("In");
            idle();
            assertEquals(List.of(ink), packages(home.appLibraryAllAppAdapter.differ.getCurrentList()));
            assertEquals(View.VISIBLE, home.getLibraryBinding().appLibraryAllAppRecyclerView.getVisibility());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
