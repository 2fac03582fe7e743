/*
 * Coroutine body that starts Mobile Ads initialization for the home page, with a PageHolder as the
 * completion listener. invoke builds a fresh instance through create and runs invokeSuspend
 * directly, so the whole body runs on the calling thread. The first locked block either registers
 * the holder only, handles a start that has already finished, or claims the start. Only the
 * claiming path reaches the second locked block, which configures the SDK and picks the thread for
 * the remaining work.
 */
package app.home;

import android.os.RemoteException;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.gms.internal.ads.Dg;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.O7_2;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.l8_2;

import java.util.ArrayList;

import p4.C0;
import p4.a0_2;

public final class MobileAdsInitializer extends a8.i_2 implements h8.e_2 {
    public final LauncherHomePage page;

    public MobileAdsInitializer(LauncherHomePage launcherHomePage, Y7.d_2 continuation) {
        super(2, continuation);
        this.page = launcherHomePage;
    }

    @Override
    public final Y7.d_2 create(Object obj, Y7.d_2 continuation) {
        return new MobileAdsInitializer(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer createLauncherItem = (MobileAdsInitializer) create((s8.y_2) obj, (Y7.d_2) obj2);
        U7.l_2 unit = U7.l_2.a;
        createLauncherItem.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2 coroutineSingletons = Z7.a_2.COROUTINE_SUSPENDED;
        A2.g_2.F(obj);
        LauncherHomePage launcherHomePage = this.page;
        PageHolder pageHolder = new PageHolder(launcherHomePage);
        C0 j = C0.j();
        Object lock = j.c;
        initialization: {
            synchronized (lock) {
                // already initializing: just register the holder
                if (j.a) {
                    ((ArrayList) j.e).add(pageHolder);
                    break initialization;
                }
                // already initialized
                if (j.b) {
                    // On this path PageHolder is never registered, so HomeRunnable kind 9 is
                    // posted here directly, the same runnable PageHolder posts on completion.
                    j.h();
                    launcherHomePage.runOnUiThread(new HomeRunnable(launcherHomePage, 9));
                    break initialization;
                }
                // Set while the lock is still held, so a concurrent caller sees it and takes the
                // register-only branch instead of starting a second initialization.
                j.a = true;
                ((ArrayList) j.e).add(pageHolder);
            }
            if (launcherHomePage == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (j.d) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    j.e(launcherHomePage);
                    ((a0_2) j.f).h1(new Gm(1, j));
                    ((a0_2) j.f).l1(new Ta());
                    ((i4.l_2) j.g).getClass();
                    ((i4.l_2) j.g).getClass();
                } catch (RemoteException e) {
                    // A RemoteException from the configuration calls is only logged, and the
                    // thread choice below still runs.
                    t4.g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                O7_2.a(launcherHomePage);
                // Each of the two checks also needs the O7_2.ja setting. The first match runs on
                // executor t4.b_2.a and the second on t4.b_2.b; otherwise j.t runs inline.
                if (((Boolean) l8_2.a.r()).booleanValue() && ((Boolean) p4.r_2.d.c.a(O7_2.ja)).booleanValue()) {
                    t4.g_2.b("Initializing on bg thread");
                    t4.b_2.a.execute(new Dg(j, 27, launcherHomePage));
                } else if (((Boolean) l8_2.b.r()).booleanValue() && ((Boolean) p4.r_2.d.c.a(O7_2.ja)).booleanValue()) {
                    t4.b_2.b.execute(new i4.p_2(j, 3, launcherHomePage));
                } else {
                    t4.g_2.b("Initializing on calling thread");
                    j.t(launcherHomePage);
                }
            }
        }
        return U7.l_2.a;
    }
}
