package app.random

/**
 * Thread-local [Random] implementation, that delegates to a [java.util.Random]
 * accessible via the [implStorage] property.
 */
internal class PerThreadRandom : DelegatingRandom() {
  private val implStorage = RandomStorage()
  /**
   * Each thread gets its own java.util.Random, so no generator is shared between threads.
   */
  override fun delegate(): java.util.Random = implStorage.get()
}
