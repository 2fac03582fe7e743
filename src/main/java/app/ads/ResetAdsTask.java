/*
 * Coroutine body that resets its owner B_2. It moves the owner's AdTabMediator to the given page
 * and scroll offset, clears the mediator's tabConfigurator field, empties the item cache and
 * resets its y, and then calls j on the owner's node when one exists.
 */
package app.ads;

import java.util.LinkedHashMap;

public final class ResetAdsTask extends a8.i_2 implements h8.e_2 {
    public final int $page;
    public final int $scrollTo;
    public final B_2 this$0;

    public ResetAdsTask(B_2 owner, int page, int scrollTo, Y7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$page = page;
        this.$scrollTo = scrollTo;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        // Copies the captured page and scrollTo into a new instance bound to the given
        // continuation.
        return new ResetAdsTask(this.this$0, this.$page, this.$scrollTo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAdsTask) create((z.d0_2) obj, (Y7.d_2) obj2)).invokeSuspend(U7.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2 coroutineSingletons = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        B_2 owner = this.this$0;
        AdTabMediator adTabMediator = owner.z;
        adTabMediator.selectPage(this.$page, this.$scrollTo);
        adTabMediator.tabConfigurator = null;
        A6.f_2 itemCache = owner.N;
        ((LinkedHashMap) itemCache.x).clear();
        itemCache.y = D.e_2.b;
        itemCache.getClass();
        androidx.compose.ui.node.a_2 node = owner.K;
        if (node != null) {
            node.j();
        }
        // Finishes in one step and never returns the suspended marker.
        return U7.l_2.a;
    }
}
