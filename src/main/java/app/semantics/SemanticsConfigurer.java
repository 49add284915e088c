/*
 * Holds two flags and a callback for an n0_2 node. c0 reports clearAndSetSemantics, e0 reports
 * mergeDescendants, and v hands the given TopBarNavAction to configAction.
 */
package app.semantics;

import t6.Function1;

import u0.n0_2;

public final class SemanticsConfigurer extends V.p_2 implements n0_2 {
    public boolean mergeDescendants;
    public final boolean clearAndSetSemantics;
    /**
     * Non-final like mergeDescendants, so it can be replaced after construction.
     */
    public Function1 configAction;

    public SemanticsConfigurer(boolean mergeDescendants, boolean clearAndSetSemantics, Function1 configAction) {
        this.mergeDescendants = mergeDescendants;
        this.clearAndSetSemantics = clearAndSetSemantics;
        this.configAction = configAction;
    }

    @Override
    public boolean c0() {
        return this.clearAndSetSemantics;
    }

    @Override
    public boolean e0() {
        return this.mergeDescendants;
    }

    @Override
    public void v(TopBarNavAction topBarNavAction) {
        this.configAction.invoke(topBarNavAction);
    }
}
