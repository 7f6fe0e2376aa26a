/*
 * Wraps a MutableState and a Function1 as a no-argument action and returns Unit after notifying
 * the callback. Mode 0 inverts a Boolean state before reporting it, and other modes report the
 * state's current StateValue without changing it.
 */
package app.previews;

import app.state.StateValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    // 0 flips the boolean state and reports it, otherwise reports the current value
    public final int _fnIndex;
    public final androidx.compose.runtime.MutableState state;
    public final Function1 onChange;

    public ToggleAction(int arity, androidx.compose.runtime.MutableState state, Function1 onChange) {
        this._fnIndex = arity;
        this.state = state;
        this.onChange = onChange;
    }
    @Override public final Object invoke() {
        Unit unit;
        Object value;
        switch (_fnIndex) {
            case 0:
                // Assumes the state holds a Boolean, since a null or another type makes the cast
                // throw. The value is read again after setValue so the callback sees the flipped
                // value.
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                boolean newValue = ((Boolean)state.getValue()).booleanValue();
                onChange.invoke(newValue);
                unit = Unit.INSTANCE;
                break;
            default:
                // The cast requires a StateValue or null. Any other type throws ClassCastException
                // before onChange runs.
                value = (StateValue)state.getValue();
                onChange.invoke(value);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
