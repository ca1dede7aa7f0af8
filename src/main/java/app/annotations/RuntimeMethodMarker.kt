/*
 * Runtime-retained marker for functions, also annotated with d_2 and E_2.
 */
package app.annotations

import D3.E_2
import D3.d_2

@d_2
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@E_2
annotation class RuntimeMethodMarker
