package app.securityquestions;

/**
 * Single shared event posted for a VelravikApiException.
 */
public final class ApiError extends SecurityQuestionsError {
    public static final ApiError INSTANCE = new ApiError();
}
