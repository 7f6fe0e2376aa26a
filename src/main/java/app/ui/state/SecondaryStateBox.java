/*
 * Holds one SourceHolder; StateBoxProvider builds it for any kind except 0.
 */
package app.ui.state;

import app.model.SourceHolder;

public final class SecondaryStateBox {
    public final SourceHolder value;

    public SecondaryStateBox(SourceHolder value) {
        this.value = value;
    }
}
