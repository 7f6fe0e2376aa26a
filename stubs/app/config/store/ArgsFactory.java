/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): the builder of a
 * ConfigSnapshot. A default set has no experiments, no extras, version 0 and the epoch as its date.
 */
package app.config.store;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class ArgsFactory {
    public JSONObject values = new JSONObject();
    public Date date = new Date(0L);
    public JSONArray items = new JSONArray();
    public JSONObject extras = new JSONObject();
    public long version;
}
