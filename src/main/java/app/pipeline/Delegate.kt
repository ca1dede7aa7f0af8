/*
 * Adapts three constructor values to many camera, media, Firebase and task callback interfaces.
 * kind picks the branch in methods that have several uses, and methods with a single body ignore
 * it. source and payload are untyped, and each method casts them to the types it expects. An
 * instance therefore works only for the callback it was built for, and a wrong pairing fails with
 * ClassCastException when that method runs. All three fields are vals, so the class holds no
 * mutable state of its own.
 */
package app.pipeline

import E.W0_2

import T.M0_2

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.SystemClock
import android.view.Surface

import androidx.camera.core.impl.G0_2
import androidx.camera.core.impl.a0
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.utils.p_2
import androidx.camera.core.impl.v0_2
import androidx.camera.view.G_2
import androidx.media3.common.D0_2
import androidx.media3.common.N0_2
import androidx.media3.common.util.L_2
import androidx.media3.common.util.l_2
import androidx.media3.common.util.m_2
import androidx.media3.exoplayer.analytics.h_2
import androidx.media3.exoplayer.source.D_2
import androidx.media3.exoplayer.source.r_2
import androidx.media3.exoplayer.trackselection.o_2
import androidx.media3.exoplayer.trackselection.q_2
import androidx.media3.extractor.s_2
import androidx.media3.extractor.text.i_2
import androidx.media3.extractor.v_2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.P_2
import com.google.common.collect.z0_2
import com.google.common.util.concurrent.z_2
import com.google.firebase.components.w_2

import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import p1.k_2
import p1.n_2

import t.B_2
import t.R0_2
import t.S0

import x.j

// One class serves many callbacks; kind selects which one an instance acts as.
class Delegate(val kind: Int, val source: Any?, val payload: Any?) : com.google.firebase.components.f_2, V2.b_2.a_2, v0_2.a_2, R0_2, androidx.camera.core.impl.utils.futures.a_2, k_2, m_2, l_2, v_2, o_2, OnCompleteListener<Any?>, Continuation<Any?, Any?>, d0_2.a_2 {

    /**
     * Stores the name as source, so source is a String for the branches that read a name: both
     * branches of f and the default branch of b.
     */
    constructor(name: String, kind: Int, payload: Any?) : this(kind, name, payload)

    /**
     * Picks YUV only when the request in payload reports c.a() and info.d holds, otherwise
     * DEFAULT. The processor's renderer is set up again with its N only when that choice differs
     * from the current Y.
     */
    override fun a(info: t.k_2) {
        val processor = source as androidx.camera.core.processing.e_2
        var format = x.g_2.DEFAULT
        if ((payload as S0).c.a() && info.d) {
            format = x.g_2.YUV
        }
        val renderer: W0_2 = processor.M
        j.d(renderer.O as AtomicBoolean, true)
        j.c(renderer.Q as Thread)
        // Comparing first means repeated calls with the same format do nothing beyond the two
        // calls on j.
        if ((renderer.Y as x.g_2) != format) {
            renderer.Y = format
            renderer.s(renderer.N)
        }
    }

    /**
     * Reads two integer options from the first config in payload and hands both to the processor
     * behind the sharing bridge. When no bridge exists, the returned future fails at once. An
     * empty payload list throws IndexOutOfBoundsException at configs[0].
     */
    override fun apply(input: Any?): z_2 {
        input as Void?
        val sharing = source as androidx.camera.core.streamsharing.k_2
        val configs = payload as ArrayList<*>
        val firstConfig: G0_2 = (configs[0] as a0).b
        val firstOption = a0.j
        var firstValue: Any? = 100
        // e throws IllegalArgumentException for an unset option, so the default assigned above
        // survives; an unset first option yields first = 100.
        try {
            firstValue = firstConfig.e(firstOption)
        } catch (e: IllegalArgumentException) {
            // Option not set; keep the default.
        }
        // A value stored as null throws NullPointerException here, and a non-Int value throws
        // ClassCastException at the cast.
        val first: Int = Objects.requireNonNull<Int>(firstValue as Int?)
        // Both options come from configs[0]; later entries in the list are never read.
        val secondConfig: G0_2 = (configs[0] as a0).b
        val secondOption = a0.i
        var secondValue: Any? = 0
        try {
            secondValue = secondConfig.e(secondOption)
        } catch (e: IllegalArgumentException) {
            // Option not set; keep the default.
        }
        val second: Int = Objects.requireNonNull<Int>(secondValue as Int?)
        // Both ints are read before this check, so a bad option fails even when the bridge is
        // absent.
        val bridge = (sharing.c.N as androidx.camera.core.streamsharing.e_2).s
        return if (bridge != null) {
            val processor = bridge.N as androidx.camera.core.processing.e_2
            androidx.camera.core.impl.utils.futures.l_2.d(n_2.c(M0_2(processor, first, second)))
        } else {
            androidx.camera.core.impl.utils.futures.n_2(
                Exception("Failed to take picture: pipeline is not ready."),
                1
            )
        }
    }

    /**
     * Builds one entry per track in the group. For kind 12, it first finds the smallest pixel
     * count among tracks that nearly fill the target size params.e by params.f. It then marks each
     * track as within the limit when its pixel count does not exceed that. Every other kind builds
     * entries from params in payload and the name in source, with no size check.
     */
    override fun b(groupIndex: Int, group: N0_2, support: IntArray): z0_2<*> = when (kind) {
        12 -> {
            val groupFlags = (payload as IntArray)[groupIndex]
            val params = source as androidx.media3.exoplayer.trackselection.k_2
            val width = params.e
            var maxPixels = Int.MAX_VALUE
            // Int.MAX_VALUE in either dimension means no target, so maxPixels stays unlimited and
            // every track passes.
            if (width != Int.MAX_VALUE && params.f != Int.MAX_VALUE) {
                val height = params.f
                for (trackIndex in 0 until group.a) {
                    val format = group.d[trackIndex]
                    val formatWidth = format.s
                    // Tracks with a non-positive width or height are skipped and cannot set the
                    // limit.
                    if (formatWidth > 0) {
                        val formatHeight = format.t
                        if (formatHeight > 0) {
                            val targetHeight: Int
                            val targetWidth: Int
                            // With g set and a track whose orientation differs from the target,
                            // the target is swapped. For example, a 1080x1920 track against a
                            // 1920x1080 target is fitted to 1080 wide by 1920 high.
                            if (params.g && ((formatWidth > formatHeight) != (width > height))) {
                                targetHeight = width
                                targetWidth = height
                            } else {
                                targetWidth = width
                                targetHeight = height
                            }
                            // Cross-multiplying compares aspect ratios without division. A
                            // relatively wider track is fitted to the target width, otherwise to
                            // the target height. A 1280x720 track against 1920x1080 gives equal
                            // products of 1382400, so maxSize is (1920, L_2.f(1382400, 1280)).
                            val widthByHeight = formatWidth * targetHeight
                            val heightByWidth = formatHeight * targetWidth
                            val maxSize: Point = if (widthByHeight >= heightByWidth) Point(targetWidth, L_2.f(heightByWidth, formatWidth)) else Point(L_2.f(widthByHeight, formatHeight), targetHeight)
                            val currentWidth = format.s
                            val pixels = currentWidth * formatHeight
                            // A track qualifies when both sides reach 98% of the fitted size,
                            // truncated to Int, and the smallest qualifying pixel count becomes
                            // the limit. Against 1920x1080, that needs width >= 1881 and height >=
                            // 1058.
                            if (currentWidth >= (maxSize.x * 0.98f).toInt() && formatHeight >= (maxSize.y * 0.98f).toInt() && pixels < maxPixels) {
                                maxPixels = pixels
                            }
                        }
                    }
                }
            }
            val builder = P_2.p()
            for (trackIndex in 0 until group.a) {
                val pixelCount = group.d[trackIndex].b()
                // A pixel count of -1 fails whenever a limit is set, but passes while maxPixels is
                // still Int.MAX_VALUE.
                val withinLimit = maxPixels == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)
                val supportFlags = support[trackIndex]
                builder.a(
                    q_2(
                        groupIndex,
                        group,
                        trackIndex,
                        params,
                        supportFlags,
                        groupFlags,
                        withinLimit
                    )
                )
            }
            builder.g()
        }
        else -> {
            // params and name are cast inside the loop, so an empty group never checks their
            // types.
            val builder = P_2.p()
            for (trackIndex in 0 until group.a) {
                val supportFlags = support[trackIndex]
                val params = payload as androidx.media3.exoplayer.trackselection.k_2
                val name = source as String
                builder.a(
                    androidx.media3.exoplayer.trackselection.n_2(
                        groupIndex,
                        group,
                        trackIndex,
                        params,
                        supportFlags,
                        name
                    )
                )
            }
            builder.g()
        }
    }

    /**
     * Returns a single extractor. When the parser factory accepts the format, it is an i_2 built
     * from the factory's b(format) and the format; otherwise it is an r_2 for the format alone.
     */
    override fun c(): Array<s_2> {
        val mediaSource = source as androidx.media3.exoplayer.source.s_2
        val parserFactory = mediaSource.c
        val format = payload as androidx.media3.common.d0_2
        return arrayOf<s_2>(
            if (parserFactory.i(format)) i_2(mediaSource.c.b(format), format) else r_2(format)
        )
    }

    /**
     * Forwards the node in source to the listener in payload; the reader argument is not used.
     * Kind 4 expects an imagecapture node, and every other kind expects a t.G0_2.
     */
    override fun d(reader: v0_2) {
        when (kind) {
            4 -> {
                val node = source as androidx.camera.core.imagecapture.n_2
                (payload as v0_2.a_2).d(node)
            }
            else -> {
                val node = source as t.G0_2
                (payload as v0_2.a_2).d(node)
            }
        }
    }

    /**
     * Kind 2 passes payload's iterable to c.k on the store. Every other kind records each map
     * entry through i.d, using the Int value widened to Long, the INVALID_PAYLOD reason and the
     * key as a String, so an empty map records nothing. Both branches return null.
     */
    override fun execute(): Any? = when (kind) {
        2 -> {
            (source as U2.l_2).c.k(payload as Iterable<*>)
            null
        }
        else -> {
            val store = source as U2.l_2
            val counts = payload as HashMap<*, *>
            counts.entries.forEach { entry ->
                store.i.d(
                    (entry.value as Int).toLong(),
                    Q2.c_2.INVALID_PAYLOD,
                    entry.key as String
                )
            }
            null
        }
    }

    /**
     * Kind 0 reads a value from the Context the container supplies and pairs it with the name in
     * source. Any other kind runs the component's factory inside a trace section named by source.
     */
    override fun f(container: w_2): Any? = when (kind) {
        0 -> {
            val context = container.a(Context::class.java) as Context
            val value = (payload as ContextValueReader).read(context)
            NamedValue(source as String, value)
        }
        else -> {
            val name = source as String
            val component = payload as com.google.firebase.components.b_2
            try {
                // endSection sits in finally so the section closes even if the factory throws;
                // begin and end must stay paired on one thread.
                android.os.Trace.beginSection(name)
                component.f.f(container)
            } finally {
                android.os.Trace.endSection()
            }
        }
    }

    /**
     * Passes the result of W.z_2 on flags and the collector's Q, together with payload cast to
     * D0_2, to the listener's e.
     */
    override fun g(listener: Any?, flags: androidx.media3.common.a0) {
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b_2
        val events = W.z_2(flags, (source as h_2).Q)
        analyticsListener.e(payload as D0_2, events)
    }

    override fun invoke(listener: Any?) {
        (listener as androidx.media3.exoplayer.analytics.b_2).f(
            source as androidx.media3.exoplayer.analytics.c_2,
            payload as D_2
        )
    }

    /**
     * Runs once the task completes, whether it succeeded or failed. The task's result is never
     * inspected, and only the Intent in payload is forwarded.
     */
    override fun onComplete(task: Task<Any?>) {
        (source as com.google.firebase.messaging.i_2).a(payload as Intent)
    }

    /**
     * Each branch passes completer on to work that may complete it later, and returns a
     * descriptive string. For any kind other than 7, 8 and 17, completer is only stored in
     * payload's AtomicReference. A later set there overwrites it, and source is used only for its
     * hash code in the label.
     */
    override fun r(completer: p1.j<Any?>): Any? = when (kind) {
        7 -> {
            val provider = source as androidx.camera.lifecycle.g_2
            val cameraX = payload as t.D_2
            // The chain is built while holding provider.a, so it cannot interleave with other code
            // that locks the same object.
            synchronized(provider.a) {
                val initialFuture = androidx.camera.core.impl.utils.futures.d_2.b(
                    androidx.camera.core.impl.utils.futures.n_2.O
                )
                val step = androidx.camera.lifecycle.f_2(cameraX, 1)
                val transform = K2.b_2(step, 8)
                val executor = p_2.u()
                val chained = androidx.camera.core.impl.utils.futures.l_2.f(
                    initialFuture,
                    transform,
                    executor
                )
                val callback = W.z_2(21, completer, cameraX)
                val callbackExecutor = p_2.u()
                // The callback is attached after the chain is built, so it receives the chain's
                // final outcome; W.z_2 is given completer and cameraX.
                chained.a(androidx.camera.core.impl.utils.futures.k_2(0, chained, callback), callbackExecutor)
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        8 -> {
            val textureView = source as G_2
            n4.b_2.b("TextureViewImpl", "Surface set on Preview.")
            val request: S0 = textureView.h
            val executor = p_2.u()
            val resultListener = androidx.camera.core.processing.r_2(completer, 2)
            val surface = payload as Surface
            // resultListener wraps completer, so the request's result for this surface reaches it
            // on p_2.u()'s executor.
            request.a(surface, executor, resultListener)
            "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
        }
        17 -> {
            val cameraX = source as t.D_2
            // The timestamp is taken before queuing, so the B_2 task receives the time of this
            // call, not of when the executor runs it.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val context = payload as Context
            val executor: Executor = cameraX.d
            executor.execute(
                B_2(
                    cameraX,
                    context,
                    executor,
                    1,
                    completer,
                    elapsedRealtime
                )
            )
            "CameraX initInternal"
        }
        else -> {
            val request = source as S0
            (payload as AtomicReference<Any?>).set(completer)
            "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
        }
    }

    /**
     * Removes key from the store's map under the store's lock and returns the same task. The entry
     * is therefore dropped whether the task succeeded or failed.
     */
    override fun then(task: Task<Any?>): Any? {
        val store = payload as com.google.firebase.messaging.l_2
        val key = source as String

        synchronized(store) {
            (store.b as B.f_2).remove(key)
            return task
        }
    }
}
