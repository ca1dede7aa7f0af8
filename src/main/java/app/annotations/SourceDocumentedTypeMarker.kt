/*
 * Documented source-only marker for classes, also annotated with E_2.
 */
package app.annotations

import D3.E_2

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@E_2
annotation class SourceDocumentedTypeMarker
