/*
 * Abstract event base that passes a copy of its parameter array, then the event name, to
 * ReceiverHolder.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public abstract class BaseUiEvent extends ReceiverHolder {
    public BaseUiEvent(String str, NamedValue... namedValueArr) {
        super((NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length), str);
    }
}
