// Stand-in for the identity verification SDK (not served by any registry): told when the
// verification flow ends.
package com.ixrevan.sns.core.data.listener;

import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

public interface SNSCompleteHandler {
    void onComplete(SNSCompletionResult result, SNSSDKState state);
}
