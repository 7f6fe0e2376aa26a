package app.paymentmethod.picker;

import lambda.ComposableBlock;

public abstract class SheetComposables {
    public static final ComposableBlock TEXT;
    public static final ComposableBlock ICON;

    static {
        // TEXT wraps the styled-text variant. Its first argument must be a ContainerScope, unlike
        // the other header blocks.
        ComposableBlock block = new ComposableBlock(false, -1787315323, PaymentPreviewLambda.STYLED_TEXT);
        TEXT = block;
        ICON = new ComposableBlock(false, 409800261, PaymentScreenLambda.ICON);
        new ComposableBlock(false, -2030976661, PaymentScreenLambda.SELECTED_PREVIEW);
        new ComposableBlock(false, 1265799598, PaymentScreenLambda.EMPTY_SELECTED_PREVIEW);
    }
}
