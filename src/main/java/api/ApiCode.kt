package api

/**
 * The server code of the request that an api interface method (or property getter) returns;
 * ApiFactory turns it into the request's endpoint.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ApiCode(val value: String)
