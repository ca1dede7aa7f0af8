// Stand-in: library-internal meta-annotation (not served by any package); a bare marker so SourceRetainedMarker compiles.
package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {}
