/*
 * Five distinct shared PhoneSection actions.
 */
package app.phone.signup;

public final class PhoneOptionSet implements PhoneSection {
    /**
     * Each constant is a separate instance with no equals override, so optionOne never equals
     * optionTwo.
     */
    public static final PhoneOptionSet optionOne = new PhoneOptionSet();
    public static final PhoneOptionSet optionTwo = new PhoneOptionSet();
    public static final PhoneOptionSet optionThree = new PhoneOptionSet();
    public static final PhoneOptionSet optionFour = new PhoneOptionSet();
    public static final PhoneOptionSet optionFive = new PhoneOptionSet();
}
