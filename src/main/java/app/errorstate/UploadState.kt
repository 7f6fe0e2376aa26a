package app.errorstate

/** The state of one image upload: Idle, Progress(percent) or ErrorState. */
abstract class UploadState
