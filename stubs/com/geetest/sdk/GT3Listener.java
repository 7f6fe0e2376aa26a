// Stand-in for the GeeTest captcha SDK (not served by the registry): the captcha service is not
// rebuilt; GT3GeetestUtils beside it runs the custom flow without a dialog.
package com.geetest.sdk;

public abstract class GT3Listener {
    public abstract void onButtonClick();

    public void onClosed(int num) {
    }

    public void onDialogReady(String duration) {
    }

    public abstract void onDialogResult(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public void onReceiveCaptchaCode(int code) {
    }

    public abstract void onStatistics(String result);

    public abstract void onSuccess(String result);
}
