/*
 * Deletes one setup photo by its id on the IO dispatcher and returns nothing. The caller learns of
 * a failed status only through the thrown IOException.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.deleteSetupPhoto(id: Int) {
    withContext(Dispatchers.IO) {
        // Any non-success status throws an IOException carrying only the code, and use closes the
        // response either way.
        authRequest("https://timesheets.example/api/setup-photos?id=$id").delete().build()
            .call().use { if (!it.isSuccessful) throw IOException("Delete failed: ${it.code}") }
    }
}
