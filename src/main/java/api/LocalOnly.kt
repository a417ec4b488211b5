package api

/**
 * Marks an api method whose request has no server code; ApiFactory leaves its endpoint unset.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class LocalOnly
