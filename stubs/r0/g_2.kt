// Stand-in: r0.g_2, R8's name of androidx.compose.runtime.snapshots.ObserverHandle with dispose renamed a; dispose forwards to a.
package r0

interface g_2 : androidx.compose.runtime.snapshots.ObserverHandle {
    fun a()

    override fun dispose() = a()
}
