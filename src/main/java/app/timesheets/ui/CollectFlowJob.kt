package app.timesheets.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CollectFlowJob(
    val stateA: h0.C0_2,
    val stateB: h0.C0_2,
    val stateC: h0.C0_2,
    val data: () -> Any?
) : suspend (L0.x_2) -> Unit {
    /**
     * Suspends until the detector resumes the continuation or returns directly. Whatever it yields
     * is discarded.
     */
    override suspend fun invoke(pointerScope: L0.x_2) {
        val stateUpdater = GestureStateUpdater(stateA, stateB, stateC, 1)
        val callback = ValueCallback(data, stateA)
        // The gesture detector takes the continuation directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            J.w1_2.d(pointerScope, stateUpdater, callback, continuation, 6)
        }
    }
}
