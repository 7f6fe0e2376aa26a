/*
 * Holds four shared upload outcomes: cancelled, failed, idle and success. Each is a single
 * instance, compared by identity because equals is not overridden.
 */
package app.upload.events;

public final class UploadStatus extends UploadState {

    public static final UploadStatus CANCELLED = new UploadStatus();

    public static final UploadStatus FAILED = new UploadStatus();

    public static final UploadStatus IDLE = new UploadStatus();

    public static final UploadStatus SUCCESS = new UploadStatus();
}
