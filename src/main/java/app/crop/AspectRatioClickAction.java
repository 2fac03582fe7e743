/*
 * Handles a tap on one aspect-ratio entry, accepting it only if at least 300 ms have passed since
 * the last accepted tap, measured against a static timestamp that every instance reads and
 * rewrites. An accepted tap always sets isLoading to true. Only when ratioIndex differs from the
 * value in selectedIndex does it store the new index, build a CropOutlineProperty from the
 * matching entry of getAspectRatios(), report it through onRatioSelected and then launch
 * AspectRatioCoroutine in scope.
 */
package app.crop;

import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;
import com.android.cropper.settings.CropOutlineProperty;

public final class AspectRatioClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int ratioIndex;
    public final Function2 onRatioSelected;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState selectedIndex;
    public final LazyListState throttle;

    public AspectRatioClickAction(int ratioIndex, Function2 onRatioSelected, CoroutineScope scope, MutableState isLoading, MutableState selectedIndex, LazyListState throttle) {
        super(0);
        this.ratioIndex = ratioIndex;
        this.onRatioSelected = onRatioSelected;
        this.scope = scope;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.throttle = throttle;
    }

    @Override
    public final Object invoke() {
        // Ignore clicks that come within 300 ms of the last accepted one.
        if (SystemClock.elapsedRealtime() - com.bumptech.glide.d_2.x_3 >= 300L) {
            // The time is stored before any state is touched, so a tap on the entry that is
            // already selected still starts a new 300 ms window.
            com.bumptech.glide.d_2.x_3 = SystemClock.elapsedRealtime();
            this.isLoading.setValue(Boolean.valueOf(true));
            MutableState selectedState = this.selectedIndex;
            if (((Number) selectedState.getValue()).intValue() != this.ratioIndex) {
                // The index is written before onRatioSelected runs and before the coroutine, which
                // is handed this same state, is launched.
                selectedState.setValue(Integer.valueOf(this.ratioIndex));
                CropOutlineProperty outlineProperty = new CropOutlineProperty(
                        ((BaseAspectRatioData) AspectRatiosKt.getAspectRatios().get(this.ratioIndex)).getOutlineType(),
                        ((BaseAspectRatioData) AspectRatiosKt.getAspectRatios().get(this.ratioIndex)).getCropOutline()
                );
                Object selectedAspectRatio = AspectRatiosKt.getAspectRatios().get(this.ratioIndex);
                Intrinsics.checkNotNullExpressionValue(selectedAspectRatio, "get(...)");

                this.onRatioSelected.invoke(outlineProperty, selectedAspectRatio);

                AspectRatioCoroutine coroutine = new AspectRatioCoroutine(this.throttle, selectedState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
