/*
 * Launched as a coroutine body, it runs LifecycleCollectorBlock with the two shared states each
 * time the owner reaches RESUMED.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val visibleState: MutableState<String?>,
    private val selectedState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancels the block below RESUMED, restarts it on resume, and returns only once the
        // lifecycle is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            LifecycleCollectorBlock(visibleState, selectedState),
        )
    }
}
