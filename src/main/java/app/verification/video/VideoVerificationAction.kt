package app.verification.video

/** What the video upload error screen asks for: a retry or leaving the screen. */
abstract class VideoVerificationAction
