package route

/**
 * Same as [Route], under the name some module routers use.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RouteAction(val value: String)
