/*
 * Reuses four untyped fields for three separate jobs, so each instance must stay within one of
 * them. In the date picker job, `queue` holds the selector, `call` the constraints, `counter` the
 * title resource and `executor` the preselected date. In the shared IPC job, built by
 * `getInstance`, they hold the application context, a scheduled executor, the next request id and
 * the current `i_2` connection. In the event batching job, `initQueue` puts a file-backed `Ql.c_2`
 * queue and a single-thread executor in place. A non-null `call` marks a batch in flight until
 * `reset` runs from the `onFailure` or `onResponse` callback.
 */
package messenger;

import E5.i_2;
import E5.j_2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.ui3.AppModuleHelper;
import app.utils.AppHelpers;
import bp.L_2;
import factory.ObjectFactory;
import tasks.QueueRunnable;
import tracking.Tracker;
import util.LogUtils;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;

public final class MessengerIpcClient implements bp.f_2 {
    public static MessengerIpcClient instance;
    /**
     * Non-null means a batch request is in flight in the batching job, and `sendBatch` and
     * `trimQueue` test it through `hasPendingCall`.
     */
    public Object call;
    public int counter;
    public Object executor;
    public Object queue;

    public MessengerIpcClient(int counter, Xn.a_2 call, kotlinx.coroutines.flow.Flow queue, CoroutineContext executor) {
        this.queue = queue;
        this.counter = counter;
        this.call = call;
        this.executor = executor;
    }

    public MessengerIpcClient(DateSelector selector) {
        this.counter = 0;
        this.executor = null;
        this.queue = selector;
    }

    /**
     * Builds the shared instance only on the first call and keeps the application context rather
     * than the passed one. `counter` starts at 1, so the first `nextRequestId` returns 1.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new Q5.a_2("MessengerIpcClient")));
                MessengerIpcClient messengerIpcClient2 = new MessengerIpcClient();
                messengerIpcClient2.executor = new i_2(messengerIpcClient2);
                messengerIpcClient2.counter = 1;
                messengerIpcClient2.call = unconfigurableScheduledExecutorService;
                messengerIpcClient2.queue = context.getApplicationContext();
                instance = messengerIpcClient2;
            }
            messengerIpcClient = instance;
        }
        return messengerIpcClient;
    }

    public MaterialDatePicker createDatePicker() {
        // Default constraints are created once and stored, so later builds reuse them.
        if (((CalendarConstraints) this.call) == null) {
            this.call = new CalendarConstraints.Builder().build();
        }
        int titleResId = this.counter;
        DateSelector selector = (DateSelector) this.queue;
        // Zero means no title was chosen, so a fixed string resource is used and remembered.
        if (titleResId == 0) {
            titleResId = 2132018372;
            this.counter = 2132018372;
        }
        // A null date leaves the picker with no preselection.
        Long selection = (Long) this.executor;
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.customDatePicker(selector);
        if (selection != null) {
            builder.setSelection(selection);
        }
        // build() opens at the selected month if it is in range, else at the current month, else at
        // the start, and stores that month in the constraints.
        return builder.setCalendarConstraints((CalendarConstraints) this.call).setTitleText(titleResId).build();
    }

    /**
     * Draining starts only when no call is in flight and the queue is not empty. `QueueRunnable`
     * mode 1 runs on the batching executor.
     */
    public synchronized void sendBatch() {
        int size = ((Ql.c_2) this.queue).a.f;
        LogUtils.debug();
        if (!hasPendingCall() && ((Ql.c_2) this.queue).a.f != 0) {
            ((ExecutorService) this.executor).execute(new QueueRunnable(this, 1));
        }
    }

    public MessengerIpcClient() {
    }

    /**
     * Clearing `call` lets the next `sendBatch` start a new batch.
     */
    public synchronized void reset() {
        this.call = null;
        this.counter = 0;
    }

    /**
     * The same name under the app files directory is returned on each call, so the queue file
     * outlives the process.
     */
    public synchronized File getQueueFile(Context context) {
        return new File(context.getApplicationContext().getFilesDir().getAbsoluteFile(), "castle-queue");
    }

    /**
     * Must run before any queue method, because those cast `queue` to `Ql.c_2` and throw
     * `ClassCastException` on anything else.
     */
    public synchronized void initQueue(Context context) throws IOException {
        this.executor = Executors.newSingleThreadExecutor();
        this.queue = new Ql.c_2(new ObjectFactory(18, getQueueFile(context)).create(), new AppModuleHelper(0));
    }

    public synchronized boolean hasPendingCall() {
        return this.call != null;
    }

    public synchronized boolean isQueueFull() {
        ((AppHelpers) Tracker.instance.configuration).getClass();
        // Full at 20 or more events, so 19 gives false and 20 gives true.
        return ((Ql.c_2) this.queue).a.f >= 20;
    }

    /**
     * If removing `i` events fails, the whole queue is cleared, which drops every event. A failure
     * while clearing is only printed.
     */
    public synchronized void removeEvents(int i) {
        try {
            ((Ql.c_2) this.queue).a.j0(i);
            LogUtils.debug();
        } catch (Exception e) {
            LogUtils.error("Failed to remove events from queue", e);
            try {
                LogUtils.debug();
                ((Ql.c_2) this.queue).a.clear();
            } catch (Exception e2) {
                LogUtils.debug();
                e2.printStackTrace();
            }
        }
    }

    public synchronized int getQueueSize() {
        return ((Ql.c_2) this.queue).a.f;
    }

    /**
     * Skipped while a call is in flight. Otherwise it caps the queue at 1000, so 1250 events lose
     * 250.
     */
    public synchronized void trimQueue() {
        if (!hasPendingCall()) {
            int size = getQueueSize();
            ((AppHelpers) Tracker.instance.configuration).getClass();
            if (size > 1000) {
                int currentSize = getQueueSize();
                ((AppHelpers) Tracker.instance.configuration).getClass();
                removeEvents(currentSize - 1000);
                LogUtils.debug();
            }
        }
    }

    /**
     * Returns the current value, then increments it.
     */
    public synchronized int nextRequestId() {
        int i;
        i = this.counter;
        this.counter = i + 1;
        return i;
    }

    /**
     * Hands the request to the current connection. If `d` rejects it, a new connection replaces
     * the old one and takes the request.
     */
    public synchronized m6.l enqueue(j_2 request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 9).append("Queueing ").append(valueOf).toString());
        }
        if (!((i_2) this.executor).d(request)) {
            i_2 connection = new i_2(this);
            this.executor = connection;
            connection.d(request);
        }
        return request.b.a;
    }

    @Override // bp.f_2
    public void onFailure(bp.c_2 call, Throwable t) {
        LogUtils.error("Batch request failed", t);
        reset();
    }

    @Override // bp.f_2
    public synchronized void onResponse(bp.c_2 call, L_2 response) {
        // On success, `QueueRunnable` mode 0 runs on the batching executor. On error, two response
        // fields and the body are logged, then the call is reset.
        if (response.a.b()) {
            Log.i("Castle", response.a.d + " " + response.a.c);
            Log.i("Castle", "Batch request successful");
            ((ExecutorService) this.executor).execute(new QueueRunnable(this, 0));
        } else {
            Log.e("Castle", response.a.d + " " + response.a.c);
            try {
                // A failure reading the body is caught so that `reset` still runs.
                Log.e("Castle", "Batch request error:" + response.c.string());
            } catch (Exception e) {
                LogUtils.error("Batch request error", e);
            }
            reset();
        }
    }
}
