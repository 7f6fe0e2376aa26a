package app.repository;

import app.flow.FlowCreator;

import app.verification.VerificationApi;

/**
 * Repository that fetches results from a remote source.
 */
public final class RemoteResultRepository {

    public final VerificationApi remoteSource;

    public RemoteResultRepository(VerificationApi source) {
        this.remoteSource = source;
    }

    /** The same API, under the name that the Kotlin flows read it by. */
    public final VerificationApi getApi() {
        return remoteSource;
    }

    /** The presigned url to upload the video file fileName to: one request per collection (S3UrlFlow). */
    public final kotlinx.coroutines.flow.Flow<app.verification.domain.VerificationGetS3UrlResponseDomainModel> requestUpload(String fileName) {
        S3UrlFlow urlFlow = new S3UrlFlow(this, fileName);
        return kotlinx.coroutines.flow.FlowKt.flow((collector, continuation) -> urlFlow.invoke(collector, continuation));
    }

    /**
     * Each call builds a new flow bound to this page and query. Nothing is shared between calls.
     */
    public final kotlinx.coroutines.flow.Flow fetchResults(int page, String query) {
        VerificationTokenFlow tokenFlow = new VerificationTokenFlow(this, query, page);
        kotlinx.coroutines.flow.Flow wrapped = FlowCreator.wrap(kotlinx.coroutines.flow.FlowKt.flow(tokenFlow));
        return kotlinx.coroutines.flow.FlowKt.flowOn(wrapped, kotlinx.coroutines.Dispatchers.getIO());
    }
}
