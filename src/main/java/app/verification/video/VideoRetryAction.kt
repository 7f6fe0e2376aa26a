/*
 * A retry action that carries the upload data, with value equality, so two retries with equal data
 * compare equal and hash alike.
 */
package app.verification.video

import com.velravik.wallet.feature.newverification.video.VideoUploadData

class VideoRetryAction(
    public val videoUploadData: VideoUploadData,
) : VideoVerificationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoRetryAction) {
            return false
        }
        if (this.videoUploadData != other.videoUploadData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = this.videoUploadData.hashCode()

    /**
     * The text shows only Retry, not the class name.
     */
    override fun toString(): String = "Retry(videoUploadData=$videoUploadData)"
}
