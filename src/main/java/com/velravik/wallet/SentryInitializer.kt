package com.velravik.wallet

import android.content.Context
import app.bootstrap.FeatureDispatcher
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import startup.ComponentInitializer

class SentryInitializer : ComponentInitializer {
    /**
     * With an empty dependency list, this initializer waits on no other initializer.
     */
    override fun getDependencies(): List<*> {
        return emptyList<Any>()
    }

    override fun create(context: Context) {
        SentryAndroid.init(
            context,
            AndroidLogger(0),
            FeatureDispatcher(17),
        )
    }
}
