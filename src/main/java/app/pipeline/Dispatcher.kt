/*
 * Acts as many callbacks through one class. kind, set directly or by a secondary constructor,
 * picks the branch in methods that have several uses. The constructors keep only the kind and
 * discard every other argument. The methods cover a camera surface setup, text-selection
 * adjustment, a rectangle containment test, two piecewise curves, a component factory and media
 * listener events. Since kind is the only field, each method works from its arguments and static
 * helpers alone.
 */
package app.pipeline

import B0.i_2

import E.C_2

import T.Z_2

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.camera.core.impl.utils.p_2
import androidx.camera.view.q_2
import androidx.compose.foundation.text.selection.k_2
import androidx.compose.foundation.text.selection.r_2
import androidx.compose.foundation.text.selection.s_2
import androidx.compose.foundation.text.selection.t_2
import androidx.compose.foundation.text.selection.w_2
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.Q_2
import androidx.media3.common.D0_2
import androidx.media3.common.o0_2
import androidx.media3.common.util.l_2
import androidx.media3.exoplayer.analytics.h_2

import com.google.common.base.j

import t.A0_2
import t.S0
import standin.Offsets

// One class serves many callbacks; kind selects which one an instance acts as.
class Dispatcher(val kind: Int) : com.google.firebase.components.f_2, i_2, C_2, o.a_2, A0_2, androidx.camera.view.impl.a_2, t_2, O_2, j, l_2 {

    /**
     * Each constructor fixes kind from its parameter shape. For example, an event with a Long
     * builds kind 27, while the forms with an explicit kind pass it through.
     */
    constructor(view: q_2) : this(7)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, index: Int) : this(21)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, time: Long) : this(27)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, state: o0_2, index: Int) : this(22)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, value: Any?, kind: Int) : this(kind)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, name: String, start: Long, end: Long) : this(29)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, flag: Boolean, index: Int) : this(24)

    constructor(event: androidx.media3.exoplayer.analytics.c_2, flag: Boolean, kind: Int, marker: Byte) : this(kind)

    /**
     * Returns its argument unchanged for every kind.
     */
    override fun a(value: Float): Float = value

    /**
     * Kind 5 accepts a list and yields null; every other kind wraps the input in a new h_2.
     */
    override fun apply_2(input: Any?): Any? = when (kind) {
        5 -> {
            input as List<*>
            null
        }
        else -> h_2(input as androidx.media3.common.util.b_2)
    }

    /**
     * Serves the request with a SurfaceTexture sized to its b and detached from any GL context,
     * wrapped in a Surface. Both objects are handed to d_2, which receives the request's result on
     * p_2.u()'s executor.
     */
    override fun b(request: S0) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.b.width, request.b.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        request.a(
            surface,
            p_2.u(),
            androidx.camera.core.internal.d_2(0, surface, surfaceTexture)
        )
    }

    /**
     * Kind 8 builds a selection from p's b and c offsets, marked crossed when the layout reports
     * CROSSED, and kinds 9 and 10 call w_2.f with two different modes. Other kinds adjust the
     * stored selection on the side that N selects.
     */
    override fun c(layout: L0.f_2): r_2 = when (kind) {
        8 -> {
            val info = layout.P as androidx.compose.foundation.text.selection.p_2
            r_2(info.a(info.b), info.a(info.c), layout.h() == k_2.CROSSED)
        }
        9 -> w_2.f(layout, s_2.c)
        10 -> w_2.f(layout, s_2.b)
        else -> {
            // With no stored selection, the result matches kind 9.
            val stored = layout.O as r_2?
            if (stored == null) {
                w_2.f(layout, s_2.c)
            } else {
                var selection: r_2 = stored
                val info = layout.P as androidx.compose.foundation.text.selection.p_2
                val isStartHandle = layout.N
                var previous: androidx.compose.foundation.text.selection.q_2 = selection.b
                var start: androidx.compose.foundation.text.selection.q_2 = selection.a
                val adjusted: androidx.compose.foundation.text.selection.q_2
                val end: androidx.compose.foundation.text.selection.q_2
                // Only the moving side is recomputed by w_2.j. previous keeps that side's old
                // position so the next check can tell whether it moved.
                if (isStartHandle) {
                    adjusted = w_2.j(layout, info, start)
                    end = previous
                    previous = start
                    start = adjusted
                } else {
                    adjusted = w_2.j(layout, info, previous)
                    end = adjusted
                }
                // If the moving side did not change, the stored selection is returned untouched.
                if (adjusted != previous) {
                    // The handles count as crossed on CROSSED, or on COLLAPSED with the start's b
                    // past the end's, for example start 7 and end 3.
                    val handlesCrossed = layout.h() == k_2.CROSSED || (layout.h() == k_2.COLLAPSED && start.b > end.b)
                    selection = r_2(start, end, handlesCrossed)
                    var crossed = false
                    val textInfo = layout.P as androidx.compose.foundation.text.selection.p_2
                    val first = selection.a
                    val firstId = first.c
                    val last = selection.b
                    // Collapsed selection, or one spanning the whole text
                    val collapsedOrWhole = if (firstId == last.c) {
                        first.b == last.b
                    } else {
                        // Across different ids, the earlier side in selection order must sit at 0
                        // and the other side at the text length. For example, a reversed selection
                        // with last at 0 and first at 12 in a 12-character text qualifies.
                        val reversed = selection.c
                        if ((if (reversed) first else last).b == 0) {
                            val other = if (reversed) last else first
                            (textInfo.e as Q_2).a_4.a.M.length == other.b
                        } else {
                            false
                        }
                    }
                    // Only these degenerate selections are snapped to a Z_2 boundary, and only
                    // when a stored selection exists and the text is non-empty.
                    if (collapsedOrWhole) {
                        val text = (textInfo.e as Q_2).a_4.a.M
                        val previousSelection = layout.O as r_2?
                        if (previousSelection != null && text.isNotEmpty()) {
                            val fullText = (textInfo.e as Q_2).a_4.a.M
                            val length = fullText.length
                            val startHandle = layout.N
                            val offset = textInfo.b
                            // Offset 0 uses Z_2.o and the text length uses Z_2.r. In between, a
                            // crossed previous selection flips the choice, so a start handle on a
                            // crossed selection uses Z_2.o.
                            if (offset == 0) {
                                val boundary = Z_2.o(0, fullText)
                                selection = if (startHandle) r_2.a(selection, w_2.l(selection.a, textInfo, boundary), null, true, 2)
                                else r_2.a(selection, null, w_2.l(selection.b, textInfo, boundary), false, 1)
                            } else if (offset == length) {
                                val boundary = Z_2.r(length, fullText)
                                selection = if (startHandle) r_2.a(selection, w_2.l(selection.a, textInfo, boundary), null, false, 2)
                                else r_2.a(selection, null, w_2.l(selection.b, textInfo, boundary), true, 1)
                            } else {
                                if (previousSelection != null && previousSelection.c) {
                                    crossed = true
                                }
                                val boundary = if (startHandle xor crossed) {
                                    Z_2.r(offset, fullText)
                                } else {
                                    Z_2.o(offset, fullText)
                                }
                                // The start side is replaced with a trailing 2 and the end side
                                // with 1, and crossed is passed as the new flag.
                                selection = if (startHandle) r_2.a(selection, w_2.l(selection.a, textInfo, boundary), null, crossed, 2)
                                else r_2.a(selection, null, w_2.l(selection.b, textInfo, boundary), crossed, 1)
                            }
                        }
                    }
                }
                selection
            }
        }
    }

    /**
     * Kind 12 defers to first.f(second). Otherwise, the point from first.a() must lie inside
     * second, which includes the a and b edges but excludes c and d. A point (10,5) in a=0, b=0,
     * c=10, d=10 is outside because x is not below 10.
     */
    override fun d(first: z0.c_2, second: z0.c_2): Boolean = when (kind) {
        12 -> first.f(second)
        else -> {
            val center = first.a()
            Offsets.getX(center) >= second.a && Offsets.getX(center) < second.c && Offsets.getY(center) >= second.b && Offsets.getY(center) < second.d
        }
    }

    // Piecewise transfer functions: kind 1 is the inverse of kind 2.
    override fun e(x: Double): Double = when (kind) {
        // Magnitudes at or above the threshold are raised to the fractional power, have the offset
        // subtracted and are divided by the scale. Smaller ones are divided by the linear slope,
        // so 0.001548 gives about 0.02. copySign mirrors negative inputs.
        1 -> {
            var magnitude = if (x < 0.0) -x else x
            val scale: Double
            if (magnitude >= 0.0031308049535603718) {
                magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
                scale = 0.9478672985781991
            } else {
                scale = 0.07739938080495357
            }
            Math.copySign(magnitude / scale, x)
        }
        // Above 0.04045 the magnitude is scaled, offset and raised to 2.4; below, it is multiplied
        // by the slope. For example, -0.02 gives about -0.001548, which kind 1 maps back to -0.02.
        2 -> {
            val magnitude = if (x < 0.0) -x else x
            Math.copySign(
                if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                else magnitude * 0.07739938080495357,
                x
            )
        }
        else -> x
    }

    /**
     * Collects every NamedValue in the container into a publisher that shares one lazily made
     * registry. The null check repeats inside the class lock, so concurrent first calls create
     * only one registry.
     */
    override fun f(container: com.google.firebase.components.w_2): Any {
        val values = container.g(NamedValue::class.java)
        val registry = NamedValueRegistry.instance ?: synchronized(NamedValueRegistry::class.java) {
            NamedValueRegistry.instance ?: NamedValueRegistry(0).also { NamedValueRegistry.instance = it }
        }
        return NamedValuePublisher(values, registry)
    }

    /**
     * Kind 15 reports an error built from the timeout message and its code, and kind 16 calls G.
     * Any other kind only casts the listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            15 -> {
                (listener as D0_2.d_2).b(
                    androidx.media3.exoplayer.t_2(
                        2,
                        B2.f_2("Player release timed out."),
                        1003
                    )
                )
            }
            16 -> (listener as D0_2.d_2).G()
            else -> listener as androidx.media3.exoplayer.analytics.b_2
        }
    }
}
