/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): one set of values with
 * the time it was fetched, its experiments, its extras and its template version.
 */
package app.config.store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigSnapshot {
    public final JSONObject values;
    public final Date date;
    public final JSONArray items;
    public final JSONObject extras;
    public final long version;
    /** The stored form of the whole set. */
    public final JSONObject json;

    public ConfigSnapshot(JSONObject values, Date date, JSONArray items, JSONObject extras, long version) throws JSONException {
        this.values = values;
        this.date = date;
        this.items = items;
        this.extras = extras;
        this.version = version;
        JSONObject json = new JSONObject();
        json.put("configs", values);
        json.put("fetch_time", date.getTime());
        json.put("experiments", items);
        json.put("extras", extras);
        json.put("template_version", version);
        this.json = json;
    }

    public static ArgsFactory newBuilder() {
        return new ArgsFactory();
    }
}
