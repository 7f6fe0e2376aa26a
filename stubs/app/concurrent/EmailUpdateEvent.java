/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): the executor that runs
 * each step on the calling thread.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public enum EmailUpdateEvent implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
