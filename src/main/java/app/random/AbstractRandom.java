package app.random;

import java.util.Random;

/**
 * Draws all random bits from the java.util.Random that getImpl returns.
 */
public abstract class AbstractRandom extends RandomBase {
    public abstract Random getImpl();

    // Takes the top bitCount bits; the mask gives 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }
}
