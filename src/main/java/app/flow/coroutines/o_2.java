/*
 * A kotlin.Function type whose single invoke takes four Object arguments.
 */
package app.flow.coroutines;

public interface o_2 extends kotlin.Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
