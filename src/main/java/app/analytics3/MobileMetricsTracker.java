/*
 * Feeds a metrics module held by AppContext: calls write into state holders on that module and
 * launch TrackEventJob coroutines on an IO-dispatched scope. setUserId records the user ID and a
 * map of IP address and network type, then starts an "app_start" job. logEvent starts one job per
 * recognised event, with its parameters as a map. setDeviceId only writes a field, and the group
 * and property calls have no effect.
 */
package app.analytics3;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.ui.components2.NetworkComposablesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import coroutines.CoroutineLauncher;

import app.metrics.AppContext;
import network.DeviceNetworkInfo;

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
import app.bridge.CallbackHolder;
import app.bridge.ResultHolder;
import app.bridge.StateHolder;
import app.core2.ModuleHolder;
import app.core2.TrackEventJob;
import app.receiver.ReceiverHolder;
import app.receiver.NamedValue;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class MobileMetricsTracker implements AnalyticsTracker {

  public final AppContext appState;

  public MobileMetricsTracker(AppContext appState) {
    this.appState = appState;
  }

  @Override
  public void setUserId(String userId) {
    // The ID and the network map are written to the module before the job is launched.
    final ModuleHolder module = appState.module;
    final ResultHolder resultHolder = module.network;
    resultHolder.screenState.lastValue = userId;
    final Context context = appState.context;
    // Can be null or empty, as the helper's contract describes; mapOf stores it unchanged.
    final String str = getMobileIpAddress(context);
    Pair pair = new Pair("mobile_ip_address", str);
    // The network type is queried again here, separately from the query inside getMobileIpAddress.
    final DeviceNetworkInfo networkInfo = NetworkComposablesKt.currentNetworkType(context);
    Map user = MapsKt.mapOf(pair, new Pair("mobile_network_type", networkInfo.typeName));
    final StateHolder stateHolder = module.session;
    stateHolder.screenState.pendingResult = user;
    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // The job runs on a scope built on the IO dispatcher; setUserId does not wait for it.
    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new TrackEventJob(module, "app_start", null, null), 3);
  }

  /**
   * Returns the device IP address for the current network type.
   *
   * @return the first non-loopback interface address or an empty string for ordinal 0,
   *     the Wi-Fi address for ordinal 1, null for ordinal 2
   */
  private static String getMobileIpAddress(Context context){
    // Branches on the ordinal of the current network type; any ordinal other than 0, 1 or 2 throws
    // NoWhenBranchMatchedException.
    final int ordinal = NetworkComposablesKt.currentNetworkType(context).ordinal();
    if (ordinal == 0) {
      try {
        List < NetworkInterface > interfaces = java.util.Collections.list(NetworkInterface.getNetworkInterfaces());
        // Interfaces and addresses are walked in enumeration order, so the result may be an IPv6
        // address. Any exception is logged and falls through to the empty result.
        for (NetworkInterface intf : interfaces) {
          List < InetAddress > addrs = java.util.Collections.list(intf.getInetAddresses());
          for (InetAddress addr : addrs) {
            if (!addr.isLoopbackAddress()) {
              return addr.getHostAddress();
            }
          }
        }
      } catch (Exception ex) {
        Log.e("MobileIPAddress", "Exception", ex);
      }
      return "";
    }
    if (ordinal == 1) {
      WifiManager wifiManager =
          (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      int ip = wifiManager.getConnectionInfo().getIpAddress();
      // the Wi-Fi address is little-endian
      byte[] ipByteArray = new byte[4];
      for (int i = 0; i < 4; i++) {
        ipByteArray[i] = (byte) (ip >> i * 8 & 0xff);
      }
      try {
        // getByAddress fails only for an address of illegal length, and this array always has four
        // bytes.
        return InetAddress.getByAddress(ipByteArray).getHostAddress();
      } catch (UnknownHostException ex) {
        throw sneakyThrow(ex);
      }
    }
    if (ordinal == 2) {
      return null;
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public void setUserGroups(String userId, List groupIds) {
  }

  @Override
  public void setUserProperty(UserProperty key, String value) {
  }

  @Override
  public void logEvent(ReceiverHolder event) {
    // Unrecognised or null events are dropped without launching a job.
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

      final String receiver = (String) event.receiver;

      // receiver must be a String and host a NamedValue array. The array is read straight into a
      // LinkedHashMap with a floor of 16 slots, which keeps the order and the last value of a
      // repeated name.
      final NamedValue[] namedValues = (NamedValue[]) event.host;
      final int capacity = MapsKt.mapCapacity(namedValues.length);
      final Map<String, Object> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (NamedValue value : namedValues) {
        params.put(value.name, value.value);
      }
      final ModuleHolder module = appState.module;
      final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // Each event gets its own job, carrying the receiver as the event name along with the
      // parameter map; logEvent does not wait for it.
      CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new TrackEventJob(module, receiver, params, null), 3);
    }
  }

  @Override
  public void setDeviceId(String deviceId) {
    // only stored in the callback holder, not tracked
    final CallbackHolder callbackHolder = appState.module.settings;
    callbackHolder.screenState.query = deviceId;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception object is thrown as is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
