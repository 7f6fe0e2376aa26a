package app.ui.components2;

public final class ClassRegistrarZero implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarZero INSTANCE = new ClassRegistrarZero();

    static {
        // Runs once at class load; INSTANCE is declared above, so it is already assigned here.
        W0.M_2.G(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class,
                f_2.i(f_2.t(d_2.class, new a_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally and always throws what f_2.j makes from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw f_2.j(value);
    }
}
