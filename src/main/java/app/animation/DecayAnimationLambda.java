/*
 * Callback that takes an animateDecay receiver and runs onEnd only while the shared BooleanRef is
 * still false. It then sets the flag, so any other callback holding the same flag skips onEnd.
 */
package app.animation;

import E.FunctionCallback;

import U7.Unit;

import h8.Function0;
import h8.Function1;

import i8.BooleanRef;
import i8.Lambda;
import i8.i_2;

public final class DecayAnimationLambda extends Lambda implements Function1 {
    public final Function0 onEnd;
    public final BooleanRef flag;
    public final int type;

    public DecayAnimationLambda(BooleanRef flag, FunctionCallback onEnd, int type) {
        super(1);
        this.type = type;
        this.flag = flag;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object animationScope) {
        // Both branches have the same body, so the type value does not change what happens.
        switch (this.type) {
            case 0:
                i_2.e("$this$animateDecay", (x.d_2) animationScope);
                if (!this.flag.element) {
                    this.onEnd.invoke();
                    // The flag is set only after onEnd returns, so if onEnd throws, the flag stays
                    // false and a later call runs onEnd again.
                    this.flag.element = true;
                }
                return Unit.INSTANCE;
            default:
                i_2.e("$this$animateDecay", (x.d_2) animationScope);
                if (!this.flag.element) {
                    this.onEnd.invoke();
                    this.flag.element = true;
                }
                return Unit.INSTANCE;
        }
    }
}
