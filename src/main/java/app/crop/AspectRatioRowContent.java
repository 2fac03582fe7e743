package app.crop;

import app.ads.IntervalListBuilder;
import app.ads.LazyItemBlock;
import app.ads.ScrollState;
import app.collections.MutableVector;
import app.composables.ComposableLambdaImpl;
import app.core.Unit;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.functions.Invoker;
import app.functions.SuspendCallback;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.intervals.IntervalList;
import app.intervals.LazyItemRange;
import app.lambdas.ItemHolder;
import app.runtime.MutableState;
import app.saver.CropSaver;
import app.text.StringUtils;
import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;

import java.util.ArrayList;

/**
 * Fills the lazy row with one item per aspect ratio. It may also start a scroll toward the
 * selected entry.
 */
public final class AspectRatioRowContent extends LambdaBase implements Invoker {
    public final CoroutineScope density;
    public final ItemHolder cropState;
    public final CropSaver colors;
    public final SuspendCallback onSelect;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final ScrollState scrollState;

    public AspectRatioRowContent(CoroutineScope density, ItemHolder cropState, CropSaver colors, SuspendCallback onSelect, MutableState selectedState, MutableState pendingState, ScrollState scrollState) {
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
        IntervalListBuilder lazyRow = (IntervalListBuilder) value;
        // The receiver must be non-null. The check fails with the given parameter name.
        Intrinsics.checkNotNullParameter("$this$LazyRow", lazyRow);
        ArrayList<BaseAspectRatioData> aspectRatios = AspectRatiosKt.getAspectRatios();
        int size = aspectRatios.size();
        // Kind 0 returns null for every index and only range-checks it against the same list.
        ItemsLambda itemsLambda = new ItemsLambda(0, aspectRatios);
        CoroutineScope density = this.density;
        MutableState selectedState = this.selectedState;
        ItemHolder itemHolder = this.cropState;
        CropSaver colors = this.colors;
        SuspendCallback onSelect = this.onSelect;
        MutableState pendingState = this.pendingState;
        ScrollState scrollState = this.scrollState;
        AspectRatioItemLambda itemLambda = new AspectRatioItemLambda(aspectRatios, itemHolder, colors, onSelect, density, selectedState, pendingState, scrollState);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, itemLambda, true);
        LazyItemBlock block = new LazyItemBlock(itemsLambda, content);
        IntervalList intervals = lazyRow.intervals;
        intervals.getClass();
        // A negative count is rejected before any interval is added.
        if (size < 0) {
            String s = StringUtils.concat(size, "size should be >=0, but was ").toString();
            throw new IllegalArgumentException(s);
        }
        // Append one interval covering all aspect ratio items.
        if (size != 0) {
            int startIndex = intervals.size;
            LazyItemRange range = new LazyItemRange(startIndex, size, block);
            // The total must grow together with the add, so later ranges start after this one.
            intervals.size += size;
            ((MutableVector) intervals.vector).add(range);
        }
        // A new scroll is launched on each invocation while selectedState is false. It uses the
        // same scroll state given to the lazy row.
        if (!(Boolean) this.selectedState.getValue()) {
            ScrollState scrollState2 = this.scrollState;
            MutableState pendingState2 = this.pendingState;
            ScrollToSelectedLambda scrollLambda = new ScrollToSelectedLambda(scrollState2, pendingState2, null);
            CoroutineBuilders.launch(this.density, null, 0, scrollLambda, 3);
        }
        return Unit.INSTANCE;
    }
}
