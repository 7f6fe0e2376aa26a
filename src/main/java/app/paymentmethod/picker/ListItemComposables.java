/*
 * Holds one shared composable block that draws the PaymentPreviewLambda icon variant, created once
 * on class load.
 */
package app.paymentmethod.picker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListItemComposables {
    public static final ComposableLambdaImpl ICON;

    static {
        ComposableLambdaImpl block = new ComposableLambdaImpl(-251109951, false, PaymentPreviewLambda.ICON);
        ICON = block;
        new ComposableLambdaImpl(-1501594942, false, PaymentScreenLambda.ITEM_PREVIEW);
    }
}
