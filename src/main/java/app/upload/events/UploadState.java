/*
 * Abstract base, with no members, for upload states such as UploadStatus.
 */
package app.upload.events;

public abstract class UploadState {
}
