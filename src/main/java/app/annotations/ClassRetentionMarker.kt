/*
 * Marker annotation kept in class files but not visible to reflection, with an empty target list.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target()
annotation class ClassRetentionMarker
