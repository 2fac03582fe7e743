/*
 * Binds an AppWidgetsFragment view, used as a layout root, to its children: an add text view, a
 * content layout, tabs, an app icon and title, a widget pager, a card and a widget list. bind
 * looks up each required child by id in a fixed order and stops at the first one missing, throwing
 * with that id's resource name. When all are found, it casts the root and builds the binding. The
 * constructor then adds editor-facing names and looks up an optional close button.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetsFragmentBinding implements ViewBinding {
    /**
     * When built by bind, rootView, root, widgetsView, widgetHostView and widgetsFragment all hold
     * the same AppWidgetsFragment.
     */
    public final AppWidgetsFragment rootView;
    public final AppWidgetsFragment root;
    // The names the widget editor reads: the panel is the view itself (widgetsView when it shows
    // one app's widgets, widgetHostView as the editor's picker), its card, its content and close button.
    public final AppWidgetsFragment widgetsView;
    public final AppWidgetsFragment widgetHostView;
    /**
     * widgetsCard is another name for widgetCard, and editorLayout is another name for
     * contentPanel.
     */
    public final MaterialCardView widgetsCard;
    public final RelativeLayout editorLayout;
    /**
     * Typed as a plain View and found without a check, so it is null when the layout lacks the
     * close button id.
     */
    public final View btnClose;

    public final MaterialTextView addWidgetButton;

    public final RelativeLayout contentPanel;
    public final TabLayout tabLayout;
    public final SquareImageView appIcon;
    public final MaterialTextView appTitle;
    public final ViewPager2 widgetPager;
    public final MaterialCardView widgetCard;
    public final AppWidgetsFragment widgetsFragment;
    public final MyRecyclerView widgetList;

    /**
     * rootView and widgetsFragment are separate parameters, but bind passes the same object for
     * both.
     */
    public WidgetsFragmentBinding(AppWidgetsFragment rootView, MaterialTextView textView, RelativeLayout relativeLayout, TabLayout tabLayout, SquareImageView squareImageView, MaterialTextView materialTextView, ViewPager2 viewPager2, MaterialCardView materialCardView, AppWidgetsFragment widgetsFragment, MyRecyclerView myRecyclerView) {
        this.rootView = rootView;
        this.root = rootView;
        this.addWidgetButton = textView;
        this.contentPanel = relativeLayout;
        this.tabLayout = tabLayout;
        this.appIcon = squareImageView;
        this.appTitle = materialTextView;
        this.widgetPager = viewPager2;
        this.widgetCard = materialCardView;
        this.widgetsFragment = widgetsFragment;
        this.widgetList = myRecyclerView;
        this.widgetsView = rootView;
        this.widgetHostView = rootView;
        this.widgetsCard = materialCardView;
        this.editorLayout = relativeLayout;
        this.btnClose = rootView.findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.btn_close_panel);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static WidgetsFragmentBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed check falls through to the throw
        // with the id of the first missing view. For example, if the tab layout is absent, id is
        // left at the tab layout's id and the later lookups never run.
        int id = 2131361965;
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361965);
        if (textView != null) {
            id = 2131362082;
            // The drag handle is only required to exist; it is not kept in the binding.
            if ((BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, 2131362082) != null) {
                id = 2131362218;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362218);
                if (relativeLayout != null) {
                    id = 2131362625;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131362625);
                    if (tabLayout != null) {
                        id = 2131362642;
                        SquareImageView squareImageView = (SquareImageView) ViewBindings.findChildViewById(rootView, 2131362642);
                        if (squareImageView != null) {
                            id = 2131362643;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362643);
                            if (materialTextView != null) {
                                id = 2131362640;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131362640);
                                if (viewPager2 != null) {
                                    id = 2131362657;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362657);
                                    if (materialCardView != null) {
                                        // The cast happens only after the card is found and before
                                        // the list lookup. A root that is not an
                                        // AppWidgetsFragment throws ClassCastException here
                                        // instead of the missing-view error.
                                        AppWidgetsFragment rootLayout = (AppWidgetsFragment) rootView;
                                        id = 2131362659;
                                        MyRecyclerView myRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, 2131362659);
                                        if (myRecyclerView != null) {
                                            return new WidgetsFragmentBinding(rootLayout, textView, relativeLayout, tabLayout, squareImageView, materialTextView, viewPager2, materialCardView, rootLayout, myRecyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message. It throws
        // Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
