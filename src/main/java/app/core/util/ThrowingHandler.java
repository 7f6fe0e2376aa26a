package app.core.util;

/**
 * A handler for a value that its caller did not expect; each implementation throws for it.
 */
public interface ThrowingHandler {
    void fail(Object obj, Object obj2);
}
