/*
 * Returns the fingerprint statuses of rebuild operations for a given user id and operation id;
 * both ids must be non-null.
 */
package operations;

import app.webview.FingerprintStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RebuildOperationsSource {
	List<FingerprintStatus> getRebuildOperationsIfCurrentUser(@NotNull String userId, @NotNull String operationId);
}
