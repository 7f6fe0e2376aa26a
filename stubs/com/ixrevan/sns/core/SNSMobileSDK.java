// Stand-in for the identity verification SDK (not served by any registry). There is no
// verification service behind it, so launch() shows no screens and reports at once, on the
// main thread, that the flow ended with nothing submitted.
package com.ixrevan.sns.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSDocumentDefinition;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import java.util.Map;

public final class SNSMobileSDK {
    private final SNSCompleteHandler completeHandler;

    private SNSMobileSDK(SNSCompleteHandler completeHandler) {
        this.completeHandler = completeHandler;
    }

    public void launch() {
        if (completeHandler != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    completeHandler.onComplete(new SNSCompletionResult(), new SNSSDKState()));
        }
    }

    public static final class Builder {
        private SNSCompleteHandler completeHandler;

        public Builder(Activity activity) {
        }

        /** The token would sign the SDK's requests; with no service behind it, it is not kept. */
        public Builder withAccessToken(String accessToken, TokenExpirationHandler onTokenExpiration) {
            return this;
        }

        /** The preferred documents would preselect the capture screens, which the stand-in lacks. */
        public Builder withPreferredDocumentDefinitions(Map<String, SNSDocumentDefinition> definitions) {
            return this;
        }

        public Builder withCompleteHandler(SNSCompleteHandler handler) {
            this.completeHandler = handler;
            return this;
        }

        public SNSMobileSDK build() {
            return new SNSMobileSDK(completeHandler);
        }
    }
}
