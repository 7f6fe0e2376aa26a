/*
 * Holds three shared composable blocks, each wrapping a fixed PaymentPreviewLambda variant: an
 * empty state, a header and an icon. Each block is created once, when the class is first loaded,
 * so every caller gets the same instance.
 */
package app.paymentmethod.picker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final ComposableLambdaImpl EMPTY_STATE;
    public static final ComposableLambdaImpl HEADER;
    public static final ComposableLambdaImpl ICON;

    static {
        // The int is the group key Compose uses to identify this block; false leaves it untracked,
        // as fits a lambda that captures nothing.
        ComposableLambdaImpl block = new ComposableLambdaImpl(-2145016242, false, PaymentPreviewLambda.EMPTY_STATE);
        EMPTY_STATE = block;
        HEADER = new ComposableLambdaImpl(-856702422, false, PaymentPreviewLambda.SECONDARY_HEADER);
        ICON = new ComposableLambdaImpl(-1778768429, false, PaymentPreviewLambda.SECONDARY_ICON);
        new ComposableLambdaImpl(-1250424862, false, PaymentScreenLambda.GROUP_PREVIEW);
    }
}
