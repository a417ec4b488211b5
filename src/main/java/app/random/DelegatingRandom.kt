package app.random

import kotlin.random.Random

/**
 * A random number generator, which implements its random-number generation methods by delegating
 * them to an underlying class providing random bits, such as [delegate].
 */
internal abstract class DelegatingRandom : Random() {
  /**
   * The underlying backing random generator, which should be used
   * as a source of randomness.
   */
  abstract fun delegate(): java.util.Random

  override fun nextBits(bitCount: Int): Int {
    // Uses the high bits of a full 32-bit draw.
    return delegate().nextInt().takeUpperBits(bitCount)
  }

  override fun nextBoolean(): Boolean {
    return delegate().nextBoolean()
  }

  override fun nextBytes(array: ByteArray): ByteArray {
    // Fills the array in place and returns the same array.
    delegate().nextBytes(array)
    return array
  }

  override fun nextDouble(): Double {
    return delegate().nextDouble()
  }

  override fun nextFloat(): Float {
    return delegate().nextFloat()
  }

  override fun nextInt(): Int {
    return delegate().nextInt()
  }

  override fun nextLong(): Long {
    return delegate().nextLong()
  }

  override fun nextInt(until: Int): Int {
    // java.util.Random throws IllegalArgumentException when until is 0 or negative.
    return delegate().nextInt(until)
  }
}
