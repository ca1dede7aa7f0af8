package ca.alsatec.timesheets.data.api

import androidx.compose.foundation.layout.I0_2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.deleteSetupPhoto(id: Int) {
    withContext(Dispatchers.IO) {
        // Any non-success status throws an IOException carrying only the code, and use closes the
        // response either way.
        I0_2.m(
            authRequest("https://timesheets.example/api/setup-photos?id=$id").delete().build()
        ).use { if (!it.isSuccessful) throw IOException("Delete failed: ${it.code}") }
    }
}
