/*
 * Builds one cell of the aspect-ratio LazyRow. It is called with the item scope, the item index,
 * the composer and the change flags. It looks up the BaseAspectRatioData at that index in
 * aspectRatios and composes an AspectRatioRow for it. The row is wrapped in a composable lambda
 * and placed inside a CompositionLocalProvider that sets the local ripple theme to a
 * DefaultCropBarStyle. Every captured field is handed unchanged to AspectRatioRow, so each cell
 * shares the same scope, callbacks, states and scroll state.
 */
package app.crop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import com.android.cropper.model.BaseAspectRatioData;

import java.util.ArrayList;
import java.util.List;

public final class AspectRatioItemLambda extends Lambda implements Function4 {
    public final List aspectRatios;
    public final BoxWithConstraintsScope cropState;
    public final CropSettings colors;
    public final Function2 onSelect;
    public final CoroutineScope density;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final LazyListState scrollState;

    public AspectRatioItemLambda(
            ArrayList aspectRatios,
            BoxWithConstraintsScope cropState,
            CropSettings colors,
            Function2 onSelect,
            CoroutineScope density,
            MutableState selectedState,
            MutableState pendingState,
            LazyListState scrollState) {
        // Arity 4 matches Function4: the item scope, the index, the composer and the changed
        // flags, in that order.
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
    public final Object invoke(Object value, Object indexAny, Object composerAny, Object changedAny) {
        LazyItemScope item = (LazyItemScope) value;
        int index = ((Number) indexAny).intValue();
        Composer composer = (Composer) composerAny;
        int changed = ((Number) changedAny).intValue();
        int i;
        // When the caller set none of the item's low bits (0xe), the composer is asked directly
        // and 4 (changed) or 2 (unchanged) is merged in. Otherwise the caller's bits are kept as
        // they are.
        if ((changed & 0xe) == 0) {
            i = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The index gets the same treatment in the 0x70 bits: 32 if the composer reports it
        // changed and 16 if not. For example, an unchanged index adds 16.
        if ((changed & 0x70) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // Skip recomposition when nothing relevant changed.
        if ((i & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This indexes straight into the captured list, so an index outside its bounds throws.
            // An element that is not a BaseAspectRatioData fails the cast.
            BaseAspectRatioData data = (BaseAspectRatioData) aspectRatios.get(index);
            // A new DefaultCropBarStyle is created each time this item composes without skipping.
            ProvidedValue style = RippleThemeKt.getLocalRippleTheme().provides(new DefaultCropBarStyle());
            MutableState pendingState = this.pendingState;
            BoxWithConstraintsScope itemHolder = cropState;
            CropSettings colors = this.colors;
            Function2 onSelect = this.onSelect;
            CoroutineScope density = this.density;
            MutableState selectedState = this.selectedState;
            LazyListState scrollState = this.scrollState;
            // i & 0x7e keeps only the item and index bits set above, and only those bits reach
            // AspectRatioRow.
            CompositionLocalKt.CompositionLocalProvider(
                    style,
                    AspectRatioCalls.composableLambda(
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
