/*
 * A kotlin.Function type whose single invoke takes three Object arguments.
 */
package app.flow.coroutines;

public interface n_2 extends kotlin.Function {
    Object invoke(Object p0, Object p1, Object p2);
}
