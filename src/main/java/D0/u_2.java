/*
 * Merges optional style components into an existing t_2 and returns the original object when
 * nothing would change. A component counts as unset when its kind equals Integer.MIN_VALUE, its
 * object is null, its flags are 0, or O3.b_2.R holds for the packed unit value. Unset components
 * keep the style's current value, and set ones replace it.
 */
package D0;

public abstract class u_2 {
    public static final int b;
    /**
     * Copied from P0.m_2.c once, when the class is loaded.
     */
    public static final long a;

    static {
        b = 0;
        P0.n_2[] units = P0.m_2.b;
        a = P0.m_2.c;
    }

    // Returns the style unchanged when every given value is unset or already equal; otherwise builds a merged copy.
    public static final t_2 a(t_2 style, int firstKind, int secondKind, long unitValue, O0.p_2 firstSpec, v_2 platformSpec, O0.g_2 secondSpec, int flags, int thirdKind, O0.q_2 thirdSpec) {
        // All nine checks must pass for the identity return, so a call that changes nothing
        // allocates no new style.
        if ((O0.i_2.a(firstKind, Integer.MIN_VALUE) || O0.i_2.a(firstKind, style.a)) && ((O3.b_2.R(unitValue) || P0.m_2.a(unitValue, style.c)) && ((firstSpec == null || firstSpec.equals(style.d)) && (O0.k_2.a(secondKind, Integer.MIN_VALUE) || O0.k_2.a(secondKind, style.b)) && (platformSpec == null || platformSpec.equals(style.e)) && (secondSpec == null || secondSpec.equals(style.f)) && (flags == 0 || flags == style.g) && (O0.d_2.a(thirdKind, Integer.MIN_VALUE) || O0.d_2.a(thirdKind, style.h)) && (thirdSpec == null || thirdSpec.equals(style.i))))) {
            return style;
        }
        long mergedUnit = O3.b_2.R(unitValue) ? style.c : unitValue;
        O0.p_2 mergedFirstSpec = firstSpec == null ? style.d : firstSpec;
        int mergedFirstKind = O0.i_2.a(firstKind, Integer.MIN_VALUE) ? style.a : firstKind;
        int mergedSecondKind = O0.k_2.a(secondKind, Integer.MIN_VALUE) ? style.b : secondKind;
        v_2 currentPlatformSpec = style.e;
        // This gives the same result as the other merges: a null argument keeps the current value,
        // a non-null one wins, and when both are null the result is null.
        v_2 mergedPlatformSpec = currentPlatformSpec != null && platformSpec == null ? currentPlatformSpec : platformSpec;
        O0.g_2 mergedSecondSpec = secondSpec == null ? style.f : secondSpec;
        int mergedFlags = flags == 0 ? style.g : flags;
        int mergedThirdKind = O0.d_2.a(thirdKind, Integer.MIN_VALUE) ? style.h : thirdKind;
        O0.q_2 mergedThirdSpec = thirdSpec == null ? style.i : thirdSpec;
        // The constructor takes both kinds first, then the unit, so its argument order differs
        // from this method's parameter order.
        return new t_2(mergedFirstKind, mergedSecondKind, mergedUnit, mergedFirstSpec, mergedPlatformSpec, mergedSecondSpec, mergedFlags, mergedThirdKind, mergedThirdSpec);
    }
}
