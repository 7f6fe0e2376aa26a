/*
 * Abstract base holding a name and a value; the constructor takes the value first.
 */
package app.receiver;

public abstract class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(Object value, String name) {
        this.name = name;
        this.value = value;
    }
}
