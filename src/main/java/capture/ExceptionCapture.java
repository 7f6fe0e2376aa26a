package capture;

/**
 * Where a source that reports its read failures leaves the last one, for its reader to check
 * after decoding; null while no read has failed.
 */
public final class ExceptionCapture {
    public Exception exception;
}
