/*
 * The constructor used fixes mode and what state holds. The plain Source form starts with nothing
 * and stores a failure later; the listener form holds an ExceptionCapture; the holder form holds a
 * ResourceHolder. read and close switch on mode. Every throwable from read is rethrown unchanged
 * through sneakyThrow, so checked IOExceptions escape a method that declares none.
 */
package app.io;

import capture.ExceptionCapture;
import holder.ResourceHolder;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class WrappedSource extends ForwardingSource {
    // 0: remembers read failures, 1: hands IOExceptions to a capture, 2: closes a held resource too
    public final int mode;
    public Object state;

    public WrappedSource(Source source) {
        super(source);
        this.mode = 0;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            switch (mode) {
                case 0:
                    try {
                        return delegate().read(sink, byteCount);
                    } catch (Exception exception) {
                        // The failure is stored before it is rethrown, so state keeps the
                        // exception of the most recent failed read. A later successful read leaves
                        // it in place.
                        this.state = exception;
                        throw exception;
                    }
                case 1:
                    try {
                        // marks IOException as possible so the catch below compiles
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((ExceptionCapture) this.state).exception = e;
                        throw e;
                    }
                default:
                    return super.read(sink, byteCount);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw in front of it lets the method end without
            // a return value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 2:
                ((ResourceHolder) this.state).resource.close();
                super.close();
                break;
            default:
                super.close();
                break;
        }
    }

    public WrappedSource(ExceptionCapture listener, BufferedSource delegate) {
        super(delegate);
        this.mode = 1;
        this.state = listener;
    }

    public WrappedSource(Source deferReader, ResourceHolder capture) {
        super(deferReader);
        this.mode = 2;
        this.state = capture;
    }

    // Rethrows any throwable without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
