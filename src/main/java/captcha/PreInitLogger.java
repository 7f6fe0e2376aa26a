/*
 * Logs the two QbSdk pre-init callbacks at verbose level and does nothing else; the view
 * callback's flag is included in the message.
 */
package captcha;

import com.tencent.smtt.sdk.QbSdk;

import timber.log.Timber;

public final class PreInitLogger implements QbSdk.PreInitCallback {
    @Override // com.tencent.smtt.sdk.QbSdk.PreInitCallback
    public final void onCoreInitFinished() {
        Timber.v("QbSdk.onCoreInitFinished");
    }

    @Override // com.tencent.smtt.sdk.QbSdk.PreInitCallback
    public final void onViewInitFinished(boolean p0) {
        Timber.v("QbSdk.onViewInitFinished with p0 = [" + p0 + ']');
    }
}
