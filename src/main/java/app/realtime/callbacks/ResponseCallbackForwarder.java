/*
 * PNCallback that forwards each response and status, along with its stored action and inner
 * callback, to one of two static ComposableRemoteAction methods chosen by the variant fixed at
 * construction.
 */
package app.realtime.callbacks;

import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.endpoints.remoteaction.ComposableRemoteAction;
import com.pubnub.api.models.consumer.PNStatus;

public final class ResponseCallbackForwarder implements PNCallback {
    public final int variant;
    public final ComposableRemoteAction action;
    public final PNCallback callback;

    @Override
    public final void onResponse(Object response, PNStatus status) {
        switch (this.variant) {
            // Only variant 0 goes to a; every other value, including negative ones, goes to b.
            case 0:
                ComposableRemoteAction.a(this.action, this.callback, response, status);
                return;
            default:
                ComposableRemoteAction.b(this.action, this.callback, response, status);
                return;
        }
    }

    public ResponseCallbackForwarder(ComposableRemoteAction action, PNCallback callback, int variant) {
        this.variant = variant;
        this.action = action;
        this.callback = callback;
    }
}
