/* Stand-in for a library's parcelable under its renamed name: a notification's PendingIntent and a flag. */
package notification;

import android.app.PendingIntent;

public final class NotificationIntent {
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public NotificationIntent(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }
}
