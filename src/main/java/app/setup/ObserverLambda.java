package app.setup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each new value to a function. The kind number only tells the call
 * sites apart (the same wrapper is written ObserverAdapter / LiveDataObserver in older callers);
 * every kind does the same thing.
 */
public final class ObserverLambda implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverLambda(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
