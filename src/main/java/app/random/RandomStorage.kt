package app.random

/** One java.util.Random per thread, for [SharedRandom]. */
class RandomStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}
