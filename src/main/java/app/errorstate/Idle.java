/*
 * UploadState variant with no members, shared through the INSTANCE singleton.
 */
package app.errorstate;

public final class Idle extends UploadState {
    public static final Idle INSTANCE = new Idle();
}
