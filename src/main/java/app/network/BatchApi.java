/*
 * Retrofit endpoint that POSTs a BatchRequest as the body to the relative path batch and discards
 * any response body.
 */
package app.network;

import batch.BatchRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BatchApi {
    @POST("batch")
    Call<Void> postBatch(@Body final BatchRequest body);
}
