// Stand-in for the device-monitoring (fraud) SDK's helpers, which no registry serves: the hex
// digits, running a shell command, and the flag of the app's debuggable build.
package app.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class Constants {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Constants() {
    }

    /** The SDK's global id settings for its service. */
    public static Object loadSettings(Context sdk) {
        return EventConstants.getGlobalIdSettings();
    }

    /** 1 for a debuggable build of the app, else 0. */
    public static int computeFlag(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
    }

    /** The output lines of a shell command; none when it cannot run. */
    public static String[] execute(String command) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
        } catch (Exception e) {
            return new String[0];
        }
        return lines.toArray(new String[0]);
    }
}
