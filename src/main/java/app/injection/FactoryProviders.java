package app.injection;

/**
 * The providers that one view-model factory reads, in the order its constructor takes them; the
 * factory casts each to the provider type that it expects. Unused places stay null.
 */
public final class FactoryProviders {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public FactoryProviders(Object a, Object b, Object c) {
        this(a, b, c, null, null);
    }

    public FactoryProviders(Object a, Object b, Object c, Object d) {
        this(a, b, c, d, null);
    }

    public FactoryProviders(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
