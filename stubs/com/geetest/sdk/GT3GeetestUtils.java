// Stand-in for the GeeTest captcha SDK (not served by the registry). The captcha service and its
// dialog are not rebuilt: startCustomFlow asks the app for the challenge (onButtonClick), and
// getGeetest answers it at once through onDialogResult, as a solved captcha would.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    /** Runs the challenge that the app put in the config with setApi1Json. */
    public void getGeetest() {
        if (config == null || config.getListener() == null) {
            return;
        }
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        if (api1 == null || api1.optString("challenge", "").isEmpty()) {
            listener.onFailed(new GT3ErrorBean("-1", "no challenge"));
            return;
        }
        String challenge = api1.optString("challenge");
        try {
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", challenge);
            result.put("geetest_seccode", challenge);
            listener.onDialogReady("0");
            listener.onDialogResult(result.toString());
        } catch (JSONException e) {
            listener.onFailed(new GT3ErrorBean("-2", e.getMessage()));
        }
    }

    public void showSuccessDialog() {
        if (config != null && config.getListener() != null) {
            config.getListener().onSuccess("");
        }
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
        config = null;
    }
}
