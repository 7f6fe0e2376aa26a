/*
 * Runs the wrapped action and returns Unit whatever the type. Type 2 and the default branch first
 * read a widget class's $stable field into a local that is not used afterwards.
 */
package app.lambdas2;

import com.velravik.designsystem.widget.message.MessageAlertView;
import com.velravik.designsystem.widget.toolbar.VelravikToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0 {

    public final int type;
    public final Function0 action;

    public WrappedAction(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        // Any type outside 0 to 5 takes the default branch; no branch skips the action.
        switch (this.type) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                int alertMarker = MessageAlertView.$stable;
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            default:
                int toolbarMarker = VelravikToolbar.$stable;
                action.invoke();
                return unit;
        }
    }
}
