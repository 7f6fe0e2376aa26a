package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The app's context for the device signals that Highwind reads from the system services. */
class DeviceEnvironment(val context: Context) {

    /** The device's Android ID: 64 bits as hex digits, fixed per app signing key, user and device. */
    val encodedInfo: String?
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
