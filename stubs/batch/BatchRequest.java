package batch;

/**
 * Stand-in for the Castle SDK's batch body (the SDK is not served by a registry): the JSON body
 * that app.network.BatchApi.postBatch posts to the "batch" path. Nothing in the app fills it yet.
 */
public final class BatchRequest {
}
