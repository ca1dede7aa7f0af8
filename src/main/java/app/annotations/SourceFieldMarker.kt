/*
 * Documented source-only marker for fields, dropped before the compiled class file.
 */
package app.annotations

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class SourceFieldMarker
