// Stand-in: coil 2 names under R8's package q2 (= coil), pointed at coil3: h_2 and q_2 are coil3.ImageLoader.
package q2

typealias h_2 = coil3.ImageLoader
typealias q_2 = coil3.ImageLoader
