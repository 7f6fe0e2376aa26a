/*
 * Runs a worker for global id collection on a thread of its own. Message 1 starts a HandlerThread
 * and a VideoVerificationBinding on its looper, set up from this collector's service, and starts
 * it with message 512; message 2 quits the thread and drops both references. In between,
 * postMessage() forwards only messages 4, 16 and 32 to that worker.
 */
package app.monitor;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.lormero.sdk.MobileSdkService;

public final class GlobalIdCollector extends AbstractEventTask {
    public HandlerThread thread;
    public VideoVerificationBinding handler;

    public GlobalIdCollector(MobileSdkService sdk, Looper looper) {
        super(sdk, looper);
    }

    @Override
    public void postMessage(int msg) {
        VideoVerificationBinding handler = this.handler;
        if (handler != null && (msg == 4 || msg == 16 || msg == 32)) {
            handler.sendEmptyMessage(msg);
        }
    }

    @Override
    public synchronized void handleMessage(Message msg) {
        // Nothing starts unless global id settings are available.
        if (msg.what == 1 && EventConstants.getGlobalIdSettings() != null) {
            this.thread = new HandlerThread("ExampleSDK Global Id thread");
            this.thread.start();
            Looper looper = this.thread.getLooper();
            MobileSdkService sdk = this.sdk;
            VideoVerificationBinding handler = new VideoVerificationBinding(looper);
            handler.lastResult = null;
            handler.delayMillis = 4000;
            handler.firstRun = true;
            handler.busy = false;
            handler.stopped = false;
            handler.service = sdk;
            handler.settings = Constants.loadSettings(sdk);
            this.handler = handler;
            handler.sendEmptyMessage(512);
        } else if (msg.what == 2) {
            HandlerThread handlerThread = this.thread;
            if (handlerThread != null) {
                // quit() stops the looper, and nulling the handler turns postMessage() into a
                // no-op until message 1 arrives again.
                handlerThread.quit();
                this.thread = null;
                this.handler = null;
            }
        }
    }
}
