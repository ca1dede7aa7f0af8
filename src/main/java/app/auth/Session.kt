/*
 * Keeps the signed-in session in a Preferences DataStore and reads parts of it back. Every reader
 * goes through the Context.sessionStore extension, which hands back one shared store per file, so
 * all callers see the same data. DataStoreHolder wraps that store, and the load functions take the
 * first snapshot of its data. StoredSessionValue maps the data flow to one key picked by index,
 * and PreferencesEdit is the edit a caller passes to DataStore.edit.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The signed-in session, kept in one Preferences DataStore per session file (one per install). */
private val stores = HashMap<String, DataStore<Preferences>>()

/**
 * Every context of the app resolves to the same file path, so every caller gets the one store made
 * for that path.
 */
private val Context.sessionStore: DataStore<Preferences>
    get() {
        val file = applicationContext.preferencesDataStoreFile("session")
        // The map is keyed by the file's absolute path, because DataStore allows only one active
        // instance per file. synchronized makes the look-up and creation one step, so two threads
        // cannot each create a store.
        return synchronized(stores) { stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } } }
    }

/** The stored session's keys. StoredSessionValue reads the first five by index. */
object SessionKeys {
    val USER_NAME = stringPreferencesKey("user_name")
    val EMAIL = stringPreferencesKey("email")
    val ONBOARDED = booleanPreferencesKey("onboarded")
    val READY = booleanPreferencesKey("ready")
    val TOKEN = stringPreferencesKey("token")
    val EMPLOYEE_ID = intPreferencesKey("employee_id")
    val IS_ADMIN = intPreferencesKey("is_admin")
    val ROLE = stringPreferencesKey("role")
    val IS_OPS_MANAGER = booleanPreferencesKey("is_ops_manager")
    val TENANT = stringPreferencesKey("tenant")
    val TENANT_NAME = stringPreferencesKey("tenant_name")

    /**
     * The order is the contract with StoredSessionValue: 0 USER_NAME, 1 EMAIL, 2 ONBOARDED, 3
     * READY, 4 TOKEN. An index of 5 or more throws once the flow emits.
     */
    internal val byIndex: List<Preferences.Key<*>> = listOf(USER_NAME, EMAIL, ONBOARDED, READY, TOKEN)
}

class DataStoreHolder private constructor(val dataStore: DataStore<Preferences>) {
    companion object {
        /**
         * Each call makes a new holder, but every holder wraps the same shared store.
         */
        fun get(context: Context) = DataStoreHolder(context.sessionStore)

        fun getDataStore(context: Context): DataStore<Preferences> = context.sessionStore
    }
}

/** One stored session value, by its index in [SessionKeys.byIndex]; null while unset. */
class StoredSessionValue(source: Flow<Preferences>, index: Int) : Flow<Any?> by source.map({ it[SessionKeys.byIndex[index]] })

/** The stored API token, or null when no one is signed in. */
suspend fun loadAuthToken(context: Context): String? =
    DataStoreHolder.get(context).dataStore.data.first()[SessionKeys.TOKEN]?.takeIf { it.isNotBlank() }

/** The signed-in employee's id, or null when no one is signed in. */
suspend fun loadEmployeeId(context: Context): Int? = DataStoreHolder.get(context).dataStore.data.first()[SessionKeys.EMPLOYEE_ID]

object AuthPreferences {
    /** The signed-in employee's admin flag, 1 for an admin, 0 otherwise. */
    suspend fun loadAdminFlag(context: Context): Int? = DataStoreHolder.get(context).dataStore.data.first()[SessionKeys.IS_ADMIN]
}

/** An edit of the stored session, by kind: 2 clears it (sign-out). */
class PreferencesEdit(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Any kind other than 2 leaves the preferences unchanged.
        if (kind == 2) preferences.clear()
    }
}
