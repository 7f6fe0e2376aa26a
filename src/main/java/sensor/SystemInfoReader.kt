package sensor

import android.content.Context
import android.os.Build
import java.io.File
import java.util.regex.Pattern

/** The device's model, maker, memory, processors and hardware that Highwind reports. */
class SystemInfoReader(val context: Context) {
    val deviceModel: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    val sdkVersion: Int = Build.VERSION.SDK_INT

    /** The total memory line of /proc/meminfo; group 1 holds the kB. */
    val memTotalPattern: Pattern = Pattern.compile("MemTotal:\\s+(\\d+)")

    /** One match per processor in /proc/cpuinfo. */
    val processorPattern: Pattern = Pattern.compile("^processor\\s*:", Pattern.MULTILINE)

    /** The encoded hardware flags, worked out on the first token. */
    var hardwareFlags: String? = null

    /** Whether the build looks like an emulator's. */
    val primaryFlag: Boolean
        get() = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

    companion object {
        /** The file's text, or "" when it cannot be read. */
        @JvmStatic
        fun readFile(path: String): String = try {
            File(path).readText()
        } catch (e: Exception) {
            ""
        }
    }
}
