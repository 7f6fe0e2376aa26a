/*
 * Click action guarded by hapticEnabled: when the flag is set it plays haptic feedback on the view
 * and then runs onClick, and when it is clear it does neither.
 */
package app.ui.compose3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final View view;
    public final Function0 onClick;
    public final boolean hapticEnabled;
    public HapticClickAction(boolean hapticEnabled, View view, Function0 onClick) {
        this.hapticEnabled = hapticEnabled;
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // The flag gates the onClick call as well as the feedback.
        if (this.hapticEnabled) {
            this.view.performHapticFeedback(3);
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
