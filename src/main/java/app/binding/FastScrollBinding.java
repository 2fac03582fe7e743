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
import h2.a_2;

/**
 * Holds one layout's views, rooted at an InsettableFrameLayout. Fields are final and set only in
 * the constructor.
 */
public final class FastScrollBinding implements a_2 {
    public final InsettableFrameLayout rootView;

    public final IndexFastScrollRecyclerView indexFastScrollRecyclerView;

    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so any widget-specific method needs a cast.
     */
    public final View view;
    public final BlurView blurView;
    public final MaterialTextView textView;
    public final FrameLayout frameLayout2;
    /**
     * Stored separately from rootView even though both have the same type. Nothing here checks
     * whether they are the same object.
     */
    public final InsettableFrameLayout insettableFrameLayout;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    public final SmartRefreshLayout smartRefreshLayout;
    public final BlissInput blissInput;
    public final RelativeLayout relativeLayout3;

    /**
     * Several types repeat: two FrameLayouts, two InsettableFrameLayouts and three
     * RelativeLayouts. A swapped argument therefore still compiles, so keep the argument order
     * aligned with the field names.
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
    }

    @Override
    public final View e() {
        return rootView;
    }

}
