/*
 * Turns Firebase data messages into notifications and KYC events. A message that carries both a
 * title and a body becomes a notification on the "updates" channel. Tapping it opens MainActivity
 * with verification and deep-link extras. A verification status of REJECTED or VERIFIED is also
 * emitted on a shared event holder. onCreate takes its dependencies from the root component before
 * any message or token callback can run. onNewToken re-registers the stored user id on an IO
 * coroutine.
 */
package com.velravik.wallet.feature.messaging

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.mandatorykyccheck.KycLevelNextLimit
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import androidx.core.content.ContextCompat as PermissionChecks
import kotlinx.coroutines.GlobalScope as DetachedScope
import kotlinx.coroutines.CoroutineScope as createScope
import kotlinx.coroutines.launch
import app.ui.channel.KycRejected
import app.ui.channel.KycVerified
import app.ui.channel.SharedEventHolder
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import logging.AppLogger
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationManagerCompat
import app.pair.CallPair
import kotlin.random.asJavaRandom
import kotlinx.coroutines.Dispatchers
import session.storage.SessionStorage
import session.storage.preferences
import app.pair.reRegister
import timber.log.Timber
import perf.logging.ComponentRegistry
import java.util.concurrent.TimeUnit

class FCMService : FirebaseMessagingService() {

    companion object {}

    /**
     * These lateinit fields are assigned in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: CallPair
    lateinit var sessionStorage: SessionStorage
    lateinit var kycStatusHandler: SharedEventHolder
    lateinit var analyticsTracker: AppLogger

    override fun onCreate() {
        val rootComponent = FragmentComponentProvider.instance.component() as RootComponent
        repository = rootComponent.callPair()
        sessionStorage = rootComponent.appComponent.sessionStorage()
        kycStatusHandler = ComponentRegistry.register(rootComponent.appComponent.eventHolderProvider.get() as SharedEventHolder)
        super.onCreate()
        analyticsTracker = AppLogger()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Both values come from the data payload, not the notification payload.
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]

        if (title != null && body != null) {
            val data = remoteMessage.data
            val notificationBuilder = NotificationBuilder(applicationContext, "updates")
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
            notificationBuilder.setPriority(1) // high priority
            notificationBuilder.setAutoCancel(true)
            // The notification removes itself after 5 minutes, which is 300000 ms.
            notificationBuilder.setTimeoutAfter(TimeUnit.MINUTES.toMillis(5))

            val deepLink = data["deepLink"]

            val intent = Intent(this, MainActivity::class.java)
            // KYC events are emitted only for messages that also have a title and body, because
            // this call is inside that branch.
            trackKycStatusUpdate(data)
            val verificationStatus = data["verificationStatus"]
            if (verificationStatus != null) {
                intent.putExtra("verificationType", data["verificationType"])
                intent.putExtra("verificationStatus", verificationStatus)
                // A rejected status adds attempts and reject reasons. A verified status adds the
                // limit amount and currency. Any other status carries only the type and status.
                if (KycLevelStatus.fromStatus(verificationStatus) == KycLevelStatus.REJECTED) {
                    intent.putExtra("attempts", data["attempts"])
                    intent.putExtra("rejectReasons", data["rejectReasons"])
                }
                if (KycLevelStatus.fromStatus(verificationStatus) == KycLevelStatus.VERIFIED) {
                    intent.putExtra("limitAmount", data["limitAmount"])
                    intent.putExtra("currencyCode", data["currencyCode"])
                }
            }

            if (deepLink != null) {
                intent.putExtra("deepLink", deepLink)
            }

            // Extras are null only when the message has neither a verification status nor a deep
            // link; the notification then has no tap action.
            val pendingIntent = if (intent.extras != null) {
                // Each notification has its own request code: with a shared one, FLAG_UPDATE_CURRENT replaces the
                // extras of an earlier pending intent for MainActivity with this message's.
                PendingIntent.getActivity(this, kotlin.random.Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                null
            }

            pendingIntent?.let { notificationBuilder.setContentIntent(it) }

            val notification = notificationBuilder.build()
            // A random id makes each message post as a separate notification rather than replace
            // the previous one.
            val notificationId = kotlin.random.Random.asJavaRandom().nextInt()
            // Without the POST_NOTIFICATIONS grant, the notification is built and then dropped
            // without a log.
            if (PermissionChecks.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(this).notify(notificationId, notification)
            }
        } else {
            Timber.w("Notification title or body is missing")
        }
    }

    /**
     * Does nothing when verificationStatus is absent. A missing type or currency falls back to ""
     * and a missing amount to 0.0. The reject reasons string becomes a one-element list and is not
     * split. A non-numeric attempts or limitAmount throws NumberFormatException, which leaves
     * onMessageReceived before the notification is built.
     */
    private fun trackKycStatusUpdate(data: Map<String, String>) {
        val eventHolder = kycStatusHandler
        val verificationType = data["verificationType"]
        val verificationStatus = data["verificationStatus"]
        val attempts = data["attempts"]
        val rejectReasons = data["rejectReasons"]
        val nextLimitCurrencyCode = data["currencyCode"]
        val nextLimitAmount = data["limitAmount"]

        verificationStatus?.let { status ->
            val model = KycLevelCheckModel(
                type = KycLevelType.fromType(verificationType ?: ""),
                status = KycLevelStatus.fromStatus(status),
                attempts = attempts?.toInt(),
                rejectReasons = listOf(rejectReasons ?: ""),
                limit = KycLevelNextLimit(
                    currencyCode = nextLimitCurrencyCode ?: "",
                    amount = nextLimitAmount?.toDouble() ?: 0.0
                )
            )

            when (KycLevelStatus.fromStatus(status)) {
                KycLevelStatus.REJECTED -> {
                    val event = KycRejected(model)
                    // Launched in the global scope, so the emit may finish after this callback
                    // returns and is not cancelled when the service is destroyed.
                    DetachedScope.launch {
                        eventHolder.events.emit(event)
                    }
                }
                KycLevelStatus.VERIFIED -> {
                    val event = KycVerified(model)
                    DetachedScope.launch {
                        eventHolder.events.emit(event)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onNewToken(token: String) {
        // With no stored userId, the error is logged and no re-registration happens.
        val userId = sessionStorage.preferences.getString("userId", null)
        userId?.let {
            // A new scope is made on each token change and is never cancelled, so the call
            // outlives the service if needed.
            createScope(Dispatchers.IO).launch {
                repository.reRegister(userId)
            }
        } ?: Timber.e(IllegalStateException("UserID is missing during FCM re-register"))
    }

}
