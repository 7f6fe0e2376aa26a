package app.ui.components2;

public final class ClassRegistrarOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarOne INSTANCE = new ClassRegistrarOne();

    static {
        W0.M_2.G(f_2.t(d_2.class, new a_2(1)));
    }

    /**
     * Never returns normally and always throws what f_2.j makes from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw f_2.j(value);
    }
}
