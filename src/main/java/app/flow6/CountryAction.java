/*
 * A single shared PhoneCommand with no fields, told apart from others only by identity.
 */
package app.flow6;

public final class CountryAction implements PhoneCommand {

    public static final CountryAction instance = new CountryAction();

}
