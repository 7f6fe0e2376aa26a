package amountfilter;

import data.ApiResponse;

/**
 * Holds one ApiResponse as given; null is not rejected.
 */
public final class ResultWrapper {

    public final ApiResponse response;

    public ResultWrapper(ApiResponse response) {
        this.response = response;
    }
}
