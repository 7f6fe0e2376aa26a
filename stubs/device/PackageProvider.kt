/*
 * Stand-in for a device-data library's installed-packages provider (library-internal):
 * SystemEventReceiver's last kind records added packages with it and removes removed ones.
 */
package device

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper

class PackageProvider(
    @JvmField val context: Context,
    @JvmField val options: Int,
) : Handler(Looper.getMainLooper()) {
    @JvmField
    val packages = LinkedHashMap<String, PackageInfo>()

    @JvmField
    val timestamps: Timestamps? = Timestamps()

    @JvmField
    val collector: Collector? = Collector()

    inner class Timestamps {
        val updated = LinkedHashMap<String, Long>()
        fun record(time: Long, packageName: String) { updated[packageName] = time }
    }

    inner class Collector {
        fun collect(info: PackageInfo, options: Int) { packages[info.packageName] = info }
    }

    /** Drops timestamps of packages that are no longer collected. */
    fun refresh() {
        timestamps?.updated?.keys?.retainAll(packages.keys)
    }

    companion object {
        @JvmStatic
        fun removePackage(provider: PackageProvider, packageName: String?) {
            synchronized(provider) {
                provider.packages.remove(packageName)
                provider.refresh()
            }
        }
    }
}
