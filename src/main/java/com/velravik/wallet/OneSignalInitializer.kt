/*
 * An App Startup initializer with no dependencies. It calls OneSignal.initWithContext with the
 * context and an app ID, then returns Unit, which is imported under the alias PushInitResult.
 */
package com.velravik.wallet

import android.content.Context
import androidx.startup.Initializer
import com.onesignal.OneSignal
import kotlin.Unit as PushInitResult

class OneSignalInitializer : Initializer<PushInitResult> {

    override fun create(context: Context): PushInitResult {
        OneSignal.initWithContext(context, "YOUR_ONESIGNAL_APP_ID")
        return PushInitResult
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
