package app.data;

import app.work.WorkData;

/**
 * A name with its WorkData, used as the argument to ComponentHolder.insertProgress.
 */
public final class NameValuePair {

    public final String name;
    public final WorkData value;

    public NameValuePair(String name, WorkData value) {
        this.name = name;
        this.value = value;
    }
}
