/*
 * A kotlin.Function type whose single invoke takes five Object arguments.
 */
package app.flow.coroutines;

public interface p_2 extends kotlin.Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
