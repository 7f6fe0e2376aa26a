/*
 * Abstract NamedValue base that forwards a value and a name string unchanged.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public abstract class BooleanProperty extends NamedValue {
    public BooleanProperty(Object value, String str) {
        super(value, str);
    }
}
