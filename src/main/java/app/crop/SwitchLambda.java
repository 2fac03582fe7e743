/*
 * One-argument callback whose behaviour is chosen by the $arity value fixed at construction, with
 * each branch delegating to $next. Branches 1 and 2 update shared counters in Sequencer under
 * Sequencer.LOCK.
 */
package app.crop;

import base.Unit;
import functions.Invoker;
import lambdas.LambdaBase;
import snapshot.IndexedInput;
import snapshot.Input;
import snapshot.Output;
import snapshot.Sequencer;

public final class SwitchLambda extends LambdaBase implements Invoker {
    public final int $arity;
    public final Invoker $next;

    public SwitchLambda(int arity, Invoker next) {
        super(1);
        this.$arity = arity;
        this.$next = next;
    }

    @Override // functions.Invoker
    public final Object invoke(Object arg) {
        // Values other than 0, 1 and 2 fall to the default branch, which requires a Number
        // argument.
        switch (this.$arity) {
            case 0:
                Boolean bool = (Boolean) arg;
                // Unboxing first makes a null argument fail with NullPointerException before $next
                // is called.
                bool.booleanValue();
                this.$next.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Input params = (Input) arg;
                int index;
                // The lock gives each wrapped input a distinct index, e.g. two calls starting at
                // nextIndex 5 get 5 and 6, leaving nextIndex at 7.
                synchronized (Sequencer.LOCK) {
                    index = Sequencer.nextIndex++;
                }
                return new IndexedInput(index, params, this.$next);
            case 2:
                Input indexedParams = (Input) arg;
                // $next runs outside the lock; only the addition to total is guarded, so
                // concurrent results are all added.
                Output output = (Output) this.$next.invoke(indexedParams);
                synchronized (Sequencer.LOCK) {
                    Sequencer.total = Sequencer.total.plus(output.getValue());
                }
                return output;
            default:
                // Any Number is converted to a long first, e.g. 3.7 becomes 3, and passed on
                // boxed.
                return this.$next.invoke(Long.valueOf(((Number) arg).longValue()));
        }
    }
}
