/*
 * Two payload-free video verification actions, each one shared instance, used to retry or dismiss.
 */
package app.verification.video;

public final class VideoErrorEvent extends VideoVerificationAction {
    public static final VideoErrorEvent DISMISS = new VideoErrorEvent();
    public static final VideoErrorEvent RETRY = new VideoErrorEvent();
}
