/*
 * Singleton error event that handleError posts for WrongAnswersException.
 */
package securityquestions;

public final class WrongAnswersState extends ChangePasswordErrorCoroutine {
   public static final WrongAnswersState INSTANCE = new WrongAnswersState();
}
