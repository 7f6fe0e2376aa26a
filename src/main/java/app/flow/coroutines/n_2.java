package app.flow.coroutines;

/**
 * A function of three untyped arguments that returns an Object; callers must cast.
 */
public interface n_2 extends sm.g_2 {
    Object invoke(Object p0, Object p1, Object p2);
}
