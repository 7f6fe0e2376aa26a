package app.ui4;

import app.ui.components2.BindingUtils;
import app.ui4.M_2;
import app.ui4.Q_2;

/**
 * Single shared instance; the static block builds six nested descriptors once at class load, after
 * INSTANCE has been assigned.
 */
public final class ThrowingHandlerFive implements n7.c_2 {
    public static final ThrowingHandlerFive INSTANCE = new ThrowingHandlerFive();

    // Builds the field descriptors for tags 1 to 6.
    static {
        Class<Q_2> firstType = Q_2.class;
        Class<Q_2> secondType = Q_2.class;
        Class<Q_2> thirdType = Q_2.class;
        Class<Q_2> fourthType = Q_2.class;
        Class<Q_2> fifthType = Q_2.class;
        W0.M_2.G(W0.M_2.E(Q_2.class,
                W0.M_2.r(W0.M_2.E(fifthType,
                W0.M_2.r(W0.M_2.E(fourthType,
                W0.M_2.r(W0.M_2.E(thirdType, W0.M_2.r(W0.M_2.E(secondType, W0.M_2.r(W0.M_2.E(firstType, new M_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void a(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
