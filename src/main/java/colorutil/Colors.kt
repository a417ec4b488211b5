package colorutil

import android.animation.ArgbEvaluator

/** The colour [fraction] (0..1) of the way from [startColor] to [endColor], channel by channel. */
fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int =
    ArgbEvaluator().evaluate(fraction.coerceIn(0f, 1f), startColor, endColor) as Int
