/*
 * Bundles many small no-argument callbacks into one Function0. The integer kind, chosen at
 * construction, fixes what each invoke() call does to the single captured target. Every branch
 * casts target to the type it expects, so a kind paired with the wrong target type fails with
 * ClassCastException only when invoke() runs. Several branches inflate a layout and build a
 * binding by resolving required child views in a fixed order. Others update adapter, layout,
 * modifier, focus or scroll state, register a file path, or forward to another call. Side-effect
 * branches return Unit.INSTANCE; the rest return a binding, Boolean, File or forwarded value.
 */
package app.ui.binding;

import M.Q0_2;
import M.c0_2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.FeedbackActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import app.binding.AdRecyclerBinding;
import app.binding.ProfileEditBinding;
import app.binding.SliderSettingsBinding;
import app.binding.InputDialogBinding;
import app.binding.SwitchSettingsBinding;
import app.binding.AdTextListBinding;
import app.binding.BlurredInfoBinding;
import app.binding.ComposeButtonsBinding;
import app.binding.WebViewBinding;
import app.home.DragItemAdapter;
import app.iconpack.IconCacheUtils;

import app.ui.binding.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import r0.Q_2;

import t0.V_2;

import u0.L_2;
import u0.Y_2;

import y.K_2;
import y.k0_2;

import z.g0_2;
import z.s0_2;
import z.z0_2;

/** Several merged lambda bodies; {@code kind} selects the one {@link #invoke()} runs on {@code target}. */
public final class BindingLambda extends Lambda<Object> implements Function0<Object> {

    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own case. Any other value,
     * including negatives, runs the default branch, which casts target to s0_2.
     */
    public final int kind;
    /**
     * The single object every branch reads. Its required runtime type depends on kind, and it is
     * cast again on every invoke() call rather than checked once up front.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a kind that does not match its target is only detected when
     * invoke() runs. The 0 passed to super is the arity reported for this Function0.
     */
    public BindingLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind. Every branch either returns or throws, so no case falls through into the
     * next. Each call repeats its branch in full: binding branches inflate a new view tree on
     * every run, and nothing is cached between calls.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Advances F only while it still matches I. With I = 3 and g() returning 3, h(4) is
            // called; if g() already returns 4, the branch does nothing. Whether a second call
            // then becomes a no-op depends on what h does to the value g() reports.
            case 0: {
                I_2 state = (I_2) this.target;
                int value = state.I;
                c0_2 createKeyList0 = state.F;
                // g() is called twice on a match, once for the comparison and once to build the
                // argument, so both reads must agree for the increment to be exactly one.
                if (value == createKeyList0.g()) {
                    createKeyList0.h(createKeyList0.g() + 1);
                }
                return Unit.INSTANCE;
            }
            // Rebuilds the adapter's working list from its differ and redraws every row.
            case 1: {
                DragItemAdapter dragItemAdapter = (DragItemAdapter) this.target;
                // The visible-count limit is recomputed from the adapter's context before any row
                // is rebound, so the notifyDataSetChanged call below runs with the new limit
                // already stored.
                dragItemAdapter.maxVisibleCount = IconCacheUtils.getGridItemCount(dragItemAdapter.context);
                List listCopy = dragItemAdapter.listDiffer.f;
                // items becomes a new ArrayList filled with the same element references. Later
                // edits to items therefore leave the list held in listDiffer.f untouched, and vice
                // versa, while the element objects themselves stay shared.
                dragItemAdapter.items = new ArrayList();
                dragItemAdapter.items.addAll(listCopy);
                // A whole-data change is reported rather than per-item changes, so every bound row
                // may be rebound regardless of how many entries actually differ.
                dragItemAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            // Returns field c of the target. Both casts throw ClassCastException if the target, or
            // that field, has another type.
            case 2:
                return (s8.y_2) ((f6.a_2) this.target).c;
            // Forwards to w0() on the target and returns its result unchanged.
            case 3:
                return ((n0.f_2) this.target).w0();
            case 4: {
                // View binding: each lookup records its id first, so a missing view is reported by name.
                View viewInflate = ((AppLibraryScreen) this.target).getLayoutInflater().inflate(2131558428, (ViewGroup) null, false);
                // The layout is inflated with a null parent and attachToRoot false. The returned
                // root therefore has no parent and no layout params from one, and attaching it is
                // left to whoever receives the binding.
                int i = 2131362143;
                // Lookup order only affects the error message. The first absent id is the one
                // reported, so when two views are missing only the earlier one is named.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362143);
                if (recyclerView != null) {
                    // The root is cast without a check. A root that is not a ConstraintLayout
                    // fails here with ClassCastException instead of the NullPointerException used
                    // for missing children.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    i = 2131362236;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362236);
                    if (materialTextView != null) {
                        i = 2131362311;
                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(viewInflate, 2131362311);
                        if (templateView != null) {
                            i = 2131362570;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362570);
                            if (materialTextView2 != null) {
                                i = 2131362597;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362597);
                                if (materialTextView3 != null) {
                                    // Reached only when all five children resolved. The binding
                                    // receives the root and every looked-up view, in an argument
                                    // order that differs from the lookup order.
                                    return new AdRecyclerBinding(constraintLayout, recyclerView, templateView, materialTextView, materialTextView2, materialTextView3);
                                }
                            }
                        }
                    }
                }
                // i holds the id of the lookup that returned null. getResourceName turns it into
                // the resource's name for the message, and would itself throw
                // Resources.NotFoundException for an id these resources do not know.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            }
            case 5: {
                // The same inflate-and-resolve pattern builds a ProfileEditBinding, with the root
                // cast to LinearLayout.
                View viewInflate2 = ((ChangeAppScreen) this.target).getLayoutInflater().inflate(2131558429, (ViewGroup) null, false);
                int i2 = 2131361914;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate2, 2131361914);
                if (shapeableImageView != null) {
                    i2 = 2131361924;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131361924);
                    if (materialTextView != null) {
                        i2 = 2131361967;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131361967);
                        if (materialTextView2 != null) {
                            i2 = 2131361968;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate2, 2131361968);
                            if (materialButton != null) {
                                i2 = 2131361974;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131361974);
                                if (materialTextView3 != null) {
                                    i2 = 2131362091;
                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate2, 2131362091);
                                    if (textInputEditText != null) {
                                        i2 = 2131362201;
                                        // This ConstraintLayout must exist but is not handed to
                                        // the binding. Removing it from the layout would still
                                        // make this branch throw.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, 2131362201)) != null) {
                                            i2 = 2131362242;
                                            // The root cast sits inside the chain, so a wrong root
                                            // type is only reported after the earlier lookups have
                                            // succeeded.
                                            LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
                                            // Another presence-only check: the divider is required
                                            // but not kept.
                                            if (((MaterialDivider) ViewBindings.findChildViewById(viewInflate2, 2131362242)) != null) {
                                                i2 = 2131362311;
                                                TemplateView templateView2 = (TemplateView) ViewBindings.findChildViewById(viewInflate2, 2131362311);
                                                if (templateView2 != null) {
                                                    i2 = 2131362396;
                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131362396);
                                                    if (materialTextView4 != null) {
                                                        i2 = 2131362597;
                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131362597);
                                                        if (materialTextView5 != null) {
                                                            // Ten views go to the binding. The ConstraintLayout
                                                            // and divider checked above are validated and then
                                                            // dropped.
                                                            return new ProfileEditBinding(linearLayout2, shapeableImageView, materialTextView, materialTextView2, materialButton, materialTextView3, textInputEditText, templateView2, materialTextView4, materialTextView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            }
            case 6: {
                // Resolves a layout holding three sliders into a SliderSettingsBinding. Several of
                // the ids checked below are presence-only and never reach the binding.
                View viewInflate3 = ((ChangeLayoutScreen) this.target).getLayoutInflater().inflate(2131558430, (ViewGroup) null, false);
                int i3 = 2131361967;
                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131361967);
                if (materialTextView6 != null) {
                    i3 = 2131361974;
                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131361974);
                    if (materialTextView7 != null) {
                        i3 = 2131362014;
                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362014)) != null) {
                            i3 = 2131362015;
                            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362015);
                            if (materialTextView8 != null) {
                                i3 = 2131362085;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate3, 2131362085);
                                if (recyclerView != null) {
                                    i3 = 2131362191;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362191)) != null) {
                                        i3 = 2131362217;
                                        // This inner ConstraintLayout is kept, unlike the
                                        // RelativeLayout checked next, which only has to be
                                        // present.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate3, 2131362217);
                                        if (constraintLayout != null) {
                                            i3 = 2131362219;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate3, 2131362219)) != null) {
                                                // The root is cast here, after some of its children
                                                // have already been found.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate3;
                                                i3 = 2131362273;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362273)) != null) {
                                                    i3 = 2131362274;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362274)) != null) {
                                                        i3 = 2131362403;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362403)) != null) {
                                                            i3 = 2131362404;
                                                            MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362404);
                                                            if (materialTextView9 != null) {
                                                                i3 = 2131362449;
                                                                Slider slider = (Slider) ViewBindings.findChildViewById(viewInflate3, 2131362449);
                                                                if (slider != null) {
                                                                    // Each slider id is resolved separately. An element
                                                                    // of another class under one of these ids throws
                                                                    // ClassCastException before the null check is
                                                                    // reached.
                                                                    i3 = 2131362451;
                                                                    Slider slider2 = (Slider) ViewBindings.findChildViewById(viewInflate3, 2131362451);
                                                                    if (slider2 != null) {
                                                                        i3 = 2131362452;
                                                                        Slider slider3 = (Slider) ViewBindings.findChildViewById(viewInflate3, 2131362452);
                                                                        if (slider3 != null) {
                                                                            i3 = 2131362459;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362459)) != null) {
                                                                                i3 = 2131362460;
                                                                                MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362460);
                                                                                if (materialTextView10 != null) {
                                                                                    i3 = 2131362553;
                                                                                    MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362553);
                                                                                    if (materialTextView11 != null) {
                                                                                        i3 = 2131362554;
                                                                                        MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362554);
                                                                                        if (materialTextView12 != null) {
                                                                                            i3 = 2131362597;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362597)) != null) {
                                                                                                // The root ConstraintLayout is passed twice, once as
                                                                                                // the binding root and once in a later slot, so both
                                                                                                // binding fields refer to the same view object.
                                                                                                return new SliderSettingsBinding(constraintLayout2, materialTextView6, materialTextView7, materialTextView8, recyclerView, constraintLayout, constraintLayout2, materialTextView9, slider, slider2, slider3, materialTextView10, materialTextView11, materialTextView12);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            }
            case 7: {
                // Builds an InputDialogBinding. The app bar, two text views and a RelativeLayout
                // are checked for presence only.
                View viewInflate4 = ((FeedbackActivity) this.target).getLayoutInflater().inflate(2131558431, (ViewGroup) null, false);
                int i4 = 2131361928;
                if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate4, 2131361928)) != null) {
                    i4 = 2131361979;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate4, 2131361979);
                    if (materialButton2 != null) {
                        i4 = 2131362094;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate4, 2131362094);
                        if (textInputEditText2 != null) {
                            i4 = 2131362435;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate4, 2131362435);
                            if (appCompatImageView != null) {
                                i4 = 2131362519;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate4, 2131362519);
                                if (textInputLayout != null) {
                                    i4 = 2131362532;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate4, 2131362532)) != null) {
                                        i4 = 2131362547;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate4, 2131362547)) != null) {
                                            i4 = 2131362570;
                                            MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate4, 2131362570);
                                            if (materialTextView12 != null) {
                                                i4 = 2131362601;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate4, 2131362601)) != null) {
                                                    // The root is cast to RelativeLayout only at
                                                    // construction time, after every child lookup has
                                                    // succeeded.
                                                    return new InputDialogBinding((RelativeLayout) viewInflate4, materialButton2, textInputEditText2, appCompatImageView, textInputLayout, materialTextView12);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
            }
            case 8: {
                // Builds a SwitchSettingsBinding from three switches, an image, the native-ad
                // TemplateView, a slider and three text views. Two dividers, a card, a
                // RelativeLayout and several labels must exist but are discarded.
                View viewInflate5 = ((GeneralSettingActivity) this.target).getLayoutInflater().inflate(2131558432, (ViewGroup) null, false);
                int i5 = 2131361938;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(viewInflate5, 2131361938);
                if (materialSwitch != null) {
                    i5 = 2131362000;
                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362000)) != null) {
                        i5 = 2131362118;
                        MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewBindings.findChildViewById(viewInflate5, 2131362118);
                        if (materialSwitch2 != null) {
                            i5 = 2131362145;
                            MaterialSwitch materialSwitch3 = (MaterialSwitch) ViewBindings.findChildViewById(viewInflate5, 2131362145);
                            if (materialSwitch3 != null) {
                                i5 = 2131362168;
                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate5, 2131362168);
                                if (shapeableImageView2 != null) {
                                    i5 = 2131362193;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362193)) != null) {
                                        i5 = 2131362205;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate5, 2131362205)) != null) {
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate5;
                                            i5 = 2131362242;
                                            if (((MaterialDivider) ViewBindings.findChildViewById(viewInflate5, 2131362242)) != null) {
                                                i5 = 2131362243;
                                                if (((MaterialDivider) ViewBindings.findChildViewById(viewInflate5, 2131362243)) != null) {
                                                    i5 = 2131362245;
                                                    if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate5, 2131362245)) != null) {
                                                        i5 = 2131362311;
                                                        TemplateView templateView3 = (TemplateView) ViewBindings.findChildViewById(viewInflate5, 2131362311);
                                                        if (templateView3 != null) {
                                                            i5 = 2131362450;
                                                            Slider slider4 = (Slider) ViewBindings.findChildViewById(viewInflate5, 2131362450);
                                                            if (slider4 != null) {
                                                                i5 = 2131362569;
                                                                MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362569);
                                                                if (materialTextView14 != null) {
                                                                    i5 = 2131362570;
                                                                    MaterialTextView materialTextView15 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362570);
                                                                    if (materialTextView15 != null) {
                                                                        i5 = 2131362588;
                                                                        MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362588);
                                                                        if (materialTextView16 != null) {
                                                                            i5 = 2131362601;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate5, 2131362601)) != null) {
                                                                                // Argument order follows the binding's constructor,
                                                                                // not the lookup order. The root comes first even
                                                                                // though it was cast midway through the chain.
                                                                                return new SwitchSettingsBinding(constraintLayout3, materialSwitch, materialSwitch2, materialSwitch3, shapeableImageView2, templateView3, slider4, materialTextView14, materialTextView15, materialTextView16);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i5)));
            }
            case 9: {
                // Produces an AdTextListBinding. The recycler view is resolved before the root
                // cast, and the last text-view id is required but not kept.
                View viewInflate6 = ((HiddenAppScreen) this.target).getLayoutInflater().inflate(2131558433, (ViewGroup) null, false);
                int i7 = 2131362111;
                MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate6, 2131362111);
                if (materialTextView17 != null) {
                    i7 = 2131362143;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate6, 2131362143);
                    if (recyclerView2 != null) {
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) viewInflate6;
                        i7 = 2131362311;
                        TemplateView templateView4 = (TemplateView) ViewBindings.findChildViewById(viewInflate6, 2131362311);
                        if (templateView4 != null) {
                            i7 = 2131362325;
                            MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate6, 2131362325);
                            if (materialTextView18 != null) {
                                i7 = 2131362570;
                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate6, 2131362570);
                                if (materialTextView19 != null) {
                                    i7 = 2131362601;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate6, 2131362601)) != null) {
                                        // The two text views found before and after the recycler
                                        // view are passed in lookup order, after the recycler view
                                        // and template.
                                        return new AdTextListBinding(constraintLayout4, recyclerView2, templateView4, materialTextView17, materialTextView18, materialTextView19);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(i7)));
            }
            case 10: {
                // The longest chain. Four cards, two images and many labels are validated for
                // presence only, while the kept views feed a BlurredInfoBinding.
                View viewInflate7 = ((SettingsActivity) this.target).getLayoutInflater().inflate(2131558436, (ViewGroup) null, false);
                int i8 = 2131361986;
                if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate7, 2131361986)) != null) {
                    i8 = 2131361987;
                    if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate7, 2131361987)) != null) {
                        i8 = 2131361988;
                        if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate7, 2131361988)) != null) {
                            i8 = 2131361989;
                            if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate7, 2131361989)) != null) {
                                i8 = 2131362172;
                                if (((ShapeableImageView) ViewBindings.findChildViewById(viewInflate7, 2131362172)) != null) {
                                    i8 = 2131362173;
                                    if (((ShapeableImageView) ViewBindings.findChildViewById(viewInflate7, 2131362173)) != null) {
                                        i8 = 2131362192;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362192)) != null) {
                                            i8 = 2131362204;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate7, 2131362204);
                                            if (constraintLayout5 != null) {
                                                // The root is cast to RelativeLayout between
                                                // lookups; it is later passed to the binding twice.
                                                RelativeLayout relativeLayout = (RelativeLayout) viewInflate7;
                                                i8 = 2131362215;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate7, 2131362215);
                                                if (scrollView != null) {
                                                    i8 = 2131362246;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362246)) != null) {
                                                        i8 = 2131362311;
                                                        TemplateView templateView5 = (TemplateView) ViewBindings.findChildViewById(viewInflate7, 2131362311);
                                                        if (templateView5 != null) {
                                                            i8 = 2131362550;
                                                            // The blur view is typed as BlurView, so an element
                                                            // of another class under this id fails the cast
                                                            // before the null check.
                                                            BlurView blurView = (BlurView) ViewBindings.findChildViewById(viewInflate7, 2131362550);
                                                            if (blurView != null) {
                                                                i8 = 2131362567;
                                                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362567);
                                                                if (materialTextView19 != null) {
                                                                    i8 = 2131362571;
                                                                    MaterialTextView materialTextView20 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362571);
                                                                    if (materialTextView20 != null) {
                                                                        i8 = 2131362574;
                                                                        MaterialTextView materialTextView21 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362574);
                                                                        if (materialTextView21 != null) {
                                                                            i8 = 2131362575;
                                                                            MaterialTextView materialTextView22 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362575);
                                                                            if (materialTextView22 != null) {
                                                                                i8 = 2131362576;
                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362576)) != null) {
                                                                                    i8 = 2131362579;
                                                                                    MaterialTextView materialTextView23 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362579);
                                                                                    if (materialTextView23 != null) {
                                                                                        i8 = 2131362581;
                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362581)) != null) {
                                                                                            i8 = 2131362583;
                                                                                            MaterialTextView materialTextView24 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362583);
                                                                                            if (materialTextView24 != null) {
                                                                                                i8 = 2131362584;
                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362584)) != null) {
                                                                                                    i8 = 2131362585;
                                                                                                    MaterialTextView materialTextView25 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362585);
                                                                                                    if (materialTextView25 != null) {
                                                                                                        i8 = 2131362587;
                                                                                                        MaterialTextView materialTextView26 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362587);
                                                                                                        if (materialTextView26 != null) {
                                                                                                            i8 = 2131362589;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362589)) != null) {
                                                                                                                i8 = 2131362590;
                                                                                                                MaterialTextView materialTextView27 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362590);
                                                                                                                if (materialTextView27 != null) {
                                                                                                                    i8 = 2131362591;
                                                                                                                    MaterialTextView materialTextView28 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362591);
                                                                                                                    if (materialTextView28 != null) {
                                                                                                                        i8 = 2131362595;
                                                                                                                        MaterialTextView materialTextView29 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362595);
                                                                                                                        if (materialTextView29 != null) {
                                                                                                                            i8 = 2131362596;
                                                                                                                            MaterialTextView materialTextView30 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362596);
                                                                                                                            if (materialTextView30 != null) {
                                                                                                                                i8 = 2131362601;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362601)) != null) {
                                                                                                                                    i8 = 2131362602;
                                                                                                                                    MaterialTextView materialTextView31 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362602);
                                                                                                                                    if (materialTextView31 != null) {
                                                                                                                                        i8 = 2131362603;
                                                                                                                                        MaterialTextView materialTextView32 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362603);
                                                                                                                                        if (materialTextView32 != null) {
                                                                                                                                            i8 = 2131362610;
                                                                                                                                            MaterialTextView materialTextView33 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362610);
                                                                                                                                            if (materialTextView33 != null) {
                                                                                                                                                i8 = 2131362612;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362612)) != null) {
                                                                                                                                                    i8 = 2131362613;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate7, 2131362613)) != null) {
                                                                                                                                                        // Twenty-one arguments, with relativeLayout given
                                                                                                                                                        // first and third. Many arguments share the
                                                                                                                                                        // MaterialTextView type, so a swapped pair would
                                                                                                                                                        // still compile; the order must match the binding
                                                                                                                                                        // constructor exactly.
                                                                                                                                                        return new BlurredInfoBinding(relativeLayout, constraintLayout5, relativeLayout, scrollView, templateView5, blurView, materialTextView19, materialTextView20, materialTextView21, materialTextView22, materialTextView23, materialTextView24, materialTextView25, materialTextView26, materialTextView27, materialTextView28, materialTextView29, materialTextView30, materialTextView31, materialTextView32, materialTextView33);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other binding branches, a missing view always ends in
                // NullPointerException naming the id stored last in i8.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(i8)));
            }
            case 11: {
                // Produces a ComposeButtonsBinding holding a ComposeView, an image and two
                // buttons. A second image and two labels are checked but not kept.
                View viewInflate8 = ((WallpaperScreen) this.target).getLayoutInflater().inflate(2131558439, (ViewGroup) null, false);
                int i9 = 2131362016;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate8, 2131362016);
                if (composeView != null) {
                    i9 = 2131362164;
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate8, 2131362164);
                    if (shapeableImageView3 != null) {
                        i9 = 2131362169;
                        if (((ShapeableImageView) ViewBindings.findChildViewById(viewInflate8, 2131362169)) != null) {
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) viewInflate8;
                            i9 = 2131362572;
                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewInflate8, 2131362572);
                            if (materialButton3 != null) {
                                i9 = 2131362600;
                                MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(viewInflate8, 2131362600);
                                if (materialButton4 != null) {
                                    i9 = 2131362607;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate8, 2131362607)) != null) {
                                        i9 = 2131362609;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate8, 2131362609)) != null) {
                                            // The root is cast to ConstraintLayout after the first
                                            // three lookups, so an earlier missing child is
                                            // reported before a wrong root type.
                                            return new ComposeButtonsBinding(constraintLayout6, composeView, shapeableImageView3, materialButton3, materialButton4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate8.getResources().getResourceName(i9)));
            }
            case 12: {
                // Resolves the web-view layout. The app bar must exist, but only the progress bar,
                // toolbar and WebView are kept, with the root cast to CoordinatorLayout.
                View viewInflate9 = ((WebViewActivity) this.target).getLayoutInflater().inflate(2131558441, (ViewGroup) null, false);
                int i10 = 2131361928;
                if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate9, 2131361928)) != null) {
                    i10 = 2131362384;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate9, 2131362384);
                    if (progressBar != null) {
                        i10 = 2131362547;
                        // This id also appears as a RelativeLayout in the InputDialogBinding
                        // branch. Lookups search only the tree just inflated, so the two uses do
                        // not collide.
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate9, 2131362547);
                        if (materialToolbar != null) {
                            i10 = 2131362637;
                            WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate9, 2131362637);
                            if (webView != null) {
                                return new WebViewBinding((CoordinatorLayout) viewInflate9, progressBar, materialToolbar, webView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate9.getResources().getResourceName(i10)));
            }
            // Returns the captured target itself without a cast, so this branch accepts any
            // target, including null.
            case 13:
                return this.target;
            case 14: {
                // a() is called anew on each invocation, so the state read below is whatever the
                // target returns now.
                r0.y_2 subcomposeState = ((Q_2) this.target).a();
                androidx.compose.ui.node.a_2 rootNode = subcomposeState.x;
                // Compares K with the current child count of x. With K = 2 and three entries in
                // n(), every value in map C gets its d flag set. Equal counts leave everything
                // untouched.
                int size = rootNode.n().size();
                if (subcomposeState.K != size) {
                    // Only the map's values are changed. No entry is added or removed during the
                    // walk, so the iterator stays valid.
                    Iterator iterIterator = subcomposeState.C.entrySet().iterator();
                    while (iterIterator.hasNext()) {
                        ((r0.q_2) ((Map.Entry) iterIterator.next()).getValue()).d = true;
                    }
                    // Guarded by T.d on the root, so the static O is only called, with false and
                    // 3, while that flag is false.
                    if (!rootNode.T.d) {
                        androidx.compose.ui.node.a_2.O(rootNode, false, 3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Flushes two pairs of index-aligned vectors, d with e and b with c, into one HashSet,
            // then calls y0() on each collected element.
            case 15: {
                s0.d_2 manager = (s0.d_2) this.target;
                // f is cleared before the sweep starts, so any code run during the sweep that
                // reads f sees false.
                manager.f = false;
                // Collecting into a HashSet means an element reached through several entries gets
                // y0() once, not once per entry. The set's iteration order is unspecified, so y0()
                // calls come in no fixed order.
                HashSet hashSet = new HashSet();
                O.h_2 nodes = manager.d;
                int nodeCount = nodes.z;
                // Keys are read from e.x at the same index as the item from d, so the two vectors
                // must be kept in step. A key array shorter than d's count would throw
                // ArrayIndexOutOfBoundsException.
                O.h_2 nodeKeys = manager.e;
                // The count check comes before the do-while, because the loop body would otherwise
                // read index 0 of an empty vector.
                if (nodeCount > 0) {
                    Object[] nodeItems = nodes.x;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a_2 layoutNode = (androidx.compose.ui.node.a_2) nodeItems[index];
                        s0.h_2 key = (s0.h_2) nodeKeys.x[index];
                        // For entries of d, the node handed on is S.C of the item rather than the
                        // item itself, and it is handed on only when its J flag is set.
                        Y.n_2 head = (Y.n_2) layoutNode.S.C;
                        if (head.J) {
                            s0.d_2.b(head, key, hashSet);
                        }
                        index++;
                    } while (index < nodeCount);
                }
                // i() is called on both vectors after the loop, whether or not they held entries.
                nodes.i();
                nodeKeys.i();
                // The second pair is handled the same way, except that each item of b is used
                // directly, cast to t0.c_2, instead of going through S.C.
                O.h_2 modifiers = manager.b;
                int modifierCount = modifiers.z;
                O.h_2 modifierKeys = manager.c;
                if (modifierCount > 0) {
                    Object[] modifierItems = modifiers.x;
                    int index = 0;
                    do {
                        Y.n_2 modifierNode = (t0.c_2) modifierItems[index];
                        s0.h_2 key = (s0.h_2) modifierKeys.x[index];
                        if (modifierNode.J) {
                            s0.d_2.b(modifierNode, key, hashSet);
                        }
                        index++;
                    } while (index < modifierCount);
                }
                modifiers.i();
                modifierKeys.i();
                // y0() runs only after both loops have finished and both vector pairs have had i()
                // called, so no element is notified partway through the sweep.
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((t0.c_2) it.next()).y0();
                }
                return Unit.INSTANCE;
            }
            // Sets o.S on the target's T. When p is present, p.O is set as well; a null p is
            // skipped rather than dereferenced.
            case 16: {
                t0.J_2 layoutDelegate = ((androidx.compose.ui.node.a_2) this.target).T;
                layoutDelegate.o.S = true;
                t0.G_2 lookaheadDelegate = layoutDelegate.p;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.O = true;
                }
                return Unit.INSTANCE;
            }
            // Four passes over the children of b0.a, split around one call to l().e0().d().
            case 17: {
                t0.H_2 measureDelegate = (t0.H_2) this.target;
                t0.J_2 layoutDelegate = measureDelegate.b0;
                // k is reset to 0 before the first pass.
                layoutDelegate.k = 0;
                O.h_2 children = layoutDelegate.a.t();
                int childCount = children.z;
                if (childCount > 0) {
                    Object[] items = children.x;
                    int index = 0;
                    do {
                        // Pass one saves each child's E into D, then sets E to Integer.MAX_VALUE
                        // and P to false. A child with E = 5 ends with D = 5 and E = MAX_VALUE. D
                        // must be written before E is overwritten, or the earlier value is lost.
                        t0.H_2 childDelegate = ((androidx.compose.ui.node.a_2) items[index]).T.o;
                        childDelegate.D = childDelegate.E;
                        childDelegate.E = Integer.MAX_VALUE;
                        childDelegate.P = false;
                        // Only an H of 2 is moved to 3; any other value is left as it is.
                        if (childDelegate.H == 2) {
                            childDelegate.H = 3;
                        }
                        index++;
                    } while (index < childCount);
                }
                t0.J_2 currentDelegate = measureDelegate.b0;
                // Pass two clears Q.d on every child before the d() call below.
                O.h_2 children2 = currentDelegate.a.t();
                int childCount2 = children2.z;
                if (childCount2 > 0) {
                    Object[] items = children2.x;
                    int index = 0;
                    do {
                        ((androidx.compose.ui.node.a_2) items[index]).T.o.Q.d = false;
                        index++;
                    } while (index < childCount2);
                }
                // The children are walked again after this call, so the next two passes see
                // whatever this call left in their q() and Q.d.
                measureDelegate.l().e0().d();
                androidx.compose.ui.node.a_2 parentNode = currentDelegate.a;
                O.h_2 children3 = parentNode.t();
                int childCount3 = children3.z;
                if (childCount3 > 0) {
                    Object[] items = children3.x;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) items[index];
                        // Pass three compares the saved D with q(). With D = 5 and q() = 2, H()
                        // and w() are called on the parent; with D = 5 and q() = 5, nothing
                        // happens. Several mismatching children call H() and w() several times.
                        if (child.T.o.D != child.q()) {
                            parentNode.H();
                            parentNode.w();
                            // A child whose q() now reports Integer.MAX_VALUE also gets c0() on
                            // its o delegate.
                            if (child.q() == Integer.MAX_VALUE) {
                                child.T.o.c0();
                            }
                        }
                        index++;
                    } while (index < childCount3);
                }
                O.h_2 children4 = parentNode.t();
                int childCount4 = children4.z;
                if (childCount4 > 0) {
                    Object[] items = children4.x;
                    int index = 0;
                    do {
                        // Pass four copies Q.d into Q.e for each child, so e records the value
                        // left after d() ran.
                        t0.D_2 alignmentLines = ((androidx.compose.ui.node.a_2) items[index]).T.o.Q;
                        alignmentLines.e = alignmentLines.d;
                        index++;
                    } while (index < childCount4);
                }
                return Unit.INSTANCE;
            }
            // Passes q of the target to d() on the object returned by a(), called on the same
            // target.
            case 18: {
                t0.J_2 layoutDelegate = (t0.J_2) this.target;
                layoutDelegate.a().d(layoutDelegate.q);
                return Unit.INSTANCE;
            }
            // Calls D0() on H of the target when H is set; a null H makes this branch a no-op.
            case 19: {
                V_2 wrapped = ((V_2) this.target).H;
                if (wrapped != null) {
                    wrapped.D0();
                }
                return Unit.INSTANCE;
            }
            // Hands the static V_2.Y to the target callback. The callback's return value is
            // dropped and Unit is returned instead.
            case 20: {
                e0.D_2 defaults = V_2.Y;
                ((Function1) this.target).invoke(defaults);
                return Unit.INSTANCE;
            }
            case 21: {
                // x of the target is cast to Function0 and run. A null x passes the cast and then
                // fails with NullPointerException on invoke; its result is discarded.
                Function0 callback = (Function0) ((i8.s_2) this.target).x;
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Forwards q() of the target to the static m and returns its result.
            case 22:
                return x.e_2.m(((s8.y_2) this.target).q());
            case 23: {
                // The file comes from calling supplier x on each invocation, so the check below
                // uses whatever x returns now.
                File file = (File) ((x1.F_2) this.target).x.invoke();
                // Only the absolute path is compared. It does not resolve symbolic links or ".."
                // segments, so "a/../b" and "b" count as different files here.
                String absolutePath = file.getAbsolutePath();
                // The check and the insert run under the shared H monitor, so two threads
                // registering the same path cannot both pass the contains test. H and G are
                // static, so the guard covers every F_2 instance.
                synchronized (x1.F_2.H) {
                    Set set = x1.F_2.G;
                    // A path already present throws IllegalStateException before anything is
                    // added, leaving the set unchanged.
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    i8.i_2.d("it", absolutePath);
                    // The path stays in G after this returns. Nothing in this branch removes it,
                    // so a later invocation for the same absolute path throws.
                    set.add(absolutePath);
                }
                return file;
            }
            case 24: {
                // Returns true at once when the value stored under key c is true; otherwise the
                // answer depends on the view's ancestors.
                s0.h_2 key = androidx.compose.foundation.gestures.a_2.c;
                y.v_2 properties = (y.v_2) this.target;
                boolean delayPressed = true;
                if (!((Boolean) properties.d(key))) {
                    int ignored = y.y_2.b;
                    // The view is taken from the properties through L_2.f. The walk starts at its
                    // parent, so the view's own shouldDelayChildPressedState is never asked.
                    ViewParent parent = ((View) t0.f_2.p(properties, L_2.f)).getParent();
                    // Walk up the view tree until a parent asks to delay child pressed state.
                    while (true) {
                        // A null parent, or one that is not a ViewGroup such as the object at the
                        // top of an attached window's hierarchy, ends the walk with false. The
                        // first ViewGroup that answers true ends it with true.
                        if (parent == null || !(parent instanceof ViewGroup)) {
                            delayPressed = false;
                            break;
                        }
                        ViewGroup viewGroup = (ViewGroup) parent;
                        if (viewGroup.shouldDelayChildPressedState()) {
                            break;
                        }
                        parent = viewGroup.getParent();
                    }
                }
                return delayPressed;
            }
            case 25: {
                // Searches for a c0.k node starting from x of the target. The result comes from
                // Q4.a_2.I when w0().a is true, otherwise from Y8.b_2.s with 7 and c0.e_2.B. If no
                // c0.k is found, false is returned.
                Y.n_2 owner = (K_2) this.target;
                Y.n_2 node = owner.x;
                O.h_2 pending = null;
                boolean result = false;
                // Each pass handles node. A c0.k ends the loop at once. A t0.m_2 with bit 0x400 in
                // z_3 is replaced by its matching delegates. Any other node is replaced by
                // t0.f_2.f(pending). Once node is null, the search turns to the children of x.
                while (true) {
                    c0.e_2 direction = c0.e_2.B;
                    if (node == null) {
                        Y.n_2 root = owner.x;
                        // The child search requires J on x; an x without it makes this branch
                        // throw IllegalStateException.
                        if (!root.J) {
                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                        }
                        // branches starts with a 16-slot array. Entries are taken from its last
                        // index, z - 1, and new ones are added through b.
                        O.h_2 branches = new O.h_2(new Y.n_2[16]);
                        Y.n_2 firstChild = root.C;
                        // When x has no C, t0.f_2.b fills branches from x itself; otherwise C is
                        // the single starting entry.
                        if (firstChild == null) {
                            t0.f_2.b(branches, root);
                        } else {
                            branches.b(firstChild);
                        }
                        search:
                        while (branches.n()) {
                            Y.n_2 branch = (Y.n_2) branches.p(branches.z - 1);
                            // A branch without bit 0x400 in A is not scanned along its C chain.
                            // t0.f_2.b is called with it instead, and the loop moves to the next
                            // entry.
                            if ((branch.A & 0x400) == 0) {
                                t0.f_2.b(branches, branch);
                                continue;
                            }
                            // Along the C chain, the first node with bit 0x400 in z_3 is resolved
                            // through its delegates. The break after that resolution ends the
                            // chain even when no c0.k was found there.
                            for (; branch != null; branch = branch.C) {
                                if ((branch.z_3 & 0x400) != 0) {
                                    O.h_2 delegates = null;
                                    while (branch != null) {
                                        if (branch instanceof c0.k) {
                                            c0.k focusTarget = (c0.k) branch;
                                            // Finding a c0.k here computes the result and leaves
                                            // the whole search through the labelled break.
                                            result = focusTarget.w0().a ? Q4.a_2.I(focusTarget) : Y8.b_2.s(focusTarget, 7, direction);
                                            break search;
                                        }
                                        if ((branch.z_3 & 0x400) != 0 && branch instanceof t0.m_2) {
                                            Y.n_2 delegate = ((t0.m_2) branch).L;
                                            // With one matching delegate, the branch becomes that
                                            // delegate and the loop continues. With two, say d1
                                            // then d2, d1 is pushed when d2 is found, d2 follows,
                                            // and branch is cleared so the next node comes from
                                            // t0.f_2.f(delegates).
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.C) {
                                                if ((delegate.z_3 & 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = new O.h_2(new Y.n_2[16]);
                                                        }
                                                        if (branch != null) {
                                                            delegates.b(branch);
                                                            branch = null;
                                                        }
                                                        delegates.b(delegate);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        branch = t0.f_2.f(delegates);
                                    }
                                    break;
                                }
                            }
                        }
                        // Whether or not a c0.k turned up, the outer loop ends after the child
                        // search. result keeps its initial false when nothing matched.
                        break;
                    }
                    if (!(node instanceof c0.k)) {
                        // Mirrors the delegate fan-out of the child search, storing extra matches
                        // in pending. pending is created with a 16-slot array only when a second
                        // match first appears.
                        if ((node.z_3 & 0x400) != 0 && node instanceof t0.m_2) {
                            Y.n_2 delegate = ((t0.m_2) node).L;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.C) {
                                if ((delegate.z_3 & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new O.h_2(new Y.n_2[16]);
                                        }
                                        if (node != null) {
                                            pending.b(node);
                                            node = null;
                                        }
                                        pending.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // Nodes without a matching delegate chain, and nodes that fanned out to
                        // several delegates, take their successor from t0.f_2.f(pending).
                        node = t0.f_2.f(pending);
                        continue;
                    }
                    c0.k focusTarget = (c0.k) node;
                    // w0().a chooses between the two result calls; the constant 7 and direction B
                    // go to the second unchanged.
                    if (focusTarget.w0().a) {
                        result = Q4.a_2.I(focusTarget);
                    } else {
                        result = Y8.b_2.s(focusTarget, 7, direction);
                    }
                    break;
                }
                return result;
            }
            // Runs P of the target and returns its value cast to Boolean. A result of another type
            // throws ClassCastException.
            case 26:
                return (Boolean) ((z.L_2) this.target).P.invoke();
            // Works through requests from the end of O.a. The last entry's a supplies bounds. The
            // entry is removed and its continuation b resumed with Unit when the bounds are null
            // or y0 accepts them with T.
            case 27: {
                z.p_2 requester = (z.p_2) this.target;
                o0.g_2 requests = requester.O;
                Unit unit;
                while (true) {
                    boolean hasRequests = requests.a.n();
                    unit = Unit.INSTANCE;
                    if (!hasRequests) {
                        break;
                    }
                    O.h_2 queue = requests.a;
                    // Reached only when n() returned true and m() also returns true; it then
                    // throws NoSuchElementException with the message shown.
                    if (queue.m()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    int last = queue.z - 1;
                    // Entries are read before removal. Bounds come from x[z - 1], and p(z - 1) is
                    // called only once the entry is accepted, so p is never called for a rejected
                    // entry.
                    d0.d_2 bounds = (d0.d_2) ((z.m_2) queue.x[last]).a.invoke();
                    // The first entry whose non-null bounds y0 rejects stops the loop, so entries
                    // below it are not examined even if they would pass. With a null top and a
                    // rejected second entry, only the top is resumed.
                    if (bounds != null && !requester.y0(bounds, requester.T)) {
                        break;
                    }
                    ((z.m_2) queue.p(queue.z - 1)).b.resumeWith(unit);
                }
                // S is cleared only when x0() yields bounds that y0 accepts with T; null bounds
                // leave S set.
                if (requester.S) {
                    d0.d_2 bounds = requester.x0();
                    if (bounds != null && requester.y0(bounds, requester.T)) {
                        requester.S = false;
                    }
                }
                // V.e is updated with w0(requester) on every call, whether or not any request was
                // resumed.
                float offset = z.p_2.w0(requester);
                requester.V.e = offset;
                return unit;
            }
            // Returns true if any of three checks holds: a.b() is true, g holds true, or c is
            // present and c.a() is true. For example, false, false and a null c give false, while
            // false, false and c.a() true give true.
            case 28: {
                z0_2 state = ((g0_2) this.target).M;
                boolean result = true;
                // g is read only when a.b() is false, and c only when both earlier checks fail.
                if (!state.a.b() && !((Boolean) state.g.getValue())) {
                    k0_2 delegate = state.c;
                    if (delegate == null || !delegate.a()) {
                        result = false;
                    }
                }
                return result;
            }
            // Every kind outside 0 to 28 lands here. The target is cast to s0_2 and passed with
            // Y_2.e to t0.f_2.p, whose result is discarded.
            default: {
                Q0_2 local = Y_2.e;
                t0.f_2.p((s0_2) this.target, local);
                return Unit.INSTANCE;
            }
        }
    }
}
