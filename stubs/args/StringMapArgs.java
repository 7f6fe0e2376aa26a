/* Stand-in for a library's parcelable under its renamed name: a name with string pairs in written order. */
package args;

import java.util.LinkedHashMap;

public final class StringMapArgs {
    public final String name;
    public final LinkedHashMap<String, String> values;

    public StringMapArgs(String name, LinkedHashMap<String, String> values) {
        this.name = name;
        this.values = values;
    }
}
