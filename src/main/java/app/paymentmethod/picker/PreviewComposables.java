package app.paymentmethod.picker;

import lambda.ComposableBlock;

/**
 * Header blocks added by PaymentListBuilder in front of the method list and the groups.
 */
public abstract class PreviewComposables {
    public static final ComposableBlock LIST_HEADER;
    public static final ComposableBlock GROUPS_HEADER;

    static {
        // Each block has a fixed key, and no two blocks may share one.
        ComposableBlock block = new ComposableBlock(false, -1349625156, PaymentPreviewLambda.HEADER);
        LIST_HEADER = block;
        GROUPS_HEADER = new ComposableBlock(false, -1369683657, PaymentPreviewLambda.PADDED_HEADER);
        new ComposableBlock(false, -1075341872, PaymentScreenLambda.LIST_PREVIEW);
    }
}
