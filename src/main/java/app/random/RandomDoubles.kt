package app.random

/**
 * Scales the combined value (x shl 27) + y by 2^-53.
 */
internal fun doubleFrom(x: Int, y: Int): Double {
  // The divisor is 2^53. Example: x = 1 and y = 0 gives 2^27 / 2^53 = 2^-26.
  return ((x.toLong() shl 27) + y) / 9.007199254740992E15
}
