package app.home;

import app.ui.binding.BindingLambda;

public final class ActionAdapterWrapper extends androidx.recyclerview.widget.h_2 {
    public final h8.a_2 action;

    public ActionAdapterWrapper(androidx.recyclerview.widget.c_2 config, BindingLambda bindingLambda) {
        super(config);
        this.action = bindingLambda;
    }

    /**
     * The bound action runs after super.e() returns, every time e is called.
     */
    @Override
    public final void e() {
        super.e();
        this.action.invoke();
    }
}
