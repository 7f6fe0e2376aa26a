/*
 * EmailStateMarker event with no members, shared through the INSTANCE singleton.
 */
package app.emailinput;

public final class EmailStateNone implements EmailStateMarker {
    public static final EmailStateNone INSTANCE = new EmailStateNone();
}
