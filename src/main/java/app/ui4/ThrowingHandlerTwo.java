package app.ui4;

import app.ui.components2.BindingUtils;
import app.ui4.M_2;
import app.ui4.Q_2;

/**
 * One shared instance. The static block runs a single time at class load, following the INSTANCE
 * assignment.
 */
public final class ThrowingHandlerTwo implements n7.c_2 {
    public static final ThrowingHandlerTwo INSTANCE = new ThrowingHandlerTwo();

    // Builds the field descriptors for tags 1 to 3.
    static {
        Class<Q_2> firstType = Q_2.class;
        Class<Q_2> secondType = Q_2.class;
        W0.M_2.G(W0.M_2.E(Q_2.class, W0.M_2.r(W0.M_2.E(secondType, W0.M_2.r(W0.M_2.E(firstType, new M_2(1)), 2)), 3)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void a(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
