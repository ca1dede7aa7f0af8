// Stand-in: R8-renamed member of datastore's DataStore (n = updateData); forwards to the real member.
package K1

import androidx.datastore.core.DataStore

/** updateData(transform) */
suspend fun <T> DataStore<T>.n(transform: suspend (T) -> T): T = updateData(transform)
