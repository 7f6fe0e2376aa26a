package app.ui.components2;

public final class ClassRegistrarTwo implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarTwo INSTANCE = new ClassRegistrarTwo();

    static {
        // Runs once at class load, nesting three d_2 wrappers levelled 2 and 3.
        W0.M_2.G(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw f_2.j(value);
    }
}
