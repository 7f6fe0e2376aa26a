/*
 * Two delivery channels, SMS and MOBILE, compared against by ChannelSwitchMap and the view model
 * code.
 */
package app.notificationpreferences;

public enum NotificationChannel2 {
    SMS,
    MOBILE
}
