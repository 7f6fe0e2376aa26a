/*
 * Adds tactile feedback to a click callback: invoking it triggers haptic feedback on the stored
 * view first and then runs the callback. Kind only selects the feedback constant.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Performs haptic feedback on the view, then runs the click action.
 */
public final class HapticAction implements Function0 {
    public final int kind;
    public final View view;
    public final Function0 onClick;

    public HapticAction(View view, Function0 onClick, int kind) {
        this.kind = kind;
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 all use feedback constant 3, and any other kind uses 0. Feedback always
        // happens before onClick, so it still fires if the callback throws.
        switch (this.kind) {
            default: {
                this.view.performHapticFeedback(0);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.view.performHapticFeedback(3);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.view.performHapticFeedback(3);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.view.performHapticFeedback(3);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.view.performHapticFeedback(3);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.view.performHapticFeedback(3);
                this.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.view.performHapticFeedback(3);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
