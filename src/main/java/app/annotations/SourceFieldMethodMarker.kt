/*
 * Source-only marker applicable to fields and functions, not kept after compilation.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class SourceFieldMethodMarker
