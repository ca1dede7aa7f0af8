// Stand-in: T.c0_2, R8's shrunk KeyboardOptions constructor c0_2(keyboardType, _, defaultMask); forwards to KeyboardOptions(keyboardType = ...).
package T

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
)

/** KeyboardOptions(keyboardType = KeyboardType(keyboardType)); every other option keeps its default (mask 123). */
@Suppress("UNUSED_PARAMETER")
fun c0_2(keyboardType: Int, unused: Int, defaultMask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })
