/*
 * One-argument function whose kind decides how the captured list is used. Kind 1 calls each
 * element as an Invoker with the argument. Kind 2 treats the argument as a DrawScope and hands
 * each DrawItem to placeRelative; any other kind hands each to place at 0, 0. Kinds 1 and above
 * return Unit, and the list must hold Invokers or DrawItems as the kind requires, or a cast
 * throws.
 */
package app.crop;

import app.core.Unit;
import app.functions.Invoker;
import app.internal.LambdaBase;
import app.layout.DrawItem;
import app.layout.DrawScope;

import java.util.List;

public final class ItemsLambda extends LambdaBase implements Invoker {
    public final int kind;
    public final List items;

    public ItemsLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Only reads the element at the given index and returns null, so an out-of-range
                // index throws.
                int index = ((Number) value).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                List payloads = this.items;
                int size = payloads.size();
                // The size is read once before the loop, so elements added by a callback during
                // the loop are not called.
                for (int i = 0; i < size; i++) {
                    Invoker cb = (Invoker) payloads.get(i);
                    cb.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope drawScope = (DrawScope) value;
                List<DrawItem> items = (List<DrawItem>) this.items;
                int size2 = items.size();
                for (int k = 0; k < size2; k++) {
                    DrawItem draw = items.get(k);
                    DrawScope.placeRelative(drawScope, draw);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope ds = (DrawScope) value;
                List<DrawItem> list = (List<DrawItem>) items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    DrawItem di = list.get(i);
                    DrawScope.place(ds, di, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
