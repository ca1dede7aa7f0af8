package app.timesheets.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AsyncLoadJob(
    val stateA: h0.C0_2,
    val stateB: h0.C0_2,
    val stateC: h0.C0_2
) : suspend (L0.x_2) -> Unit {
    /**
     * Suspends until the gesture loop finishes. Unlike CollectFlowJob, no value callback is
     * passed, only the state updater.
     */
    override suspend fun invoke(pointerScope: L0.x_2) {
        val stateUpdater = PointerStateUpdater(stateA, stateB, stateC)
        // The gesture loop takes the continuation directly; its result is not used.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            J0.c_2.i(pointerScope, J.C1_2(false, stateUpdater, null), continuation)
        }
    }
}
