package backend

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import com.google.firebase.messaging.RemoteMessage
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.messaging.FCMService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/** Signs [email] in as the sign-in screen does (the 2FA login of the app's graph); returns the screens' component. */
fun loginThroughGraph(email: String, password: String): RootComponent {
    val root = FragmentComponentProvider.instance.component() as RootComponent
    runBlocking { (LocaleFactory(root.pairFactory, 0).get() as RequestFactory).login2FA(email, password, null, null, null, null, null) }
    return root
}

/** Adds [user] to the backend, points the app at it and signs the user in; returns the screens' component. */
fun Backend.signIn(user: User): RootComponent {
    pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
    users += user
    return loginThroughGraph(user.email, user.password)
}

/** Runs the main looper until [value] gives something, as a screen would wait for it (up to [tries] times 10 ms: room for a slow machine). */
fun <T> awaitOnMainLooper(tries: Int = 1500, value: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * Compose's main dispatcher is a static made in the first test that composed, bound to that test's
 * Choreographer, which Robolectric replaces between tests (robolectric#9043): it is pointed at this
 * test's, with no frame or task marked as pending.
 */
fun freshComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun set(name: String, value: Any) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(main, value)
    set("choreographer", Choreographer.getInstance())
    set("scheduledTrampolineDispatch", false)
    set("scheduledFrameDispatch", false)
}

/** The notification tap of a push with [data], as the messaging service posts it (notifications allowed). */
fun pushTap(vararg data: Pair<String, String>): Intent {
    val app = ApplicationProvider.getApplicationContext<VelravikApplication>()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf("title" to "Account", "body" to "News", *data)))
    val notification = waitFor("the notification") { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull() }
    return shadowOf(notification.contentIntent).savedIntent
}
