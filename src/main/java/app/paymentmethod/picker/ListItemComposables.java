package app.paymentmethod.picker;

import lambda.ComposableBlock;

public abstract class ListItemComposables {
    /**
     * Block wrapping PaymentPreviewLambda.ICON under its own fixed key.
     */
    public static final ComposableBlock ICON;

    static {
        ComposableBlock block = new ComposableBlock(false, -251109951, PaymentPreviewLambda.ICON);
        ICON = block;
        new ComposableBlock(false, -1501594942, PaymentScreenLambda.ITEM_PREVIEW);
    }
}
