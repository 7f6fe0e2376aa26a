/*
 * Abstract base for notification events that passes a copy of its parameter array, then the name,
 * to ReceiverHolder.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public abstract class NotificationBaseEvent extends ReceiverHolder {
    public NotificationBaseEvent(String str, NamedValue... namedValueArr) {
        super((NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length), str);
    }
}
