/*
 * Holds the ProviderFactory for a video upload in one final field, set once at construction.
 */
package app.verification.video;

import app.factory.ProviderFactory;

public final class VideoUploadState {
    public final ProviderFactory upload;

    public VideoUploadState(ProviderFactory upload) {
        this.upload = upload;
    }
}
