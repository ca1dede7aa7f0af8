/*
 * Source-only marker with an empty target list, also annotated with E_2.
 */
package app.annotations

import D3.E_2

@Retention(AnnotationRetention.SOURCE)
@Target()
@E_2
annotation class SourceEmptyTargetMarker
