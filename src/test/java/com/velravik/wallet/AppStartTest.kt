package com.velravik.wallet

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: VelravikApplication builds its graph, and MainActivity opens its first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun appStartsAndShowsItsFirstScreen() {
        backend.pointApp(ApplicationProvider.getApplicationContext())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(controller.get().navController.currentDestination)
        }
    }
}
