package app.screens;

import J.a0_2;

/**
 * Sets state to a fixed Boolean chosen by kind: true for kinds 0, 1, 4, 7, 14 and 16, false for
 * every other value, including unknown ones.
 */
public final class SetFlagAction implements t6.a_2 {
    public final int kind;
    public final a0_2 state;

    /**
     * state must be non-null; it is first dereferenced on invoke, not here.
     */
    public SetFlagAction(a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call overwrites state unconditionally, so repeated invocations leave the same value
        // and never toggle it.
        switch (this.kind) {
            // Several kinds write the same value and differ only in their number.
            case 0: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 1: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 2: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 3: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 4: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 5: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 6: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 7: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 8: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 9: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 10: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 11: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 12: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 13: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 14: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 15: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            case 16: {
                Boolean value = Boolean.valueOf(true);
                this.state.setValue(value);
                return g6.o_2.a;
            }
            // Kinds 17 and above, and negative kinds, land here and set false.
            default: {
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return g6.o_2.a;
            }
        }
    }
}
