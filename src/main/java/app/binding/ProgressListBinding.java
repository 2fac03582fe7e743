/*
 * Builds the widget editor screen: a RelativeLayout root holding an add button, a widget list, two
 * nested widget panels bound by WidgetsFragmentBinding, a native ad view, a progress bar, and back
 * and done text views. inflate creates the layout, finds each child by id and binds both panels
 * before passing everything to the constructor. The constructor exposes each view under type-based
 * fields and under the names the editor reads. getRoot returns the inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

public final class ProgressListBinding implements ViewBinding {
    // The names UpdateWidgetsActivity and its helpers read.
    public final RelativeLayout root;
    /**
     * container, root and rootView are all the same RelativeLayout.
     */
    public final View container;
    public final MaterialButton addWidgetButton;
    /** Panel A: one app's widgets (DispatchLambda 18 slides it up). */
    public final WidgetsFragmentBinding panelA;
    /**
     * widgetsPanel is another name for panelA, and widgetEditor is another name for panelB. Each
     * pair is one nested binding.
     */
    public final WidgetsFragmentBinding widgetsPanel;
    /** Panel B: the picker listing the apps with widgets (the add button slides it up). */
    public final WidgetsFragmentBinding panelB;
    public final WidgetsFragmentBinding widgetEditor;
    public final TemplateView nativeAdView;
    /**
     * progressbar and progressBar differ only in case but hold the same ProgressBar.
     */
    public final ProgressBar progressbar;
    public final MaterialTextView txtBack;
    public final MaterialTextView txtDone;
    public final RelativeLayout rootView;

    public final MaterialButton button;

    /**
     * recyclerView, the widget list, has no screen-facing name.
     */
    public final RecyclerView recyclerView;
    public final WidgetsFragmentBinding widgetsFragmentBinding;
    public final WidgetsFragmentBinding widgetsFragmentBinding2;
    public final TemplateView templateView;
    public final ProgressBar progressBar;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;

    public ProgressListBinding(RelativeLayout rootView, MaterialButton button, RecyclerView recyclerView, WidgetsFragmentBinding widgetsFragmentBinding, WidgetsFragmentBinding widgetsFragmentBinding2, TemplateView templateView, ProgressBar progressBar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.widgetsFragmentBinding = widgetsFragmentBinding;
        this.widgetsFragmentBinding2 = widgetsFragmentBinding2;
        this.templateView = templateView;
        this.progressBar = progressBar;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.root = rootView;
        this.container = rootView;
        this.addWidgetButton = button;
        this.panelA = widgetsFragmentBinding;
        this.widgetsPanel = widgetsFragmentBinding;
        this.panelB = widgetsFragmentBinding2;
        this.widgetEditor = widgetsFragmentBinding2;
        this.nativeAdView = templateView;
        this.progressbar = progressBar;
        this.txtBack = materialTextView;
        this.txtDone = materialTextView2;
    }

    /** Inflates the widget editor's layout (activity_update_widgets) with its two picker panels. */
    public static ProgressListBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a detached view, and the root
        // tag's layout params are not applied until the view is attached.
        View view = inflater.inflate(R.layout.activity_update_widgets, null, false);
        // The root is cast to RelativeLayout, so a layout with a different root type fails here
        // with ClassCastException. The plain findViewById lookups are not checked and leave a
        // field null when an id is absent. Each panel, by contrast, goes through
        // WidgetsFragmentBinding.bind, which throws if any required child of that panel is
        // missing.
        return new ProgressListBinding((RelativeLayout) view, view.findViewById(R.id.add_widget_button),
                view.findViewById(R.id.widgets_list), WidgetsFragmentBinding.bind(view.findViewById(R.id.widgets_panel_a)),
                WidgetsFragmentBinding.bind(view.findViewById(R.id.widgets_panel_b)), view.findViewById(R.id.widgets_native_ad),
                view.findViewById(R.id.widgets_progress), view.findViewById(R.id.txt_widgets_back), view.findViewById(R.id.txt_widgets_done));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
