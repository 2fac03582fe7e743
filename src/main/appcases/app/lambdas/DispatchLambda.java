/*
 * Single-argument Kotlin function whose body is picked by classId, with receiver and argument
 * holding the values captured for that body. Case 4 hands a crop session's crop data to a callback
 * when a pointer change arrives. Case 18 opens the widgets panel of an update-widgets activity for
 * a tapped widget section. Case 20 records a chosen category and shows or hides a default-category
 * button. Every body returns Unit, and a classId with no body throws.
 */
package app.lambdas;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.ui.input.pointer.PointerInputChange;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.animation.CropSession;
import app.databinding.CategoryChooseBottomLayoutBinding;
import app.iconpack.ViewUtils;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Only 4, 18 and 20 have a body in invoke(); any other value throws IllegalStateException
     * there.
     */
    public final int classId;
    public final Object receiver;
    public final Object argument;

    /**
     * super(1) declares an arity of one; the constructor takes receiver before classId, unlike the
     * field order.
     */
    public DispatchLambda(Object receiver, int classId, Object argument) {
        super(1);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.classId) {
            case 4: {
                // A null input throws from the Kotlin intrinsic before the callback is touched.
                Intrinsics.checkNotNullParameter((PointerInputChange) input, "it");
                Function1 invoker = (Function1) this.receiver;
                // With a null receiver nothing is invoked and cropData() is never read.
                if (invoker != null) {
                    invoker.invoke(((CropSession) this.argument).cropData());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                WidgetsListSection widgetItem = (WidgetsListSection) input;
                Intrinsics.checkNotNullParameter(widgetItem, "appWidget");
                AppWidgetsFragment this_run = (AppWidgetsFragment) this.receiver;
                Iterable appWidgets = this_run.getAppWidgets();
                if (appWidgets != null) {
                    ArrayList sameApp = new ArrayList<>();
                    for (Object appWidget : appWidgets) {
                        if (Intrinsics.areEqual(((AppWidget) appWidget).getAppPackageName(), widgetItem.getAppPackageName())) {
                            sameApp.add(appWidget);
                        }
                    }
                }
                // The panel opens only while the fragment's package name is the empty string;
                // otherwise the body returns Unit without touching the activity.
                if (this_run.getMAppPackageName().length() == 0) {
                    String packageName2 = widgetItem.getAppPackageName();
                    ArrayList<AppWidget> appWidgets2 = this_run.getAppWidgets();
                    UpdateWidgetsActivity app = (UpdateWidgetsActivity) this.argument;
                    Intrinsics.checkNotNullParameter(packageName2, "appPackageName");
                    // Marks the panel as visible on the activity, then animates the widgets view's
                    // y to 0, the top of its parent, with a decelerating interpolator.
                    app.isPanelAVisible = true;
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(app.getBinding().widgetsPanel.widgetsView, "y", new float[]{0.0F});
                    ofFloat2.setDuration(2L);
                    ofFloat2.setInterpolator(new DecelerateInterpolator());
                    ofFloat2.start();
                    app.getWindow().setNavigationBarColor(app.getResources().getColor(R.color.color_cardview_background));
                    MaterialCardView widgetsCard = app.getBinding().widgetsPanel.widgetsCard;
                    Intrinsics.checkNotNullExpressionValue(widgetsCard, "widgetsCard");
                    // Only the top margin is set, to 160 dp converted to pixels; the other three
                    // sides become 0.
                    ViewUtils.setMargins(widgetsCard, 0, DimensionUtils.dp(160), 0, 0);
                    android.util.Log.i("DispatchLambda", String.valueOf(DimensionUtils.dp(0)));
                    app.getBinding().widgetsPanel.widgetsCard.invalidate();
                    // The widgets view gets the activity's selected widget index and the tapped
                    // section's package name before its widget list.
                    app.getBinding().widgetsPanel.widgetsView.setMAppWidgetId(app.selectedWidgetIndex);
                    app.getBinding().widgetsPanel.widgetsView.setMAppPackageName(packageName2);
                    // When the fragment's list is null, setWidgets is not called and the view
                    // keeps the widgets it already had.
                    if (appWidgets2 != null) {
                        new ArrayList<>().addAll(appWidgets2);
                        app.getBinding().widgetsPanel.widgetsView.setWidgets(appWidgets2);
                    }
                    app.getBinding().widgetsPanel.widgetsView.performAccessibilityAction(64, null);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CategoryItem it2 = (CategoryItem) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                AppLibraryScreen appLibraryScreen = (AppLibraryScreen) this.receiver;
                // The chosen category is stored on the screen before the button is updated.
                appLibraryScreen.selectedCategory = it2;
                View btnDefault = (MaterialTextView) ((CategoryChooseBottomLayoutBinding) this.argument).button;
                Intrinsics.checkNotNullExpressionValue(btnDefault, "btnDefault");
                LauncherItem launcherItem = appLibraryScreen.selectedItem;
                // A null selectedItem makes isDefault false, so the button stays visible; e.g.
                // default category 5 with chosen category 5 hides it, while 5 with 7 shows it.
                boolean isDefault = launcherItem != null && launcherItem.getDefaultCategoryId() == it2.getCategoryId();
                btnDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            // the library classIds are kept out of the build: DispatchLambdaLibraryCases.java.txt
            default:
                // Any classId other than 4, 18 and 20 ends here.
                throw new IllegalStateException("DispatchLambda: no app body for classId " + this.classId);
        }
    }
}
