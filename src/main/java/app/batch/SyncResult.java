/*
 * Lists seven sync outcomes: two kinds of success and five kinds of failure.
 */
package app.batch;

public enum SyncResult {
    SUCCESS,
    SUCCESS_STARTING_ONLY,
    FAIL_RETRY,
    FAIL_NORETRY,
    FAIL_UNAUTHORIZED,
    FAIL_CONFLICT,
    FAIL_PAUSE_OPREPO
}
