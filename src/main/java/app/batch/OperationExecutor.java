/*
 * Runs a batch over a list of fingerprint statuses as a Kotlin suspend call that yields a
 * BatchResponse, and exposes its operations as strings.
 */
package app.batch;

import app.webview.FingerprintStatus;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OperationExecutor {
    Object execute(@NotNull List<? extends FingerprintStatus> fingerprintHistory, @NotNull kotlin.coroutines.Continuation<? super BatchResponse> continuation) throws Exception;

    @NotNull
    List<String> getOperations();
}
