/*
 * Base for random sources: subclasses supply nextBits and nextInt, and nextInt(until) derives a
 * bounded value from them. IMPLEMENTATION is x6.a_2 when q6.a_2.a is null or at least 34,
 * otherwise PlatformRandom.
 */
package app.random;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final AbstractRandom IMPLEMENTATION;

    static {
        IMPLEMENTATION = q6.a_2.a == null || q6.a_2.a.intValue() >= 34 ? new x6.a_2() : new PlatformRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public int nextInt(int until) {
        int value;
        int bits;
        if (until <= 0) {
            throw new IllegalArgumentException("Random range is empty: [" + 0 + ", " + until + ").");
        }
        if (until <= 0 && until != Integer.MIN_VALUE) {
            do {
                value = nextInt();
            } while (value < 0 || value >= until);
            return value;
        }
        // x & -x keeps only the lowest set bit, so this holds for powers of two; for example,
        // until 8 gives nextBits(3), a value from 0 to 7.
        if (((-until) & until) == until) {
            return nextBits(31 - Integer.numberOfLeadingZeros(until));
        }
        do {
            bits = nextInt() >>> 1;
            value = bits % until;
        } while ((until - 1) + (bits - value) < 0);
        return value;
    }
}
