package analytics;

import taskutil.TaskAwaiter;
import app.ui4.TaskUtils;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import analyticscalls.AnalyticsTask;

import tasks.Task;

import kotlin.coroutines.Continuation;

import remote.RemoteFetcher;

public final class FirebaseAnalyticsSource implements RemoteFetcher {

    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsSource(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Requests the app instance id from Firebase Analytics.
     */
    @Override
    public final Object fetch(Continuation continuation) {
        FirebaseAnalytics analytics = this.analytics;
        Task task;
        try {
            task = TaskUtils.schedule(analytics.a(), new AnalyticsTask(analytics, 0));
        } catch (RuntimeException e) {
            c0_2 client = analytics.a;
            client.e(new e0_2(client, "Failed to schedule task for getAppInstanceId", null));
            task = TaskUtils.forException(e);
        }
        return TaskAwaiter.await(task, continuation);
    }

    /**
     * Requests the session id. Errors are handled the same way as in fetch.
     */
    @Override
    public final Object refresh(Continuation continuation) {
        FirebaseAnalytics analytics = this.analytics;
        Task task;
        try {
            task = TaskUtils.schedule(analytics.a(), new AnalyticsTask(analytics, 1));
        } catch (RuntimeException e) {
            c0_2 client = analytics.a;
            client.e(new e0_2(client, "Failed to schedule task for getSessionId", null));
            task = TaskUtils.forException(e);
        }
        return TaskAwaiter.await(task, continuation);
    }
}
