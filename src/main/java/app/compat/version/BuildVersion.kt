/*
 * Reads SDK extension versions once, when the object is initialized, and provides codename checks
 * that can detect a preview of API 33 running on an API 32 build.
 */
package app.compat.version

import android.os.Build

import java.util.Locale

import android.os.ext.SdkExtensions as Api30Impl
import androidx.core.os.BuildCompat.PrereleaseSdkCheck as SdkCheck

object BuildVersion {

    /**
     * Each extension field is 0 below API 30, where SdkExtensions does not exist; otherwise its
     * value is fixed at class load.
     */
    @JvmField
    val sdkExt30 = if (Build.VERSION.SDK_INT >= 30) Api30Impl.getExtensionVersion(30) else 0
    @JvmField
    val sdkExt31 = if (Build.VERSION.SDK_INT >= 30) Api30Impl.getExtensionVersion(31) else 0
    @JvmField
    val sdkExt33 = if (Build.VERSION.SDK_INT >= 30) Api30Impl.getExtensionVersion(33) else 0
    @JvmField
    val sdkExtDev =
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.getExtensionVersion(1_000_000)
        } else {
            0
        }

    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodeName: String): Boolean {
        val locale = Locale.ROOT
        // REL never counts as a match; other codenames compare case-insensitively and
        // lexicographically, so TIRAMISU against TIRAMISU gives true and S against TIRAMISU gives
        // false.
        return "REL" != buildCodeName && buildCodeName.uppercase(locale).compareTo(codename.uppercase(locale)) >= 0
    }

    /**
     * True on API 33 or above, or on API 32 when the codename sorts at or after Tiramisu.
     */
    @JvmStatic
    @SdkCheck
    fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME))
}
