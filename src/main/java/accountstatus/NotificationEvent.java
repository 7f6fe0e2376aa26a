/*
 * Supplies one shared AccountStatusNavigation value, Default, which holds no state.
 */
package accountstatus;

public final class NotificationEvent extends AccountStatusNavigation {
    public static final NotificationEvent Default = new NotificationEvent();
}
