/*
 * Immutable pair holding an UploadFileApi as first and a PresignedUploadApi as second.
 */
package util.pair;

import app.upload.PresignedUploadApi;
import app.upload.UploadFileApi;

public final class RatePair {

    public final UploadFileApi first;

    public final PresignedUploadApi second;

    public RatePair(UploadFileApi rt, PresignedUploadApi ut) {
        this.first = rt;
        this.second = ut;
    }
}
