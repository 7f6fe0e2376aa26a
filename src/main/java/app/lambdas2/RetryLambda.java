/*
 * Moves focus to the captured FocusRequester. Type 0 and every other type value end in the same
 * requestFocus call and return Unit.
 */
package app.lambdas2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLambda implements Function0 {

    public final int type;
    public final FocusRequester target;

    public RetryLambda(FocusRequester target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.target.requestFocus();
                return Unit.INSTANCE;
            default:
                this.target.requestFocus();
                return Unit.INSTANCE;
        }
    }
}
