/*
 * Factory whose get returns a new Q5.h_2 on every call.
 */
package app.ui2;

public final class ObjectFactory implements T5.c_2 {
    @Override
    public final Object get() {
        return new Q5.h_2();
    }
}
