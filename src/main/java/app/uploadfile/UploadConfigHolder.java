/*
 * Wraps a RatePair as the upload config, for injection.
 */
package app.uploadfile;

import util.pair.RatePair;

public final class UploadConfigHolder {
    public final RatePair config;

    public UploadConfigHolder(RatePair ratePair) {
        this.config = ratePair;
    }
}
