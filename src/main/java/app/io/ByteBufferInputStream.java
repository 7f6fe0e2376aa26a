/*
 * Adapts either a wrapped InputStream or a ByteBuffer to the InputStream API, with every override
 * switching on mode. In the stream mode, calls are forwarded, and markOrAvailable starts at 2^30
 * and drops to 0 once any read reports end of stream. In the buffer mode, reads, skips and
 * available work on the buffer's position and remaining count, while mark and reset save and
 * restore that position in markOrAvailable.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    // 0: wraps an InputStream, 1: reads from a ByteBuffer
    public final int mode;
    public final Object source;
    // mode 0: bytes reported as available; mode 1: mark position
    public int markOrAvailable;

    public ByteBufferInputStream(InputStream is) {
        super();
        this.mode = 0;
        // 1073741824 is 2^30. available() reports this value until a read returns -1.
        this.markOrAvailable = 1073741824;
        this.source = is;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((InputStream) this.source).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (this.mode) {
            case 1:
                updateMark(readlimit);
                break;
            default:
                // InputStream.mark does nothing and markSupported reports false here, so the
                // wrapped stream's own mark support is never used.
                super.mark(readlimit);
                break;
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (this.mode) {
            case 0:
                int total = ((InputStream) this.source).read(b);
                if (total == -1) {
                    this.markOrAvailable = 0;
                }
                return total;
            default:
                // InputStream.read(byte[]) calls read(b, 0, b.length), which takes the buffer
                // branch of the three-argument read below.
                return super.read(b);
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                resetToMark();
                break;
            default:
                // InputStream.reset throws IOException, so reset always fails in the stream mode.
                super.reset();
                break;
        }
    }

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        super();
        this.mode = 1;
        // -1 means no mark has been set; resetToMark throws IOException while it holds.
        this.markOrAvailable = -1;
        this.source = byteBuffer;
    }

    /**
     * readlimit is ignored. The mark is just the buffer's current position, which reset restores.
     */
    private final synchronized void updateMark(int readlimit) {
        this.markOrAvailable = ((ByteBuffer) this.source).position();
    }

    private final synchronized void resetToMark() throws IOException {
        int mark = this.markOrAvailable;
        if (mark == -1) {
            throw new IOException("Cannot reset to unset mark position");
        } else {
            ((Buffer) ((ByteBuffer) this.source)).position(mark);
        }
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                return this.markOrAvailable;
            default:
                // Counts the bytes between position and limit; for example, position 10 and limit
                // 25 give 15.
                return ((ByteBuffer) this.source).remaining();
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                int total = ((InputStream) this.source).read();
                if (total == -1) {
                    this.markOrAvailable = 0;
                }
                return total;
            default:
                ByteBuffer b = (ByteBuffer) this.source;
                if (!b.hasRemaining()) {
                    return -1;
                }
                // Masking turns the signed byte into the range 0..255, so -1 stays reserved for
                // end of stream; the byte -1 comes back as 255.
                return b.get() & 0xFF;
        }
    }

    @Override
    public final int read(byte[] dest, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                int toRead = ((InputStream) this.source).read(dest, offset, length);
                if (toRead == -1) {
                    this.markOrAvailable = 0;
                }
                return toRead;
            default:
                ByteBuffer src = (ByteBuffer) this.source;
                // An exhausted buffer returns -1 whatever length is asked for, including 0.
                if (!src.hasRemaining()) {
                    return -1;
                } else {
                    // The copy is capped at what remains: asking for 100 with 30 remaining copies
                    // 30 bytes and returns 30.
                    length = Math.min(length, src.remaining());
                    src.get(dest, offset, length);
                    return length;
                }
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source).skip(byteCount);
            default:
                ByteBuffer b = (ByteBuffer) this.source;
                if (!b.hasRemaining()) {
                    // Mode 1 returns 0 when nothing remains.
                    return 0L;
                } else {
                    // The count is clamped to remaining before the int cast, so the position never
                    // passes the limit. For example, skip(1000) at position 5 with limit 20 moves
                    // to 20 and returns 15.
                    byteCount = Math.min(byteCount, b.remaining());
                    ((Buffer) b).position((int) (b.position() + byteCount));

                    return byteCount;
                }
        }
    }
}
