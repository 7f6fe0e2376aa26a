/*
 * Gathers device and environment parameters into a NotificationEvent, one group per instance,
 * chosen by mode. Mode 0 records three clocks; mode 1 records Wi-Fi details and, when enabled,
 * nearby access points; mode 2 records the OS, hardware, app and display profile; mode 3 records
 * settings such as developer mode and screen lock; any other mode records the SELinux state. Most
 * lookups sit in their own try blocks that log failures through ErrorCodes, so a failed lookup
 * drops only its own keys.
 */
package app.monitor;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.lormero.sdk.MobileSdkService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import perf.config.NotificationEvent;

public final class ParamsCollector extends Collector {
    // Selects which group of parameters collect() gathers
    public final int mode;

    @Override
    public final void collect(NotificationEvent e) {
        MobileSdkService service = this.service;
        // Starts true and is cleared only by the non-market-apps check in mode 3; the other modes
        // never read it.
        boolean enabled = true;
        switch (this.mode) {
            case 0:
                // The three values come from different clocks: nanoseconds since boot including
                // sleep, milliseconds since boot excluding deep sleep, and wall-clock
                // milliseconds. Each is wrapped in a ViewModelStoreProvider rather than stored as
                // a plain string.
                long elapsedRealtime = SystemClock.elapsedRealtimeNanos();
                long uptime = SystemClock.uptimeMillis();
                long timestamp = System.currentTimeMillis();
                e.put("UptimeMillis", new ViewModelStoreProvider(String.valueOf(uptime)));
                e.put("RealtimeElapsedNanos", new ViewModelStoreProvider(String.valueOf(elapsedRealtime)));
                e.put("TimestampMillis", new ViewModelStoreProvider(String.valueOf(timestamp)));
                return;
            case 1:
                try {
                    ConnectivityManager cm = (ConnectivityManager) service.getSystemService("connectivity");
                    if (cm != null) {
                        NetworkInfo ni = cm.getActiveNetworkInfo();
                        // With no active or connected network, the SSID and MAC entries are
                        // removed so that values already in the event are not reported.
                        if (ni == null || !ni.isConnected()) {
                            e.remove("WifiSsid");
                            e.remove("WifiMacAddress");
                            return;
                        }
                        // Type 1 is ConnectivityManager.TYPE_WIFI; on any other network type
                        // nothing changes and any Wi-Fi keys already present are kept.
                        if (ni.getType() != 1) {
                            return;
                        }
                        WifiManager wm = (WifiManager) service.getApplicationContext().getSystemService("wifi");
                        if (wm != null) {
                            char[] chars = Constants.CHARS;
                            // A permission check returns 0 when granted, so this returns unless at
                            // least one location permission is held; Wi-Fi state permission is
                            // then required as well.
                            if (ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                return;
                            }
                            if (ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_WIFI_STATE") != 0) {
                                return;
                            }
                            WifiInfo wi = wm.getConnectionInfo();
                            e.put("WifiBssid", wi.getBSSID());
                            String macAddress = wi.getMacAddress();
                            // Newer Android versions report the fixed address 02:00:00:00:00:00
                            // instead of the hardware address, so that value is not stored.
                            if (macAddress != null && !macAddress.equals("02:00:00:00:00:00")) {
                                e.put("WifiMacAddress", macAddress);
                            }
                            // Access point scanning is gated by its own capability; without it
                            // only BSSID and MAC are recorded.
                            if (EventConstants.isEnabled(Capability.AccessPointsCollectionCapability)) {
                                List<ScanResult> results = wm.getScanResults();
                                if (results != null && !results.isEmpty()) {
                                    JSONArray array = new JSONArray();
                                    for (ScanResult scan : results) {
                                        JSONObject object = new JSONObject().put("ssid", scan.SSID).put("bssid", scan.BSSID).put("rssi", scan.level);
                                        // The scan entry whose BSSID matches the connected one
                                        // supplies the SSID and capabilities; if none matches,
                                        // WifiSsid keeps whatever value it had.
                                        if (scan.BSSID.equals(wi.getBSSID())) {
                                            e.put("WifiSsid", scan.SSID);
                                            e.put("WifiCapabilities", scan.capabilities);
                                        }
                                        array.put(object);
                                    }
                                    if (ErrorCodes.isLoggable(5)) {
                                        ErrorCodes.log(4, "ParamsNetwork", "AccessPoints changed: " + array.toString(), 4);
                                    }
                                    // The service is notified only when at least one scan result
                                    // exists; a null or empty list returns without notifying it.
                                    service.onAccessPointsChanged(array);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception ex) {
                    // Any failure in this mode is logged and leaves the keys already written in
                    // place.
                    ErrorCodes.error("ParamsNetwork", "failed to get network params", ex);
                    return;
                }
            case 2:
                try {
                    // Stored as a string, e.g. SDK_INT 33 becomes "33".
                    e.put("AndroidSDK", String.valueOf(Build.VERSION.SDK_INT));
                    e.put("AndroidRelease", Build.VERSION.RELEASE);
                    String serial = Build.SERIAL;
                    if (serial != null) {
                        e.put("Serial", serial);
                    }
                    // Added only when present, and wrapped in ViewModelStoreProvider like the
                    // clock values.
                    String androidID = Settings.Secure.getString(service.getContentResolver(), "android_id");
                    if (androidID != null) {
                        e.put("AndroidID", new ViewModelStoreProvider(androidID));
                    }
                } catch (Exception ex) {
                    ErrorCodes.error("ParamsOnce", "get android profile failed", ex);
                }
                try {
                    e.put("PhoneBoard", Build.BOARD);
                    e.put("PhoneBootloader", Build.BOOTLOADER);
                    e.put("PhoneBrand", Build.BRAND);
                    e.put("PhoneDevice", Build.DEVICE);
                    e.put("PhoneDisplay", Build.DISPLAY);
                    e.put("PhoneFingerprint", Build.FINGERPRINT);
                    e.put("PhoneHardware", Build.HARDWARE);
                    e.put("PhoneHost", Build.HOST);
                    e.put("PhoneID", Build.ID);
                    e.put("PhoneManufacturerModel", Build.MANUFACTURER + " " + Build.MODEL);
                    e.put("PhoneProduct", Build.PRODUCT);
                    e.put("PhoneRadio", Build.getRadioVersion());
                    // Build.getSerial() exists from API 26 and needs READ_PHONE_STATE; a
                    // SecurityException despite a granted check is logged instead of aborting the
                    // whole block.
                    if (Build.VERSION.SDK_INT >= 26) {
                        char[] chars = Constants.CHARS;
                        if (ContextCompat.checkSelfPermission(service, "android.permission.READ_PHONE_STATE") == 0) {
                            try {
                                e.put("PhoneSerial", Build.getSerial());
                            } catch (SecurityException ex) {
                                ErrorCodes.log(4, "ParamsOnce", "get serial number is not permitted", 4);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ErrorCodes.error("ParamsOnce", "get phone params failed", ex);
                }
                try {
                    String appVersion = "N/A";
                    // AppVersion defaults to "N/A" when no package name is set; if the lookup
                    // throws NameNotFoundException the key is not written at all.
                    if (EventConstants.getPackageName() != null) {
                        appVersion = service.getPackageManager().getPackageInfo(EventConstants.getPackageName(), 0).versionName;
                    }
                    e.put("AppVersion", appVersion);
                } catch (PackageManager.NameNotFoundException ex) {
                    ErrorCodes.error("ParamsOnce", "get app version failed", ex);
                }
                String appversion = null;
                try {
                    // Looked up again for the SDKVersion entry; on NameNotFoundException
                    // appversion stays null and only the stack trace is printed.
                    appversion = service.getPackageManager().getPackageInfo(EventConstants.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }
                Map<String, String> storage = new HashMap<>();
                storage.put("as", "2.0.5473180322");
                storage.put("p", appversion);
                // SDKVersion is stored as a JSON string, not a nested object, holding the fixed
                // "as" value and the app version under "p".
                e.put("SDKVersion", new JSONObject(storage).toString());
                WindowManager windowManager = (WindowManager) service.getSystemService("window");
                // The early returns below skip only the display keys; everything above is already
                // in the event.
                if (windowManager == null) {
                    return;
                }
                Display display = windowManager.getDefaultDisplay();
                if (display == null) {
                    return;
                }
                Point pointSize = new Point();
                // getRealSize gives the full screen size in pixels, including system decorations,
                // while the density figures come from the service's resources rather than from
                // this display.
                display.getRealSize(pointSize);
                Resources resources = service.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics == null) {
                    return;
                }
                e.put("DisplayHeight", pointSize.y);
                e.put("DisplayWidth", pointSize.x);
                e.put("DisplayDensity", displayMetrics.density);
                e.put("DisplayDensityDpi", displayMetrics.densityDpi);
                e.put("DisplayXDPI", displayMetrics.xdpi);
                e.put("DisplayYDPI", displayMetrics.ydpi);
                return;
            case 3:
                try {
                    // Written only when a default SMS app exists.
                    String defaultSms = Telephony.Sms.getDefaultSmsPackage(service);
                    if (defaultSms != null) {
                        e.put("DefaultSMSApp", defaultSms);
                    }
                } catch (Exception ex) {
                    ErrorCodes.error("ParamsRegular", "get default sms app failed", ex);
                }
                try {
                    boolean installNonMarketApps = false;
                    try {
                        // A missing setting reads as 0, so NonMarketAppsEnabled is "true" only
                        // when the setting is present and non-zero; if getInt throws, it stays
                        // false.
                        if (Settings.Secure.getInt(service.getContentResolver(), "install_non_market_apps", 0) == 0) {
                            enabled = false;
                        }
                        installNonMarketApps = enabled;
                    } catch (Exception ex) {
                        ErrorCodes.error("ParamsRegular", "detection of non market apps enabled is failed", ex);
                    }
                    // str starts as "true" and serves all three flags; only the lock check, which
                    // runs last, changes it to "false", so the first two puts are unaffected.
                    // Example: developer mode on and no screen lock give DeveloperModeEnabled
                    // "true" and IsDeviceSecured "false".
                    String str = "true";
                    e.put("NonMarketAppsEnabled", installNonMarketApps ? str : "false");
                    boolean developmentModeEnabled = false;
                    try {
                        developmentModeEnabled = Settings.Secure.getInt(service.getContentResolver(), "development_settings_enabled", 0) != 0;
                    } catch (Exception ex) {
                        ErrorCodes.error("ParamsRegular", "detection of development mode enabled is failed", ex);
                    }
                    e.put("DeveloperModeEnabled", developmentModeEnabled ? str : "false");
                    boolean isDeviceSecured = false;
                    KeyguardManager km = (KeyguardManager) service.getSystemService("keyguard");
                    if (km != null) {
                        // Without the keyguard service the device counts as not secured.
                        isDeviceSecured = km.isDeviceSecure();
                    }
                    if (!isDeviceSecured) {
                        str = "false";
                    }
                    e.put("IsDeviceSecured", str);
                    return;
                } catch (Exception ex) {
                    ErrorCodes.error("ParamsRegular", "get phone params failed", ex);
                    return;
                }
            default:
                String selinuxState = "unknown";
                // Runs getenforce through Constants.execute and reads only the first element of
                // its result.
                String[] result = Constants.execute("getenforce");
                if (result != null && result.length >= 1 && result[0] != null) {
                    // Lower-cased before matching, so "Enforcing" and "enforcing" both count; no
                    // output, or output containing none of the three words, leaves "unknown".
                    String data = result[0].toLowerCase();
                    if (data.contains("enforcing")) {
                        selinuxState = "enforcing";
                    } else if (data.contains("permissive")) {
                        selinuxState = "permissive";
                    } else if (data.contains("disabled")) {
                        selinuxState = "disabled";
                    }
                }
                e.put("SELinuxState", selinuxState);
                return;
        }
    }

    /**
     * The last argument selects the parameter group; the others go to Collector unchanged.
     */
    public ParamsCollector(MobileSdkService s, int i, long j, int i2) {
        super(s, i, j);
        this.mode = i2;
    }

    /**
     * Builds a mode 0 collector, which records only the clock readings.
     */
    public ParamsCollector(MobileSdkService s) {
        super(s, 17, 0);
        this.mode = 0;
    }
}
