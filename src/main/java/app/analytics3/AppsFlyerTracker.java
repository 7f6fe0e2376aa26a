/*
 * Forwards a user ID and event parameters to the AppsFlyer SDK singleton, while the group,
 * property and device ID calls have no effect here. logEvent turns a recognised event into an
 * ordered name-to-value map. It sends that map under the event's receiver string, together with
 * the Context captured at construction.
 */
package app.analytics3;

import kotlin.collections.MapsKt;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import app.analytics.params.UserProperty;
import app.analytics.params.BaseUiEvent;
import app.analytics.params.OpenReceiveScreenEvent;
import app.analytics.params.WalletEvent;
import app.analytics.params.OffersSearchEvent;
import app.analytics.params.NotificationBaseEvent;
import app.analytics.params.GenericEvent;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.HedgingScreenEvent;
import app.analytics.params.OpenHomeScreenEvent;
import app.analytics.params.AbstractEvent;
import app.analytics.params.UnnamedEvent;
import app.analytics.params.PlainEvent;
import app.receiver.ReceiverHolder;
import app.receiver.NamedValue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public final class AppsFlyerTracker implements AnalyticsTracker {

  public final Context context;
  public final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();

  public AppsFlyerTracker(Context context) {
    this.context = context;
  }

  @Override
  public void setUserId(String userId) {
    appsFlyer.setCustomerUserId(userId);
  }

  @Override
  public void setUserGroups(String userId, List groupIds) {
  }

  @Override
  public void setUserProperty(UserProperty key, String value) {
  }

  @Override
  public void logEvent(ReceiverHolder event) {
    // Only these twelve event types are forwarded; any other ReceiverHolder, and null, fails every
    // instanceof test, so nothing is logged.
    if (event instanceof AbstractEvent
        || event instanceof NotificationBaseEvent
        || event instanceof WalletEvent
        || event instanceof SendoutScreenEvent
        || event instanceof OpenHomeScreenEvent
        || event instanceof HedgingScreenEvent
        || event instanceof OpenReceiveScreenEvent
        || event instanceof OffersSearchEvent
        || event instanceof BaseUiEvent
        || event instanceof UnnamedEvent
        || event instanceof GenericEvent
        || event instanceof PlainEvent) {

      // receiver must be a String, which becomes the event name, and host a NamedValue array;
      // other types fail here with ClassCastException.
      final String receiver = (String) event.receiver;

      final NamedValue[] namedValues = (NamedValue[]) event.host;
      final NamedValue[] values = Arrays.copyOf(namedValues, namedValues.length);
      final int capacity = MapsKt.mapCapacity(values.length);
      // mapCapacity sizes the map so every value fits without a resize, with 16 as the floor.
      // LinkedHashMap keeps the parameter order, and a repeated name keeps only its last value.
      final Map<String, Object> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (NamedValue value : values) {
        params.put(value.name, value.value);
      }
      appsFlyer.logEvent(context, receiver, params);
    }
  }

  @Override
  public void setDeviceId(String deviceId) {
  }
}
