/*
 * Keeps one AppLogger in a final field set at construction.
 */
package app.dependency;

import logging.AppLogger;

public final class SourceHolder {
    public final AppLogger source;

    public SourceHolder(AppLogger source) {
        this.source = source;
    }
}
