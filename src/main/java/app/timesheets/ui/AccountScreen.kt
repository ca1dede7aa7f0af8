/*
 * Shows the signed-in user's account page as one centred column: the app logo at the top, a
 * circular badge with initials, the name and email, version and vendor lines, and a full-width
 * sign-out button near the bottom. The caller supplies the name and email, and either may be null.
 * Sign-out is passed straight to the caller through onSignOut, and this file keeps no state of its
 * own.
 */
@file:JvmName("AccountScreen")

package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.components.AppLogo
import app.timesheets.ui.theme.AccentEnd
import app.timesheets.ui.theme.AccentStart
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.OnAccent
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary

@Composable
fun AccountPanel(
    name: String?,
    email: String?,
    onSignOut: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo(width = 56.dp, height = 28.dp)
        // This spacer and the one before the button both have weight 1f, so they split the
        // leftover height equally. That keeps the profile block vertically centred between the
        // logo and the button.
        Spacer(Modifier.weight(1f))

        // Up to two upper-case initials taken from the words of the name
        val initials = (name ?: "?").split(" ")
            .mapNotNull { it.firstOrNull()?.toString()?.uppercase() }
            .take(2)
            .joinToString("")
        // Empty words from repeated spaces drop out of the initials because firstOrNull returns
        // null for them. For example, "ana  lopez" gives "AL", and a null name gives "?".
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(listOf(AccentStart, AccentEnd))),
            contentAlignment = Alignment.Center
        ) {
            Text(
                initials,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                color = OnAccent
            )
        }
        Spacer(Modifier.height(16.dp))
        // A null name shows "Employee" here, while the badge above shows "?".
        Text(name ?: "Employee", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Spacer(Modifier.height(4.dp))
        // A null email still renders an empty Text, so the spacing below stays the same.
        Text(email ?: "", fontSize = 14.sp, color = TextSecondary)
        Spacer(Modifier.height(24.dp))
        Text(
            "Version 1.0",
            fontSize = 11.sp,
            color = TextSecondary.copy(alpha = 0.5f)
        )
        Text(
            "vendor.example",
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            color = AccentEnd.copy(alpha = 0.5f)
        )
        // This pushes the button toward the bottom, and the spacer after the button keeps a 40dp
        // gap from the edge.
        Spacer(Modifier.weight(1f))

        // This button has no confirmation step; the click calls onSignOut directly.
        Button(
            onClick = onSignOut,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Danger.copy(alpha = 0.15f),
                contentColor = Danger
            )
        ) { Text("Sign Out") }
        Spacer(Modifier.height(40.dp))
    }
}
