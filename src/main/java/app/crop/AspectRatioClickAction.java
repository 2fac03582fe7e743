package app.crop;

import android.os.SystemClock;

import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;
import com.android.cropper.settings.CropOutlineProperty;

public final class AspectRatioClickAction extends i8.j implements h8.a_2 {
    public final int ratioIndex;
    public final h8.e_2 onRatioSelected;
    public final s8.y_2 scope;
    public final M.X_2 isLoading;
    public final M.X_2 selectedIndex;
    public final C.B_2 throttle;

    public AspectRatioClickAction(int ratioIndex, h8.e_2 onRatioSelected, s8.y_2 scope, M.X_2 isLoading, M.X_2 selectedIndex, C.B_2 throttle) {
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
            // The timestamp is a static field, so one accepted click on any ratio item blocks
            // clicks on every item for 300 ms.
            com.bumptech.glide.d_2.x_3 = SystemClock.elapsedRealtime();
            // Loading is raised for every accepted click, including a click on the index already
            // selected.
            this.isLoading.setValue(Boolean.valueOf(true));
            M.X_2 selectedState = this.selectedIndex;
            if (((Number) selectedState.getValue()).intValue() != this.ratioIndex) {
                selectedState.setValue(Integer.valueOf(this.ratioIndex));
                // ratioIndex must be a valid index into getAspectRatios(), or get throws
                // IndexOutOfBoundsException. The same entry is looked up three times.
                CropOutlineProperty outlineProperty = new CropOutlineProperty(
                        ((BaseAspectRatioData) AspectRatiosKt.getAspectRatios().get(this.ratioIndex)).getOutlineType(),
                        ((BaseAspectRatioData) AspectRatiosKt.getAspectRatios().get(this.ratioIndex)).getCropOutline()
                );
                Object selectedAspectRatio = AspectRatiosKt.getAspectRatios().get(this.ratioIndex);
                i8.i_2.d("get(...)", selectedAspectRatio);

                this.onRatioSelected.invoke(outlineProperty, selectedAspectRatio);

                AspectRatioCoroutine coroutine = new AspectRatioCoroutine(this.throttle, selectedState, null);
                s8.z_2.r(this.scope, null, 0, coroutine, 3);
            }
        }
        return U7.l_2.a;
    }
}
