// Stand-in: R8 names of compose-runtime snapshot types (package r0 = androidx.compose.runtime.snapshots); each alias forwards to the real type.
package r0

import androidx.compose.runtime.snapshots.SnapshotStateList

/** SnapshotStateMap without type arguments, as its callers name it. */
typealias w_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>

/** SnapshotStateList without type arguments, as its callers name it. */
typealias t_2 = SnapshotStateList<Any?>

/** The list's current state record as R8 reads it: c is the list it holds. */
class ListRecord<T>(@JvmField val c: List<T>)

/** SnapshotStateList.readable (R8 inlined the record read): the list's current content. */
fun <T> SnapshotStateList<T>.p(): ListRecord<T> = ListRecord(toList())
