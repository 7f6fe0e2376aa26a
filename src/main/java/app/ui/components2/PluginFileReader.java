/*
 * Reads every line of the stream into memory, then returns the first line that is non-empty once a
 * '#' comment is cut off and whitespace is trimmed, or null when no line qualifies. Any
 * IOException during reading becomes a MockitoException naming the stream.
 */
package app.ui.components2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

import org.mockito.exceptions.base.MockitoException;

public abstract class PluginFileReader {
    public static String readFirstConfigLine(InputStream stream) {
        LinkedList<String> lines = new LinkedList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        while (true) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    lines.add(line);
                } else {
                    for (String line2 : lines) {
                        int index = line2.indexOf('#');
                        if (index != -1) {
                            // Text from the first '#' onward is dropped; e.g. "  alpha # note"
                            // becomes "alpha" after the trim.
                            line2 = line2.substring(0, index);
                        }
                        String configLine = line2.trim();
                        if (configLine.length() > 0) {
                            return configLine;
                        }
                    }
                    return null;
                }
            } catch (IOException e) {
                throw new MockitoException("Problems reading from: " + stream, e);
            }
        }
    }
}
