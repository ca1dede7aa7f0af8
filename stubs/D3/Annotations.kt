// Stand-in: D3.E_2, D3.d_2, D3.h_2, kotlin-package meta-annotations R8 left on the unused marker annotations (not identifiable); minimal no-op annotations.
package D3

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class E_2

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class d_2

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class h_2
