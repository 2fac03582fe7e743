package state.flow

import kotlinx.coroutines.CoroutineScope

    /**
     * Launched by StateFlowCollector when a result starts a transition.
     */
    class ResetModeLambda(val viewModel: ViewModel) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Fails when no transition is active
            viewModel.activeTransition!!
        }
    }
