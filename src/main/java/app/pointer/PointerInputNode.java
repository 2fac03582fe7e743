/*
 * Feeds pointer events to handlers suspended through awaitPointerEventScope, which registers a
 * PointerHandler in pendingHandlers and starts its block. j0 stores the event time, keeps Initial
 * events as currentEvent, creates resetJob once, and calls dispatchEvent. dispatchEvent resumes
 * each handler waiting on the given pass. g, q0 and P all call resetPointerInput. T replays a
 * pending event that still has pressed changes as an all-released event through the Initial, Main
 * and Final passes.
 */
package app.pointer;

import M.S_2;

import java.util.ArrayList;
import java.util.List;

import app.launcher.callbacks.LauncherCallback;

import s8.j0_2;
import s8.p0_2;

import t0.e0_2;

public final class PointerInputNode extends Y.n_2 implements M0.b_2, e0_2 {
    public h8.e_2 pointerInput;
    public p0_2 resetJob;
    /**
     * Its monitor guards both registration in awaitPointerEventScope and the step at the top of
     * dispatchEvent.
     */
    public final O.h_2 pendingHandlers;
    public final O.h_2 activeHandlers;
    public PointerEvent currentEvent;
    /**
     * j0 sets this when some change fails the A2.g_2.h check. T replays it and then clears it.
     */
    public PointerEvent pendingEvent;
    public long eventTime;

    public PointerInputNode(h8.e_2 pointerInput) {
        this.pointerInput = pointerInput;
        this.currentEvent = PointerDefaults.EmptyEvent;
        this.pendingHandlers = new O.h_2(new PointerHandler[16]);
        this.activeHandlers = new O.h_2(new PointerHandler[16]);
        this.eventTime = 0L;
    }

    @Override
    public final float a() {
        return t0.f_2.y(this).N.a();
    }

    public final void dispatchEvent(PointerEvent event, PointerPass pass) {
        // This is the same lock that awaitPointerEventScope holds while registering, so the two
        // steps never overlap.
        synchronized (this.pendingHandlers) {
            O.h_2 handlers = this.activeHandlers;
            handlers.c(handlers.z, this.pendingHandlers);
        }

        try {
            // Ordinals 0 and 2 walk the handlers in order, ordinal 1 walks them in reverse.
            switch (pass.ordinal()) {
                case 0, 2  -> {
                    O.h_2 handlers = this.activeHandlers;
                    int size = handlers.z;
                    if (size > 0) {
                        int worker = 0;
                        Object[] content = handlers.x;
                        do {
                            PointerHandler pointerHandler = (PointerHandler) content[worker];
                            // Only handlers waiting on this exact pass resume; the others stay
                            // suspended.
                            if (pass == pointerHandler.pass) {
                                Y7.d_2 continuation = pointerHandler.continuation;
                                if (continuation != null) {
                                    // The continuation is nulled before resumeWith, so a later
                                    // dispatch finds none and skips this handler until a new one
                                    // is set.
                                    pointerHandler.continuation = null;
                                    continuation.resumeWith(event);
                                }
                            }
                            worker++;
                        } while (worker < size);
                    }
                }
                case 1 -> {
                    O.h_2 handlers = this.activeHandlers;
                    int size = handlers.z;
                    if (size > 0) {
                        int worker = size - 1;
                        Object[] content = handlers.x;
                        do {
                            PointerHandler pointerHandler = (PointerHandler) content[worker];
                            if (pass == pointerHandler.pass) {
                                Y7.d_2 continuation = pointerHandler.continuation;
                                if (continuation != null) {
                                    pointerHandler.continuation = null;
                                    continuation.resumeWith(event);
                                }
                            }
                            worker--;
                        } while (worker >= 0);
                    }
                }
            }
        } finally {
            // This runs in finally, so activeHandlers gets its i() call even if a resumed handler
            // throws.
            this.activeHandlers.i();
        }
    }

    public final Object awaitPointerEventScope( h8.e_2 block, Y7.d_2 continuation
    ) {
        s8.g_2 cancellable = new s8.g_2(1, Y8.b_2.x(continuation));
        cancellable.s();

        PointerHandler pointerHandler = new PointerHandler(this, cancellable);
        synchronized (this.pendingHandlers) {
            this.pendingHandlers.b(pointerHandler);
            // The handler's block is started right away, while the lock is still held.
            Y7.k safeContinuation = new Y7.k(Y8.b_2.x(Y8.b_2.n(pointerHandler, block, pointerHandler)), Z7.a_2.COROUTINE_SUSPENDED);
            U7.l_2 value = U7.l_2.a;
            safeContinuation.resumeWith(value);
        }

        cancellable.u(new LauncherCallback(29, pointerHandler));

        return cancellable.q();
    }

    @Override
    public final void g() {
        this.resetPointerInput();
    }

    @Override
    public final float j() {
        return t0.f_2.y(this).N.j();
    }

    @Override
    public final void j0(PointerEvent event, PointerPass pass, long bounds) {
        this.eventTime = bounds;
        // Only the Initial pass replaces currentEvent, so the Main and Final passes leave it as
        // set by that Initial event.
        if (pass == PointerPass.Initial) {
            this.currentEvent = event;
        }
        if (this.resetJob == null) {
            // The job is built only when none exists, so repeated events share one FolderPresenter
            // job until a reset.
            this.resetJob = s8.z_2.r(this.l0(), null, 4, new FolderPresenter(this, null), 1);
        }
        this.dispatchEvent(event, pass);
        List changes = event.changes;
        int size = changes.size();
        boolean allPassed = true;
        // The loop stops at the first change failing A2.g_2.h. For example, with three changes
        // where the second fails, the third is never checked and the event is kept. An empty
        // change list leaves pendingEvent null.
        for (int j = 0; j < size; ++j) {
            if (!A2.g_2.h((PointerChange) changes.get(j))) {
                allPassed = false;
                break;
            }
        }

        this.pendingEvent = allPassed ? null : event;
    }

    @Override
    public final void q0() {
        this.resetPointerInput();
    }

    @Override
    public final void P() {
        this.resetPointerInput();
    }

    public final void resetPointerInput() {
        j0_2 job = this.resetJob;
        if (job != null) {
            // w gets an S_2 with the reset message, and the field is nulled so the next j0 builds
            // a new job. With no job, this does nothing.
            job.w( new S_2("Pointer input was reset", 2));
            this.resetJob = null;
        }
    }

    @Override
    public final void T() {
        boolean anyPressed = false;
        int i;
        PointerEvent pointerEvent = this.pendingEvent;
        // T does nothing when no event is pending or when none of its changes is still pressed.
        if (pointerEvent == null) {
            return;
        }
        List list = pointerEvent.changes;
        int size = list.size();
        for (i = 0; i < size; ++i) {
            if (!((PointerChange)list.get(i)).pressed) continue;
            anyPressed = true;
            break;
        }
        if (!anyPressed) {
            return;
        }
        // Replay the pending event with every change released.
        ArrayList<PointerChange> arrayList = new ArrayList<PointerChange>(list.size());
        int count = list.size();
        for (i = 0; i < count; ++i) {
            PointerChange pointerInputChange = (PointerChange)list.get(i);
            long id = pointerInputChange.id;
            long uptime = pointerInputChange.uptimeMillis;
            long position = pointerInputChange.position;
            boolean pressed = pointerInputChange.pressed;
            // Each copy keeps the change's id, uptime, position and pressure, sets the pressed
            // argument to false, and passes the old pressed flag twice further on.
            arrayList.add(new PointerChange(id, uptime, position, false, pointerInputChange.pressure, uptime, position, pressed, pressed, 1, d0.c_2.b));
        }
        PointerEvent eventChange = new PointerEvent(arrayList, null);
        this.currentEvent = eventChange;
        // The released copy goes through all three passes in order, so handlers waiting on any
        // pass see the release; pendingEvent is cleared only after that.
        this.dispatchEvent(eventChange, PointerPass.Initial);
        this.dispatchEvent(eventChange, PointerPass.Main);
        this.dispatchEvent(eventChange, PointerPass.Final);
        this.pendingEvent = null;
    }
}
