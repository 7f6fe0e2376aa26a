// Stand-in for the device-monitoring (fraud) SDK's package info holder, which no registry serves.
package monitor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageHolder {
    public final PackageInfo info;
    public final PackageManager manager;

    public PackageHolder(PackageInfo info, PackageManager manager) {
        this.info = info;
        this.manager = manager;
    }
}
