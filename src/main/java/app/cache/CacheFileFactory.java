/*
 * Builds file paths under the context's cache directory from a name and an extension. createFile
 * hands straight to cacheFile, so photo files and general storage files are named the same way.
 */
package app.cache;

import android.content.Context;

import java.io.File;

import storage.FileStorage;

import files.FileNameProvider;

import photos.PhotoFileManager;

public final class CacheFileFactory implements FileStorage, PhotoFileManager {

    public final Context context;

    public final FileNameProvider fallbackNameProvider;

    public CacheFileFactory(Context context, FileNameProvider fallbackNameProvider) {
        this.context = context;
        this.fallbackNameProvider = fallbackNameProvider;
    }

    /**
     * Joins name and extension with no separator, so the extension has to carry its own dot:
     * ("shot", ".jpg") gives cacheDir/shot.jpg. A null name takes the fallback provider's default
     * name, and a null extension adds nothing. Only the path is formed; nothing is created on
     * disk.
     */
    public final File cacheFile(String fileName, String extension) {
        if (fileName == null) {
            fileName = this.fallbackNameProvider.defaultName();
        }
        StringBuilder append = new StringBuilder().append(fileName);
        if (extension == null) {
            extension = "";
        }
        return new File(this.context.getCacheDir(), append.append(extension).toString());
    }

    /** A photo's file for the camera to write into, made as cacheFile makes it. */
    @Override
    public final File createFile(String name, String extension) {
        return cacheFile(name, extension);
    }
}
