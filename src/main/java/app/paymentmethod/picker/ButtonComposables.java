package app.paymentmethod.picker;

import lambda.ComposableBlock;

/**
 * HEADER and ICON draw the same content as PreviewComposables.LIST_HEADER and
 * ListItemComposables.ICON, but under different keys, so they are separate groups.
 */
public abstract class ButtonComposables {
    public static final ComposableBlock EMPTY_STATE;
    public static final ComposableBlock HEADER;
    public static final ComposableBlock ICON;

    static {
        ComposableBlock block = new ComposableBlock(false, -2145016242, PaymentPreviewLambda.EMPTY_STATE);
        EMPTY_STATE = block;
        HEADER = new ComposableBlock(false, -856702422, PaymentPreviewLambda.SECONDARY_HEADER);
        ICON = new ComposableBlock(false, -1778768429, PaymentPreviewLambda.SECONDARY_ICON);
        new ComposableBlock(false, -1250424862, PaymentScreenLambda.GROUP_PREVIEW);
    }
}
