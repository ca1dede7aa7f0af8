/*
 * Documented marker for classes, kept at runtime for reflection, also annotated with E_2.
 */
package app.annotations

import D3.E_2

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@E_2
annotation class RuntimeDocumentedMarker
