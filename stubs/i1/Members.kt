// Stand-in: i1.i_2, R8's boxed TextAlign; i_2(value) hands back the TextAlign with that value.
package i1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun i_2(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }
