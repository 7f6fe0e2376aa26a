package storage;

import java.io.File;

/**
 * Hands out files in the app's storage for downloads and uploads to be written to.
 */
public interface FileStorage {
    /**
     * A file named fileName followed by extension; a null fileName takes a default name.
     */
    File cacheFile(String fileName, String extension);
}
