package app.ui4;

import app.ui.components2.BindingUtils;
import app.ui4.M_2;
import app.ui4.Q_2;

/**
 * Shared singleton; the static block builds seven nested descriptors exactly once at class load,
 * after INSTANCE has been assigned its value.
 */
public final class ThrowingHandlerSeven implements n7.c_2 {
    public static final ThrowingHandlerSeven INSTANCE = new ThrowingHandlerSeven();

    // Builds the field descriptors for tags 1 to 7.
    static {
        Class<Q_2> firstType = Q_2.class;
        Class<Q_2> secondType = Q_2.class;
        Class<Q_2> thirdType = Q_2.class;
        Class<Q_2> fourthType = Q_2.class;
        Class<Q_2> fifthType = Q_2.class;
        Class<Q_2> sixthType = Q_2.class;
        W0.M_2.G(W0.M_2.E(Q_2.class,
                W0.M_2.r(W0.M_2.E(sixthType,
                W0.M_2.r(W0.M_2.E(fifthType,
                W0.M_2.r(W0.M_2.E(fourthType,
                W0.M_2.r(W0.M_2.E(thirdType, W0.M_2.r(W0.M_2.E(secondType, W0.M_2.r(W0.M_2.E(firstType, new M_2(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void a(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
