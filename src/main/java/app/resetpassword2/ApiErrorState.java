/*
 * Shared error state that handleError posts for a VelravikApiException.
 */
package app.resetpassword2;

public final class ApiErrorState extends ErrorState {

    public static final ApiErrorState instance = new ApiErrorState();
}
