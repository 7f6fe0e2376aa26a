/*
 * Three shared int arrays of two values each, exposed as public static constants.
 */
package app.navigation2;

public abstract class AttrIds {
    public static final int[] firstAttrs = {2130968707, 2130968708};
    public static final int[] secondAttrs = {2130968834, 2130969438};
    public static final int[] thirdAttrs = {16843296, 2130969303};
}
