/*
 * Common contract of the analytics backends: user ID, user groups, user properties, device ID and
 * event logging.
 */
package app.analytics3;

import app.analytics.params.UserProperty;
import app.receiver.ReceiverHolder;

import java.util.List;

public interface AnalyticsTracker {
  void setUserId(String userId);

  void setUserGroups(String userId, List groupIds);

  void setUserProperty(UserProperty key, String value);

  void logEvent(ReceiverHolder event);

  void setDeviceId(String deviceId);
}
