/*
 * Runs two launcher-page animations through one AnimatorListenerAdapter, chosen by kind: 3
 * animates the more-app layout over the app library, and 4 opens a folder over the home content.
 * In each case the callback casts target to LauncherHomePage and data to the item being shown; any
 * other kind falls through to the adapter's empty defaults. On start, the animated layout becomes
 * visible and pivots from its top-left corner. On end, the page's currentAnimator is cleared and
 * the content is filled in. On cancel, currentAnimator is cleared too and the screen behind is
 * restored. For kind 4, the cancelled field carries state from cancel to end.
 */
package app.launcher.folder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.widget.RelativeLayout;
import android.view.View;


import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.homebinding.HomeBinding;
import app.launcher.tasks.DispatchRunnable;
import app.iconpack.ViewUtils;

public final class FolderAnimatorListener extends AnimatorListenerAdapter {
    // Selects which animation this shared listener handles.
    public final int kind;
    /**
     * The object whose views each case changes; kinds 3 and 4 both cast it to LauncherHomePage.
     */
    public final Object target;
    /**
     * The item the animation reveals: a CategoryItem for kind 3, and a nullable LauncherItem for
     * kind 4.
     */
    public final Object data;
    /**
     * Set only by kind 4: false on start and true on cancel, so that onAnimationEnd can tell a
     * finished opening from a cancelled one.
     */
    private boolean cancelled;

    /**
     * Stores the same three fields as the other constructor; only the order of the arguments
     * differs.
     */
    public FolderAnimatorListener(int kind, Object target, Object data, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public FolderAnimatorListener(Object data, int kind, Object target) {
        this.kind = kind;
        this.data = data;
        this.target = target;
    }

    /**
     * Puts the screen back as it was before the animation, so an interrupted transition never
     * leaves half-visible layers.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 3:
                // Kind 3 hides the more-app layout and shows the library layout again at full
                // opacity.
                LauncherHomePage launcherHomePage = (LauncherHomePage) this.target;
                launcherHomePage.currentAnimator = null;
                ((RelativeLayout) launcherHomePage.getAppLibraryMoreAppBinding().moreAppLayout).setVisibility(View.GONE);
                launcherHomePage.getLibraryBinding().libraryLayout.setVisibility(View.VISIBLE);
                launcherHomePage.getLibraryBinding().libraryLayout.setAlpha(1.0f);
                return;
            case 4:
                LauncherHomePage homePage = (LauncherHomePage) this.target;
                // Animator.cancel calls onAnimationCancel and then onAnimationEnd, so this flag is
                // what stops the end handler from re-showing the folder just hidden here.
                cancelled = true;
                homePage.currentAnimator = null;
                homePage.getMainBinding().folderLayout.setVisibility(View.GONE);
                // The folder content goes fully transparent while the home content returns to full
                // opacity, undoing the cross-fade.
                homePage.getMainBinding().folderContent.setAlpha(0.0f);
                homePage.getMainBinding().homeContent.setAlpha(1.0f);
                homePage.getMainBinding().topBlurLayer.setVisibility(View.GONE);
                Log.d(homePage.tag, "displayFolder: topBlurLayer GONE");
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    /**
     * Both kinds clear currentAnimator first, so the page no longer holds a finished animator
     * whether or not content follows.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 3:
                LauncherHomePage launcherHomePage = (LauncherHomePage) target;
                launcherHomePage.currentAnimator = null;
                HomeBinding appLibraryMoreAppBinding = launcherHomePage.getAppLibraryMoreAppBinding();
                // Case 22 of DispatchRunnable binds the category's apps, shows the ad and pads the
                // list once the layout has stopped moving.
                DispatchRunnable runnable = new DispatchRunnable(launcherHomePage, 22, (CategoryItem) data);
                RelativeLayout relativeLayout = (RelativeLayout) appLibraryMoreAppBinding.moreAppLayout;
                // Posting on the animation timeline with a 200 ms delay keeps the list work out of
                // the final frame of the expansion.
                relativeLayout.postOnAnimationDelayed(runnable, 200L);
                return;
            case 4:
                LauncherHomePage homePage = (LauncherHomePage) target;
                homePage.currentAnimator = null;
                // A cancelled opening has already hidden the folder in onAnimationCancel, so
                // nothing more is drawn here.
                if (cancelled) {
                    return;
                }
                homePage.getMainBinding().folderContent.setAlpha(1.0f);
                homePage.getMainBinding().topBlurLayer.setVisibility(View.VISIBLE);
                homePage.getMainBinding().topBlurLayer.setAlpha(0.95f);
                Log.d(homePage.tag, "displayFolder: topBlurLayer VISIBLE");
                LauncherItem launcherItem = (LauncherItem) data;
                // A null item leaves the folder shown with its blur but with no title and no
                // columns.
                if (launcherItem != null) {
                    homePage.getMainBinding().folderTitle.setText(launcherItem.getTitle());
                    MaterialCardView materialCardView = homePage.getMainBinding().folderBgBlur;
                    Preferences preferences = Preferences.INSTANCE;
                    // The card gets the same horizontal margin from Preferences on both sides and
                    // none at the top or bottom, keeping it centred.
                    ViewUtils.setMargins(materialCardView, preferences.getFolderMarginHorizontal(homePage), 0, preferences.getFolderMarginHorizontal(homePage), 0);
                    // Columns are rebuilt from nothing on every opening, so a folder shown earlier
                    // leaves no pages behind.
                    homePage.getMainBinding().folderApps.columns.clear();
                    ArrayList homeAppList = launcherItem.getItems();
                    ArrayList arrayList = new ArrayList();
                    Log.d(homePage.tag, "displayFolder: homeAppList:" + homeAppList.size());
                    // Groups the folder's items into columns of nine.
                    long itemCount = 0;
                    long columnIndex = 0;
                    int index = 0;
                    for (int size = homeAppList.size(); index < size; index++) {
                        Log.d(homePage.tag, "displayFolder: container:" + ((LauncherItem) homeAppList.get(index)).getContainer() + " mItemCount:" + itemCount);
                        // A column is flushed only when the next item arrives after nine are held.
                        // For example, 20 items give columns 0 and 1 with nine each, and 2 items
                        // are left in arrayList.
                        if (itemCount > 8) {
                            LauncherHomePage.addColumn(homePage, arrayList, columnIndex);
                            ArrayList arrayList2 = new ArrayList();
                            itemCount = 0;
                            columnIndex++;
                            arrayList = arrayList2;
                        }
                        arrayList.add(homeAppList.get(index));
                        itemCount++;
                    }
                    // This adds the last, partly filled column. With 20 items it adds column 2 and
                    // leaves columnIndex at 2.
                    if (!arrayList.isEmpty()) {
                        LauncherHomePage.addColumn(homePage, arrayList, columnIndex);
                    }
                    // The page count is columnIndex + 1, so 20 items give 3 pages. An empty folder
                    // adds no column but still passes 1.
                    homePage.getMainBinding().folderIndicator.setup(null, (int) (1 + columnIndex), 0);
                    // The indicator shows only when there is a second column, so 9 items or fewer
                    // hide it.
                    homePage.getMainBinding().folderIndicator.setVisibility(columnIndex <= 0 ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    /**
     * Prepares the layout before the first frame: visible, with scaling anchored at the top-left
     * corner.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 3:
                super.onAnimationStart(animation);
                LauncherHomePage launcherHomePage = (LauncherHomePage) this.target;
                ((RelativeLayout) launcherHomePage.getAppLibraryMoreAppBinding().moreAppLayout).setVisibility(View.VISIBLE);
                ((RelativeLayout) launcherHomePage.getAppLibraryMoreAppBinding().moreAppLayout).setPivotX(0.0f);
                ((RelativeLayout) launcherHomePage.getAppLibraryMoreAppBinding().moreAppLayout).setPivotY(0.0f);
                return;
            case 4:
                super.onAnimationStart(animation);
                LauncherHomePage homePage = (LauncherHomePage) this.target;
                // This clears any cancellation left from an earlier run of this listener, so a
                // restarted opening can finish.
                cancelled = false;
                homePage.getMainBinding().folderLayout.setVisibility(View.VISIBLE);
                homePage.getMainBinding().viewBackgroundFolder.setVisibility(View.VISIBLE);
                homePage.getMainBinding().topBlurLayer.setVisibility(View.VISIBLE);
                homePage.getMainBinding().topBlurLayer.setAlpha(0.95f);
                Log.d(homePage.tag, "displayFolder: topBlurLayer VISIBLE");
                homePage.getMainBinding().folderLayout.setPivotX(0.0f);
                homePage.getMainBinding().folderLayout.setPivotY(0.0f);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
