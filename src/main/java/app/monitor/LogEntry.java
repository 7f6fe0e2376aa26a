/*
 * Holds one immutable log record with level, wall-clock time, module and message, and renders it
 * as JSON. One constructor takes an explicit level; the other always builds an error-level record
 * whose message is the given text followed by the exception's stack trace.
 */
package app.monitor;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

import util.HashCombiner;

public final class LogEntry {
    public final int level;
    public final long timeMillis;
    public final String module;
    public final String message;

    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            String levelName;
            // Levels 1 to 4 map to ERROR, WARN, INFO and VERBOSE; any other level throws inside
            // the try, which is caught, so the returned object has none of the four fields.
            switch (this.level) {
                case 1:
                    levelName = "ERROR";
                    break;
                case 2:
                    levelName = "WARN";
                    break;
                case 3:
                    levelName = "INFO";
                    break;
                case 4:
                    levelName = "VERBOSE";
                    break;
                default:
                    throw null;
            }
            json.put("level", levelName);
            json.put("time", this.timeMillis);
            json.put("module", this.module);
            json.put("message", this.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public LogEntry(int level, String module, String message) {
        this.level = level;
        this.timeMillis = System.currentTimeMillis();
        this.module = module;
        this.message = message;
    }

    public LogEntry(String module, String text, Exception e) {
        this.level = 1;
        this.timeMillis = System.currentTimeMillis();
        this.module = module;
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // With a null exception the writer stays empty, so nothing follows what
        // HashCombiner.newBuilder built from the text.
        if(e != null) {
            e.printStackTrace(printWriter);
        }
        StringBuilder messageBuilder = HashCombiner.newBuilder(text, '\n');
        messageBuilder.append(stringWriter.toString());
        this.message = messageBuilder.toString();
    }
}
