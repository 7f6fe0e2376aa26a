/*
 * An App Startup initializer with no dependencies. It first references CaptchaController's
 * companion object, which loads that class. It then initializes the QbSdk X5 environment with a
 * PreInitLogger.
 */
package com.velravik.wallet

import android.content.Context
import androidx.startup.Initializer
import captcha.CaptchaController
import captcha.PreInitLogger
import com.tencent.smtt.sdk.QbSdk

class CaptchaManagerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        CaptchaController.Companion
        QbSdk.initX5Environment(context, PreInitLogger())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
