package app.util.math

/**
 * (x - y) mod step, always in [0, step) for a positive step.
 */
fun differenceModulo(x: Int, y: Int, step: Int) = mod(mod(x, step) - mod(y, step), step)

/**
 * Remainder of x divided by m, shifted into [0, m) for a positive m.
 */
fun mod(x: Int, m: Int): Int {
    // Kotlin % keeps the dividend's sign: mod(-7, 3) gives r = -1, then -1 + 3 = 2.
    val r = x % m
    return if (r >= 0) r else r + m
}

/**
 * Last element reached when stepping from start towards end by step.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int =
    if (step > 0) if (start < end) end - differenceModulo(end, start, step) else end
    else if (step < 0) if (start > end) end + differenceModulo(start, end, -step) else end
    else throw IllegalArgumentException("Step is zero.")
