/*
 * Adapts a no-argument callback to the SDK's completion listener: on each completion the callback
 * runs, and the result and state passed in are ignored.
 */
package app.kyc;

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import kotlin.jvm.functions.Function0;

public final class SdkCompleteHandler implements SNSCompleteHandler {
    public final Function0 callback;

    public SdkCompleteHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(SNSCompletionResult result, SNSSDKState state) {
        this.callback.invoke();
    }
}
