// Stand-in: K1.g_2, R8's name of the update lambda inside datastore's Preferences edit(transform) (package-private there): it copies the preferences and runs transform on the copy.
package K1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class g_2(private val transform: Any, completion: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().apply { (transform as suspend (MutablePreferences) -> Unit)(this) }
}
