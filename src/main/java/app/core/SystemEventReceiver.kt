/*
 * Reacts to system broadcasts in one receiver class, choosing a branch by kind and casting target
 * to the object that branch drives. Connectivity, airplane-mode, SMS-retrieval, SIM-state and
 * package add or remove broadcasts become calls, handler messages or background tasks on that
 * target. registerConnectivityReceiver registers the receiver for connectivity changes using a
 * SyncTask target; the kind 3 branch then starts a sync on the first connected broadcast,
 * unregisters and drops target, so it runs only once. target may be replaced after construction,
 * and onReceive reads it anew on each broadcast.
 */
package app.core

import concurrency.TaskRunnable

import networking.NetworkDispatcher
import networking.NetworkUtils

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import common.SyncTask

import com.bumptech.glide.RequestManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.Y3_2
import com.google.firebase.messaging.FirebaseMessaging

import measurement.Flags
import measurement.MeasurementRuntime

import sms.SmsConsentHelper

import app.receiver.ReceiverHolder as RefreshController
import intents.IntentHandler
import device.Logs
import device.PackageProvider
import android.os.Handler as SimStateHandler

/**
 * The target's expected type depends on kind: 0 ConnectivityMonitor, 1 SmsConsentHelper, 2 NetworkDispatcher,
 * 3 SyncTask, 4 MeasurementRuntime, 5 RefreshController, 6 IntentHandler, 7 SimStateHandler, and
 * any other kind PackageProvider. A mismatched target throws ClassCastException in onReceive.
 */
class SystemEventReceiver(val kind: Int) : BroadcastReceiver() {

    /**
     * Assigned by the secondary constructors or from outside; the kind 3 branch sets it to null,
     * after which that branch does nothing because the safe call yields null.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) : this(kind) {
        this.target = target
    }

    constructor(flag: Boolean, kind: Int, target: Any?) : this(kind) {
        this.target = target
    }

    /**
     * Re-reads connectivity on every broadcast but acts only on a change: the change is logged,
     * and only a switch to connected restarts requests, while holding the lock of listener.c.
     */
    private fun handleConnectivityChange(context: Context, intent: Intent?) {

        val monitor = target as ConnectivityMonitor
        val wasConnected = monitor.isConnected
        monitor.isConnected = ConnectivityMonitor.checkConnected(context)
        if (wasConnected != monitor.isConnected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.isConnected)
            }

            val listener = monitor.listener
            if (monitor.isConnected) {
                synchronized(listener.c as RequestManager) {
                    listener.restartRequests()
                }
            }
        }


    }


     /**
      * Registers this receiver on the SyncTask's context for connectivity changes; a receiver
      * built with kind 3 undoes this itself once a connected broadcast arrives.
      */
     fun registerConnectivityReceiver() {
        if ((Log.isLoggable("FirebaseMessaging", 3)) ||
            (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val messaging = (target as SyncTask).messaging as FirebaseMessaging
        (target as SyncTask).context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                handleConnectivityChange(context, intent)
            }
            1 -> {
                // Any other action is ignored; a matching broadcast without extras throws on the
                // !! access.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val extras = intent.extras
                    val status = extras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status
                    // Only a status code of 0 (success) leads to the consent screen.
                    if (status.statusCode == 0) {
                        val fragment = target as SmsConsentHelper
                        val intent1: Intent?

                        val extras2 = intent.extras
                        intent1 =
                            extras2?.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")

                        // The fragment receives the result under request code 2. If no activity
                        // can handle the intent, the broadcast is ignored instead of crashing the
                        // receiver.
                        try {
                            // A missing consent intent leaves nothing to start.
                            intent1?.let { fragment.fragment.startActivityForResult(it, 2) }
                        } catch (e: ActivityNotFoundException) {
                            // no activity can show the consent screen
                        }
                    }
                }
            }

            2 -> {
                // Forwards two kinds of events to the dispatcher's handler as messages; other
                // actions and a null intent are ignored.
                if (intent != null) {
                    val action: String? = intent.action
                    val dispatcher = target as NetworkDispatcher?
                    if ("android.intent.action.AIRPLANE_MODE" == action) {
                        if (intent.hasExtra("state")) {
                            // The boolean extra becomes message arg1, true as 1 and false as 0;
                            // without the extra no message is sent.
                            val state = if (intent.getBooleanExtra(
                                    "state",
                                    false
                                )
                            ) 1 else 0
                            val handler = dispatcher!!.handler
                            handler.sendMessage(handler.obtainMessage(10, state, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        val buffer = NetworkUtils.buffer
                        val connectivityManager = (context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        // The active network info may be null and is sent as the message object
                        // either way.
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        val handler = dispatcher!!.handler
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo))
                    }
                }
            }

            3 -> {
                // Runs only when the target exists and reports a connection.
                val b = target as SyncTask?
                if (b?.isConnected() == true) {
                    if ((Log.isLoggable("FirebaseMessaging", 3)) ||
                        (Build.VERSION.SDK_INT == 23 &&
                                Log.isLoggable("FirebaseMessaging", 3))
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val syncTask = target as SyncTask?
                    SyncTask.enqueue(syncTask!!, 0L)
                    val current = target as SyncTask?
                    val messaging = current!!.messaging as FirebaseMessaging
                    // Unregisters and drops target after enqueueing, so a connectivity-driven sync
                    // is started at most once per registration.
                    current.context.unregisterReceiver(this)
                    target = null
                }
            }

            4 -> {
                val b = target as MeasurementRuntime
                // Each rejected case (null intent, null action, unknown action) logs a warning
                // after ensuring the logger is initialized, and does nothing else.
                if (intent == null) {
                    MeasurementRuntime.ensureInitialized(b.logger)
                    b.logger.warn.write("App receiver called with null intent")
                } else {
                    val action: String? = intent.action
                    if (action == null) {
                        MeasurementRuntime.ensureInitialized(b.logger)
                        b.logger.warn.write("App receiver called with null action")
                    } else {
                        if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                            MeasurementRuntime.ensureInitialized(b.logger)
                            b.logger.warn.write("App receiver called with unknown action")
                        } else {
                            Y3_2.a()
                            // Even the expected action does work only while the
                            // trigger-notification flag is enabled; the TaskRunnable carries this
                            // runtime as its subject and is handed to the worker.
                            if (b.config.isEnabled(null, Flags.TRIGGER_NOTIFICATIONS)) {
                                MeasurementRuntime.ensureInitialized(b.logger)
                                b.logger.verbose.write("App receiver notified triggers are available")
                                MeasurementRuntime.ensureInitialized(b.worker)
                                val runnable = TaskRunnable(17)
                                runnable.subject = b
                                b.worker.submit(runnable) // Submit task to the background queue
                            }
                        }
                    }
                }
            }

            5 -> {
                // A null target throws NullPointerException on the refresh call.
                val target2 = target as RefreshController?
                target2!!.refresh()
            }

            // The intent is passed through unchanged, null included.
            6 -> {
                (target as IntentHandler).handle(intent)
            }

            7-> {
                /**
                 * The action for an Intent that indicates that the SIM state has changed.
                 */
                if ("android.intent.action.SIM_STATE_CHANGED" == intent!!.action) {
                    if (intent.extras != null) {
                        val mBundle: Bundle? = intent.extras
                        if ("LOADED" == mBundle!!.getString("ss")) {
                            // Only a live SIM state of LOADED sends the message; the sticky
                            // broadcast replayed when the receiver registers is skipped.
                            if (!isInitialStickyBroadcast) {
                                (target as SimStateHandler).sendEmptyMessage(512)
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other kind handles package changes; a null intent throws, and broadcasts
                // without data or action are ignored.
                val data = intent!!.data
                val action = intent.action
                if (data != null && action != null) {
                    if (action == Intent.ACTION_PACKAGE_ADDED) {
                        val provider = target as PackageProvider
                        // For a package broadcast the data is a package URI, so the
                        // scheme-specific part is the package name, e.g. com.example.app for
                        // package:com.example.app.
                        val packageName = data.encodedSchemeSpecificPart
                        // While holding the provider's lock, the new package is recorded only when
                        // its name, timestamps and collector are all present.
                        synchronized(provider) {
                            if (packageName != null && provider.timestamps != null && provider.collector != null) {
                                try {
                                    var packageInfo: PackageInfo? = null
                                    val packageManager = provider.context.packageManager
                                    if (packageManager != null) {
                                        packageInfo = packageManager.getPackageInfo(packageName, 4290)
                                    }
                                    if (packageInfo != null) {
                                        // Order: timestamp recorded, info collected, provider
                                        // refreshed, then message 1024 sent.
                                        provider.timestamps.record(packageInfo.lastUpdateTime, packageName)
                                        provider.collector.collect(packageInfo, provider.options)
                                        provider.refresh()
                                        provider.sendEmptyMessage(1024)
                                    }
                                } catch (e: Exception) {
                                    // Any failure, such as the package being gone before
                                    // getPackageInfo runs, is logged and the broadcast is
                                    // otherwise dropped.
                                    Logs.error(
                                        "PackageProvider",
                                        "Failed to add package info for newly added package",
                                        e
                                    )
                                }
                            }
                        }
                    } else if (action == Intent.ACTION_PACKAGE_REMOVED) {
                        // Removal needs no further checks here; it is handed to
                        // PackageProvider.removePackage with the package name.
                        PackageProvider.removePackage(
                            target as PackageProvider,
                            data.encodedSchemeSpecificPart
                        )
                    }
                }
            }
        }
    }
}
