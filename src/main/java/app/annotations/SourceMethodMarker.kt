/*
 * Documented source-only marker for functions, dropped before the compiled class file.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
annotation class SourceMethodMarker
