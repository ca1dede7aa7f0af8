package app.jobs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.AndroidVersionInfo

/**
 * Opens the Play listing when the app was installed from Google Play, else the
 * APK URL. The installer is read with getInstallSourceInfo() on API 30+ and
 * getInstallerPackageName() below.
 */
fun openUpdate(context: Context, info: AndroidVersionInfo, updateState: MutableState<AndroidVersionInfo?>) {
    // The prompt is hidden first, so it closes even when neither URL can be opened.
    updateState.value = null
    // Any lookup failure counts as an unknown installer, which selects the APK URL.
    val installer = try {
        if (Build.VERSION.SDK_INT >= 30) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    } catch (e: Exception) {
        null
    }
    // com.android.vending is the Google Play Store's package name.
    val fromPlay = installer == "com.android.vending"
    val url = if (fromPlay) info.play_url else info.apk_url
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        // Fall back to the Play web page, or the APK URL when there is none.
        val fallbackUrl = if (fromPlay) info.play_web_url ?: info.apk_url else info.apk_url
        try {
            // A failure here is dropped without telling the user.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
        } catch (e: Exception) {
        }
    }
}

/** Remembers this version as skipped and hides the update prompt. */
fun skipUpdate(context: Context, info: AndroidVersionInfo, updateState: MutableState<AndroidVersionInfo?>) {
    // Only one skipped version is kept, and skipping another overwrites it. apply() writes
    // asynchronously.
    context.getSharedPreferences("fleet", Context.MODE_PRIVATE)
        .edit()
        .putString("skipped_update_version", info.latest)
        .apply()
    updateState.value = null
}
