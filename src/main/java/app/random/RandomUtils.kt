package app.random

/**
 * Takes the upper [bitCount] bits of this value; 0 when [bitCount] is 0.
 */
internal fun Int.takeUpperBits(bitCount: Int): Int =
  (this ushr (32 - bitCount)) and (-bitCount shr 31)

internal fun checkRangeBounds(from: Long, until: Long) {
  // Throws IllegalArgumentException when the range is empty, that is when until <= from.
  require(until > from) { boundsErrorMessage(from, until) }
}

/**
 * Floor of log2 for a positive [value].
 */
internal fun fastLog2(value: Int): Int =
  31 - value.countLeadingZeroBits()

internal fun boundsErrorMessage(from: Any, until: Any): String =
  "Random range is empty: [$from, $until)."

internal fun checkRangeBounds(from: Double, until: Double) {
  // A NaN bound fails the comparison, so it is rejected too.
  require(until > from) { boundsErrorMessage(from, until) }
}

internal fun checkRangeBounds(from: Int, until: Int) {
  require(until > from) { boundsErrorMessage(from, until) }
}
