/*
 * Waits for pointer changes on the Main pass and returns the first one whose time is at least 40
 * ms after the source's time.
 */
package app.request.coroutines

import app.gesture.CoroutineHelpers
import app.pointer.PointerChange
import app.pointer.PointerHandler
import app.pointer.PointerPass

internal suspend fun PointerHandler.polling(
    source: PointerChange,
): PointerChange {
    // 下一次按下至少要比 source 晚 40 毫秒
    val minTime = 40L + source.time

    // ① 循环等待直到 current.time >= minTime
    var current: PointerChange
    do {
        // For example, a source time of 100 gives a minTime of 140, so a change at 120 is skipped
        // and a change at 140 is returned.
        current = CoroutineHelpers.awaitMain(this, true, PointerPass.Main)
    } while (current.time < minTime)
    return current
}
