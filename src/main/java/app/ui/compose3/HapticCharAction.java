/*
 * Click action for a keypad key. It plays haptic feedback on the view, then passes the key's
 * character, boxed as a Character, to onChar.
 */
package app.ui.compose3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HapticCharAction implements Function0 {
    public final View view;
    public final Function1 onChar;
    public final char character;
    public HapticCharAction(View view, Function1 onChar, char character) {
        this.view = view;
        this.onChar = onChar;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        // Feedback comes before the callback, so it plays even if onChar throws.
        this.view.performHapticFeedback(3);
        Character c = this.character;
        this.onChar.invoke(c);
        return Unit.INSTANCE;
    }
}
