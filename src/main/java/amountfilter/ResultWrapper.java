package amountfilter;

import app.data.DataComponent;

/**
 * Holds the amount filter's view model providers as given; null is not rejected.
 */
public final class ResultWrapper {

    public final DataComponent response;

    public ResultWrapper(DataComponent response) {
        this.response = response;
    }
}
