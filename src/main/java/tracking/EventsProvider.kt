package tracking

/**
 * An interface of @EventName methods that ModuleRegistry implements.
 */
interface EventsProvider
