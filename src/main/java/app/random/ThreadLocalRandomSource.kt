package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A source of uniformly-distributed random numbers, backed by [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : kotlin.random.a_2(0) {
    override fun g(): Random = ThreadLocalRandom.current()

    override fun c(): Double {
        // Returns a value in [0.0, 1.0).
        return ThreadLocalRandom.current().nextDouble()
    }

    /**
     * until is exclusive; nextInt throws unless from is less than until.
     */
    override fun f(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

}
