package app.annotations2;

import meta.AnnotationMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation kept only in source. */
@Retention(RetentionPolicy.SOURCE)
@AnnotationMarker
public @interface SourceRetainedMarker {}
