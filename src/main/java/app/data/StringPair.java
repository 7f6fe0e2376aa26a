/*
 * Immutable key and value strings, both set once in the constructor.
 */
package app.data;

public final class StringPair {

    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
