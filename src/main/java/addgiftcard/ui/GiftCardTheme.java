/*
 * Wraps the two GiftCardScreenLambda instances as composable lambdas with fixed keys: TITLE_STYLE
 * draws the info body text and ICON_STYLE draws the email icon. Both are built once, in the static
 * initializer.
 */
package addgiftcard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GiftCardTheme {
    public static final ComposableLambdaImpl TITLE_STYLE;

    public static final ComposableLambdaImpl ICON_STYLE;

    static {
        GiftCardScreenLambda giftCardScreenLambda = GiftCardScreenLambda.SCREEN_CONTENT;
        TITLE_STYLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1334983757, false, giftCardScreenLambda);
        GiftCardScreenLambda gcInfoIcon = GiftCardScreenLambda.ICON_CONTENT;
        ICON_STYLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(510298427, false, gcInfoIcon);
    }
}
