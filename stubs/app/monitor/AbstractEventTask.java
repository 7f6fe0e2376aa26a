// Stand-in for the device-monitoring (fraud) SDK's base of its event tasks, which no registry
// serves: a handler on the given looper that the SDK's service posts its messages to.
package app.monitor;

import android.os.Handler;
import android.os.Looper;

import com.lormero.sdk.MobileSdkService;

public abstract class AbstractEventTask extends Handler {
    public final MobileSdkService sdk;

    public AbstractEventTask(MobileSdkService sdk, Looper looper) {
        super(looper);
        this.sdk = sdk;
    }

    public abstract void postMessage(int msg);
}
