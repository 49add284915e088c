/*
 * Serializable random source that forwards nextBits and nextInt to the shared
 * RandomBase.IMPLEMENTATION, which is picked once when RandomBase is initialized.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return RandomBase.IMPLEMENTATION.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return RandomBase.IMPLEMENTATION.nextInt();
    }

    @Override
    public final int nextInt(int until) {
        throw null;
    }
}
