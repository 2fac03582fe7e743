package app.crop;

import androidx.compose.foundation.layout.FillElement;
import app.ads.ScrollState;
import app.core.Unit;
import app.coroutine.CoroutineScope;
import app.functions.BoxScopeContent;
import app.functions.SuspendCallback;
import app.graphics.Defaults;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.lambdas.ItemHolder;
import app.lazyrow.LazyRows;
import app.resources.LocalUtils;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.saver.CropSaver;
import app.scope.ContextScope;
import app.ui.Modifier;

/**
 * Box content that draws a full-size, palette-coloured background holding the aspect-ratio lazy
 * row.
 */
public final class CropBoxConstraintsContent extends LambdaBase implements BoxScopeContent {
    public final CropSaver colors;
    public final ScrollState scrollState;
    public final CoroutineScope scope;
    public final SuspendCallback onSelect;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public CropBoxConstraintsContent(
            CropSaver colors,
            ScrollState scrollState,
            ContextScope scope,
            SuspendCallback onSelect,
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
        ItemHolder itemHolder = (ItemHolder) value;
        Composer composer = (Composer) composerAny;
        int changed = ((Number) changedAny).intValue();
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", itemHolder);
        // Skip recomposition when nothing relevant changed.
        if (((((changed & 0xe) == 0) ? changed | (composer.changed(itemHolder) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Fill is applied first, then the background. The colour is resolved from the palette
            // on every recomposition.
            Modifier modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.a.a(fillElement), LocalUtils.resolveColor(this.colors.palette.backgroundColor, composer), Defaults.DEFAULT);
            CoroutineScope scope = this.scope;
            CropSaver colors = this.colors;
            SuspendCallback onSelect = this.onSelect;
            MutableState selectedState = this.selectedState;
            MutableState pendingState = this.pendingState;
            ScrollState scrollState;
            LazyRows.lazyRow(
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
