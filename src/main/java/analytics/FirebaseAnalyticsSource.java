package analytics;


import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.tasks.TasksKt;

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
        // A task that cannot be scheduled completes with the error instead of throwing here.
        Task task = analytics.getAppInstanceId();
        return TasksKt.await(task, continuation);
    }

    /**
     * Requests the session id. Errors are handled the same way as in fetch.
     */
    @Override
    public final Object refresh(Continuation continuation) {
        FirebaseAnalytics analytics = this.analytics;
        // A task that cannot be scheduled completes with the error instead of throwing here.
        Task task = analytics.getSessionId();
        return TasksKt.await(task, continuation);
    }
}
