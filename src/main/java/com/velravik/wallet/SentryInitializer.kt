/*
 * Starts Sentry for Android when androidx.startup runs this initializer, which depends on no other
 * initializer, passing an AndroidLogger and a FeatureDispatcher built from 17.
 */
package com.velravik.wallet

import android.content.Context
import app.bootstrap.FeatureDispatcher
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import androidx.startup.Initializer

class SentryInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        SentryAndroid.init(
            context,
            AndroidLogger(),
            FeatureDispatcher(17),
        )
    }
}
