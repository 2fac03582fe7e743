package state.flow

import kotlinx.coroutines.CoroutineScope

    /**
     * The body matches ResetModeLambda: it only checks activeTransition.
     */
    class SyncModeLambda(val viewModel: ViewModel) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Fails when no transition is active
            viewModel.activeTransition!!
        }
    }
