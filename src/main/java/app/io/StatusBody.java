/*
 * A ConvertButtons subtype that carries a single int given at construction.
 */
package app.io;

import app.ui4.ConvertButtons;

public final class StatusBody extends ConvertButtons {
    public final int mStatusBody;

    public StatusBody(int i) {
        this.mStatusBody = i;
    }
}
