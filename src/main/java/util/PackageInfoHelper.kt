package util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import app.locale.LocaleProvider
import java.util.Locale

object PackageInfoHelper {
    fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * Puts the stored app locale into the configuration and applies it to the context's resources.
     */
    fun updateLocale(context: Context, configuration: Configuration) {
        val locale = LocaleProvider.INSTANCE.getLocale()
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
