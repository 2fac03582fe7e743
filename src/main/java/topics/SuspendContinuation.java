/*
 * Holds resume state for the suspending BaseTopicsRequestBuilder.fetchTopics. On resume it stores
 * the result and calls fetchTopics again with itself, so the call continues from the step saved in
 * label.
 */
package topics;

import continuation.ContinuationImpl;

import app.coroutine.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public BaseTopicsRequestBuilder builder;
    public int label;
    public final BaseTopicsRequestBuilder outer;
    public Object result;

    public SuspendContinuation(BaseTopicsRequestBuilder baseTopicsRequestBuilder, Continuation continuation) {
        super(continuation);
        this.outer = baseTopicsRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption and keeps the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return BaseTopicsRequestBuilder.fetchTopics(this.outer, null, this);
    }
}
