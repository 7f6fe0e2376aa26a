/*
 * An UploadState value that carries the VideoUploadData for an upload to start.
 */
package app.upload.events

import com.velravik.wallet.feature.newverification.video.VideoUploadData

data class StartUploadEvent(
    val videoUploadData: VideoUploadData,
) : UploadState()
