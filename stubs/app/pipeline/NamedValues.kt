// Stand-in: the Firebase components internals that the captured library lambdas in
// src/main/java/app/pipeline (dead code) name under invented names: NamedValue = LibraryVersion,
// ContextValueReader = LibraryVersionComponent.VersionExtractor, NamedValueRegistry =
// GlobalLibraryVersionRegistrar, NamedValuePublisher = DefaultUserAgentPublisher (Firebase is not on
// the class path here); minimal stand-ins with the members that code uses.
package app.pipeline

import android.content.Context

/** A library's name and the value read for it. */
class NamedValue(val name: String, val value: String?)

/** Reads a library's value from the context. */
fun interface ContextValueReader {
    fun read(context: Context): String?
}

/** The one registry of values; created at most once, through [instance]. */
class NamedValueRegistry(@Suppress("UNUSED_PARAMETER") classId: Int) {
    companion object {
        /**
         * Only the field exists here; Firebase's registrar creates its instance lazily in
         * getInstance() and keeps the registered versions.
         */
        @Volatile
        var instance: NamedValueRegistry? = null
    }
}

/** Publishes the collected values together with the registry's. */
class NamedValuePublisher(val values: Set<NamedValue>, val registry: NamedValueRegistry)
