/*
 * Marker annotation with a string value, kept at runtime for classes, functions and annotation
 * classes.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class RequestTag(val value: String = "")
