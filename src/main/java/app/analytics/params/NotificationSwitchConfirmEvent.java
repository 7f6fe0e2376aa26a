/*
 * Notification event with a shared, parameterless INSTANCE named notification_switch_confirm; the
 * public constructor still allows other names and parameters.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class NotificationSwitchConfirmEvent extends NotificationBaseEvent {
    public static final NotificationSwitchConfirmEvent INSTANCE = new NotificationSwitchConfirmEvent("notification_switch_confirm", new NamedValue[0]);

    public NotificationSwitchConfirmEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
