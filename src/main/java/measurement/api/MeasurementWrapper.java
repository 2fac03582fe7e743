package measurement.api;

import U7.l_2;

import Y7.d_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import i8.i_2;

import s8.g_2;

/**
 * Coroutine wrapper for the MeasurementManager APIs.
 */
public final class MeasurementWrapper {
    public final MeasurementManager measurementManager;

    public MeasurementWrapper(Context context) {
        i_2.e("context", context);

        Object systemService = context.getSystemService(MeasurementManager.class);
        i_2.d("context.getSystemService\u2026:class.java\n            )",
                systemService);
        // The cast requires the context to return a MeasurementManager for this class.
        MeasurementManager manager = (MeasurementManager) systemService;
        i_2.e("mMeasurementManager", manager);
        this.measurementManager = manager;
    }

    /**
     * Deletion request; not supported here and always throws.
     * @param request The deletion request.
     * @param complete Continuation for suspend function.
     */
    public Object deleteRecords(DeleteRecordsRequest request, d_2<? super l_2> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();
        PrivacySandboxStubs.newDeletionRequestBuilder();
        throw null;
    }

    /**
     * Suspending measurement API status request
     * @param complete Continuation for suspend function.
     * @return COROUTINE_SUSPENDED or the API status.
     */
    public Object getApiStatus(d_2<? super Integer> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();

        // Mode 0 runs the callback inline on the thread the manager calls back on, with no extra
        // thread switch.
        measurementManager.getMeasurementApiStatus(
                new DirectExecutor(0),
                new h1.f_2(cancellableContinuation));

        // The result is returned unchanged: either the suspended marker or the status delivered
        // through the continuation.
        Object result = cancellableContinuation.q();
        Z7.a_2 coroutineSingletons = Z7.a_2.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Not supported here; always throws.
     * @param request The request.
     * @param complete Continuation for suspend function.
     */
    public Object fetchTopics(FetchTopicsRequest request, d_2<? super l_2> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();
        PrivacySandboxStubs.stubT();
        throw null;
    }

    /**
     * Not supported here; always throws.
     * @param request The request.
     * @param complete Continuation for suspend function.
     */
    public Object fetchAdServices(FetchAdServicesRequest request, d_2<? super l_2> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();
        PrivacySandboxStubs.stubU();
        throw null;
    }

    /**
     * Suspending source registration for an input event
     * @param uri Source uri to register.
     * @param inputEvent The input event that triggered the registration.
     * @param complete Continuation for suspend function.
     * @return COROUTINE_SUSPENDED or Unit.
     */
    public Object registerSourceEvent(Uri uri, InputEvent inputEvent, d_2<? super l_2> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();

        // The callback runs through a mode 0 executor, so the continuation is resumed on the
        // manager's callback thread.
        measurementManager.registerSource(
                uri,
                inputEvent,
                new DirectExecutor(0),
                new h1.f_2(cancellableContinuation));

        // If the continuation is still pending, the suspended marker goes back to the caller. Any
        // value delivered at once is replaced by l_2.a.
        Object result = cancellableContinuation.q();
        if (result == Z7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }

    /**
     * Suspending trigger registration
     * @param uri Trigger uri to register.
     * @param complete Continuation for suspend function.
     * @return COROUTINE_SUSPENDED or Unit.
     */
    public Object registerTriggerUri(Uri uri, d_2<? super l_2> complete) {
        final g_2 cancellableContinuation = new g_2(1,
                Y8.b_2.x(complete));
        cancellableContinuation.s();

        // Same pattern as registerSourceEvent, but no input event is passed.
        measurementManager.registerTrigger(
                uri,
                new DirectExecutor(0),
                new h1.f_2(cancellableContinuation));

        // The suspended marker passes through unchanged. Any value delivered at once is replaced
        // by l_2.a.
        Object result = cancellableContinuation.q();
        if (result == Z7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }

        return l_2.a;
    }
}
