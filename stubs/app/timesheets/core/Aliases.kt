// Stand-in: app.timesheets.core, an invented package for kotlin.jvm.functions types; each alias forwards to the real function type.
package app.timesheets.core

typealias Action1 = Function1<Any?, Any?>
