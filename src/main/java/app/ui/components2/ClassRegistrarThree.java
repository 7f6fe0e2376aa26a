package app.ui.components2;

public final class ClassRegistrarThree implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarThree INSTANCE = new ClassRegistrarThree();

    static {
        // Runs once at class load, after INSTANCE is assigned; a() always throws.
        W0.M_2.G(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, f_2.i(f_2.t(d_2.class, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw f_2.j(value);
    }
}
