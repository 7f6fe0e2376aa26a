/*
 * Two fixed arrays of attribute ids, with six for cards and three for chips. The fields are final,
 * but their elements can still be reassigned.
 */
package res.attrs;

public abstract class StyleableIds {

    public static final int[] cardAttrs = {
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043
    };

    public static final int[] chipAttrs = {
            2130969132,
            2130969133,
            2130969134
    };
}
