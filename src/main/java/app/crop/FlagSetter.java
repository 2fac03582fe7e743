/*
 * Provides a zero-argument action on one MutableState that sets it to true in mode 0, to false in
 * modes 1 and 2, and otherwise returns its value as an Offset.
 */
package app.crop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class FlagSetter extends Lambda implements Function0 {
    public final MutableState flag;
    public final int mode;

    public FlagSetter(MutableState mutableState, int i) {
        super(0);
        this.mode = i;
        flag = mutableState;
    }

    @Override
    public Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (mode) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return obj;
            case 1:
                flag.setValue(Boolean.FALSE);
                return obj;
            case 2:
                flag.setValue(Boolean.FALSE);
                return obj;
            default:
                // Every mode above 2 lands here, so the state must hold an Offset or the cast
                // fails.
                return (Offset) flag.getValue();
        }
    }
}
