package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Runs composable [content] from a hand-written composable body (a Function2 that receives the
 * Composer and the changed flags, like the merged dispatchers' cases): a @Composable () -> Unit is,
 * once compiled, exactly such a (Composer, Int) function.
 */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The other way round: calls a hand-written composable body (Function2 of Composer and flags) from composable code. */
@Composable
fun ComposeBody(body: (Any?, Any?) -> Any?) {
    body(currentComposer, 0)
}

/** Calls a hand-written composable body with a receiver scope (a Function3 of scope, Composer and flags). */
@Composable
fun ComposeBody3(body: Function3<Any?, Any?, Any?, Any?>, scope: Any?) {
    body(scope, currentComposer, 0)
}
