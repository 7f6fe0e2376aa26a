/*
 * Holds two shared composable blocks, created once on class load: the styled text from
 * PaymentPreviewLambda and an icon from PaymentScreenLambda. Both are static, untracked blocks, so
 * every user gets the same instance.
 */
package app.paymentmethod.picker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetComposables {
    public static final ComposableLambdaImpl TEXT;
    public static final ComposableLambdaImpl ICON;

    static {
        ComposableLambdaImpl block = new ComposableLambdaImpl(-1787315323, false, PaymentPreviewLambda.STYLED_TEXT);
        TEXT = block;
        ICON = new ComposableLambdaImpl(409800261, false, PaymentScreenLambda.ICON);
        new ComposableLambdaImpl(-2030976661, false, PaymentScreenLambda.SELECTED_PREVIEW);
        new ComposableLambdaImpl(1265799598, false, PaymentScreenLambda.EMPTY_SELECTED_PREVIEW);
    }
}
