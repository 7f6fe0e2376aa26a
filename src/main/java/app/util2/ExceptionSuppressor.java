/*
 * Adds a suppressed throwable but skips self-suppression, which Throwable.addSuppressed rejects
 * with IllegalArgumentException.
 */
package app.util2;


public class ExceptionSuppressor {
    public static void addSuppressed(Throwable th, Throwable th2) {
        if (th != th2) {
            th.addSuppressed(th2);
        }
    }
}
