package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.HomeScreenDriver.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.home.DragItemAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home screen folders, driven through the board's own drag (long press, move, let go on the
 * window): an icon dropped onto another makes a folder, one dropped onto a folder joins it; the
 * folder opens, closes, is renamed, and an item dragged out of it leaves it and its open window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class HomeFolderTest {
    private static final String NOTES = "com.example.notes", MAPS = "com.example.maps";

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        install(NOTES, "Notes");
        install(MAPS, "Maps");
    }

    @After
    public void forgetDatabase() throws Exception {
        HomeFixture.forgetDatabase(RuntimeEnvironment.getApplication());
    }

    /** Drops Maps onto the middle of Notes and returns the folder that appears on the page. */
    private static LauncherItem makeFolder(LauncherHomePage home) throws Exception {
        List<LauncherItem> before = pageItems(home);
        drag(home, centre(icon(home, MAPS)), centre(icon(home, NOTES)));
        LauncherItem folder = await(home, i -> i.getItemType() == 2 && !before.contains(i));
        assertNotNull("a folder on the home pages: " + pageItems(home), folder);
        idle(500);
        return folder;
    }

    private static List<String> packages(LauncherItem folder) {
        List<String> pkgs = new ArrayList<>();
        for (LauncherItem i : folder.getItems()) pkgs.add(i.getPackageName());
        return pkgs;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the folder's icon is drawn
    public void droppingAnIconOntoAnotherMakesAFolderAndOntoAFolderJoinsIt() throws Exception {
        install("com.example.clock", "Clock");
        LauncherHomePage home = startHome(NOTES, MAPS, "com.example.clock");
        LauncherItem folder = makeFolder(home);
        assertEquals(home.getString(2131952085), folder.getTitle());
        assertTrue(packages(folder).toString(), packages(folder).containsAll(List.of(NOTES, MAPS)));
        assertNull("Maps left the page", find(pageItems(home), MAPS));
        View folderIcon = viewOf(home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN), folder::equals);
        drag(home, centre(icon(home, "com.example.clock")), centre(folderIcon));
        String id = folder.getId();
        LauncherItem joined = await(home, i -> id.equals(i.getId()) && i.getItems().size() == 3 && find(pageItems(home), "com.example.clock") == null);
        assertNotNull("Clock joined the folder and left the page: " + pageItems(home), joined);
        assertTrue(packages(joined).contains("com.example.clock"));
        // The folder's icon on the page draws Clock's preview (third of the top row) once faded in, not the old picture.
        View image = viewOf(home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN), joined::equals).findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.home_icon_image);
        Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        idle(1000);
        drawn.eraseColor(Color.TRANSPARENT);
        image.draw(new Canvas(drawn));
        assertEquals(255, Color.alpha(drawn.getPixel(image.getWidth() * 77 / 100, image.getHeight() * 23 / 100)));
        // Dragged out of the open folder again, Clock is no longer shown in it.
        openFolder(home, joined, 3);
        RecyclerView inside = home.getMainBinding().folderApps.boardView.getRecyclerView(0);
        drag(home, centre(viewOf(inside, i -> "com.example.clock".equals(i.getPackageName()))), at(home.getMainBinding().folderBgBlur, 0, 1.2f));
        assertNotNull("Clock back on the page", await(home, i -> "com.example.clock".equals(i.getPackageName())));
        assertTrue(home.folderOpen);
        List<String> shown = new ArrayList<>();
        for (Object o : ((DragItemAdapter) home.getMainBinding().folderApps.boardView.getAdapter(0)).items) shown.add(((LauncherItem) o).getPackageName());
        assertEquals(2, shown.size());
        assertTrue(shown.toString(), shown.containsAll(List.of(NOTES, MAPS)));
        // The next one dragged out of the same open folder dissolves it: Maps takes its place, the folder closes.
        drag(home, centre(viewOf(home.getMainBinding().folderApps.boardView.getRecyclerView(0), i -> NOTES.equals(i.getPackageName()))), at(home.getMainBinding().folderBgBlur, 0, 1.2f));
        LauncherItem maps = await(home, i -> MAPS.equals(i.getPackageName()) && pageItems(home).stream().noneMatch(f -> id.equals(f.getId())));
        assertNotNull("the folder of one is gone, Maps in its place: " + pageItems(home), maps);
        assertEquals(folder.getCell(), maps.getCell());
        assertClosed(home);
    }

    /** Taps the folder's icon on the home page: the folder's window shows its apps. */
    private static void openFolder(LauncherHomePage home, LauncherItem folder) {
        openFolder(home, folder, 2);
    }

    private static void openFolder(LauncherHomePage home, LauncherItem folder, int apps) {
        View icon = viewOf(home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN), folder::equals);
        assertTrue(icon.findViewById(LauncherHomePage.ICON_HANDLE_ID).performClick());
        idle(500);
        assertTrue(home.folderOpen);
        assertEquals(View.VISIBLE, home.getMainBinding().folderLayout.getVisibility());
        assertEquals(folder.getTitle(), home.getMainBinding().folderTitle.getText().toString());
        assertEquals(apps, home.getMainBinding().folderApps.boardView.getAdapter(0).getItemCount());
    }

    /** The whole icon and the name of an app show inside its cell. */
    private static void assertFits(View cell) {
        View image = cell.findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.home_icon_image);
        android.widget.TextView name = cell.findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.home_icon_title);
        assertTrue(name.getText().length() > 0 && name.getVisibility() == View.VISIBLE && name.getHeight() > 0);
        int[] c = new int[2], i = new int[2], n = new int[2];
        cell.getLocationInWindow(c);
        image.getLocationInWindow(i);
        name.getLocationInWindow(n);
        assertTrue("icon inside its cell", i[1] + image.getHeight() <= c[1] + cell.getHeight());
        assertTrue("icon inside its cell's width", i[0] >= c[0] && i[0] + image.getWidth() <= c[0] + cell.getWidth());
        assertTrue("name inside its cell", n[1] + name.getHeight() <= c[1] + cell.getHeight());
    }

    private static void assertClosed(LauncherHomePage home) {
        assertFalse(home.folderOpen);
        assertNull(home.currentFolder);
        assertEquals(View.GONE, home.getMainBinding().folderLayout.getVisibility());
    }

    @Test
    public void aFolderOpensAndClosesByTapOutsideBackOrCloseFolder() throws Exception {
        LauncherHomePage home = startHome(NOTES, MAPS);
        LauncherItem folder = makeFolder(home);
        openFolder(home, folder);
        // The folder's apps (Preferences' folder icon size) and the folder's icon on the page fit their cells.
        HomeFixture.layout(home);
        RecyclerView inside = home.getMainBinding().folderApps.boardView.getRecyclerView(0);
        assertEquals(2, inside.getChildCount());
        for (int i = 0; i < inside.getChildCount(); i++) assertFits(inside.getChildAt(i));
        // The folder's card is drawn whole inside its square.
        assertTrue("card inside its square", home.getMainBinding().folderBgBlur.getBottom() <= home.getMainBinding().folderBackground.getHeight());
        assertFits(viewOf(home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN), folder::equals));
        // A tap on the dimmed window around the folder (HomeClickListener 8).
        assertTrue(home.getMainBinding().overlayContainer.performClick());
        assertClosed(home);
        openFolder(home, folder);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertClosed(home);
        openFolder(home, folder);
        home.closeFolder();
        assertClosed(home);
    }

    @Test
    public void theTitleFieldsDoneActionRenamesTheFolderButNotToNothing() throws Exception {
        LauncherHomePage home = startHome(NOTES, MAPS);
        LauncherItem folder = makeFolder(home);
        openFolder(home, folder);
        EditText title = home.getMainBinding().folderTitle;
        // A tap on the title focuses it for typing.
        HomeFixture.layout(home);
        tap(home, title);
        assertTrue(title.isFocused());
        title.setText("Work");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        String id = folder.getId();
        assertNotNull(await(home, i -> id.equals(i.getId()) && "Work".equals(i.getTitle())));
        title.setText("");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(1000);
        assertEquals("Work", home.currentFolder.getTitle());
    }

    @Test
    public void anItemDraggedOutOfAFolderLeavesItAndAFolderOfOneDissolves() throws Exception {
        LauncherHomePage home = startHome(NOTES, MAPS);
        LauncherItem folder = makeFolder(home);
        openFolder(home, folder);
        RecyclerView inside = home.getMainBinding().folderApps.boardView.getRecyclerView(0);
        View notes = viewOf(inside, i -> NOTES.equals(i.getPackageName()));
        // Let go well below the folder's window.
        drag(home, centre(notes), at(home.getMainBinding().folderBgBlur, 0, 1.2f));
        String id = folder.getId();
        assertNotNull("Notes back on the page: " + pageItems(home), await(home, i -> NOTES.equals(i.getPackageName())));
        LauncherItem maps = await(home, i -> MAPS.equals(i.getPackageName()) && pageItems(home).stream().noneMatch(f -> id.equals(f.getId())));
        assertNotNull("the folder of one is gone, Maps in its place: " + pageItems(home), maps);
        assertEquals(-100L, maps.getContainer());
        assertEquals(folder.getCell(), maps.getCell());
    }
}
