/*
 * Documented marker for classes, kept at runtime so reflection can read it.
 */
package app.annotations

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeMarker
