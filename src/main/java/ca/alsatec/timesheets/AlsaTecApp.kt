package ca.alsatec.timesheets

import X3.a_2
import android.app.Application
import android.os.Build
import android.support.v4.media.session.h_2
import app.jobs.LazyProvider
import app.jobs.QueryStripper
import q2.c_2
import q2.g_2
import q2.i_2
import q2.q_2
import t2.t_2
import t2.w_2
import H2.l_2

class AlsaTecApp : Application(), i_2 {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun a(): q_2 {
        return g_2(this).apply {
            val interceptors = mutableListOf<Any>()
            val fetchers = mutableListOf<Any>()
            val keyers = mutableListOf<Any>()
            val mappers = mutableListOf<Any>()
            val decoders = mutableListOf<Any>()
            // API 28 and above adds w_2 as the decoder; older versions get t_2 instead. Exactly
            // one of the two is ever added.
            val engineView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                w_2()
            } else {
                t_2()
            }
            decoders.add(engineView)
            val stripper = QueryStripper()
            val alertDialogBuilder = String::class.java
            // The only keyer pairs QueryStripper with String's class. Interceptors, fetchers and
            // mappers stay empty.
            keyers.add(D3.w_2(stripper, alertDialogBuilder))
            val view = h_2.L(interceptors)
            val fetcherView = h_2.L(fetchers)
            val typeFaceHandle = h_2.L(keyers)
            val marker = h_2.L(mappers)
            val logLinePos = h_2.L(decoders)
            d = c_2(view, fetcherView, typeFaceHandle, marker, logLinePos)
            c = a_2.L(LazyProvider(this@AlsaTecApp, 0))
            // The current e's fields are read here and passed on unchanged, so the rebuilt l_2
            // differs from it only in the third flag.
            val logger = e
            val logLevel = logger.a
            val isDebug = logger.b
            val defaultMessageLength = logger.d
            val formatter = logger.e
            // Same options, with the third flag switched off
            e = l_2(logLevel, isDebug, false, defaultMessageLength, formatter)
        }.a()
    }
}
