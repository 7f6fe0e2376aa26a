package backend

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import com.velravik.wallet.VelravikApplication
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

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

/** Runs the main looper until [value] gives something, as a screen would wait for it (up to [tries] times 10 ms). */
fun <T> awaitOnMainLooper(tries: Int = 400, value: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
