package dialogs

/** The "upload a different video" confirmation, under the name the uploaded-video check uses. */
typealias ConfirmDialog = app.video.upload.UploadDifferentVideoDialog
