/*
 * FormState carrying the user name copied from the gift card arguments.
 */
package app.giftcard;

public final class UserNameState extends FormState {
    public final String userName;

    public UserNameState(String str) {
        this.userName = str;
    }
}
