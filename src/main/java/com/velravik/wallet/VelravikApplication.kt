/*
 * The application class. All setup runs only when the process name is one of three package names;
 * in any other process, onCreate ends after super.onCreate and the lateinit fields stay unset.
 * Within that branch, the dependency graph is built first, and the install-referrer check then
 * blocks startup until it completes. Locale state is then migrated and validated, AppsFlyer
 * started, and activity callbacks registered. A one-time block guarded by Vl.a_2.i builds
 * Highwind, logs install, update and open events, and records the version. Network monitoring and
 * the WebView data-directory suffix come last.
 */
package com.velravik.wallet

import app.utils.AppHelpers
import activity.ActivityHolder
import analytics.ScreenViewCallbacks
import app.analytics.params.ScreenViewTracker
import callbacks.AppActivityCallbacks
import com.appsflyer.AppsFlyerLib
import app.fragment2.BuiltInsProvider
import app.injection.RootComponent
import app.injection.FragmentComponentProvider
import app.fragment2.Scope2
import io.castle.highwind.android.Highwind
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import android.app.ActivityManager
import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import java.io.IOException
import language.TypeMatch
import app.locale.LocaleProvider
import navigation.ActivityNavHost
import network.NetworkStateCallback
import network.StatusEventSink
import notification.ChannelFactory
import app.torlevia.InstallReferrerHandler as NotificationEvent
import app.torlevia.checkInstallReferrer
import storage.AppDatabase
import kyc.KycFlowState
import util.AppLogger
import app.ui.components2.FocusSearchUtil
import util.PackageInfoHelper

class VelravikApplication : Application(), BuiltInsProvider {

    /**
     * The fields from here on are set only inside the process-name branch of onCreate; getBuiltIns
     * throws UninitializedPropertyAccessException if called anywhere else or earlier.
     */
    lateinit var appComponent: Scope2

    lateinit var crashReporter: ActivityHolder

    lateinit var keyValueStore: KycFlowState

    lateinit var sessionManager: NotificationEvent

    lateinit var languageRegistry: TypeMatch

    lateinit var activityTracker: ScreenViewTracker

    lateinit var preferenceStore: ActivityNavHost

    override fun getBuiltIns(): Scope2 = appComponent

    /**
     * API 28 and above ask the platform directly. Older versions scan the running processes for
     * this pid and return "" when none matches, which passes none of the name checks in onCreate.
     */
    private fun resolveProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()

        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses.firstOrNull { it.pid == pid }?.processName ?: ""
    }

    override fun onCreate() {
        super.onCreate()
        val processName = resolveProcessName()
        // Exact string matches only, so a process such as com.velravik.wallet:sync fails the check
        // and skips all setup.
        if (processName == "com.velravik.wallet" || processName == "com.velravik.wallet.staging" || processName == "com.velravik.wallet.dev") {
            FocusSearchUtil.weakRef = WeakReference(this)

            val factory = FragmentComponentProvider.instance.component() as RootComponent
            // Assigned before any other setup, so getBuiltIns works for the rest of onCreate.
            appComponent = factory.createFragmentFactories()

            factory.appComponent.apply {
                activityHolderProvider.get()
                crashReporter = activityHolderProvider.get()
                keyValueStore = kycFlowState()
                // sessionManager holds the InstallReferrerHandler (imported as NotificationEvent),
                // whose checkInstallReferrer extension runs below.
                sessionManager = NotificationEvent(Aa.c_2.a(appContext), kycFlowState(), remoteConfig(), biometricSource(), AppHelpers())
                languageRegistry = TypeMatch()
                activityTracker = factory.createRepository()
                preferenceStore = navHost()
            }

            // runBlocking holds the main thread inside Application.onCreate until the check
            // finishes, so its duration adds directly to startup time.
            runBlocking { sessionManager.checkInstallReferrer() }

            val sdkInt = Build.VERSION.SDK_INT
            // Notification channels exist only from API 26. Re-creating one with an existing id on
            // every launch is allowed and does not duplicate it.
            if (sdkInt >= 26) {
                val channel = ChannelFactory.create(getString(R.string.notification_channel_name))
                NotificationManagerCompat.from(this).createNotificationChannel(channel)
            }

            val config = AppDatabase(this)
            val store = keyValueStore
            // LocaleProvider receives apiConfig and keyValueStore before the migration and
            // fallback below, both of which read them.
            with(LocaleProvider.INSTANCE) {
                apiConfig = config
                keyValueStore = store

                // Move a language saved by older versions into the key-value store
                val language = (config.prefs as SharedPreferences).getString("com.velravik.wallet.api.ApiConfig.language", null)
                // After the copy, the old key is removed from the prefs, so later launches find
                // null and skip the migration.
                if (language != null) {
                    keyValueStore?.putString("com.velravik.wallet.api.ApiConfig.language", language)
                    (apiConfig?.prefs as SharedPreferences?)?.edit()?.remove("com.velravik.wallet.api.ApiConfig.language")?.apply()
                }

                // Fall back to English when the current locale is not supported
                if (TypeMatch.supportedLanguages().none { it.languageCode.equals(getLocale().language, true) }) {
                    // Language codes are compared case-insensitively. When none matches, "en"
                    // (Locale.ENGLISH.toString()) is written to the store.
                    val language = Locale.ENGLISH.toString()
                    if (language == null) keyValueStore?.remove("com.velravik.wallet.api.ApiConfig.language")
                    else keyValueStore?.putString("com.velravik.wallet.api.ApiConfig.language", language)
                }
            }

            // Initialize AppsFlyer SDK
            val appsFlyer = AppsFlyerLib.getInstance()
            "YOUR_APPSFLYER_DEV_KEY".apply {
                // init must come before start. No conversion listener is passed, and debug logging
                // is turned off.
                appsFlyer.init(this, null, this@VelravikApplication)
                appsFlyer.setDebugLog(false)
                appsFlyer.start(this@VelravikApplication, this)
            }

            // Application dispatches lifecycle callbacks in registration order, so this one
            // receives each event before ScreenViewCallbacks does.
            registerActivityLifecycleCallbacks(AppActivityCallbacks(4))

            registerActivityLifecycleCallbacks(ScreenViewCallbacks(activityTracker))

            // Vl.a_2.i is assigned near the end of this block, so once it is set, the whole setup
            // is skipped.
            if (Vl.a_2.i == null) {
                val configuration = AppHelpers()
                val castle = Vl.a_2(0)

                // Get app context.
                val context = applicationContext

                castle.b = PackageInfoHelper.packageInfo(this@VelravikApplication).versionName
                castle.c = PackageInfoHelper.packageInfo(this@VelravikApplication).versionCode

                // The app's own package should always resolve; if it doesn't, an AssertionError
                // ends startup.
                val applicationInfo: ApplicationInfo = try {
                    packageManager.getApplicationInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    throw AssertionError("Package not found: $packageName")
                }
                castle.h = packageManager.getApplicationLabel(applicationInfo) as String

                // Set up storage.
                val storage = e4.c_2(16, false)
                // Mode 0 is Context.MODE_PRIVATE.
                storage.b = context.getSharedPreferences("castle_storage", 0)
                castle.f = storage
                castle.d = configuration

                val queue = E5.k_2()
                // One failed attempt makes the file from queue.d(context) get deleted before a
                // single retry. If the retry also fails, the queue is still assigned and startup
                // continues.
                try {
                    queue.e(context)
                } catch (e: IOException) {
                    AppLogger.log("Failed to create queue", e)

                    // Delete the file.
                    queue.d(context).delete()

                    // Retry one last time...
                    try {
                        queue.e(context)
                    } catch (e2: IOException) {
                        // Give up and log it.
                        AppLogger.log("Deleted queue file. Retried. Failed.", e2)
                    }
                }
                castle.e = queue

                // Set up device information.
                val storagePrefs = storage.b as SharedPreferences
                var deviceId = storagePrefs.getString("device_id_key", null)
                // Created once with a random UUID and saved with commit(), a synchronous write, so
                // the same id is reused on later launches until app data is cleared.
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString()
                    storagePrefs.edit().putString("device_id_key", deviceId).commit()
                }
                // The publishable key comes from the io.castle.publishable_key manifest metadata;
                // if the metadata or the key is missing, the literal fallback is used.
                castle.g = Highwind(
                    context,
                    "2.1.4",
                    deviceId,
                    castle.b(),
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                        ?.getString("io.castle.publishable_key") ?: "YOUR_CASTLE_PUBLISHABLE_KEY"
                )
                Vl.a_2.i = castle

                // Application callbacks.
                registerActivityLifecycleCallbacks(Vl.b_2())
                registerComponentCallbacks(Vl.c_2())

                // Version awareness.
                storagePrefs.getString("version_key", null)
                // -1 means no build was ever saved, which is logged as an install. A stored build
                // that differs from the current versionCode (for example 41 stored, 42 now) is
                // logged as an update. "Application Opened" is logged in every case.
                val build = storagePrefs.getInt("build_key", -1)
                if (build == -1) {
                    Vl.a_2.c("Application Installed")
                } else if (castle.c != build) {
                    Vl.a_2.c("Application Updated")
                }
                Vl.a_2.c("Application Opened")

                (Vl.a_2.i.e as E5.k_2).b()

                // Written only after the events above, so each launch compares against the
                // previous launch's values.
                storagePrefs.edit().putString("version_key", castle.b).commit()
                storagePrefs.edit().putInt("build_key", castle.c).commit()
            }

            registerActivityLifecycleCallbacks(AppActivityCallbacks(1, crashReporter))

            // Monitor for network changes.
            val statusSink = StatusEventSink(this, preferenceStore)
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val builder = NetworkRequest.Builder()
            // Mutable holders handed to NetworkStateCallback, seeded with the current network
            // count. isOffline starts true only when that count is zero.
            val networkCount = Ref.IntRef()
            networkCount.element = connectivityManager.allNetworks.size
            val isOffline = Ref.BooleanRef()
            isOffline.element = networkCount.element == 0
            // Uses the builder's default request and stays registered for the life of the process,
            // since it is never unregistered here.
            connectivityManager.registerNetworkCallback(
                builder.build(),
                NetworkStateCallback(networkCount, statusSink, connectivityManager, isOffline)
            )

            // Only reached in processes that passed the name check. The suffix is set only when
            // the process name differs from packageName. It must be set before the process first
            // uses WebView; setting it afterwards throws IllegalStateException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }
}
