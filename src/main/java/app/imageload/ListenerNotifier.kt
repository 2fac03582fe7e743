package app.imageload

import F8.a_2
import F8.c_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.notifyListeners(collector: c_2) {
    val size = (collector.B as a_2).a()

    // The scope doubles as the lock guarding the pending size listeners.
    val listeners = synchronized(this) {
        collector.C = size
        ArrayList(collector.A).also { collector.A.clear() }
    }

    // These run on a copy after the lock is released, so a listener may add to collector.A without
    // affecting this pass.
    listeners.forEach { (it as L3.i_2).n(size.a, size.b) }
}
