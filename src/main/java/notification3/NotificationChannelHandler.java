/*
 * Contract for creating a notification channel from a NotificationGenerationJob, which must return
 * a non-null String, and for processing a JSON array of channels.
 */
package notification3;

import com.onesignal.notifications.internal.common.NotificationGenerationJob;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public interface NotificationChannelHandler {
    @NotNull
    String createNotificationChannel(@NotNull NotificationGenerationJob channel);

    void processChannelList(JSONArray channels);
}
