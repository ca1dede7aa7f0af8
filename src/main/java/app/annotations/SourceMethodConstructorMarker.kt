/*
 * Source-only marker applicable to functions and constructors, not kept after compilation.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class SourceMethodConstructorMarker
