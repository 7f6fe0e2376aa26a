/*
 * Holds a Context and a TelephonyManager together in final fields set once by the constructor; no
 * lookups are done here.
 */
package util2;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public DeviceInfo(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }
}
