/*
 * Implements n0_2 with an empty v, which leaves its argument unchanged.
 */
package app.semantics;

import u0.n0_2;

public final class NoOpSemanticsConfigurer extends V.p_2 implements n0_2 {
    @Override
    public void v(TopBarNavAction topBarNavAction) {
    }
}
