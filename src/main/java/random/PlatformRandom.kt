/*
 * Sends every draw to the calling thread's ThreadLocalRandom, so an instance holds no generator
 * state of its own.
 */
package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * 取自当前线程 ThreadLocalRandom 的随机数源
 */
class PlatformRandom : Random() {
    /**
     * Keeps the top bitCount bits; the mask is all ones for 1 to 32 bits and zero for 0, where
     * ushr 32 does not shift and the result is forced to 0.
     */
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = ThreadLocalRandom.current().nextInt()

    override fun nextInt(until: Int): Int = ThreadLocalRandom.current().nextInt(until)

    override fun nextLong(): Long = ThreadLocalRandom.current().nextLong()

    override fun nextDouble(): Double = ThreadLocalRandom.current().nextDouble()
}
