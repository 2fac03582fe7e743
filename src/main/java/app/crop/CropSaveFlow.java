package app.crop;

import android.app.Activity;

import com.android.cropper.model.CropOutline;

import base.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutine.Continuation;
import flow.CollectLambda;
import flow.CombinedFlow;
import flow.FlowBlock;
import flow.FlowBuilders;
import functions.Callback;
import functions.SuspendCallback;
import geometry.CropAspectState;
import graphics.ImageSource;
import intrinsics.CoroutineSingletons;
import navigation.Navigator;
import results.ResultUtils;
import saver.CropSaver;
import scope.CoroutineBuilders;
import scope.CoroutineDispatchers;
import scope.CoroutineScope;
import app.animation.CropSession;
import app.animation.CropSessionHolder;
import source.SessionSource;

/**
 * Builds the crop pipeline as a flow and starts collecting it in a new coroutine in the given
 * scope. It returns whatever launch returns.
 */
public final class CropSaveFlow extends SuspendLambda implements SuspendCallback {
    public Object L$0;
    public final CropAspectState $aspectState;
    public final CropSaver $saver;
    public final SessionSource $sessionSource;
    public final ImageSource $imageState;
    public final CropOutline $cropOutline;
    public final Activity $activity;
    public final Navigator $navigator;
    public final CropSession $cropSession;
    public final Callback $onDone;
    public final SuspendCallback $onCancel;

    public CropSaveFlow(CropAspectState aspectState, CropSaver cropSaver, SessionSource sessionSource, ImageSource imageSource, CropOutline cropOutline, Activity activity, Navigator navigator, CropSessionHolder cropSession, Callback onDone, SuspendCallback onDismiss, Continuation continuation) {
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
        CropSessionHolder cropSessionHolder = (CropSessionHolder) this.$cropSession;
        CropSaveFlow cropSaveFlow = new CropSaveFlow(this.$aspectState, this.$saver, this.$sessionSource, this.$imageState, this.$cropOutline, this.$activity, this.$navigator, cropSessionHolder, this.$onDone, this.$onCancel, continuation);
        cropSaveFlow.L$0 = scope;
        return cropSaveFlow;
    }

    @Override // functions.SuspendCallback
    public final Object invoke(Object scope, Object continuation) {
        return ((CropSaveFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(result);
        // The scope arrives through create into L$0. Launching in it ties the collection to that
        // scope.
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Navigator navigator = this.$navigator;
        CropSession cropSession = this.$cropSession;
        // The crop coroutine is turned into a flow bound to CoroutineDispatchers.BACKGROUND. That
        // flow is combined with an action that calls $onDone.
        CombinedFlow combinedFlow = new CombinedFlow(new InvokeSuspendAction(this.$onDone, null), FlowBuilders.build(new FlowBlock(new CropBitmapCoroutine(this.$aspectState, this.$saver, this.$sessionSource, this.$imageState, this.$cropOutline, this.$activity, navigator, (CropSessionHolder) cropSession, null)), CoroutineDispatchers.BACKGROUND));
        SuspendCallback onCancel = this.$onCancel;
        // Each emitted image goes through StateCollector to $onCancel, paired with the same
        // session passed to the crop coroutine.
        CollectLambda collectLambda = new CollectLambda(new CombinedFlow(combinedFlow, new StateCollector(onCancel, (CropSessionHolder) cropSession, null), 2), null);
        // invokeSuspend itself never suspends; collection happens only inside the launched
        // coroutine.
        return CoroutineBuilders.launch(coroutineScope, null, 0, collectLambda, 3);
    }
}
