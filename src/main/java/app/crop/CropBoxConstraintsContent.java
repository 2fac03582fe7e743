/*
 * Supplies the body of a BoxWithConstraints that holds the aspect-ratio strip. It builds a
 * full-size background, in the palette's background colour with a rectangle shape, and composes a
 * LazyRow on that modifier. The row's content is an AspectRatioRowContent built from the box scope
 * plus every captured field. As a result, the row, its items and the scroll coroutine all share
 * one LazyListState, one CoroutineScope and the same two MutableState objects.
 */
package app.crop;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class CropBoxConstraintsContent extends Lambda implements Function3 {
    public final CropSettings colors;
    public final LazyListState scrollState;
    public final CoroutineScope scope;
    public final Function2 onSelect;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public CropBoxConstraintsContent(
            CropSettings colors,
            LazyListState scrollState,
            CoroutineScope scope,
            Function2 onSelect,
            MutableState selectedState,
            MutableState pendingState) {
        super(3);
        this.colors = colors;
        this.scrollState = scrollState;
        this.scope = scope;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object value, Object composerAny, Object changedAny) {
        BoxWithConstraintsScope itemHolder = (BoxWithConstraintsScope) value;
        Composer composer = (Composer) composerAny;
        int changed = ((Number) changedAny).intValue();
        // A null box scope throws before any composition work is done.
        Intrinsics.checkNotNullParameter(itemHolder, "$this$BoxWithConstraints");
        // Skip recomposition when nothing relevant changed.
        if (((((changed & 0xe) == 0) ? changed | (composer.changed(itemHolder) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier chain starts with fillMaxSize at full fraction, adds the box scope's
            // matchParentSize, and then adds the background.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The colour is read from colors on each composition that is not skipped, so a palette
            // change appears on the next recomposition.
            Modifier modifier = AspectRatioCalls.background(BoxScopeInstance.INSTANCE.matchParentSize(fillElement), ColorKt.Color(this.colors.getPalette().getBackgroundColor()), RectangleShapeKt.getRectangleShape());
            CoroutineScope scope = this.scope;
            CropSettings colors = this.colors;
            Function2 onSelect = this.onSelect;
            MutableState selectedState = this.selectedState;
            MutableState pendingState = this.pendingState;
            LazyListState scrollState;
            // scrollState is assigned inside the argument list before AspectRatioRowContent is
            // built. This way the row and its content receive the same LazyListState.
            AspectRatioCalls.lazyRow(
                    modifier,
                    scrollState = this.scrollState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    new AspectRatioRowContent(scope, itemHolder, colors, onSelect, selectedState, pendingState, scrollState),
                    composer,
                    0);
        }
        return Unit.INSTANCE;
    }
}
