/*
 * Builds and starts a crop pipeline as a coroutine body. It wraps the block from
 * CropBitmapCoroutine.flowBlock in a flow whose upstream runs on Dispatchers.Default. It runs
 * $onDone through InvokeSuspendAction when collection starts, then hands each emitted image with
 * $cropSession to $onCancel through StateCollector. create copies every captured value into a
 * fresh instance and stores the scope in L$0, and invoke goes through create so L$0 is set before
 * invokeSuspend reads it. invokeSuspend never suspends; it launches collection in that scope and
 * returns the resulting Job.
 */
package app.crop;

import android.app.Activity;

import com.android.cropper.model.CropOutline;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.IntSize;
import kotlin.ResultKt;
import crop.CropSettings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.animation.CropSession;
import app.mask.MaskPaints;

public final class CropSaveFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; on an instance made only by the constructor it
     * stays null, so invokeSuspend must run on an instance that came from create.
     */
    public Object L$0;
    public final Rect $aspectState;
    public final CropSettings $saver;
    public final MaskPaints $sessionSource;
    public final ImageBitmap $imageState;
    public final CropOutline $cropOutline;
    public final Activity $activity;
    public final IntSize $navigator;
    public final CropSession $cropSession;
    public final Function0 $onDone;
    public final Function2 $onCancel;

    public CropSaveFlow(Rect aspectState, CropSettings cropSaver, MaskPaints sessionSource, ImageBitmap imageSource, CropOutline cropOutline, Activity activity, IntSize navigator, CropSession cropSession, Function0 onDone, Function2 onDismiss, Continuation continuation) {
        super(2, continuation);
        this.$aspectState = aspectState;
        this.$saver = cropSaver;
        this.$sessionSource = sessionSource;
        this.$imageState = imageSource;
        this.$cropOutline = cropOutline;
        this.$activity = activity;
        this.$navigator = navigator;
        this.$cropSession = cropSession;
        this.$onDone = onDone;
        this.$onCancel = onDismiss;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object scope, Continuation continuation) {
        CropSession cropSessionHolder = (CropSession) this.$cropSession;
        CropSaveFlow cropSaveFlow = new CropSaveFlow(this.$aspectState, this.$saver, this.$sessionSource, this.$imageState, this.$cropOutline, this.$activity, this.$navigator, cropSessionHolder, this.$onDone, this.$onCancel, continuation);
        // The scope is stored here because invokeSuspend takes its launch scope from this field;
        // without it the cast there would yield null.
        cropSaveFlow.L$0 = scope;
        return cropSaveFlow;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance bound to the given scope and continuation, so every run
        // has its own L$0 while sharing the same captured references.
        return ((CropSaveFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // The suspended marker is never returned, since nothing in this body suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IntSize navigator = this.$navigator;
        CropSession cropSession = this.$cropSession;
        // The crop coroutine is turned into a flow run on Dispatchers.Default. That
        // flow is combined with an action that calls $onDone.
        Flow combinedFlow = FlowKt.onStart(FlowKt.flowOn(FlowKt.flow(CropBitmapCoroutine.flowBlock(this.$aspectState, this.$saver, this.$sessionSource, this.$imageState, this.$cropOutline, this.$activity, navigator, cropSession)), Dispatchers.getDefault()), new InvokeSuspendAction(this.$onDone, null));
        Function2 onCancel = this.$onCancel;
        // onEach sits downstream of the onStart action, so $onDone has already run before the
        // first image reaches onCancel together with the same session.
        Flow collected = FlowKt.onEach(combinedFlow, new StateCollector(onCancel, cropSession, null));
        // launchIn starts collection in the scope and returns its Job at once; that Job is this
        // coroutine's result, and cancelling the scope stops the flow.
        return FlowKt.launchIn(collected, coroutineScope);
    }
}
