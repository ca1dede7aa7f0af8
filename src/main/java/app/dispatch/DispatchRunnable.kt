/*
 * Packs many small deferred jobs into one Runnable type: the constructor stores an untyped target
 * and an integer kind, and run switches on kind, casts target to the type that branch expects and
 * performs one action on it. Kinds 0 to 28 each have a branch, and every other value is handled as
 * a PersistedQueue to persist. A target whose type does not fit its kind fails with
 * ClassCastException only when run executes, not at construction. Most branches read and write the
 * target's fields without locking; the emoji-font and queue branches lock on monitor objects held
 * by the target.
 */
package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.C_2
import androidx.camera.camera2.internal.D_2
import androidx.camera.camera2.internal.H_2
import androidx.camera.camera2.internal.M_2
import androidx.camera.camera2.internal.compat.v_2
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.w0_2
import androidx.compose.ui.platform.K_2
import androidx.emoji2.text.z_2
import androidx.lifecycle.N_2
import androidx.media3.exoplayer.audio.W_2
import androidx.media3.ui.P_2
import androidx.media3.ui.u_2

import actions.DeferredAction

import com.google.firebase.messaging.x_2

import futures.CancelableTask

import java.util.concurrent.CopyOnWriteArrayList

import prefs.PersistedQueue

import support.CaptureRequestTag
import support.FontMetadataParser
import support.JobConfiguration
import support.ReleasableHandle

import surfaces.ProcessingSession

import tasks.TaskRunnable

/**
 * Both values are JVM fields, so Java callers read them directly; kind alone decides how run casts
 * target.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The tag argument is not used; a request built this way always gets kind 5, the
     * single-callback check.
     */
    constructor(request: androidx.camera.core.imagecapture.f_2, tag: CaptureRequestTag?) : this(request, 5)

    override fun run() {
        // Kinds with no branch, negatives included, reach the else branch and must carry a
        // PersistedQueue target.
        when (kind) {
            0 -> {
                val caller = target as TaskScheduler
                // Wraps the scheduler in a TaskRunnable of kind 4 and enqueues it, so the work
                // runs later from the queue rather than during this call.
                val subscription = TaskRunnable(caller, 4)
                caller.workQueue.enqueue(subscription)
            }
            1 -> {
                // Run the queued callback and clear it.
                val target = target as androidx.activity.n_2
                val callback = target.N
                if (callback != null) {
                    callback.run()
                    // N is cleared only after run returns, so while it runs the callback is still
                    // stored, and a throw leaves it set.
                    target.N = null
                }
            }
            2 -> {
                androidx.activity.r_2.a(target as androidx.activity.r_2)
            }
            3 -> {
                val callback = target as v_2
                callback.b.onCameraAccessPrioritiesChanged()
            }
            4 -> {
                val target = target as androidx.camera.core.imagecapture.k_2
                val bundling = (target.b as androidx.camera.core.imagecapture.l_2).M
                if (bundling != null) {
                    bundling.g.c()
                }
            }
            5 -> {
                val target = target as androidx.camera.core.imagecapture.f_2
                // Throws when c is null; with c set, this kind does nothing else.
                if (target.c == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }
            6 -> {
                val target = target as C_2
                // K(false) is called only in the PENDING_OPEN state; any other state makes this
                // kind a no-op.
                if (target.c.Q == H_2.PENDING_OPEN) {
                    target.c.K(false)
                }
            }
            7 -> {
                val target = target as D_2
                // Only the OPENED state leads to C(); otherwise nothing happens.
                if (((target.M as M_2).Q == H_2.OPENED)) {
                    (target.M as M_2).C()
                }
            }
            8 -> {
                val target = target as CancelableTask
                target.cancel(true)
            }
            9 -> {
                val target = target as ReleasableHandle
                target.close()
            }
            10 -> {
                val processor = target as androidx.camera.core.processing.e_2
                // V is set before c(), so c() already sees the flag as true.
                processor.V = true
                processor.c()
            }
            11 -> {
                val target = target as w0_2
                target.a()
            }
            12 -> {
                val target = target as i0_2
                target.b()
            }
            13 -> {
                val target = target as ProcessingSession
                val map = target.outputs as androidx.camera.core.processing.s_2?
                if (map != null) {
                    // A null outputs map touches nothing; otherwise b() is called on each value.
                    for (providers in map.values) {
                        (providers as androidx.camera.core.processing.o_2).b()
                    }
                }
            }
            14 -> {
                val target = target as JobConfiguration
                target.start()
            }
            15 -> {
                val target = target as androidx.camera.view.j
                target.b()
            }
            16 -> {
                val target = target as androidx.compose.ui.platform.z_2
                // h1 is cleared first; then b1 must be non-null (the !! throws otherwise) and must
                // be a hover exit, masked action 10, before it goes to K.
                target.h1 = false
                val event = target.b1!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                target.K(event)
            }
            17 -> {
                val target = target as K_2
                // Each step has its own trace section closed in finally, so a throw still ends the
                // section; J is reset only after both steps return.
                Trace.beginSection("measureAndLayout")
                try {
                    target.d.v(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.n()
                } finally {
                    Trace.endSection()
                }
                target.J = false
            }
            18 -> {
                // Show the soft keyboard for the view.
                val imTarget = target as View
                val imm = imTarget.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(imTarget, 0)
            }
            19 -> {
                val target = target as z_2
                // Nothing to report to once the callback is gone.
                synchronized(target.d) {
                    if (target.h == null) {
                        return
                    }
                }

                // The null check and the later reporting take the lock separately, so h is read
                // again under the lock before it is used.
                try {
                    val fetcher = target.c()
                    val resultCode = fetcher.e
                    // Code 2 only passes through an empty synchronized block on d; every nonzero
                    // code, 2 included, then ends in the exception below.
                    if (resultCode == 2) {
                        synchronized(target.d) {
                        }
                    }

                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Build a typeface and create the metadata repo from it.
                    val metadataRepo = try {
                        // This outer section spans typeface creation and metadata parsing and is
                        // closed by the outer finally; the inner sections nest inside it.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(fetcher)
                        Trace.beginSection(androidx.camera.core.impl.utils.p_2.R("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            androidx.core.graphics.e_2.a.e(target.a, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = androidx.core.graphics.k_2.j(target.a, fetcher.a)
                        // A null buffer or a null typeface fails the load; the throw reaches the
                        // catch below, which reports it through H.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The x_2 built from the typeface and parsed metadata is the value of
                            // the try expression and becomes metadataRepo.
                            x_2(typeface, FontMetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(target.d) {
                        val initCallback = target.h
                        if (initCallback != null) {
                            initCallback.I(metadataRepo)
                        }
                    }
                    // b() runs on success and in the catch, after the callback has been told
                    // either way.
                    target.b()
                } catch (throwable: Throwable) {
                    synchronized(target.d) {
                        val initCallback = target.h
                        if (initCallback != null) {
                            initCallback.H(throwable)
                        }
                    }
                    target.b()
                }
            }
            20 -> {
                val cycle = target as N_2
                val createdCount = cycle.N
                val registry = cycle.R
                // ON_PAUSE goes out only when N is 0, and that is the only place this branch sets
                // O. ON_STOP needs M at 0 and O set. For example, N = 0 and M = 0 send both events
                // in order and set P; N = 1 with O false sends nothing.
                if (createdCount == 0) {
                    cycle.O = true
                    registry.f(androidx.lifecycle.p_2.ON_PAUSE)
                }

                if (cycle.M == 0 && cycle.O) {
                    registry.f(androidx.lifecycle.p_2.ON_STOP)
                    cycle.P = true
                }
            }
            21 -> {
                val target = target as androidx.media3.exoplayer.analytics.h_2
                val eventTime = target.e0()
                target.j0(eventTime, 1028, androidx.media3.exoplayer.analytics.e_2(eventTime, 20))
                target.R.d()
            }
            22 -> {
                val target = target as W_2
                // Once k0 reaches 300000 the flag B1 is set and k0 restarts at 0; k0 = 299999
                // leaves both unchanged.
                if (target.k0 >= 300000L) {
                    (target.s.a).B1 = true
                    target.k0 = 0L
                }
            }
            23 -> {
                val target = target as androidx.media3.exoplayer.video.h_2
                // m counts down on each run: from 1 it becomes 0 and d.a() fires; from 0 it
                // becomes -1 and throws with message "-1"; above 1 it only decrements.
                val remaining = target.m - 1
                target.m = remaining
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(target.m.toString())
                    }
                    target.d.a()
                }
            }
            24 -> {
                val handler = target as androidx.media3.exoplayer.video.spherical.l_2
                val surface = handler.T
                // Listeners hear of the release only when a surface T exists; the copy-on-write
                // list is iterated as a snapshot, so listeners added or removed during c() do not
                // disturb the loop.
                if (surface != null) {
                    for (listener in handler.M as CopyOnWriteArrayList<androidx.media3.exoplayer.video.spherical.l_2.a_2>) {
                        listener.c()
                    }
                }

                // Both are released and then nulled, so a second run finds nothing to release or
                // notify.
                handler.S?.release()
                surface?.release()
                handler.S = null
                handler.T = null
            }
            25 -> {
                val target = target as androidx.media3.ui.e_2
                target.f(false)
            }
            26 -> {
                val target = target as u_2
                target.o()
            }
            27 -> {
                val target = target as P_2
                target.invalidate()
            }
            28 -> {
                DeferredAction.execute(target as DeferredAction)
            }
            else -> {
                // Persist the queued entries, each followed by the separator.
                val queue = target as PersistedQueue
                // Holding the items lock keeps the list fixed while it is joined; items [a, b]
                // with separator "," store "a,b," under key.
                synchronized(queue.items) {
                    val editor = queue.preferences.edit()
                    val sb = StringBuilder()
                    for (s in queue.items) sb.append(s).append(queue.separator)
                    // commit() writes synchronously, so the write finishes before the items lock
                    // is released; its boolean result is not checked.
                    editor.putString(queue.key, sb.toString())
                        .commit()
                }
            }
        }
    }
}
