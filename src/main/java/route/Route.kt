package route

/**
 * Names the route action that a module router method builds its intent for.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Route(val value: String)
