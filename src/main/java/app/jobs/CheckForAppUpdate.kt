/*
 * Decides whether to offer an app update. When signed in and no check has started, it fetches the
 * server's version info and puts the Android part in androidVersion, which MainScreen shows as a
 * dialog. checkStarted is owned by the caller and guards against repeat requests.
 */
package app.jobs

import android.content.Context
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.AndroidVersionInfo
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.getAppVersion

suspend fun checkForAppUpdate(
    context: Context,
    signedIn: MutableState<Boolean?>,
    checkStarted: MutableState<Boolean>,
    androidVersion: MutableState<AndroidVersionInfo?>
) {
    // Null or false does nothing and leaves checkStarted unset, so a call made after sign-in still
    // checks. With 1.22.0 installed and latest "1.23", a skipped "1.23" shows no prompt, while a
    // skipped "1.22.5" still shows it.
    if (signedIn.value == true) {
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
                    // This function only ever sets androidVersion and never clears it.
                    androidVersion.value = info
                }
            } catch (e: Exception) {
                // Failures leave the update prompt hidden
            }
        }
    }
}
