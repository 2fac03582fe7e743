/*
 * Runs one of several zero-argument bodies on a single captured target, chosen by kind each time
 * invoke is called. Kind 1 updates a drag-item adapter's grid limit and item list, then returns
 * Unit. Kinds 4 to 12 each inflate a fixed layout through the target screen's layout inflater.
 * Each then looks up the required child views by id in a set order and returns a new binding
 * object holding them, or throws NullPointerException naming the first id that was not found. Any
 * other kind throws IllegalArgumentException. Both fields are final and nothing is cached, so
 * every call repeats the whole body.
 */
package app.ui.binding;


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






/** Several merged lambda bodies; {@code kind} selects the one {@link #invoke()} runs on {@code target}. */
public final class BindingLambda extends Lambda<Object> implements Function0<Object> {

    /**
     * kind 0 to 28 picks a body, and any other value, negatives included, runs the default body.
     * Each body casts target to its own type, so a mismatched pair throws ClassCastException on
     * the first invoke.
     */
    public final int kind;
    /**
     * The receiver of the selected body: a DragItemAdapter for kind 1, and for kinds 4 to 12 the
     * screen whose layout inflater is used. A null target passes the cast but fails at the first
     * member access. That NullPointerException carries no view id, unlike the missing-view message
     * the binding kinds build.
     */
    public final Object target;

    /**
     * Arity 0 matches Function0, since invoke takes no arguments.
     */
    public BindingLambda(int kind, Object target) {
        super(0);
        // Neither value is checked here. A kind with no body, or a target of the wrong type, is
        // only detected when invoke runs, not when the object is built.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Overrides Function0.invoke. The Object result is Unit.INSTANCE for kind 1 and a freshly
     * built binding for kinds 4 to 12, so each caller casts it to the type its own kind produces.
     */
    @Override
    public final Object invoke() {
        // Only kinds 1 and 4 to 12 have bodies here. Kinds 0, 2 and 3, every kind from 13 upward,
        // and all negatives fall to default and throw. In every binding kind the lookups run in
        // ascending id order, so the id reported is the smallest of that kind's ids that is
        // absent. For example, if the second and fifth lookups both fail, the second id is named.
        switch (this.kind) {
            // This kind only mutates the adapter and produces no view objects. It can run
            // repeatedly: each call recomputes the limit and replaces the list again.
            case 1: {
                // The cast is the first statement, so a target of another type throws
                // ClassCastException before either field of the adapter is changed.
                DragItemAdapter dragItemAdapter = (DragItemAdapter) this.target;
                // maxVisibleCount is recomputed from the current context before the list is
                // rebuilt, so the rebind sees the new grid size.
                dragItemAdapter.maxVisibleCount = IconCacheUtils.getGridItemCount(dragItemAdapter.context);
                // The current list is read after maxVisibleCount has been updated and before items
                // is replaced. By the time the adapter is notified, both the new limit and the new
                // list are in place.
                List listCopy = dragItemAdapter.listDiffer.getCurrentList();
                // items becomes a new ArrayList filled from listDiffer.f. Later edits to items do
                // not change the differ's list, though the elements themselves are shared.
                dragItemAdapter.items = new ArrayList();
                // items is replaced by a new list instead of being cleared and refilled. Code that
                // still holds the previous items reference keeps seeing its old contents. If the
                // differ's current list is empty, items becomes an empty list.
                dragItemAdapter.items.addAll(listCopy);
                // A full data-set change rebinds every visible row rather than animating
                // individual moves.
                dragItemAdapter.notifyDataSetChanged();
                // Unit.INSTANCE lets this body satisfy Function0 for Kotlin callers that expect
                // Unit. Nothing the caller could use is returned for this kind.
                return Unit.INSTANCE;
            }
            // Builds the AppLibraryScreen binding from five child lookups. All five views are
            // handed to the binding, and none is checked for presence only.
            case 4: {
                // View binding: each lookup records its id first, so a missing view is reported by name.
                View viewInflate = ((AppLibraryScreen) this.target).getLayoutInflater().inflate(2131558428, (ViewGroup) null, false);
                // i starts at the first id and is reassigned just before each later lookup. When a
                // branch fails, the value left in i is the id whose lookup came back null.
                // Example: if three lookups succeed and the fourth returns null, i holds the
                // fourth id and the exception names it.
                int i = 2131362143;
                // findChildViewById searches the inflated root's descendants and skips the root
                // view itself, so an id carried only by the root counts as missing. Casting a null
                // result succeeds, so a missing view reaches the null check below instead of
                // throwing here.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362143);
                if (recyclerView != null) {
                    // The root cast runs only after the first lookup succeeds. A root of another
                    // type throws ClassCastException rather than the missing-view exception.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    // From here each step assigns the next id, looks it up, and descends one level
                    // only when the result is non-null. The first null result therefore stops all
                    // later lookups.
                    i = 2131362236;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362236);
                    if (materialTextView != null) {
                        i = 2131362311;
                        // This id is looked up as a TemplateView here and also in kinds 5, 8, 9
                        // and 10. The same id must resolve to that type in each of those layouts,
                        // or the cast throws ClassCastException.
                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(viewInflate, 2131362311);
                        if (templateView != null) {
                            i = 2131362570;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362570);
                            if (materialTextView2 != null) {
                                i = 2131362597;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362597);
                                if (materialTextView3 != null) {
                                    // The arguments follow the binding constructor's order, not
                                    // the lookup order: the TemplateView, found third, is passed
                                    // before the text view found second.
                                    return new AdRecyclerBinding(constraintLayout, recyclerView, templateView, materialTextView, materialTextView2, materialTextView3);
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null. Each id is stored in i
                // before its lookup, so i names the first missing view. getResourceName throws
                // Resources.NotFoundException for an id it cannot resolve.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            }
            // Builds the ChangeAppScreen binding. There are eleven lookups: nine views are passed
            // to the binding, and two are presence checks only.
            case 5: {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, detached from any hierarchy. With no parent, the root's layout parameters
                // from XML are not applied at this point.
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
                                        // This view, like the divider below, is only checked for
                                        // presence and is not passed to the binding. Its absence
                                        // still makes the binding fail.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, 2131362201)) != null) {
                                            i2 = 2131362242;
                                            // The LinearLayout cast of the root sits between the
                                            // two presence checks. A missing ConstraintLayout
                                            // child is reported by id whatever the root type is. A
                                            // wrong root type, though, throws ClassCastException
                                            // before the divider is ever looked up.
                                            LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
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
                                                            // Ten arguments: the root followed by the nine views
                                                            // that were kept, in the constructor's order.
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
                // Reached when any of the eleven lookups returns null. i2 then names that first
                // missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            }
            // Builds the ChangeLayoutScreen binding from twenty lookups. Eight of them only
            // confirm that a view exists. The other twelve views, plus the root, are passed on.
            case 6: {
                View viewInflate3 = ((ChangeLayoutScreen) this.target).getLayoutInflater().inflate(2131558430, (ViewGroup) null, false);
                int i3 = 2131361967;
                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131361967);
                if (materialTextView6 != null) {
                    i3 = 2131361974;
                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131361974);
                    if (materialTextView7 != null) {
                        i3 = 2131362014;
                        // Eight lookups in this kind, this one included, keep no reference to the
                        // view they find. Each one still gates the binding, so removing any of
                        // those views from the layout makes invoke throw.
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
                                        // This ConstraintLayout child is kept and passed as its
                                        // own argument. It is a different object from the
                                        // ConstraintLayout root that is cast a few steps later.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate3, 2131362217);
                                        if (constraintLayout != null) {
                                            i3 = 2131362219;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate3, 2131362219)) != null) {
                                                // The root cast comes after eight lookups. A view
                                                // missing among those eight is reported by id before
                                                // a wrong root type can throw ClassCastException.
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
                                                                                            // This is the final check in this kind. Reaching the
                                                                                            // return means all twenty lookups found a view.
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate3, 2131362597)) != null) {
                                                                                                // The root is passed twice, as the binding root and
                                                                                                // as a named view. Both arguments are the same
                                                                                                // object.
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
                // Any of the twenty null results ends here, with i3 naming the first one.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            }
            // Builds the FeedbackActivity binding from nine lookups. Five views are passed to the
            // binding, and four, the app bar among them, are only checked for presence.
            case 7: {
                View viewInflate4 = ((FeedbackActivity) this.target).getLayoutInflater().inflate(2131558431, (ViewGroup) null, false);
                int i4 = 2131361928;
                // The app bar is the first requirement. A layout that lacks it fails at once with
                // the app bar's id, even if other views are missing too.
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
                                                // This is the last presence check. The same id is
                                                // also required as a MaterialTextView in kinds 8, 9
                                                // and 10.
                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate4, 2131362601)) != null) {
                                                    // The root is cast to RelativeLayout only after
                                                    // every lookup passes, so a wrong root type surfaces
                                                    // here.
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
                // i4 holds the first of the nine ids whose lookup came back null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
            }
            // Builds the GeneralSettingActivity binding from sixteen lookups. Three switches, an
            // image, a template view, a slider and three text views are kept, and seven views are
            // checked for presence only.
            case 8: {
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
                                            // The root must be a ConstraintLayout. The cast comes
                                            // after seven lookups and before the two dividers and
                                            // the card are checked, so it decides which of those
                                            // failures can surface first.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate5;
                                            i5 = 2131362242;
                                            if (((MaterialDivider) ViewBindings.findChildViewById(viewInflate5, 2131362242)) != null) {
                                                i5 = 2131362243;
                                                if (((MaterialDivider) ViewBindings.findChildViewById(viewInflate5, 2131362243)) != null) {
                                                    i5 = 2131362245;
                                                    // The card is only required to exist. It is not one
                                                    // of the binding's arguments, so the binding gives
                                                    // callers no direct access to it.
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
                                                                                // Ten arguments: the ConstraintLayout root, then the
                                                                                // nine kept views.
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
                // Reached with i5 naming the first of the sixteen ids that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i5)));
            }
            // Builds the HiddenAppScreen binding from six lookups. Five views are kept and one is
            // a presence check.
            case 9: {
                View viewInflate6 = ((HiddenAppScreen) this.target).getLayoutInflater().inflate(2131558433, (ViewGroup) null, false);
                int i7 = 2131362111;
                MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate6, 2131362111);
                if (materialTextView17 != null) {
                    i7 = 2131362143;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate6, 2131362143);
                    if (recyclerView2 != null) {
                        // The root cast happens after only two lookups. Only a missing text view
                        // or list can be reported by id before a wrong root type throws
                        // ClassCastException.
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
                                        // The first text view found is passed fourth, after the
                                        // list and the template view, because the arguments follow
                                        // the constructor's order.
                                        return new AdTextListBinding(constraintLayout4, recyclerView2, templateView4, materialTextView17, materialTextView18, materialTextView19);
                                    }
                                }
                            }
                        }
                    }
                }
                // i7 names the missing view, which is one of the six ids checked above.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(i7)));
            }
            // Builds the SettingsActivity binding, the deepest nest in this method, from
            // thirty-four lookups. Nineteen views and the root reach the binding. Fifteen are
            // presence-only, among them all four cards and both images.
            case 10: {
                // The whole layout is inflated on every call before any lookup runs. If a lookup
                // then fails, the new tree is dropped when the exception is thrown, and nothing is
                // attached anywhere.
                View viewInflate7 = ((SettingsActivity) this.target).getLayoutInflater().inflate(2131558436, (ViewGroup) null, false);
                int i8 = 2131361986;
                // The first eight requirements are checked before the root is cast. A missing
                // card, image or text view among them is reported by id whatever type the root
                // has.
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
                                                // From this point on, a root that is not a
                                                // RelativeLayout throws ClassCastException before
                                                // any of the remaining twenty-six lookups run.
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
                                                            // The BlurView is located and cast like the other
                                                            // views. The layout must declare that class, or a
                                                            // subclass, at this id, or the cast throws
                                                            // ClassCastException.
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
                                                                                                                                // This check is presence-only, like the same id in
                                                                                                                                // kinds 7, 8 and 9.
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
                                                                                                                                                        // relativeLayout is passed both as the root and as a
                                                                                                                                                        // named view, the same object in both positions.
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
                // i8 holds whichever of the thirty-four ids was the first to come back null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(i8)));
            }
            // Builds the WallpaperScreen binding from seven lookups. A ComposeView, an image and
            // two buttons are kept, and three views are checked for presence only.
            case 11: {
                View viewInflate8 = ((WallpaperScreen) this.target).getLayoutInflater().inflate(2131558439, (ViewGroup) null, false);
                int i9 = 2131362016;
                // The ComposeView is only located and checked here. No content is set on it in
                // this body.
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate8, 2131362016);
                if (composeView != null) {
                    i9 = 2131362164;
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate8, 2131362164);
                    if (shapeableImageView3 != null) {
                        i9 = 2131362169;
                        if (((ShapeableImageView) ViewBindings.findChildViewById(viewInflate8, 2131362169)) != null) {
                            // The root is cast after three lookups. A view missing among those
                            // three is named before a wrong root type can throw.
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
                                            // Five arguments: the root and the four kept views.
                                            // The second image and both trailing text views are
                                            // not passed.
                                            return new ComposeButtonsBinding(constraintLayout6, composeView, shapeableImageView3, materialButton3, materialButton4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i9 names the first missing one of the seven ids.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate8.getResources().getResourceName(i9)));
            }
            // Builds the WebViewActivity binding from four lookups, three of which are kept.
            case 12: {
                View viewInflate9 = ((WebViewActivity) this.target).getLayoutInflater().inflate(2131558441, (ViewGroup) null, false);
                int i10 = 2131361928;
                // The app bar check uses the same id and type as in kind 7 and, as there, keeps no
                // reference to the view.
                if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate9, 2131361928)) != null) {
                    i10 = 2131362384;
                    // ProgressBar and WebView are platform classes. The layout must hold those
                    // types, or subclasses, at these ids, or the casts throw ClassCastException.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate9, 2131362384);
                    if (progressBar != null) {
                        i10 = 2131362547;
                        // Each cast follows the view type in its own layout. The same id is a
                        // RelativeLayout in the FeedbackActivity layout and a MaterialToolbar
                        // here.
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate9, 2131362547);
                        if (materialToolbar != null) {
                            i10 = 2131362637;
                            WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate9, 2131362637);
                            if (webView != null) {
                                // The CoordinatorLayout cast of the root happens only once all
                                // four lookups succeed.
                                return new WebViewBinding((CoordinatorLayout) viewInflate9, progressBar, materialToolbar, webView);
                            }
                        }
                    }
                }
                // i10 names the first of the four ids that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate9.getResources().getResourceName(i10)));
            }
            // Reached for every kind that has no body above. The message carries the numeric kind:
            // kind 3, for example, gives "No binding for kind 3".
            default:
                // The other kinds are library internals (BindingLambdaLibraryCases, out of the build).
                throw new IllegalArgumentException("No binding for kind " + this.kind);
        }
    }
}
