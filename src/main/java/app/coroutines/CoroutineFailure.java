/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.coroutines;

public final class CoroutineFailure extends RuntimeException {
    public CoroutineFailure(String message) {
        super(message);
    }
}
