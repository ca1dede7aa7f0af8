package app.jobs

import android.content.Context
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.AndroidVersionInfo
import androidx.compose.runtime.MutableState as G0_2
import ca.alsatec.timesheets.data.api.getAppVersion

suspend fun AppUpdateChecker(
    context: Context,
    updateEnabled: G0_2<Boolean?>,
    checkStarted: G0_2<Boolean>,
    androidVersion: G0_2<AndroidVersionInfo?>
) {
    if (updateEnabled.value == true) {
        // The flag is set before the request, so the check runs at most once, even if it fails.
        if (!checkStarted.value) {
            checkStarted.value = true
            try {
                val response = ApiClient.getAppVersion()
                val info = response.android
                val skippedVersion = context.getSharedPreferences("fleet", 0)
                    .getString("skipped_update_version", null)

                // The prompt appears only when the installed version is below latest and that
                // exact version has not been skipped.
                if (isVersionBelow(info.latest) && skippedVersion != info.latest) {
                    androidVersion.value = info
                }
            } catch (e: Exception) {
                // Failures leave the update prompt hidden
            }
        }
    }
}
