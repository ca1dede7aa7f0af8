package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.SetupPhoto
import h0.*
import L.a
import L.d
import r0.p
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

/**
 * Fields are reused per kind: source, scope and extra hold different types in each branch, and a
 * kind mismatched with its fields fails with ClassCastException in invoke.
 */
class ChatScreenLambda(
    @JvmField val source: Any?,
    @JvmField val scope: Any?,
    @JvmField val extra: Any?,
    @JvmField val stateA: h0.G0_2,
    @JvmField val stateB: h0.G0_2,
    @JvmField val kind: Int
) : V3.l_2 {

    /**
     * Stores kind 3, which has no branch of its own and runs the else branch. message lands in
     * source and extra in extra.
     */
    constructor(message: ChatThreadMessage, scope: CoroutineScope, stateA: h0.G0_2, stateB: h0.G0_2, extra: h0.G0_2) : this(message, scope, extra, stateA, stateB, 3)

    /**
     * Kind 2: items goes to source, first to scope, second to extra.
     */
    constructor(items: r0.t_2, stateA: h0.G0_2, first: r0.w_2, second: r0.w_2, stateB: h0.G0_2) : this(items, first, second, stateA, stateB, 2)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> { val toggled = arg as String; val scheduledJob = extra as ScheduledJobResponse; val message = source as ChatMessage; val block = ToggleReactionCoroutine(scheduledJob, message, toggled, stateA, stateB, null); h4.K_2.k(scope as CoroutineScope, null, null, block, 3) }
            1 -> { val photo = arg as SetupPhoto; val selectedIndex = scope as MutableIntState; val spotName = extra as String?; val block = DeleteSetupPhotoJob(photo, selectedIndex, spotName, stateA, stateB, null); h4.K_2.k(source as CoroutineScope, null, null, block, 3) }
            2 -> {
                val lazyColumn = arg as L.F_2
                // The list is read from stateA on every invoke, not captured at construction.
                val list = stateA.value as List<*>
                val first = scope as r0.w_2
                val second = extra as r0.w_2
                lazyColumn.d(list.size, androidx.compose.material3.q1_2(27, ItemKeyLambda(12), list), ItemContentTypeLambda(list, 12), p0.b_2(-632812321, StateListItemContent(list, first, second, 4), true))
                lazyColumn.a(null, null, SupplyListLambdas.customItems)
                val items = source as r0.t_2
                val snapshotList = items.p().c
                lazyColumn.d(snapshotList.size, androidx.compose.material3.q1_2(28, ItemKeyLambda(13), snapshotList), androidx.camera.lifecycle.f_2(snapshotList, 20), p0.b_2(-632812321, SnapshotListItemContent(snapshotList, first, second, items, 1), true))
                lazyColumn.a(null, null, p0.b_2(208820615, ListFooter(stateB, items, first), true))
            }
            else -> { val toggled = arg as String; val threadMessage = source as ChatThreadMessage; val block = ToggleReactionTask(threadMessage, toggled, stateA, stateB, extra as h0.G0_2, null); h4.K_2.k(scope as CoroutineScope, null, null, block, 3) }
        }
        // Every kind returns Unit.
        return Unit
    }
}
