// Stand-in: R8 names of material3 types; each alias forwards to the real type.
package androidx.compose.material3

typealias S2_2 = TextFieldColors
