package annotation

/**
 * Name under which the event that an events-provider method returns is reported.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EventName(val value: String)
