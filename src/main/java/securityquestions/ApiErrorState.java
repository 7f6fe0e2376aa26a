/*
 * Singleton error event that handleError posts for API exceptions.
 */
package securityquestions;

public final class ApiErrorState extends ChangePasswordErrorCoroutine {
   public static final ApiErrorState INSTANCE = new ApiErrorState();
}
