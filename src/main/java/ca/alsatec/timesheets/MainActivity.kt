package ca.alsatec.timesheets

import J0.c_2
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.r0_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Z_2
import androidx.lifecycle.a0
import app.jobs.ActivityContent
import ca.alsatec.timesheets.data.push.PushService
import com.google.firebase.concurrent.l_2
import d.d_2
import h0.H0_2
import p0.b_2
import androidx.compose.runtime.Composable

class MainActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, which registerForActivityResult requires.
     */
    val notificationPermissionLauncher = registerForActivityResult(Z_2(4), l_2(16))
    val openJobIdState = h0.d_2.F(null, H0_2.e)

    fun handleOpenJobIntent(intent: Intent?) {
        // The default of -1 marks a missing extra. A null intent, a missing id, zero or a negative
        // id leave the current value in openJobIdState unchanged.
        val ds = intent?.getIntExtra("openJobId", -1)
        val jobId = ds?.takeIf { it > 0 }
        if (jobId != null) {
            openJobIdState.value = jobId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val i = PushService.INIT_MARKER
        h_2.k(this)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
        // request it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
            if (context != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")

            }

        }
        // Covers the launching intent. Later intents to this same instance come through
        // onNewIntent.
        handleOpenJobIntent(getIntent())
        val content = ActivityContent(this, 2)
        val composable: @Composable () -> Unit = b_2(-115817755, content, true)
        val layoutParams = d_2.a
        // Reuse an existing compose root view, or attach a new one to the window
        val childAt = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        val existingView = childAt as? r0_2
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(composable)
        } else {
            val composeView = r0_2(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(composable)
            val decorView = window.decorView
            // Each value is set to this activity only when its lookup on decorView returns null,
            // so values already present are kept.
            if (a0.e(decorView) == null) {
                a0.i(decorView, this)
            }
            if (a0.f(decorView) == null) {
                a0.j(decorView, this)
            }
            if (c_2.s(decorView) == null) {
                c_2.H(decorView, this)
            }
            setContentView(composeView, layoutParams)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleOpenJobIntent(intent)
    }

}
