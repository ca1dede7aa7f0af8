// Stand-in: the R8-renamed FontWeight companion constants as code names them on FontWeight itself (FontWeight.Q/R/S/T); each forwards to the real constant (declaration order: Normal, Medium, SemiBold, Bold).
package c1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Normal */
val FontWeight.Companion.Q: FontWeight
    get() = Normal

/** FontWeight.Medium */
val FontWeight.Companion.R: FontWeight
    get() = Medium

/** FontWeight.SemiBold */
val FontWeight.Companion.S: FontWeight
    get() = SemiBold

/** FontWeight.Bold */
val FontWeight.Companion.T: FontWeight
    get() = Bold
