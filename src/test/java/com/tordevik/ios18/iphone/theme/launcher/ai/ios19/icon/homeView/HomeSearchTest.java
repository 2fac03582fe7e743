/*
 * Runs the home search of a Robolectric-built home page against a local suggestion server. The
 * server is started once for the class, and its address reaches the app through a system property.
 * Each test installs two apps, starts the home page, opens search from the label under the pages
 * and reads result rows straight from the results list's adapter. The typing debounce runs on a
 * TestScheduler that tests advance by hand, while io() work is trampolined onto the calling
 * thread. Waits for the server's answer are bounded polls of the main looper. RxJava hooks are
 * reset and the fixture is closed after every test.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.RetrofitService;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.AutoCompleteAdapter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import suggestserver.SuggestionServer;

/** Home search: open/close, a typed query lists apps and the stand-in server's suggestions, tapping results, search key, Clear. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    /**
     * Shared by every test in the class: started in startServer and stopped in stopServer.
     */
    private static SuggestionServer server;
    /**
     * Installed as the computation scheduler in setUp, so the debounce fires only when a test
     * calls advanceTimeBy on it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Fresh for each test instance; it installs the apps, starts the page and is closed in
     * tearDown.
     */
    private final HomeFixture fixture = new HomeFixture();

    @BeforeClass public static void startServer() throws Exception {
        server = SuggestionServer.start(0);
        // Set before any home page is built, so the network layer is pointed at this server.
        System.setProperty(RetrofitService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stopServer() {
        // Cleared before stopping, so later test classes do not pick up an address that no longer
        // answers.
        System.clearProperty(RetrofitService.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before public void setUp() {
        fixture.install("com.example.notes", "Notes");
        fixture.install("com.example.maps", "Maps");
        // The typing debounce runs on computation(): a test clock; io() only hands results on.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io() work at once on the subscribing thread, so results reach the
        // adapter without a background pool.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After public void tearDown() {
        // Puts back the default schedulers, so the test clock does not leak into other classes.
        RxJavaPlugins.reset();
        fixture.close();
    }

    /**
     * Runs every task already queued on the paused main looper, including those posted by click
     * and text handlers.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Starts the home page; waits until its apps are on the pages and ViewSetupListener has run. */
    private LauncherHomePage startHome() throws Exception {
        // Both installed packages are passed so they are placed on the pages.
        LauncherHomePage home = fixture.startHome("com.example.notes", "com.example.maps");
        fixture.await("the page's views set up", () -> home.getAppLibraryMoreAppBinding() != null);
        fixture.started();
        return home;
    }

    /** Taps the "Search" label under the pages; returns the search field. */
    private static TextView openSearch(LauncherHomePage home) {
        // performClick returns true only when a click listener is set, so this also checks that
        // the label is wired.
        assertTrue(home.getMainBinding().indicatorButton.performClick());
        idle();
        // Looked up inside the main search layout, because the widgets page holds another view
        // with the same search_input id.
        return home.getMainBinding().searchLayout.findViewById(R.id.search_input);
    }

    /** Types a query, lets the debounce pass and waits (bounded) for its answer: the call to the server is asynchronous. */
    private void type(TextView input, String text) throws InterruptedException {
        input.setText(text);
        // 300 ms is the debounce window: in the debounce test, 299 ms gives no rows and one more
        // millisecond does.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        // The input's grandparent is taken as the layout holding the results list; the widgets
        // page's search is used through the same structure.
        awaitRows((View) input.getParent().getParent());
    }

    private static void awaitRows(View layout) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about five seconds, and stops as soon as any
        // row shows; it does not fail on timeout and leaves that to the caller's assertions.
        for (int i = 0; i < 200 && rows(layout).isEmpty(); i++) {
            idle();
            Thread.sleep(25);
        }
    }

    private static RecyclerView results(View layout) { return layout.findViewById(R.id.search_results_list); }

    /**
     * Copies each adapter row into a new list, so callers can filter it without touching the
     * adapter's data.
     */
    private static List<Object> rows(View layout) {
        AutoCompleteAdapter adapter = (AutoCompleteAdapter) results(layout).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) rows.add(adapter.getRow(i));
        return rows;
    }

    private static List<String> apps(List<?> rows) {
        List<String> packages = new ArrayList<>();
        // Rows that are not LauncherItem, the suggestion strings, are skipped.
        for (Object row : rows) if (row instanceof LauncherItem) packages.add(((LauncherItem) row).getPackageName());
        return packages;
    }

    private static void assertOnlyMatching(List<Object> rows, String query) {
        // A case-insensitive substring check on each app title; the query must be given in lower
        // case, so "ma" accepts "Maps" because "maps" contains it.
        for (Object row : rows) if (row instanceof LauncherItem) assertTrue(((LauncherItem) row).getTitle().toLowerCase(Locale.ROOT).contains(query));
    }

    private static List<Object> suggestions(List<Object> rows) {
        // Changes and returns the list it is given; callers pass the new list that rows() builds.
        rows.removeIf(r -> r instanceof LauncherItem);
        return rows;
    }

    /**
     * The first intent the fixture recorded, the one the test's tap or key started.
     */
    private Intent started() { return fixture.started().get(0); }

    @Test
    public void theSearchLabelOpensTheSearchAndATapBesideItOrBackClosesIt() throws Exception {
        LauncherHomePage home = startHome();
        View search = home.getMainBinding().searchLayout;
        InputMethodManager imm = home.getSystemService(InputMethodManager.class);
        // Search is hidden before the label is tapped.
        assertEquals(View.GONE, search.getVisibility());
        TextView input = openSearch(home);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.VISIBLE, home.getMainBinding().topBlurLayer.getVisibility());
        assertTrue(input.isFocused() && shadowOf(imm).isSoftInputVisible());
        // A tap on the search layout itself, outside the field, closes it and hides the keyboard.
        assertTrue(search.performClick());
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.GONE, home.getMainBinding().topBlurLayer.getVisibility());
        assertFalse(input.isFocused() || shadowOf(imm).isSoftInputVisible());
        openSearch(home);
        // Back through the dispatcher closes search as well.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, search.getVisibility());
        // On the widgets page, a tap on its search field focuses it for typing.
        home.getBoard().scrollToColumn(1, false);
        // Measure and layout give the views bounds, so the tap driver can hit the field.
        HomeFixture.layout(home);
        TextView widgetsInput = home.getWidgetBinding().layoutSearch.findViewById(R.id.search_input);
        HomeScreenDriver.tap(home, widgetsInput);
        assertTrue(widgetsInput.isFocused());
    }

    @Test
    public void aTypedQueryListsMatchingAppsAndTheServersSuggestionsAfterTheDebounce() throws Exception {
        LauncherHomePage home = startHome();
        View search = home.getMainBinding().searchLayout;
        openSearch(home).setText("ma");
        // One millisecond short of the debounce, so nothing may be searched yet.
        clock.advanceTimeBy(299, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(View.GONE, search.findViewById(R.id.search_clear_icon).getVisibility()); // not searched yet
        assertTrue(rows(search).isEmpty());
        // The 300th millisecond lets the debounced query through.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        awaitRows(search);
        assertTrue(apps(rows(search)).contains("com.example.maps"));
        assertOnlyMatching(rows(search), "ma");
        // The server answers "ma" with these two words, in this order.
        assertEquals(Arrays.asList("maps", "mail"), suggestions(rows(search)));
        assertEquals(View.VISIBLE, results(search).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_clear_icon).getVisibility());
        // The widgets page's search field (ResultMapper) answers the same way.
        View widgetsSearch = home.getWidgetBinding().layoutSearch;
        // type() works here because the widgets search field sits in the same layout nesting as
        // the main one.
        type(widgetsSearch.findViewById(R.id.search_input), "no");
        assertTrue(apps(rows(widgetsSearch)).contains("com.example.notes"));
        assertOnlyMatching(rows(widgetsSearch), "no");
        assertEquals(Arrays.asList("notes"), suggestions(rows(widgetsSearch)));
    }

    @Test
    public void withoutTheServerTheAppsAreStillListed() throws Exception {
        // A server started and stopped at once leaves an address where nothing answers, so the
        // suggestion call fails.
        SuggestionServer gone = SuggestionServer.start(0);
        gone.stop();
        System.setProperty(RetrofitService.BASE_URL_PROPERTY, gone.baseUrl());
        try {
            LauncherHomePage home = startHome();
            // awaitRows returns as soon as the app rows show, so a failed server call must not
            // hold back the apps.
            type(openSearch(home), "ma");
            List<Object> rows = rows(home.getMainBinding().searchLayout);
            assertTrue(apps(rows).contains("com.example.maps"));
            assertTrue(suggestions(rows).isEmpty());
        } finally {
            // Puts back the shared server's address even when an assertion fails, so later tests
            // in this class get suggestions.
            System.setProperty(RetrofitService.BASE_URL_PROPERTY, server.baseUrl());
        }
    }

    /**
     * Scans the laid-out children, each taken as a TextView, for one whose text equals the given
     * string; a missing row fails the test.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void tappingAnAppResultLaunchesItAndASuggestionOpensAWebSearch() throws Exception {
        LauncherHomePage home = startHome();
        View search = home.getMainBinding().searchLayout;
        type(openSearch(home), "ma");
        // Layout is needed before the RecyclerView creates the child views that row() scans.
        HomeFixture.layout(home);
        // The position from the apps-only list is used as an index into all rows, which lines up
        // only while app rows come before every suggestion row.
        LauncherItem maps = (LauncherItem) rows(search).get(apps(rows(search)).indexOf("com.example.maps"));
        assertTrue(row(results(search), maps.getTitle()).performClick());
        assertEquals("com.example.maps", started().getComponent().getPackageName());
        // Launching an app also closes search.
        assertEquals(View.GONE, search.getVisibility());
        // Reopening keeps the earlier "ma" results, so the "mail" row is there without typing
        // again.
        openSearch(home);
        HomeFixture.layout(home);
        assertTrue(row(results(search), "mail").performClick());
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The tapped suggestion's text becomes the q parameter of the web search URL.
        assertEquals("https://duckduckgo.com/?q=mail", web.getDataString());
    }

    @Test
    public void theKeyboardSearchKeyOpensAWebSearchForTheText() throws Exception {
        LauncherHomePage home = startHome();
        TextView input = openSearch(home);
        input.setText("weather today");
        // Calls the editor action directly, as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The space in the query is encoded as %20.
        assertEquals("https://duckduckgo.com/?q=weather%20today", web.getDataString());
        // After the search, the field is emptied and loses focus.
        assertEquals("", input.getText().toString());
        assertFalse(input.isFocused());
    }

    @Test
    public void clearEmptiesTheFieldAndTheResults() throws Exception {
        LauncherHomePage home = startHome();
        View search = home.getMainBinding().searchLayout;
        TextView input = openSearch(home);
        type(input, "ma");
        assertFalse(rows(search).isEmpty());
        View clear = search.findViewById(R.id.search_clear_icon);
        assertTrue(clear.performClick());
        assertEquals("", input.getText().toString());
        assertFalse(input.isFocused());
        // Clearing the text goes through the same debounce, so the clock must pass 300 ms before
        // the results empty.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        idle();
        assertTrue(rows(search).isEmpty());
        assertEquals(View.GONE, results(search).getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
        // A tap on the field focuses it again for typing.
        HomeFixture.layout(home);
        HomeScreenDriver.tap(home, input);
        assertTrue(input.isFocused());
    }
}
