/*
 * Hosts the app's Compose UI and turns an "openJobId" intent extra into observable state the UI
 * can read. On create it calls PushService.createChannel, asks for notification permission where
 * the platform requires it, reads the launching intent, then attaches the content. Intents
 * delivered later through onNewIntent go through the same parsing, so a job id can arrive at
 * either point.
 */
package ca.alsatec.timesheets

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.jobs.ActivityContent
import ca.alsatec.timesheets.data.push.PushService
import androidx.compose.runtime.Composable
import standin.composableLambda

class MainActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity starts; the grant result is ignored.
     */
    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * With structural equality, writing the same job id twice does not notify readers a second
     * time.
     */
    val openJobIdState = mutableStateOf<Any?>(null, structuralEqualityPolicy())

    /**
     * A missing extra yields -1, and both -1 and 0 fail the positive check, so the state keeps its
     * old value; an extra of 42 sets it to 42. A null intent changes nothing.
     */
    fun handleOpenJobIntent(intent: Intent?) {
        val extra = intent?.getIntExtra("openJobId", -1)
        val jobId = extra?.takeIf { it > 0 }
        if (jobId != null) {
            openJobIdState.value = jobId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val i = PushService.INIT_MARKER
        PushService.createChannel(this)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
            if (permission != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")

            }

        }
        handleOpenJobIntent(getIntent())
        val content = ActivityContent(this, 2)
        val composable: @Composable () -> Unit = composableLambda(-115817755, content, true)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Reuse an existing compose root view, or attach a new one to the window
        val childAt = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        val existingView = childAt as? ComposeView
        // Reusing an existing ComposeView swaps its content rather than stacking a second root.
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(composable)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(composable)
            val decorView = window.decorView
            // Each owner is set only when missing, because Compose looks these up through the view
            // tree when the view attaches and fails without them.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(composeView, layoutParams)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is parsed directly, since getIntent still returns the original one.
        handleOpenJobIntent(intent)
    }

}
