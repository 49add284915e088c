/*
 * Injector that keeps the application component and a ComponentImpl. Its provideSupportedTypes
 * returns a T5.b_2 wrapping a map from six string keys, each mapped to true.
 */
package app.ui2;

import game.MainActivityInjector;

import l4.u_2;

public final class SupportedTypesModule implements AuthActivityInjector, MainActivityInjector, Q5.a_2, Q5.g_2, S5.a_2 {
    public final ApplicationComponent registry;
    public final ComponentImpl component;

    public SupportedTypesModule(ApplicationComponent applicationComponent, ComponentImpl componentImpl) {
        this.registry = applicationComponent;
        this.component = componentImpl;
    }

    public final T5.b_2 provideSupportedTypes() {
        // The 6 here and in the builder matches the six entries put below.
        m0.c_2.i(6, "expectedSize");
        D.l_2 builder = new D.l_2(6, 8);
        Boolean other = Boolean.TRUE;
        builder.j("x2.i", other);
        builder.j("z2.c", other);
        builder.j("A2.t", other);
        builder.j("y2.f", other);
        builder.j("C2.l", other);
        builder.j("D2.J", other);
        u_2 map = builder.d();

        return new T5.b_2(map);
    }
}
