/*
 * A VerificationEvent carrying optional VideoUploadData; null is accepted.
 */
package app.upload.events

import com.velravik.wallet.feature.newverification.video.VideoUploadData

data class Verify(

    val videoUploadData: VideoUploadData?,
) : VerificationEvent()
