/*
 * A VerificationEvent carrying VideoUploadData, which may be null here.
 */
package app.upload.events

import com.velravik.wallet.feature.newverification.video.VideoUploadData

data class Error(

    val videoUploadData: VideoUploadData?,
) : VerificationEvent()
