// Stand-in for the Castle fraud-detection SDK's event queue (renamed E5.k_2; the SDK and its
// backend are not rebuilt): events are kept in a file under the app's files folder, and a flush
// empties it instead of sending it.
package E5;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class k_2 {
    private File file;

    /** The queue's file. */
    public File d(Context context) {
        return new File(context.getFilesDir(), "castle-queue");
    }

    /** Opens (or creates) the queue's file. */
    public void e(Context context) throws IOException {
        File queueFile = d(context);
        if (!queueFile.exists() && !queueFile.createNewFile()) {
            throw new IOException("Cannot create " + queueFile);
        }
        this.file = queueFile;
    }

    public synchronized void add(String event) {
        if (file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(event.replace('\n', ' ') + "\n");
        } catch (IOException ignored) {
            // a lost event only weakens the fraud signal
        }
    }

    /** Flushes the queue: the stand-in has no backend, so the events are dropped. */
    public synchronized void b() {
        if (file != null) {
            file.delete();
            try {
                file.createNewFile();
            } catch (IOException ignored) {
                // the next add finds no file and is skipped
            }
        }
    }
}
