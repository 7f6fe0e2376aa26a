/*
 * An immutable wrapper that keeps one c_2 reference, set once by the constructor.
 */
package app.verification.personal;

import io.sentry.internal.debugmeta.c_2;

public final class DebugMetaHolder {
    public final c_2 debugMeta;

    public DebugMetaHolder(c_2 debugMeta) {
        this.debugMeta = debugMeta;
    }
}
