/*
 * A VerificationEvent carrying a VideoUploadData that cannot be null.
 */
package app.upload.events

import com.velravik.wallet.feature.newverification.video.VideoUploadData

data class Preview(

    val videoUploadData: VideoUploadData,
) : VerificationEvent()
