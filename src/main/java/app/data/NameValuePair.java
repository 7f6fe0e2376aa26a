/*
 * Immutable pairing of a name with a WorkManager Data payload; both references are final.
 */
package app.data;

import androidx.work.Data;

public final class NameValuePair {

    public final String name;
    public final Data value;

    public NameValuePair(String name, Data value) {
        this.name = name;
        this.value = value;
    }
}
