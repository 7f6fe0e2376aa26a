/*
 * Rejects upload sizes above a fixed limit of 10,000,000, and lets an unknown size through with a
 * warning.
 */
package app.uploadfile;

import app.data.Helpers;

import com.velravik.domain.features.uploadfile.models.UploadFileException;

import storage.FileStorage;

import timber.log.Timber;

public final class UploadSizeValidator {
    public final FileStorage fileRepository;

    public UploadSizeValidator(FileStorage fileStorage) {
        this.fileRepository = fileStorage;
    }

    public final void validateFileSize(long size) {
        // -1 means the size could not be determined
        if (size == -1) {
            Timber.w("File size is not available");
            return;
        }
        // The check is strict, so 10,000,000 passes and 10,000,001 throws FileTooLargeException
        // with the size in its message.
        if (size > 10000000) {
            throw new UploadFileException.FileTooLargeException("File size exceeds the maximum allowed size: " + size);
        }
    }
}
