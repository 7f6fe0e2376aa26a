/*
 * Holds the two header blocks that PaymentListBuilder adds to the picker's lazy list: the list
 * header from PaymentPreviewLambda.HEADER and the groups header from its padded variant, each
 * created once on class load.
 */
package app.paymentmethod.picker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewComposables {
    public static final ComposableLambdaImpl LIST_HEADER;
    public static final ComposableLambdaImpl GROUPS_HEADER;

    static {
        ComposableLambdaImpl block = new ComposableLambdaImpl(-1349625156, false, PaymentPreviewLambda.HEADER);
        LIST_HEADER = block;
        GROUPS_HEADER = new ComposableLambdaImpl(-1369683657, false, PaymentPreviewLambda.PADDED_HEADER);
        new ComposableLambdaImpl(-1075341872, false, PaymentScreenLambda.LIST_PREVIEW);
    }
}
