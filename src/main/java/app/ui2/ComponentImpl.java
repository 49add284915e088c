/*
 * Holds the ApplicationComponent and a factory produced by T5.a_2.a from an ObjectFactory; self
 * refers back to this instance.
 */
package app.ui2;

public final class ComponentImpl implements R5.a_2, R5.e_2, S5.a_2 {
    public final ComponentImpl self = this;
    public final ApplicationComponent component;
    public final T5.c_2 factory;

    public ComponentImpl(ApplicationComponent component) {
        this.component = component;
        T5.c_2 factory = T5.a_2.a(new ObjectFactory());
        this.factory = factory;
    }
}
