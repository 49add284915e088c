package app.support;

import V.r;

/**
 * Holds no state, so the shared INSTANCE serves every use.
 */
public final class NoOpContextElement implements r {
    // Singleton instance of the NoOpContextElement class
    public static final NoOpContextElement INSTANCE = new NoOpContextElement();

    // Apply the operation to the initial value and this element
    @Override
    public final Object fold(Object initial, t6.e_2 operation) {
        // Calls operation exactly once, with this element as the only entry.
        return operation.invoke(initial, this);
    }

    // Return the element associated with the given key
    @Override
    public final k6.g_2 get(k6.h_2 key) {
        return Q3.h_2.L(this, key);
    }

    // Remove the element with the given key from the context
    @Override
    public final k6.i_2 minusKey(k6.h_2 key) {
        return Q3.h_2.N(this, key);
    }

    // Add the given context to this one
    @Override
    public final k6.i_2 plus(k6.i_2 context) {
        return Q3.h_2.Q(this, context);
    }

    // This element always reports a factor of 0.0F
    @Override
    public final float j() {
        return 0.0F;
    }
}
