/*
 * Routes callbacks from camera analysis, capture futures, fragment results, QR scanning,
 * pull-to-refresh, Sentry scopes and event-store jobs to many different receivers, choosing the
 * branch by the integer kind fixed at construction. Each interface method switches on kind and
 * casts target to the type that branch expects, so an instance is only meaningful through the
 * method matching its kind, and any unmatched kind falls into that method's else branch. Nothing
 * is stored beyond the two constructor values. sendRequest and commitContent are standalone
 * helpers that likewise cast target, to a transport backend and to an edit text.
 */
package com.ixrevan.sns.internal.core.domain.camera

import androidx.lifecycle.viewModelScope
import app.wallet.ui.AccountActivityLoader
import accountactivity.AccountActivityViewModel
import activityresult.ResultCallback
import app.analytics.params.SendoutScreenEvent
import android.content.ClipData
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Size
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CaptureConfig
import androidx.fragment.app.FragmentResultListener
import backend.TransportBackend
import backend.UploadRequest
import app.ui.binding2.CollapsingHeaderBinding
import callbacks.CallbackBundle
import capture.AePreCaptureTask
import capture.PostCaptureTask
import capture.SessionController
import capture.StillCaptureCallback
import capture.StillCaptureTask
import card.CardFragment
import app.cards.CardViewModel
import app.cards.LoadTradesContinuation
import com.google.android.gms.internal.measurement.J1_2
import com.google.firebase.encoders.EncodingException
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment
import com.velravik.wallet.feature.notifications.NotificationFragment
import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment
import com.velravik.wallet.feature.splash.SplashFragment
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import common.SafeLog
import common.ViewUtils
import app.data.SentryClient
import androidx.compose.runtime.State
import contentapi.ContentBuilder31
import coroutines.CoroutineBuilders
import encoding.EncoderWrapper
import eventstore.EventStore
import app.wallet.events.ConvertedValue
import app.wallet.events.ExchangeDirection
import app.wallet.events.Rating
import factory.InstanceFactory
import functions.FunctionGroup
import futures.FutureCompleter
import futures.FutureResolver
import inputcontent.InputContentImpl
import io.sentry.ITransaction
import io.sentry.android.core.E_2
import io.sentry.cache.g_2
import io.sentry.protocol.User
import io.sentry.IScope
import io.sentry.ScopeCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderConfig
import json.JsonValueWriter
import keyboard.LoginModule
import kotlin.jvm.internal.Ref
import metrics.DropReason
import metrics.MetricsReport
import model.UploadResponse
import notifications3.LoadNotificationsContinuation
import notifications.NotificationsViewModel
import app.qrcode.QrCodeReaderViewModel
import qrcodereader.ScannedCode
import qrreader.CodeReadListener
import sendout.SelectedAsset
import sendout4.SendoutFragment
import sendout4.SendoutViewModel
import app.splash.SplashNavigation
import swiperefresh.RefreshListener
import synchronization.GuardedSection
import transport.TransportTarget
import upload.UploadInitializer
import upload.Uploader
import viewcontent.ContentBuilder
import viewcontent.LegacyContentBuilder
import viewcontent.ViewContentSupport

// One callback object for several interfaces; [kind] selects the behaviour and [target] is the object it acts on.
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : ImageAnalysis.Analyzer,
    FragmentResultListener,
    ResultCallback,
    RefreshListener,
    ScopeCallback,
    CodeReadListener,
    InstanceFactory,
    GuardedSection,
    FutureResolver {

    /**
     * Always produces kind 29, which no when branch names, so it reaches the else branch of
     * attachCompleter with the builder as target; the task argument is not stored.
     */
    constructor(task: StillCaptureTask, builder: CaptureConfig.Builder) : this(29, builder)

    /**
     * Kind 6 forwards a permission-style map to the liveness fragment, kind 8 calls whatever
     * function the State currently holds, and every other kind moves the splash screen on.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            6 -> SNSLiveness3dFaceFragment.a(
                target as SNSLiveness3dFaceFragment,
                result as Map<String, Boolean>
            )
            // The function is read from State at call time, so replacing the State value changes
            // which callback runs without rebuilding this object.
            8 -> ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            else -> (target as SplashFragment).viewModel.navigate(SplashNavigation.NEXT)
        }
    }

    /**
     * Ignores kind: every frame goes to CameraX.a, so target must be a CameraX whenever this is
     * used as an analyzer.
     */
    override fun analyze(imageProxy: ImageProxy) {
        CameraX.a(target as CameraX, imageProxy)
    }

    /**
     * Each branch starts or finishes the async work and hands the completer to whoever resolves
     * it, then returns a fixed string naming the operation.
     */
    override fun attachCompleter(completer: FutureCompleter): Any = when (kind) {
        // The completer is passed into the runnable, so the future resolves on the controller's
        // executor rather than on this call's thread.
        25 -> {
            val controller = target as SessionController
            val runnable = g_2(12, controller, completer)
            controller.executor.execute(runnable)
            "updateSessionConfigAsync"
        }

        // The flag is set after triggering, so code reading precaptureTriggered sees true only
        // once the trigger call has returned without throwing.
        27 -> {
            val task = target as AePreCaptureTask
            task.camera.focusControl.triggerAePrecapture(completer)
            task.state.precaptureTriggered = true
            "AePreCapture"
        }

        // Completes with null straight after finishCapture, so the future signals only that the
        // finish call was made, not any later camera result.
        28 -> {
            (target as PostCaptureTask).camera.captureControl.finishCapture()
            completer.complete(null)
            "invokePostCaptureFuture"
        }

        else -> {
            // The callback keeps the completer, so the future resolves from the capture callback
            // attached to the builder, not here.
            val callback = StillCaptureCallback(completer)
            (target as CaptureConfig.Builder).addCameraCaptureCallback(callback)
            "submitStillCapture"
        }
    }

    /**
     * Kinds 1 to 4 and the else branch each pass the event name and bundle unchanged to a
     * different screen's static handler.
     */
    override fun onFragmentResult(eventName: String, data: Bundle) {
        when (kind) {
            // Target must be the exact screen class named in the branch, or the cast throws
            // ClassCastException.
            1 -> com.ixrevan.sns.presentation.screen.h_2.a(
                target as com.ixrevan.sns.presentation.screen.h_2, eventName, data
            )
            2 -> com.ixrevan.sns.presentation.screen.preview.ekyc.a_2.a(
                target as com.ixrevan.sns.presentation.screen.preview.ekyc.a_2, eventName, data
            )
            3 -> com.ixrevan.sns.presentation.screen.preview.ekyc.eid.a_2.a(
                target as com.ixrevan.sns.presentation.screen.preview.ekyc.eid.a_2, eventName, data
            )
            4 -> com.ixrevan.sns.presentation.screen.preview.photo.identity.a_2.a(
                target as com.ixrevan.sns.presentation.screen.preview.photo.identity.a_2, eventName, data
            )
            else -> com.ixrevan.sns.presentation.screen.preview.selfie.a_2.a(
                target as com.ixrevan.sns.presentation.screen.preview.selfie.a_2, eventName, data
            )
        }
    }

    /**
     * Kind 17 publishes the raw text as a ScannedCode; the else branch fills the send form from a
     * scanned payment URI.
     */
    override fun onCodeRead(userData: String?, contactList: Array<out PointF>) {
        when (kind) {
            17 -> {
                val viewModel = (target as QRCodeReaderFragment).viewModelDelegate.value as QrCodeReaderViewModel
                viewModel.mutableScanResult.setValue(ScannedCode(userData))
            }

            else -> {
                // Only codes whose first corner point lies inside the on-screen scan frame are
                // accepted; contactList must not be empty because index 0 is read unconditionally.
                val fragment = target as SendoutFragment
                val rect = Rect()
                (fragment.binding as CollapsingHeaderBinding).scanFrame.getGlobalVisibleRect(rect)
                val point = contactList[0]
                if (rect.contains(point.x.toInt(), point.y.toInt())) {
                    (fragment.binding as CollapsingHeaderBinding).appBar.f(false, false, true)
                    ViewUtils.hideKeyboard(fragment)
                    // The amount key text comes from a string resource and is searched for
                    // literally in the URI below.
                    val amountKey = fragment.requireActivity().getString(2132018726)
                    val viewModel = fragment.viewModel
                    // With null text nothing further happens, though the app bar has already
                    // collapsed and the keyboard is hidden.
                    if (userData != null) {
                        // Prefix matching ignores case, so "BITCOIN:" and "bitcoin:" both select
                        // BTC.
                        val currency = if (userData.startsWith("bitcoin:", true)) {
                            CryptoCurrency.BTC
                        } else if (userData.startsWith("ethereum:", true)) {
                            CryptoCurrency.ETH
                        } else {
                            CryptoCurrency.UNKNOWN
                        }
                        var address = SendoutViewModel.removeScheme(userData, currency)
                        when (currency) {
                            CryptoCurrency.BTC -> {
                                // Drops any query part, e.g. "1Abc?amount=0.5" becomes "1Abc".
                                val index = address.indexOf("?")
                                if (index > -1) {
                                    address = address.substring(0, index)
                                }
                            }

                            CryptoCurrency.ETH -> {
                                if (address.contains("transfer?address=")) {
                                    val index = address.indexOf("=")
                                    // Takes up to 42 characters after the first '=', the length of a
                                    // 0x-prefixed Ethereum address.
                                    address = address.substring(1 + index).take(42)
                                } else if (address.contains("token-")) {
                                    // Drops a leading "token-" and keeps at most 42 characters.
                                    address = address.removePrefix("token-").take(42)
                                } else if (address.length > 42) {
                                    // Without a query part the address is the first 42 characters
                                    val index = address.indexOf("?")
                                    // For a 50-character value with '?' at 42 the cut is at 42;
                                    // with no '?' indexOf gives -1, so the first 42 characters are
                                    // kept as well.
                                    address = address.substring(0, if (index > 0) index else 42)
                                }
                            }

                            else -> Unit
                        }
                        val bitcoin = CryptoCurrency.BTC
                        // Only BTC payloads yield an amount; ETH and unknown codes always give an
                        // empty string.
                        val amount = if (currency == bitcoin) {
                            val uri = SendoutViewModel.removeScheme(userData, bitcoin)
                            val keyIndex = uri.indexOf(amountKey)
                            // Searches for the next '&' after the key and takes the text between
                            // them, e.g. "addr?K0.5&label=x" with key K gives "0.5"; with no '&'
                            // the text runs to the end.
                            val endIndex = uri.indexOf("&", keyIndex + amountKey.length)
                            if (keyIndex > -1) {
                                uri.substring(amountKey.length + keyIndex, if (endIndex <= -1) uri.length else endIndex)
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        // The address is set before the amount branch, so both branches act on the
                        // scanned address.
                        viewModel.sendState.setValue(Rating)
                        viewModel.updateAddress(address)
                        val length = amount.length
                        val tracker = viewModel.tracker
                        // A non-empty amount switches to crypto-to-fiat, fills the conversion from
                        // the selected asset (empty name and code when none is selected) and
                        // recalculates; otherwise only the address is validated.
                        if (length > 0) {
                            viewModel.exchangeDirection = ExchangeDirection.CRYPTO_TO_FIAT
                            val convertedValue = ConvertedValue()
                            val currencies = viewModel.currencies
                            val displayName = (currencies.d() as SelectedAsset?)?.displayName
                            val assetName = displayName ?: ""
                            val code = (currencies.d() as SelectedAsset?)?.code
                            viewModel.updateConversion(
                                assetName = assetName,
                                assetCode = code ?: "",
                                amount = amount,
                                convertedValue = convertedValue
                            )
                            viewModel.refreshConversion()
                            tracker.client.log(SendoutScreenEvent("sendout_screen_scanned_qr_code_address_amount"))
                        } else {
                            tracker.client.log(SendoutScreenEvent("sendout_screen_scanned_qr_code_address"))
                            viewModel.validateAddress()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch reads or writes one part of the scope passed in; the else branch sets a User
     * whose email is target as a string.
     */
    override fun run(scope: IScope) {
        when (kind) {
            // Writes only while the stored value is 0, so the first timestamp recorded wins and
            // later calls leave it alone.
            10 -> {
                (target as E_2).let { crashlytics ->
                    if (crashlytics.a.get() == 0L) {
                        scope.j?.let {
                            // The Date is cloned before its time is read, so the scope's own Date
                            // object is never handed out.
                            if (it.a?.clone() != null) {
                                val timestamp = it.a?.clone() as Date
                                crashlytics.a.set(timestamp.time)
                            }
                        }
                    }
                }
            }
            11 -> {
                (target as io.sentry.android.core.internal.gestures.d_2).let { view ->
                    synchronized(scope.l) {
                        // Holding the lock on scope.l makes the identity check and the call one
                        // step, and the comparison is by reference, so an equal but different
                        // object does not trigger scope.a().
                        if (scope.a === view.e) {
                            scope.a()
                        }
                    }
                }
            }
            // Copies the scope's current transaction out through the ref, so the caller reads it
            // after the callback returns.
            12 -> {
                (target as Ref.ObjectRef<ITransaction?>).element = scope.transaction
            }
            else -> {
                val user = User().apply { email = target as String }
                scope.setUser(user)
            }
        }
    }

    /**
     * Each branch launches its screen's loader on the ViewModel's scope, so the load is cancelled
     * when that ViewModel is cleared.
     */
    override fun refresh() {
        when (kind) {
            7 -> {
                val viewModel = (target as CardFragment).viewModelDelegate.value as CardViewModel
                CoroutineBuilders.launch(
                    viewModel.viewModelScope, null, null, LoadTradesContinuation(viewModel, null), 3
                )
            }
            9 -> {
                val viewModel = (target as NotificationFragment).viewModelDelegate.value as NotificationsViewModel
                CoroutineBuilders.launch(
                    viewModel.viewModelScope, null, null, LoadNotificationsContinuation(viewModel, null), 3
                )
            }
            else -> {
                val viewModel = (target as AccountActivityFragment).viewModelDelegate.value as AccountActivityViewModel
                CoroutineBuilders.launch(
                    viewModel.viewModelScope, null, null, AccountActivityLoader(viewModel, null), 3
                )
            }
        }
    }

    /**
     * Each branch runs its database work inside one transaction that is committed only if no
     * exception occurs, with endTransaction always in finally.
     */
    override fun execute(): Any? = when (kind) {
        21 -> {
            val holder = target as EventStore
            // The builder's fields are reset before the cursor callback fills it with the
            // per-source drop counts.
            val builder = com.google.firebase.messaging.o_2()
            builder.b = null
            builder.c = ArrayList()
            builder.d = null
            builder.a = ""
            val map = HashMap<Any?, Any?>()
            val database = holder.database()
            database.beginTransaction()
            val metrics: MetricsReport
            try {
                val queryString = """SELECT log_source, reason, events_dropped_count FROM log_event_dropped"""
                // withCursor walks the rows through the callback bundle, which collects into the
                // map and builder and produces the MetricsReport returned.
                metrics = EventStore.withCursor(
                    database.rawQuery(queryString, arrayOf()),
                    CallbackBundle(holder, map, builder, 14)
                ) as MetricsReport
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            metrics
        }

        22 -> {
            val holder = target as EventStore
            // Events older than now minus the maximum age expire, e.g. a clock of 1,000,000 ms and
            // a maximum age of 600,000 ms give a cutoff of 400,000.
            val cutoff = holder.clock.time() - holder.config.maxAgeMs
            val database = holder.database()
            database.beginTransaction()
            val deleteCount: Int
            try {
                val selectionArgs = arrayOf(cutoff.toString())
                val query = """SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name"""
                val cursor = database.rawQuery(query, selectionArgs)
                try {
                    // Each transport's expired count is recorded as MESSAGE_TOO_OLD before the
                    // rows are deleted, and the same cutoff argument is used for both, so the
                    // recorded drops match what is deleted.
                    while (cursor.moveToNext()) {
                        holder.recordDroppedEvents(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1))
                    }
                } finally {
                    cursor.close()
                }
                // Returns the number of deleted rows.
                deleteCount = database.delete("events", "timestamp_ms < ?", selectionArgs)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            deleteCount
        }

        23 -> {
            val holder = (target as Uploader).metricsStore as EventStore
            val database = holder.database()
            database.beginTransaction()
            try {
                // Clearing the drop counts and stamping the upload time share one transaction, so
                // either both are applied or neither is.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${holder.clock.time()}").execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }

        else -> {
            val initializer = target as UploadInitializer
            val holder = initializer.store as EventStore
            (holder.inTransaction(FunctionGroup(23)) as Iterable<TransportTarget>).forEach { persistedEvent ->
                initializer.scheduler.schedule(persistedEvent, 1, false)
            }
            null
        }
    }

    /**
     * Builds a gzip-compressed JSON POST and maps the outcome to a status, an optional redirect
     * URL and a wait time in ms.
     */
    @Throws(IOException::class)
    fun sendRequest(uploadData: Any?): J1_2 {
        val request = uploadData as UploadRequest
        val backend = target as TransportBackend
        val transportContext = request.url
        val log = SafeLog.createTag("CctTransportBackend")
        if (Log.isLoggable(log, Log.INFO)) {
            Log.i(log, String.format("Making request to: %s", transportContext))
        }
        // Redirects are not followed, so 301, 302 and 307 are returned to the caller with their
        // Location URL.
        val connection = (request.url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 30000
            readTimeout = backend.readTimeout
            doOutput = true
            instanceFollowRedirects = false
            requestMethod = "POST"
            setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
            setRequestProperty("Content-Encoding", "gzip")
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept-Encoding", "gzip")
            val apiKey = request.apiKey
            if (apiKey != null) {
                setRequestProperty("X-Goog-Api-Key", apiKey)
            }
        }

        // Only failures while writing the body are caught here; errors from reading the response
        // code or body below propagate as IOException.
        try {
            connection.outputStream.use {
                GZIPOutputStream(it).use { gzipStream ->
                    val encoder = backend.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(gzipStream))
                    val config = (encoder as EncoderWrapper).source as JsonEncoderConfig
                    val valueWriter = JsonValueWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    valueWriter.add(body)
                    valueWriter.finish()
                    valueWriter.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            SafeLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return J1_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            SafeLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return J1_2(500, null, 0L)
        } catch (e: EncodingException) {
            SafeLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return J1_2(400, null, 0L)
        } catch (e: IOException) {
            SafeLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return J1_2(400, null, 0L)
        }

        val responseCode = connection.responseCode
        val responseCodeLog = SafeLog.createTag("CctTransportBackend")
        if (Log.isLoggable(responseCodeLog, Log.INFO)) {
            Log.i(responseCodeLog, String.format("Status Code: %d", responseCode))
        }
        SafeLog.logValue(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        SafeLog.logValue(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

        // Any status other than 200 and the three redirects returns the code with no URL and a
        // wait of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return J1_2(responseCode, null, 0L)
            }
            // The body is unzipped only when the server says gzip, and the next-request wait is
            // taken from the parsed response.
            return connection.inputStream.use { inputStream ->
                (if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream).use { stream ->
                    J1_2(
                        responseCode,
                        null,
                        UploadResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    )
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return J1_2(responseCode, URL(location), 0L)
    }

    /**
     * Returns true only when the edit text accepts the whole content; a failed permission request
     * returns false at once.
     */
    fun commitContent(
        inputConnection: LoginModule,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        var extras = opts
        // Bit 1 of flags asks for read permission, which is only requested on API 25 and above.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (inputConnection.impl as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return committed
            }
            val token = (inputConnection.impl as InputContentImpl).inputContentInfo() as Parcelable
            // The caller's bundle is copied rather than changed, so the added content info never
            // leaks back into opts.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", token)
        }

        val impl = inputConnection.impl as InputContentImpl
        val data = ClipData(impl.description(), ClipData.Item(impl.contentUri()))
        val builder: ContentBuilder
        // API 31 and above use the platform content builder, older versions the legacy one; both
        // get the same clip and source value 2.
        if (sdkInt >= 31) {
            builder = ContentBuilder31(data, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.source = 2
        }
        builder.setLinkUri(impl.linkUri())
        builder.setExtras(extras)
        val content = builder.build()
        // A null result from receiveContent is taken as the content being fully consumed, so only
        // then is committed set.
        if (ViewContentSupport.receiveContent(target as AppCompatEditText, content) == null) {
            committed = true
        }
        return committed
    }

    /**
     * Uses the analyzer interface's own default, named explicitly.
     */
    override fun getDefaultTargetResolution(): Size? = super<ImageAnalysis.Analyzer>.getDefaultTargetResolution()

    override fun getTargetCoordinateSystem(): Int {
        return super<ImageAnalysis.Analyzer>.getTargetCoordinateSystem()
    }

    /**
     * Returns target for every kind.
     */
    override fun create(
        client: SentryClient
    ): Any = when (kind) {
        else -> target
    }

    /**
     * Delegates to the analyzer interface's default transform handling.
     */
    override fun updateTransform(matrix: Matrix) {
        super<ImageAnalysis.Analyzer>.updateTransform(matrix)
    }
}
