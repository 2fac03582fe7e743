/*
 * Routes a view click to one of several unrelated handlers, chosen by actionId, and casts owner
 * and payload to the types that branch expects. The cases are: a suggestion tap; opening the
 * app-library category panel with a zoom from the tapped tile; forwarding widget and section taps
 * to host callbacks; applying or switching filter bottom-sheet dialogs; and a wallpaper-item
 * branch that only checks its arguments. Whoever builds the listener must pair each actionId with
 * owner and payload objects of the matching runtime types. A mismatch surfaces as a
 * ClassCastException only when the view is clicked, not at construction.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import app.databinding.DialogFilterAppsBinding;
import app.homebinding.HomeBinding;

import app.iconpack.ViewUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.google.android.material.textview.MaterialTextView;

import app.launcher.folder.FolderAnimatorListener;

import eightbitlab.com.blurview.BlurView;

import app.launcher.items.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;

import app.setup.WidgetActionHost;

import app.home.HomeUpdateLambda;
import app.home.LauncherHomeCallbacks;
import app.home.HomeClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import startup.StartupScreenMainBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.settings2.AppLibraryLoader;

import app.tasks.PendingLongPress;

import app.fastscroll.IconAdapter;

import app.setup.WallpaperActionHost;

import app.iconpack.OutsideTouchListener;

import app.util.DimensionUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 have their own cases, and every other value
     * falls through to the default branch.
     */
    public final int actionId;
    /**
     * Object the chosen branch acts on, such as an adapter, a host, a screen or a dialog binding;
     * its runtime type must match what that case casts it to.
     */
    public final Object owner;
    /**
     * Second argument of the branch, for example the tapped CategoryItem in case 1 or the
     * BottomSheetDialog to dismiss in cases 4 and 6; case 5 instead carries the screen here.
     */
    public final Object payload;

    public MultiActionClickListener(Object owner, int actionId, Object payload) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        final Object payload = this.payload;
        final Object owner = this.owner;
        switch (this.actionId) {
            case 0:
                // The suggestion tap is handled entirely by AutoCompleteAdapter, which receives
                // the tapped view holder and the view.
                AutoCompleteAdapter.onSuggestionClick((AutoCompleteAdapter) owner, (AutoCompleteAdapter.AutoCompleteViewHolder) payload, view);
                return;

            case 1:
                final CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                // Each Kotlin Intrinsics check here throws at once on null, so a wrongly built
                // listener fails at click time instead of later in the animation.
                Intrinsics.checkNotNullParameter(categoryAdapter, "$this_run");
                LauncherHomeCallbacks callbacks = categoryAdapter.listener;
                // Without a listener on the adapter there is no page to open, so the click does
                // nothing.
                if (callbacks != null) {
                    // Duration handed to startAnimatorSet for the whole zoom; every animator in
                    // the set shares it.
                    int animationDuration = 150;
                    CategoryItem pendingCategory = (CategoryItem) (CategoryItem) payload;
                    Intrinsics.checkNotNull(pendingCategory);
                    StartupScreenMainBinding stubBinding = categoryAdapter.stubBinding;
                    // An unset stub binding makes the click throw instead of animating from an
                    // unknown tile.
                    if (stubBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                        throw null;
                    }
                    // The tapped tile's root layout supplies the rectangle the panel zooms out of.
                    LinearLayout ll = (LinearLayout) stubBinding.root;
                    Intrinsics.checkNotNullExpressionValue(ll, "getRoot(...)");
                    int classInit = LauncherHomePage.CLASS_INIT;

                    final LauncherHomePage homePage = callbacks.page;

                    ((ProgressBar) homePage.getAppLibraryMoreAppBinding().progressBar).setVisibility(View.VISIBLE);
                    ((MaterialTextView) homePage.getAppLibraryMoreAppBinding().title).setVisibility(View.INVISIBLE);
                    ((MyRecyclerView) homePage.getAppLibraryMoreAppBinding().appLibraryMoreRecycler).setVisibility(View.INVISIBLE);


                    homePage.isEditingFolder = true;

                    // Cancels any zoom still running so two animator sets never drive
                    // layoutMoreApp's position and scale at the same time.
                    AnimatorSet animatorSet1 = homePage.currentAnimator;
                    if (animatorSet1 != null) {
                        animatorSet1.cancel();
                    }
                    BlurView titleBlurView2 = (BlurView) homePage.getAppLibraryMoreAppBinding().titleBlurView;
                    Intrinsics.checkNotNullExpressionValue(titleBlurView2, "titleBlurView");
                    Activity activity = homePage.getHostActivity();
                    RelativeLayout layoutMoreApp = (RelativeLayout) homePage.getAppLibraryMoreAppBinding().layoutMoreApp;
                    Intrinsics.checkNotNullExpressionValue(layoutMoreApp, "layoutMoreApp");
                    // Blurs the panel content behind the title bar, using layoutMoreApp as the
                    // blurred source.
                    ViewUtils.setupBlur(titleBlurView2, activity, layoutMoreApp);
                    String categoryName = pendingCategory.getCategoryName();
                    ((MaterialTextView) homePage.getAppLibraryMoreAppBinding().title).setText(categoryName);
                    HomeBinding homeBinding = homePage.getAppLibraryMoreAppBinding();
                    // Pads the title by 16 dp on the sides and bottom and 60 dp on top, each
                    // converted to pixels.
                    int left = DimensionUtils.dpToPx(16);
                    int top = DimensionUtils.dpToPx(60);
                    int right = DimensionUtils.dpToPx(16);
                    int bottom = DimensionUtils.dpToPx(16);
                    ((MaterialTextView) homeBinding.title).setPadding(left, top, right, bottom);
                    // When a different category was pending, the old icon list is cleared with an
                    // empty submitList and the spinner stays visible, so stale icons never show
                    // while the new set loads. The same category reveals the existing list at
                    // once. With no pending category neither branch runs, and the spinner-visible
                    // state set above remains.
                    CategoryItem pendingCategory2 = homePage.pendingCategory;
                    if (pendingCategory2 != null) {
                        final boolean equals = pendingCategory2.equals(pendingCategory);
                        if (!equals) {
                            ((ProgressBar) homePage.getAppLibraryMoreAppBinding().progressBar).setVisibility(View.VISIBLE);
                            ((MaterialTextView) homePage.getAppLibraryMoreAppBinding().title).setVisibility(View.INVISIBLE);
                            final IconAdapter iconAdapter = homePage.appLoader;
                            if (iconAdapter != null) {
                                final AsyncListDiffer listUpdater = (AsyncListDiffer) iconAdapter.helper;
                                if (listUpdater != null) {
                                    listUpdater.submitList(new ArrayList<>());
                                }
                            }
                        } else {
                            ((ProgressBar) homePage.getAppLibraryMoreAppBinding().progressBar).setVisibility(View.GONE);
                            ((MaterialTextView) homePage.getAppLibraryMoreAppBinding().title).setVisibility(View.VISIBLE);
                            ((MyRecyclerView) homePage.getAppLibraryMoreAppBinding().appLibraryMoreRecycler).setVisibility(View.VISIBLE);
                        }
                    }
                    // Fresh rectangles are stored on the page each time: the start is the tile's
                    // global rectangle and the end is the allAppMainFolder panel's.
                    homePage.startBounds = new Rect();
                    homePage.endBounds = new Rect();
                    Point point = new Point();
                    ll.getGlobalVisibleRect(homePage.startBounds);
                    // Point receives the panel's global offset; subtracting it from both
                    // rectangles below puts them in the panel's own coordinates.
                    homePage.findViewById(R.id.allAppMainFolder).getGlobalVisibleRect(homePage.endBounds, point);
                    Rect startBounds = homePage.startBounds;
                    if (startBounds != null) {
                        Rect endBounds = homePage.endBounds;
                        if (endBounds != null) {
                            startBounds.offset(-point.x, -point.y);
                            endBounds.offset(-point.x, -point.y);
                            // Stretch the tile's bounds to the panel's aspect ratio so the zoom keeps its proportions.
                            float finalScaleFactor;
                            // Widens whichever side of the start rectangle is short so it has the
                            // panel's aspect ratio. Example: tile 100x100 and panel 400x800. The
                            // panel ratio 0.5 is not above 1.0, so the else branch runs: scale =
                            // 100/400 = 0.25 and offset = (800*0.25 - 100)/2 = 50. Top moves up by
                            // 50 and bottom down by 50, giving a 100x200 start with ratio 0.5.
                            if (((float) endBounds.width()) / endBounds.height() > ((float) startBounds.width()) / startBounds.height()) {
                                // Panel relatively wider: scale by height, then widen the tile's
                                // left and right edges equally.
                                finalScaleFactor = (startBounds.height()) / ((float) endBounds.height());
                                float startOffset = (float) (((endBounds.width() * finalScaleFactor) -  startBounds.width()) / 2);
                                startBounds.left = (int) ((float) startBounds.left - startOffset);
                                startBounds.right = (int) ((float) startBounds.right + startOffset);
                            }
                            else {
                                finalScaleFactor = (float) startBounds.width() / endBounds.width();
                                float startOffset = (float) (((endBounds.height() * finalScaleFactor) - startBounds.height()) / 2);
                                startBounds.top = (int) ((float) startBounds.top - startOffset);
                                startBounds.bottom = (int) ((float) startBounds.bottom + startOffset);
                            }
                            // Collects the animators for the zoom: the panel moves from the start
                            // corner to the end corner and scales from finalScaleFactor to 1,
                            // while the library behind fades out.
                            ArrayList list = new ArrayList<ObjectAnimator>();


                            HomeBinding homeBinding2 = homePage.getAppLibraryMoreAppBinding();
                            Property xProperty = View.X;
                            float[] array = {startBounds.left, endBounds.left};
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homeBinding2.layoutMoreApp, (Property<RelativeLayout, Float>) xProperty, array));
                            HomeBinding homeBinding3 = homePage.getAppLibraryMoreAppBinding();
                            Property yProperty = View.Y;
                            array = new float[]{startBounds.top, endBounds.top};
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homeBinding3.layoutMoreApp, (Property<RelativeLayout, Float>) yProperty, array));
                            HomeBinding homeBinding4 = homePage.getAppLibraryMoreAppBinding();
                            Property scaleX = View.SCALE_X;
                            array = new float[]{finalScaleFactor, 1.0F};
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homeBinding4.layoutMoreApp, (Property<RelativeLayout, Float>) scaleX, array));
                            HomeBinding homeBinding5 = homePage.getAppLibraryMoreAppBinding();
                            Property scaleY = View.SCALE_Y;
                            array = new float[]{finalScaleFactor, 1.0F};
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homeBinding5.layoutMoreApp, (Property<RelativeLayout, Float>) scaleY, array));
                            InsettableFrameLayout libraryContainer = homePage.getLibraryBinding().libraryContainer;
                            Property alpha = View.ALPHA;
                            // A single target value makes each alpha animator start from the
                            // view's current alpha, so repeated taps do not jump the library or
                            // panel back to a fixed start.
                            list.add(ObjectAnimator.ofFloat(libraryContainer, (Property<InsettableFrameLayout, Float>) alpha, new float[]{0.0F}));
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homePage.getAppLibraryMoreAppBinding().layoutMoreApp, (Property<RelativeLayout, Float>) alpha, new float[]{1.0F}));
                            list.add(ObjectAnimator.ofFloat((RelativeLayout) homePage.getAppLibraryMoreAppBinding().layoutMoreApp, (Property<RelativeLayout, Float>) alpha, new float[]{1.0F}));
                            AnimatorSet animatorSet = new AnimatorSet();
                            // Runs the set with a FolderAnimatorListener (mode 3) holding the page
                            // and category. The set is kept on the page so the next tap can cancel
                            // it, and the scale is kept alongside it in startScale.
                            DimensionUtils.startAnimatorSet(animatorSet, list, new FolderAnimatorListener(3, homePage, pendingCategory, false), (long) animationDuration);
                            homePage.currentAnimator = animatorSet;
                            homePage.startScale = finalScaleFactor;
                        }
                    }
                    // Each panel part gets a HomeClickListener with its own code from 9 to 13.
                    // These are reassigned on every open, replacing any earlier listener on those
                    // views.
                    MaterialTextView appLibraryMoreTitle = (MaterialTextView) homePage.getAppLibraryMoreAppBinding().title;
                    HomeClickListener closeOnTitleClick = new HomeClickListener(homePage, 9);
                    appLibraryMoreTitle.setOnClickListener((View.OnClickListener) closeOnTitleClick);
                    HomeClickListener containerClickListener = new HomeClickListener(homePage, 10);
                    ((ConstraintLayout) homePage.getAppLibraryMoreAppBinding().moreAppContainer).setOnClickListener((View.OnClickListener) containerClickListener);
                    HomeClickListener layoutClickListener = new HomeClickListener(homePage, 11);
                    ((RelativeLayout) homePage.getAppLibraryMoreAppBinding().layoutMoreApp).setOnClickListener((View.OnClickListener) layoutClickListener);
                    HomeClickListener recyclerClickListener = new HomeClickListener(homePage, 12);
                    ((MyRecyclerView) homePage.getAppLibraryMoreAppBinding().appLibraryMoreRecycler).setOnClickListener((View.OnClickListener) recyclerClickListener);
                    HomeClickListener blurClickListener = new HomeClickListener(homePage, 13);
                    ((BlurView) homePage.getAppLibraryMoreAppBinding().titleBlurView).setOnClickListener((View.OnClickListener) blurClickListener);
                    final MyRecyclerView appLibraryMoreRecycler = (MyRecyclerView) homePage.getAppLibraryMoreAppBinding().appLibraryMoreRecycler;
                    Intrinsics.checkNotNullExpressionValue(appLibraryMoreRecycler, "appLibraryMoreRecycler");
                    HomeUpdateLambda outsideTouchCallback = new HomeUpdateLambda(homePage, 0);
                    // These Ref holders start at false and 0 and are shared, mutable, with
                    // OutsideTouchListener, so its state persists across the events of a gesture.
                    BooleanRef booleanRef = new BooleanRef();
                    IntRef iconSize = new IntRef();
                    IntRef iconSize2 = new IntRef();
                    // The system touch slop is the distance in pixels a finger may move before the
                    // listener treats the touch as a drag.
                    int touchSlop = ViewConfiguration.get(appLibraryMoreRecycler.getContext()).getScaledTouchSlop();
                    appLibraryMoreRecycler.setOnTouchListener(new OutsideTouchListener(iconSize, iconSize2, booleanRef, touchSlop, appLibraryMoreRecycler, outsideTouchCallback));
                    return;
                }
                return;

            case 2: {
                WidgetActionHost host = (WidgetActionHost) owner;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppWidget widget = (AppWidget) payload;
                Intrinsics.checkNotNullParameter(widget, "$widget");

                // Hands the tapped widget to the host's widget callback, which decides what
                // happens.
                host.onWidgetClick.invoke(widget);
                return;
            }

            case 3: {
                WidgetActionHost host = (WidgetActionHost) owner;
                Intrinsics.checkNotNullParameter(host, "this$0");
                WidgetsListSection section = (WidgetsListSection) payload;
                Intrinsics.checkNotNullParameter(section, "$section");

                // Hands the tapped section to the host's section callback.
                host.onSectionClick.invoke(section);
                return;
            }

            case 4:
                int defaultScreenCode = AppLibraryScreen.DEFAULT_SCREEN_CODE;

                final AppLibraryScreen screen2 = (AppLibraryScreen) owner;
                Intrinsics.checkNotNullParameter(screen2, "this$0");

                BottomSheetDialog filterDialog2 = (BottomSheetDialog) payload;
                Intrinsics.checkNotNullParameter(filterDialog2, "$filterDialog");

                // With a selected category, the UI-thread task runs first, then AppLibraryLoader
                // runs on the default dispatcher in a new CoroutineScope that is not bound to the
                // screen's lifecycle. Without a selected category, nothing loads.
                CategoryItem category1 = screen2.selectedCategory;
                if (category1 != null) {
                    screen2.runOnUiThread(new PendingLongPress(21, screen2));
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppLibraryLoader(screen2, category1, null));
                }

                // The dialog is dismissed whether or not a category was selected.
                filterDialog2.dismiss();
                return;

            case 5:
                int screenCode = AppLibraryScreen.DEFAULT_SCREEN_CODE;

                // The roles are reversed here: owner carries the dialog binding and payload
                // carries the screen.
                DialogFilterAppsBinding dialogFilterAppsBinding = (DialogFilterAppsBinding) owner;
                Intrinsics.checkNotNullParameter(dialogFilterAppsBinding, "$dialogFilterAppsBinding");

                AppLibraryScreen screen = (AppLibraryScreen) payload;
                Intrinsics.checkNotNullParameter(screen, "this$0");

                // Rewrites the open dialog in place: it sets a new title, hides the done button
                // and the category list, and shows the new-folder layout. The dialog stays open.
                String string = screen.getString(R.string.three_finger_motion);
                ((MaterialTextView) dialogFilterAppsBinding.dialogTitle).setText(string);

                MaterialTextView doneButton = (MaterialTextView) dialogFilterAppsBinding.doneButton;
                Intrinsics.checkNotNullExpressionValue(doneButton, "doneButton");
                doneButton.setVisibility(View.GONE);

                RecyclerView appCustomCategoryRecyclerView = (RecyclerView) dialogFilterAppsBinding.appCustomCategoryRecyclerView;
                Intrinsics.checkNotNullExpressionValue(appCustomCategoryRecyclerView, "appCustomCategoryRecyclerView");
                appCustomCategoryRecyclerView.setVisibility(View.GONE);

                ConstraintLayout layoutNewFolder = (ConstraintLayout) dialogFilterAppsBinding.layoutNewFolder;
                Intrinsics.checkNotNullExpressionValue(layoutNewFolder, "layoutNewFolder");
                layoutNewFolder.setVisibility(View.VISIBLE);

                return;

            case 6:
                int defaultFlags = HiddenAppScreen.DEFAULT_FLAGS;

                HiddenAppScreen screen3 = (HiddenAppScreen) owner;
                Intrinsics.checkNotNullParameter(screen3, "this$0");

                BottomSheetDialog filterDialog3 = (BottomSheetDialog) payload;
                Intrinsics.checkNotNullParameter(filterDialog3, "$filterDialog");

                // Commits the filter chosen in the sheet as the default before re-filtering, so
                // the list and the stored default agree.
                screen3.defaultFilter = screen3.currentFilter;

                // Rebuilds the adapter's contents from the items that pass the newly committed
                // filter.
                screen3.updateAdapter(screen3.filterItems(screen3.defaultFilter));

                filterDialog3.dismiss();
                return;

            default:
                // Casts and null-checks owner and payload, so a wrong type or null still throws,
                // then returns without acting.
                WallpaperActionHost host = (WallpaperActionHost) owner;
                Intrinsics.checkNotNullParameter(host, "this$0");
                WallpaperItem item = (WallpaperItem) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                return;
        }
    }
}
