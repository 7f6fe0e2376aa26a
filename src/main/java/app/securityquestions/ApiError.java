package app.securityquestions;

/**
 * Single shared event posted for a VelravikApiException.
 */
public final class ApiError extends BaseRange {
    public static final ApiError INSTANCE = new ApiError();
}
