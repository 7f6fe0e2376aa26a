package app.flow.coroutines;

/**
 * A function of four untyped arguments that returns an Object; callers must cast.
 */
public interface o_2 extends sm.g_2 {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
