/*
 * Source-only marker for classes, also annotated with E_2, not kept after compilation.
 */
package app.annotations

import D3.E_2

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@E_2
annotation class SourceTypeOnlyMarker
