// Stand-in: coil 2 names under R8's package C2 (= coil.request), pointed at coil3.
package C2

typealias o_2 = coil3.request.Options
