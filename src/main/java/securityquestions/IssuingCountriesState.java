package securityquestions;

/** The answers could not be sent for want of a connection. */
public final class IssuingCountriesState extends ChangePasswordErrorCoroutine {
   public static final IssuingCountriesState INSTANCE = new IssuingCountriesState();
}
