/*
 * Holds one SourceHolder; StateBoxProvider builds it for kind 0.
 */
package app.ui.state;

import app.model.SourceHolder;

public final class PrimaryStateBox {
    public final SourceHolder value;

    public PrimaryStateBox(SourceHolder value) {
        this.value = value;
    }
}
