package app.network;

import batch.BatchRequest;

import call.ApiCall;

import http.Body;
import http.PostRequest;

public interface BatchApi {
    /**
     * Posts to the relative path "batch". The call carries no response value.
     */
    @PostRequest("batch")
    ApiCall<Void> postBatch(@Body final BatchRequest body);
}
