package notification3;

import channels.ArgsFactory;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Creates notification channels and handles a channel list delivered as JSON.
 */
public interface NotificationChannelHandler {
    @NotNull
    String createNotificationChannel(@NotNull ArgsFactory channel);

    void processChannelList(JSONArray channels);
}
