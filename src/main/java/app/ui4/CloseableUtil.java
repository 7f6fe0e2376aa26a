package app.ui4;

import app.util2.ExceptionSuppressor;
import java.io.Closeable;

public abstract class CloseableUtil {
    /**
     * A null closeable does nothing. A close failure propagates when throwable is null. Otherwise
     * it is attached to throwable as suppressed and swallowed.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable orig) {
                        ExceptionSuppressor.addSuppressed(throwable, orig);
                    }

                }
            }
        } catch (Throwable throwable1) {
            throw sneakyThrow(throwable1);
        }
    }


    /**
     * Erasure lets checked exceptions escape undeclared. It never returns, so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
