package captcha

import androidx.lifecycle.LifecycleCoroutineScope
import com.geetest.sdk.GT3GeetestUtils

/** The scope the controller's results run in, as the screens set it. */
var CaptchaController.scope: LifecycleCoroutineScope
    get() = lifecycleOwner
    set(value) {
        lifecycleOwner = value
    }

/** The GeeTest utilities that the controller drives, as the screens set them. */
var CaptchaController.geetestUtils: GT3GeetestUtils
    get() = gt3Utils
    set(value) {
        gt3Utils = value
    }
