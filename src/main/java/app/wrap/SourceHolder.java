/*
 * Wraps one Source, kept unchanged in the final field orig.
 */
package app.wrap;

import app.source.Source;

public final class SourceHolder {
    public final Source orig;

    public SourceHolder(Source source) {
        this.orig = source;
    }
}
