package app.crop;

import app.ads.ItemScope;
import app.ads.ScrollState;
import app.composables.ComposableLambdas;
import app.core.Unit;
import app.coroutine.CoroutineScope;
import app.functions.CropCallback;
import app.functions.SuspendCallback;
import app.internal.LambdaBase;
import app.lambdas.ItemHolder;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.runtime.ProvidedValue;
import app.saver.CropSaver;
import app.theme.ThemeLocals;
import com.android.cropper.model.BaseAspectRatioData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one aspect-ratio row item for a lazy row. The arity of 4 covers item scope, index,
 * composer and changed word.
 */
public final class AspectRatioItemLambda extends LambdaBase implements CropCallback {
    public final List aspectRatios;
    public final ItemHolder cropState;
    public final CropSaver colors;
    public final SuspendCallback onSelect;
    public final CoroutineScope density;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final ScrollState scrollState;

    public AspectRatioItemLambda(
            ArrayList aspectRatios,
            ItemHolder cropState,
            CropSaver colors,
            SuspendCallback onSelect,
            CoroutineScope density,
            MutableState selectedState,
            MutableState pendingState,
            ScrollState scrollState) {
        super(4);
        this.aspectRatios = aspectRatios;
        this.cropState = cropState;
        this.colors = colors;
        this.onSelect = onSelect;
        this.density = density;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invokeAspectRatioItem(Object value, Object indexAny, Object composerAny, Object changedAny) {
        ItemScope item = (ItemScope) value;
        int index = ((Number) indexAny).intValue();
        Composer composer = (Composer) composerAny;
        int changed = ((Number) changedAny).intValue();
        int i;
        // Bits 0xe describe the item scope. When the caller left them unset, they are filled in
        // here: 4 if the composer saw a change, 2 if not.
        if ((changed & 0xe) == 0) {
            i = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Bits 0x70 do the same for the index, using 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            i |= composer.changedInt(index) ? 32 : 16;
        }
        // Skip recomposition when nothing relevant changed.
        if ((i & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside aspectRatios, otherwise get throws.
            BaseAspectRatioData data = (BaseAspectRatioData) aspectRatios.get(index);
            // The item theme is supplied only to the row built below it.
            ProvidedValue style = ThemeLocals.local.provides(new AspectRatioItemTheme());
            MutableState pendingState = this.pendingState;
            ItemHolder itemHolder = cropState;
            CropSaver colors = this.colors;
            SuspendCallback onSelect = this.onSelect;
            CoroutineScope density = this.density;
            MutableState selectedState = this.selectedState;
            ScrollState scrollState = this.scrollState;
            ComposeRuntime.provide(
                    style,
                    ComposableLambdas.composableLambda(
                            composer,
                            -1621118776,
                            new AspectRatioRow(
                                    itemHolder,
                                    colors,
                                    index,
                                    data,
                                    i & 0x7e,
                                    onSelect,
                                    density,
                                    selectedState,
                                    pendingState,
                                    scrollState)),
                    composer,
                    56);
        }
        return Unit.INSTANCE;
    }
}
