/*
 * Forwards the receiver handler to CoroutineHelpers.dispatchMain on the Main pointer pass.
 */
package app.request.coroutines

import app.gesture.CoroutineHelpers
import app.pointer.PointerHandler
import app.pointer.PointerPass

internal suspend fun PointerHandler.mainDispatch() =
    CoroutineHelpers.dispatchMain(this@mainDispatch, PointerPass.Main)
