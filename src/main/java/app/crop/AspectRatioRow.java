/*
 * Composes one entry of the aspect-ratio list. It emits a layout node measured by
 * SingleChildMeasurePolicy and, inside it, calls c_2.b with a circle-clipped, clickable and padded
 * modifier, the palette colours and this entry's aspect ratio. Whether the entry counts as
 * selected is decided by comparing ratioState with selectedIndexKey. The click handler is an
 * AspectRatioClickAction built from the same states, so a tap that changes ratioState recolours
 * this entry on the next pass.
 */
package app.crop;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import android.content.res.Resources;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import crop.CropSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;

public final class AspectRatioRow extends kotlin.jvm.internal.Lambda implements Function2 {
    public final BoxWithConstraintsScope scope;
    public final CropSettings colors;
    /**
     * The index this entry stands for; it is compared with ratioState and also passed to the click
     * action as the index to select.
     */
    public final int selectedIndexKey;
    public final BaseAspectRatioData aspectRatio;
    public final int flags;
    public final Function2 onRatioSelected;
    public final CoroutineScope coroutineScope;
    /**
     * Goes into the click action's isLoading parameter, so each accepted tap sets it to true.
     */
    public final MutableState selectedState;
    /**
     * Holds the selected index: it is read twice per pass here and written by the click action
     * when a different entry is tapped.
     */
    public final MutableState ratioState;
    public final LazyListState throttle;

    public AspectRatioRow(BoxWithConstraintsScope scope, CropSettings colors, int selectedIndexKey, BaseAspectRatioData aspectRatio, int flags, Function2 onRatioSelected, CoroutineScope coroutineScope, MutableState selectedState, MutableState ratioState, LazyListState throttle) {
        super(2);
        this.scope = scope;
        this.colors = colors;
        this.selectedIndexKey = selectedIndexKey;
        this.aspectRatio = aspectRatio;
        this.flags = flags;
        this.onRatioSelected = onRatioSelected;
        this.coroutineScope = coroutineScope;
        this.selectedState = selectedState;
        this.ratioState = ratioState;
        this.throttle = throttle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // 11 keeps bits 0, 1 and 3. Only the value 2 with getSkipping() true skips the item.
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SingleChildMeasurePolicy policy = SingleChildMeasurePolicy.instance;

        composer.startReplaceableGroup(-1323940314);
        Modifier alignment = Modifier.Companion;
        // Both values are read before startNode and then handed to the node's setters below.
        int pendingInt = composer.getCompoundKeyHash();
        CompositionLocalMap pendingProvider = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // The node's own modifier is the empty Modifier.Companion; the sizing, clipping, click
        // handling and padding are built later and go to c_2.b instead.
        Function3 acquireComposable = LayoutKt.modifierMaterializerOf(alignment);

        // If the applier is not an Applier, invalidApplier() is called and throw null then raises
        // NullPointerException, so nothing below runs.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }

        composer.startNode();
        // On the first composition a new node is made with the ComposeUiNode constructor; on later
        // passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        AspectRatioCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        AspectRatioCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pendingProvider);

        Function2 node = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The node update runs when inserting or when the value read by rememberedValue() no longer equals
        // pendingInt.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pendingInt)) {
            composer.updateRememberedValue(pendingInt); composer.apply(pendingInt, node);
        }

        AspectRatioCalls.materialize(acquireComposable, composer);
        composer.startReplaceableGroup(2058660585);
        // The entry modifier is built in this order: fillMaxSize, AspectRatioCalls.size with
        // ratioPerSize minus 8 and 100, a circle clip, matchParentSize, clickable, then padding of
        // 8.
        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        // Each item gets an equal share of the screen width, in dp.
        float ratioPerSize = (int) (MathKt.roundToInt((float) Resources.getSystem().getDisplayMetrics().widthPixels / AspectRatiosKt.getAspectRatios().size()) / Resources.getSystem().getDisplayMetrics().density);
        // roundToInt is applied to the pixel share before the dp division, and the (int) cast then drops
        // the fraction. For example, a quotient of 43.6 becomes 43, so the width argument here is
        // 35.
        Modifier fillingModifier = AspectRatioCalls.size(fillElement, ratioPerSize - 8, 100);
        Modifier shaped = androidx.compose.ui.draw.ClipKt.clip(fillingModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

        // getClass() here only fails, with NullPointerException, when scope is null;
        // matchParentSize itself is called on BoxScopeInstance, not on scope.
        this.scope.getClass();
        Modifier scrollableView = BoxScopeInstance.INSTANCE.matchParentSize(shaped);
        androidx.compose.foundation.Indication indication = AspectRatioCalls.ripple(composer, 0);
        composer.startReplaceableGroup(-492369756);
        // The interaction source is created on the first pass and taken from the slot afterwards,
        // so the same instance is passed to clickable on every pass.
        Object deps = composer.rememberedValue();
        if (deps == Composer.Companion.getEmpty()) {
            deps = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(deps);
        }
        composer.endReplaceableGroup();
        Modifier scrollableModifier = AspectRatioCalls.clickable(scrollableView, (MutableInteractionSource) deps, indication, new AspectRatioClickAction(this.selectedIndexKey, this.onRatioSelected, this.coroutineScope, this.selectedState, this.ratioState, this.throttle));
        Modifier modifier = AspectRatioCalls.padding(scrollableModifier, 8);
        long color = ColorKt.Color(this.colors.getPalette().getBackgroundColor());
        // The selected item uses the accent colour and the others the text colour. Selection is read from ratioState on
        // every pass.
        long stateColor = ColorKt.Color(((Number) this.ratioState.getValue()).intValue() == this.selectedIndexKey ? this.colors.getAccent().getHighlightColor() : this.colors.getTheme().getTextColor());
        // The brush is built from a single colour, the highlight colour, and is the same for
        // selected and unselected entries.
        long[] array = new long[1];
        array[0] = ColorKt.Color(this.colors.getAccent().getHighlightColor());
        Brush brush = AspectRatioCalls.brush(array);
        float strokeWidth = this.colors.getAccent().getStrokeWidth();
        // Same comparison as for stateColor, so the colour and the isSelected flag passed to c_2.b
        // agree within one pass.
        boolean isSelected = ((Number) this.ratioState.getValue()).intValue() == this.selectedIndexKey;
        int flags = this.flags;

        // (flags << 3) & 7168 moves bits 7 to 9 of flags to bits 10 to 12 and drops every other
        // bit; for flags 128 the last argument is 1024.
        com.bumptech.glide.c_2.b(modifier, color, stateColor, this.aspectRatio, brush, strokeWidth, this.colors.getTheme(), isSelected, composer, (flags << 3) & 7168);
        // In this file every start call is matched by an end call, so keep the counts in step when
        // editing.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
