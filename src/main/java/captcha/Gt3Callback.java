/*
 * Bridges GeeTest listener events back into a CaptchaController and its callbacks. A button click
 * starts a coroutine on the controller's lifecycleOwner scope. A dialog result is parsed from JSON
 * into a CaptchaResult; then the success dialog is shown and the success callback receives the
 * result. Each event is logged at verbose level first.
 */
package captcha;

import app.captcha2.CaptchaResult;

import app.ui.components2.BindingUtils;

import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;

import com.velravik.data.exceptions.GeetestCaptchaException;

import coroutines.CoroutineLauncher;

import formatting.LogFormatter;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Routes GeeTest listener events to the controller. Apart from the button click and the dialog
 * result (and a failure, which reaches the failure callback), callbacks only log.
 */
public final class Gt3Callback extends GT3Listener {
    /**
     * This is the controller that built this listener; each event reads its current gt3Utils,
     * scope and callbacks.
     */
    public final CaptchaController controller;

    public Gt3Callback(CaptchaController captchaController) {
        this.controller = captchaController;
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onButtonClick() {
        Timber.v("Gt3Listener.onButtonClick");
        CaptchaController captchaController = this.controller;
        // Runs a ReasonsLoadLambda bound to the controller in its lifecycleOwner scope, so the
        // work follows that scope's lifetime.
        CoroutineLauncher.launch(captchaController.lifecycleOwner, null, null, new ReasonsLoadLambda(captchaController, null), 3);
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onClosed(int num) {
        Timber.v(BindingUtils.concatInt("GT3Listener.onClosed with num = [", num, ']'));
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onDialogReady(String duration) {
        Timber.v(LogFormatter.wrap(']', "GT3Listener.onDialogReady with duration = [", duration));
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onDialogResult(String result) {
        Timber.v(LogFormatter.wrap(']', "GT3Listener.onDialogResult with result = [", result));
        // This stays null when result is null, and the success callback then receives null.
        CaptchaResult captchaResult = null;
        if (result != null) {
            try {
                // Each of the three keys maps to null when it is absent or JSON null, and
                // otherwise to its string form. For {"geetest_challenge":"a"} the result carries
                // "a", null, null.
                JSONObject json = new JSONObject(result);
                captchaResult = new CaptchaResult(json.isNull("geetest_challenge") ? null : json.get("geetest_challenge").toString(), json.isNull("geetest_seccode") ? null : json.get("geetest_seccode").toString(), json.isNull("geetest_validate") ? null : json.get("geetest_validate").toString());
            } catch (JSONException e) {
                // Malformed JSON escapes as an unchecked RuntimeException, so neither the success
                // dialog nor the callback runs.
                throw new RuntimeException(e);
            }
        }
        CaptchaController captchaController = this.controller;
        GT3GeetestUtils utils = captchaController.gt3Utils;
        if (utils == null) {
            utils = null;
        }
        // The success dialog is shown before the callback runs, whatever the parsed content is.
        utils.showSuccessDialog();
        Function1 function1 = captchaController.successCallback;
        // A callback that release has cleared is skipped.
        if (function1 != null) {
            function1.invoke(captchaResult);
        }
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onFailed(GT3ErrorBean errorBean) {
        // A failure reaches the caller's failureCallback as a GeetestCaptchaException.
        Timber.v("GT3Listener.onFailed with errorBean = [" + errorBean + ']');
        Function1 function1 = this.controller.failureCallback;
        // release() clears this callback, so a failure arriving after release reaches no caller.
        if (function1 != null) {
            function1.invoke(new GeetestCaptchaException());
        }
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onReceiveCaptchaCode(int code) {
        Timber.v(BindingUtils.concatInt("GT3Listener.onReceiveCaptchaCode with code = [", code, ']'));
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onStatistics(String result) {
        Timber.v(LogFormatter.wrap(']', "GT3Listener.onStatistics with result = [", result));
    }

    @Override // com.geetest.sdk.GT3Listener
    public final void onSuccess(String result) {
        Timber.v(LogFormatter.wrap(']', "GT3Listener.onSuccess with result = [", result));
    }
}
