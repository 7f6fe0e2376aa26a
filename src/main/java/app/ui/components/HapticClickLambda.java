/*
 * Wraps a callback so that each invocation first requests haptic feedback from the stored view and
 * then forwards the event. Kind 0 forwards a Notification, while any other kind wraps the
 * PredefinedAmount in a new SetPredefinedAmount first. Every invocation returns Unit.INSTANCE.
 */
package app.ui.components;

import android.view.View;

import app.features.crypto.Notification;

import app.limits.PredefinedAmount;

import com.velravik.features.convert.convert.SetPredefinedAmount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HapticClickLambda implements Function1 {
    public final int kind;
    public final View view;
    public final Function1 callback;

    public HapticClickLambda(View view, Function1 callback, int kind) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0: {
                Notification notification = (Notification) event;
                // Kind 0 passes the event to the callback unchanged, and it must be a
                // Notification.
                view.performHapticFeedback(3);
                this.callback.invoke(notification);
                return Unit.INSTANCE;
            }
            default: {
                // The cast comes before the feedback call, so an event of the wrong type throws
                // ClassCastException without any feedback being performed.
                PredefinedAmount predefinedAmount = (PredefinedAmount) event;
                // Feedback is requested before the callback runs, so it still happens if the
                // callback then throws.
                view.performHapticFeedback(3);
                this.callback.invoke(new SetPredefinedAmount(predefinedAmount));
                return Unit.INSTANCE;
            }
        }
    }
}
