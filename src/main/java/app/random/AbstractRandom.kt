/*
 * Adapts a java.util.Random to kotlin.random.Random. Each override asks getRandom() for a
 * generator on every call and forwards to it, so subclasses decide which instance serves each
 * call.
 */
package app.random

import java.util.Random

abstract class AbstractRandom : kotlin.random.Random() {
    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    /**
     * 创建一个均匀分布的、范围在0到n-1之间的整数
     */
    override fun nextInt(bound: Int): Int {
        return getRandom().nextInt(bound)
    }

    abstract fun getRandom(): Random

    override fun nextBits(bitCount: Int): Int {
        // Draws a full 32-bit int and keeps its top bitCount bits. For example, bitCount 8 shifts
        // right by 24, giving 0..255, and bitCount 0 masks the result to 0.
        val randomBits = getRandom().nextInt()
        return takeBits(randomBits, bitCount)
    }

    override fun nextBoolean(): Boolean {
        return getRandom().nextBoolean()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

    /**
     * 生成用double表示双精度浮点数，范围在0.0到1.0之间。
     */
    override fun nextDouble(): Double {
        return getRandom().nextDouble()
    }

    /**
     * 一种产生0.0到1.0范围内浮点数的方式。
     */
    override fun nextFloat(): Float {
        return getRandom().nextFloat()
    }

    override fun nextLong(): Long {
        return getRandom().nextLong()
    }
}

/** The upper [bitCount] bits of [bits], as kotlin.random keeps them (its own helper is internal). */
internal fun takeBits(bits: Int, bitCount: Int): Int = bits.ushr(32 - bitCount) and (-bitCount).shr(31)
