/*
 * Drives a GeeTest captcha through GT3GeetestUtils and hands the outcome to callbacks. The
 * constructor builds a config whose Gt3Callback listener reads this controller's public fields.
 * gt3Utils and lifecycleOwner are therefore assigned from outside. startVerification stores the
 * success and failure callbacks that the listener later invokes, and release clears them and tears
 * down the dialog.
 */
package captcha;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dispatch.CaptchaDispatch;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CaptchaController {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Built once per controller with pattern 1, no cancel on a touch outside, both timeouts at
     * 10000, and the Gt3Callback as listener.
     */
    public final GT3ConfigBean config;
    public GT3GeetestUtils gt3Utils;
    public final CaptchaDispatch holder;
    public LifecycleCoroutineScope lifecycleOwner;
    public Function1 successCallback;
    public Function1 failureCallback;

    public CaptchaController(CaptchaDispatch captchaDispatch) {
        this.holder = captchaDispatch;
        Gt3Callback gt3Callback = new Gt3Callback(this);
        GT3ConfigBean gT3ConfigBean = new GT3ConfigBean();
        gT3ConfigBean.setPattern(1);
        gT3ConfigBean.setCanceledOnTouchOutside(false);
        gT3ConfigBean.setTimeout(10000);
        gT3ConfigBean.setWebviewTimeout(10000);
        gT3ConfigBean.setListener(gt3Callback);
        this.config = gT3ConfigBean;
    }

    public final void release() {
        // The callbacks are cleared before teardown, so no event raised by dismissing or
        // destroying the dialog can reach a caller.
        this.successCallback = null;
        this.failureCallback = null;
        GT3GeetestUtils utilsToDismiss = this.gt3Utils;
        if (utilsToDismiss == null) {
            utilsToDismiss = null;
        }
        utilsToDismiss.dismissGeetestDialog();
        GT3GeetestUtils utilsToDestroy = this.gt3Utils;
        if (utilsToDestroy == null) {
            utilsToDestroy = null;
        }
        utilsToDestroy.destory();
    }

    public final void startVerification(Function1 function1, Function1 function12) {
        // The callbacks are stored before init and startCustomFlow, so any result the SDK reports
        // finds them already set.
        this.successCallback = function1;
        this.failureCallback = function12;
        GT3GeetestUtils utilsToInit = this.gt3Utils;
        if (utilsToInit == null) {
            utilsToInit = null;
        }
        utilsToInit.init(this.config);
        GT3GeetestUtils utilsToStart = this.gt3Utils;
        if (utilsToStart == null) {
            utilsToStart = null;
        }
        utilsToStart.startCustomFlow();
    }

    /**
     * Carries no members; referring to it loads CaptchaController.
     */
    public static final class Companion {
    }
}
