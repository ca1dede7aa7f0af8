/*
 * Documented source-only marker for classes, functions and constructors, dropped at compile time.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class SourceConstructorMarker
