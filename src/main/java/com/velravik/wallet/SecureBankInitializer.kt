/*
 * Runs at app startup through androidx.startup to bring up the monitoring SDK and publish it
 * through ServiceHolder. It stores the app's package info under a lock, decides whether this is
 * the main process and whether that process is in the foreground, and keeps both on MobileSdk. It
 * then creates the MobileSdk singleton once, records identifier names and sets the customer id and
 * log URL. Only in the main process, and only until initialized is set, does it check that config,
 * register lifecycle callbacks and start the SDK.
 */
package com.velravik.wallet

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Process
import com.lormero.sdk.ConfigurationException
import app.core.holder.ServiceHolder
import app.monitor.Capability
import app.monitor.Constants
import app.monitor.ErrorCodes
import app.monitor.EventConstants
import app.monitor.MobileSdk
import monitor.PackageHolder
import monitor.SdkFlags
import app.monitor.SdkInstance
import androidx.startup.Initializer

class SecureBankInitializer : Initializer<Any> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Any {
        val appContext = context.applicationContext

        // The holder is written under the monitor of the EventConstants class object, which it
        // shares with any other code synchronized on that object.
        synchronized(EventConstants::class.java) {
            if (appContext != null) {
                val ctx = appContext.applicationContext
                if (ctx != null) {
                    val pkg = ctx.packageName
                    // A thrown exception, such as a missing package, is logged and null is stored;
                    // a null PackageManager also stores null.
                    val holder: PackageHolder? = try {
                        val pm = appContext.packageManager
                        if (pm != null) {
                            PackageHolder(
                                // receivers, signatures, meta-data and permissions
                                appContext.packageManager?.getPackageInfo(pkg, 4290),
                                pm,
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        ErrorCodes.log(
                            1,
                            "Package",
                            "Failed to get package info for $pkg",
                            1,
                        )
                        null
                    }
                    EventConstants.packageInfoHolder = holder
                }
            }
        }
        // Before API 28 the name comes by reflection from ActivityThread.currentProcessName, and
        // any Throwable or a non-String result gives null.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                val str = method.invoke(null)
                if (str is String) str else null
            } catch (th: Throwable) {
                println("GIBSDK: [Tools] Unable to check ActivityThread for processName ${th.message}")
                null
            }
        }
        // A null name counts as the main process, so a failed lookup never skips main-process
        // work. Otherwise the name must equal the package name, so a process named with a
        // ":remote" suffix is not main.
        MobileSdk.isMainProcess = processName == null || appContext.packageName == processName

        // In the main process, the runningAppProcesses entry with this pid decides. Its name must
        // match the package, and its importance must not be perceptible, service or cached.
        val isForeground = if (!MobileSdk.isMainProcess) {
            false
        } else {
            val pid = Process.myPid()
            val activityManager = appContext.getSystemService("activity") as? ActivityManager
            val processes = activityManager?.runningAppProcesses
            val self = if (processes.isNullOrEmpty()) null else processes.find { it.pid == pid }
            if (self != null) {
                val importance = self.importance
                // 130 is the pre-O value of the perceptible importance
                self.processName == appContext.packageName &&
                    importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE &&
                    importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE &&
                    importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED &&
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || importance != 130)
            } else {
                println("GIBSDK: [Tools] Unable to check process importance")
                // A null or empty process list, or one without this pid, is taken as foreground.
                true
            }
        }
        MobileSdk.isForeground = isForeground

        if (MobileSdk.isMainProcess) {
            ErrorCodes.setup(appContext.applicationContext)
        }
        SdkFlags.flag = Constants.computeFlag(appContext)

        if (MobileSdk.instance == null) {
            MobileSdk.instance = MobileSdk(appContext)
            // Follows baseContext links until it finds an Activity, or yields null at the first
            // context that is not a ContextWrapper.
            var candidate: Context? = appContext
            while (true) {
                if (candidate !is ContextWrapper) {
                    candidate = null
                    break
                }
                if (candidate is Activity) {
                    break
                }
                candidate = candidate.baseContext
            }
            MobileSdk.instance.activity = candidate as Activity?
        }

        EventConstants.record("IMSI1", 2)
        EventConstants.record("IMSI2", 2)
        EventConstants.record("SubscriberID", 2)
        EventConstants.record("IMEI", 2)
        EventConstants.record("SIM1SerialNumber", 2)
        EventConstants.record("MobileEquipID", 2)
        EventConstants.record("PhoneSerial", 2)
        EventConstants.record("Serial", 2)
        EventConstants.record("AndroidID", 3)

        val sdk = MobileSdk.instance
        val customerId = "YOUR_CUSTOMER_ID"
        ErrorCodes.log(3, "MobileSdk", "setCustomerId ($customerId)", 3)
        EventConstants.customerId = customerId
        sdk.enable(Capability.GlobalIdentificationCapability)
        sdk.enable(Capability.CloudIdentificationCapability)
        sdk.enable(Capability.PackageCollectionCapability)
        sdk.configure()
        sdk.prepare()
        val logUrl = "https://logs.example/api/fl/logs/"
        ErrorCodes.log(3, "MobileSdk", "setLogURL($logUrl)", 3)
        EventConstants.logUrl = logUrl

        // This block is skipped outside the main process and once initialized is true, so a repeat
        // call to create does not start the SDK twice.
        if (MobileSdk.isMainProcess &&
            !sdk.initialized
        ) {
            // Either missing value throws ConfigurationException out of create, before any
            // callbacks are registered or start runs.
            if (EventConstants.customerId == null) {
                throw ConfigurationException("Customer id is not specified")
            }
            if (EventConstants.targetUrl == null) {
                throw ConfigurationException("Target URL is not specified")
            }

            val application = sdk.app.applicationContext as Application
            // An activity found earlier is attached to the new handler, marked foreground and then
            // cleared. After that, the handler is registered for later activity events.
            if (sdk.lifecycleHandler == null) {
                val handler = SdkInstance()
                sdk.lifecycleHandler = handler
                val activity = sdk.activity
                if (activity != null) {
                    MobileSdk.isForeground = true
                    handler.attach(activity)
                    sdk.activity = null
                }
                EventConstants.lifecycleCallbacks = sdk.lifecycleHandler
                application.registerActivityLifecycleCallbacks(
                    sdk.lifecycleHandler,
                )
            }
            // initialized is set only after start returns, so if start throws it stays false.
            sdk.start()
            sdk.initialized = true
        }

        ServiceHolder.service = sdk
        return ServiceHolder.INSTANCE
    }
}
