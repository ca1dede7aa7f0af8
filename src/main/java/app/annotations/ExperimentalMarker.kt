/*
 * Documented class-level marker kept in class files, also annotated with E_2 and h_2.
 */
package app.annotations

import D3.E_2
import D3.h_2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@E_2
@h_2
annotation class ExperimentalMarker
