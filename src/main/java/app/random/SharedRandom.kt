/*
 * Draws each value from the Random that its RandomStorage returns.
 */
package app.random

import java.util.Random

class SharedRandom : AbstractRandom() {
    private val storage = RandomStorage()
    override fun getRandom(): Random {
        return storage.get() as Random
    }
}
