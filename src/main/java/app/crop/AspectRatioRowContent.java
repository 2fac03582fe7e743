/*
 * Fills the LazyRow of aspect-ratio choices. Each time it runs on a LazyListScope, it reads the
 * list from AspectRatiosKt.getAspectRatios() and adds one items interval whose cells are built by
 * AspectRatioItemLambda. While selectedState holds false, it also launches AspectRatioCoroutine on
 * the captured scope with the scroll state and pendingState. The item lambda receives the same
 * scope, states and scroll state objects, so the cells and the scroll coroutine work on one
 * LazyListState and one pendingState.
 */
package app.crop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;

import java.util.ArrayList;

public final class AspectRatioRowContent extends Lambda implements Function1 {
    public final CoroutineScope density;
    public final BoxWithConstraintsScope cropState;
    public final CropSettings colors;
    public final Function2 onSelect;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final LazyListState scrollState;

    public AspectRatioRowContent(CoroutineScope density, BoxWithConstraintsScope cropState, CropSettings colors, Function2 onSelect, MutableState selectedState, MutableState pendingState, LazyListState scrollState) {
        super(1);
        this.density = density;
        this.cropState = cropState;
        this.colors = colors;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope lazyRow = (LazyListScope) value;
        // A null LazyRow scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        ArrayList<BaseAspectRatioData> aspectRatios = AspectRatiosKt.getAspectRatios();
        int size = aspectRatios.size();
        CoroutineScope density = this.density;
        MutableState selectedState = this.selectedState;
        BoxWithConstraintsScope itemHolder = this.cropState;
        CropSettings colors = this.colors;
        Function2 onSelect = this.onSelect;
        MutableState pendingState = this.pendingState;
        LazyListState scrollState = this.scrollState;
        // The item lambda keeps this same list object, so each index a cell receives maps back
        // into it.
        AspectRatioItemLambda itemLambda = new AspectRatioItemLambda(aspectRatios, itemHolder, colors, onSelect, density, selectedState, pendingState, scrollState);
        // The true argument is the tracked flag of composableLambdaInstance. The fixed key lets
        // the composer match this content across runs.
        Function4 content = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemLambda);
        if (size < 0) {
            String s = "size should be >=0, but was " + size;
            throw new IllegalArgumentException(s);
        }
        // Append one interval covering all aspect ratio items.
        if (size != 0) {
            // With size 0 nothing is appended, so an empty list gives a row with no items.
            AspectRatioCalls.items(lazyRow, size, content);
        }
        // The value is cast and unboxed, so selectedState must hold a non-null Boolean. A new
        // coroutine is launched on every run while it is false, because nothing here records an
        // earlier launch.
        if (!(Boolean) this.selectedState.getValue()) {
            LazyListState scrollState2 = this.scrollState;
            MutableState pendingState2 = this.pendingState;
            AspectRatioCoroutine scrollLambda = new AspectRatioCoroutine(scrollState2, pendingState2, null);
            BuildersKt.launch(this.density, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollLambda);
        }
        return Unit.INSTANCE;
    }
}
