/*
 * Wraps a single VideoUploadState, fixed at construction.
 */
package app.verification.video;

public final class VideoVerificationStateHolder {
    public final VideoUploadState state;

    public VideoVerificationStateHolder(VideoUploadState state) {
        this.state = state;
    }
}
