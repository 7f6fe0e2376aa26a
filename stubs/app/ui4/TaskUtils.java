/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): the task helpers that
 * ConfigResolver calls, handing on to play-services-tasks.
 */
package app.ui4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> Task<T> completed(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> runOn(Executor executor, Callable<T> work) {
        return Tasks.call(executor, work);
    }
}
