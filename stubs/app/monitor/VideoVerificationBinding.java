// Stand-in for the device-monitoring (fraud) SDK's global id worker, which no registry serves. The
// fraud service is not rebuilt: the worker keeps the state that the SDK sets on it and handles
// none of its messages.
package app.monitor;

import android.os.Handler;
import android.os.Looper;

import com.lormero.sdk.MobileSdkService;

public final class VideoVerificationBinding extends Handler {
    public Object lastResult;
    public long delayMillis;
    public boolean firstRun;
    public boolean busy;
    public boolean stopped;
    public MobileSdkService service;
    public Object settings;

    public VideoVerificationBinding(Looper looper) {
        super(looper);
    }
}
