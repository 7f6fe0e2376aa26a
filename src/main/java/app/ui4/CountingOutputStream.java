/*
 * An OutputStream that stores nothing and only adds the number of bytes written to the public
 * count. kind is fixed at construction and selects a switch branch, but within each write method
 * every branch does the same work.
 */
package app.ui4;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running total since construction, starting at 0; as a long it can hold totals beyond
     * Integer.MAX_VALUE.
     */
    public long count;
    public final int kind;

    public CountingOutputStream(int kind) {
        this.kind = kind;
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        switch (this.kind) {
            case 0:
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        switch (this.kind) {
            case 0:
                // Counts the whole array; a null array throws NullPointerException at
                // bytes.length.
                this.count += bytes.length;
                return;
            case 1:
                this.count += bytes.length;
                return;
            default:
                this.count += bytes.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        switch (this.kind) {
            case 0:
                // Rejects ranges outside the array. For example, offset 3 and length 5 on a 6-byte
                // array give 8 > 6 and throw. The offset + length < 0 test catches int overflow:
                // offset 1 with length Integer.MAX_VALUE wraps negative and would otherwise pass
                // the other checks.
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            case 1:
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            default:
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
        }
    }
}
