/*
 * Two marker effects, FIRST and SECOND, told apart only by identity.
 */
package app.convert.flow;

public final class ConstantPair implements OptionMarker {

    public static final ConstantPair FIRST = new ConstantPair();
    public static final ConstantPair SECOND = new ConstantPair();

}
