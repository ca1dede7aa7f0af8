/*
 * One class serves four callbacks, chosen by kind, that either launch a coroutine or fill a lazy
 * list. The generic source, scope and extra fields hold different objects for each kind and are
 * cast back in invoke. Kind 0 launches ToggleReactionCoroutine, kind 1 launches
 * DeleteSetupPhotoJob, kind 2 lays out list rows, and any other kind launches ToggleReactionTask.
 * Every kind returns Unit.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.SetupPhoto
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import standin.composableLambda

class ChatScreenLambda(
    @JvmField val source: Any?,
    @JvmField val scope: Any?,
    @JvmField val extra: Any?,
    @JvmField val stateA: MutableState<Any?>,
    @JvmField val stateB: MutableState<Any?>,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds kind 3, which invoke handles in its else branch. The extra state is moved to the
     * third constructor slot, so the argument order differs from the primary constructor.
     */
    constructor(message: ChatThreadMessage, scope: CoroutineScope, stateA: MutableState<Any?>, stateB: MutableState<Any?>, extra: MutableState<Any?>) : this(message, scope, extra, stateA, stateB, 3)

    /**
     * Builds kind 2: the list goes to source and the two maps go to scope and extra, which invoke
     * reads back in that order.
     */
    constructor(items: SnapshotStateList<Any?>, stateA: MutableState<Any?>, first: SnapshotStateMap<Any?, Any?>, second: SnapshotStateMap<Any?, Any?>, stateB: MutableState<Any?>) : this(items, first, second, stateA, stateB, 2)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 expects a String argument, a ScheduledJobResponse in extra and a ChatMessage
            // in source. A mismatch throws ClassCastException before anything is launched.
            0 -> { val toggled = arg as String; val scheduledJob = extra as ScheduledJobResponse; val message = source as ChatMessage; val block = ToggleReactionCoroutine(scheduledJob, message, toggled, stateA, stateB, null); (scope as CoroutineScope).launch(block = block) }
            // Here the roles swap: source is the CoroutineScope and scope holds the
            // MutableIntState. extra is cast to a nullable String, so it may be null.
            1 -> { val photo = arg as SetupPhoto; val selectedIndex = scope as MutableIntState; val spotName = extra as String?; val block = DeleteSetupPhotoJob(photo, selectedIndex, spotName, stateA, stateB, null); (source as CoroutineScope).launch(block = block) }
            2 -> {
                val lazyColumn = arg as LazyListScope
                val list = stateA.value as List<*>
                val first = scope as SnapshotStateMap<Any?, Any?>
                val second = extra as SnapshotStateMap<Any?, Any?>
                // stateA's value is read once, so these rows reflect that list as of this call.
                // Each key comes from ItemKeyLambda(12) applied to the row's element.
                lazyColumn.items(list.size, { index: Int -> ItemKeyLambda(12)(list[index]) } as (Int) -> Any, ItemContentTypeLambda(list, 12), composableLambda(-632812321, StateListItemContent(list, first, second, 4), true))
                // The rows are emitted in this order: the stateA rows, this item, the snapshot
                // rows and then the footer.
                lazyColumn.item(null, null, composableLambda(0, SupplyListLambdas.customItems, true))
                val items = source as SnapshotStateList<Any?>
                // The copy fixes the size and contents seen by the key and row lambdas below. The
                // live list is still passed to the row content and the footer.
                val snapshotList = items.toList()
                // Unlike the first block, these rows always report a null content type.
                lazyColumn.items(snapshotList.size, { index: Int -> ItemKeyLambda(13)(snapshotList[index]) } as (Int) -> Any, { null }, composableLambda(-632812321, SnapshotListItemContent(snapshotList, first, second, items, 1), true))
                lazyColumn.item(null, null, composableLambda(208820615, ListFooter(stateB, items, first), true))
            }
            else -> { val toggled = arg as String; val threadMessage = source as ChatThreadMessage; val block = ToggleReactionTask(threadMessage, toggled, stateA, stateB, extra as MutableState<Any?>, null); (scope as CoroutineScope).launch(block = block) }
        }
        return Unit
    }
}
