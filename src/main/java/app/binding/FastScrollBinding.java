/*
 * Gathers the views of an app library panel: an InsettableFrameLayout root, an index fast-scroll
 * list, a second RecyclerView, a dim overlay, a BlurView, a BlissInput and several frame and
 * relative layouts. The constructor stores each view once under a final type-based field, then
 * points one or more mutable, screen-facing names at it. For example, rootView is also reachable
 * as root, layoutAppLibrary and libraryContainer. Because these names are not final, reassigning
 * one changes only that field, while the others keep the original view and getRoot keeps returning
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;

public final class FastScrollBinding implements ViewBinding {
    // The names the home screen's code reads (the same views as the fields below).
    public InsettableFrameLayout root;
    public InsettableFrameLayout layoutAppLibrary;
    public InsettableFrameLayout libraryContainer;
    public IndexFastScrollRecyclerView appLibraryAllAppRecyclerView;
    public IndexFastScrollRecyclerView allAppsRecyclerView;
    public FrameLayout contentLayout;
    public FrameLayout libraryLayout;
    public RecyclerView appLibraryRecycler;
    public RecyclerView categoriesRecyclerView;
    public RecyclerView innerList;
    public View dimOverlay;
    public BlurView bottomBlurView;
    /**
     * clearSearch and searchButton are the same MaterialTextView. A click listener set through one
     * replaces the listener seen through the other.
     */
    public MaterialTextView clearSearch;
    public MaterialTextView searchButton;
    public FrameLayout layoutAlphabet;
    public RelativeLayout layoutSearch;
    public RelativeLayout noSearchDataLayout;
    /**
     * All four BlissInput names share one input, so text, focus and listeners applied through any
     * of them apply to all of them.
     */
    public BlissInput searchInput;
    public BlissInput searchEditText;
    public BlissInput searchField;
    public BlissInput appLibraryInput;
    /**
     * searchContainer, searchBar, headerContainer and cancelButton all refer to relativeLayout3,
     * so hiding cancelButton also hides whatever the other three names address.
     */
    public RelativeLayout searchContainer;
    public RelativeLayout searchBar;
    public RelativeLayout headerContainer;
    public RelativeLayout cancelButton;
    public final InsettableFrameLayout rootView;

    public final IndexFastScrollRecyclerView indexFastScrollRecyclerView;

    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final View view;
    public final BlurView blurView;
    public final MaterialTextView textView;
    /**
     * frameLayout2 is layoutAlphabet, a different FrameLayout from the one behind contentLayout
     * and libraryLayout.
     */
    public final FrameLayout frameLayout2;
    public final InsettableFrameLayout insettableFrameLayout;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    /**
     * smartRefreshLayout and insettableFrameLayout get no screen-facing name and are read only
     * through these fields.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final BlissInput blissInput;
    public final RelativeLayout relativeLayout3;

    /**
     * No argument is null-checked, so a null passed for a view also leaves every name that points
     * at it null.
     */
    public FastScrollBinding(InsettableFrameLayout rootView, IndexFastScrollRecyclerView indexFastScrollRecyclerView, FrameLayout frameLayout, RecyclerView recyclerView, View view, BlurView blurView, MaterialTextView textView, FrameLayout frameLayout2, InsettableFrameLayout insettableFrameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, SmartRefreshLayout smartRefreshLayout, BlissInput blissInput, RelativeLayout relativeLayout3) {
        this.rootView = rootView;
        this.indexFastScrollRecyclerView = indexFastScrollRecyclerView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.view = view;
        this.blurView = blurView;
        this.textView = textView;
        this.frameLayout2 = frameLayout2;
        this.insettableFrameLayout = insettableFrameLayout;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.smartRefreshLayout = smartRefreshLayout;
        this.blissInput = blissInput;
        this.relativeLayout3 = relativeLayout3;
        this.root = rootView;
        this.layoutAppLibrary = rootView;
        this.libraryContainer = rootView;
        this.appLibraryAllAppRecyclerView = indexFastScrollRecyclerView;
        this.allAppsRecyclerView = indexFastScrollRecyclerView;
        this.contentLayout = frameLayout;
        this.libraryLayout = frameLayout;
        this.appLibraryRecycler = recyclerView;
        this.categoriesRecyclerView = recyclerView;
        this.innerList = recyclerView;
        this.dimOverlay = view;
        this.bottomBlurView = blurView;
        this.clearSearch = textView;
        this.searchButton = textView;
        this.layoutAlphabet = frameLayout2;
        this.layoutSearch = relativeLayout;
        this.noSearchDataLayout = relativeLayout2;
        this.searchInput = blissInput;
        this.searchEditText = blissInput;
        this.searchField = blissInput;
        this.appLibraryInput = blissInput;
        this.searchContainer = relativeLayout3;
        this.searchBar = relativeLayout3;
        this.headerContainer = relativeLayout3;
        this.cancelButton = relativeLayout3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
