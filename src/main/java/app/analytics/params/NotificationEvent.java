/*
 * Concrete notification event that accepts any name and forwards its parameters to
 * NotificationBaseEvent.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class NotificationEvent extends NotificationBaseEvent {
    public NotificationEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
