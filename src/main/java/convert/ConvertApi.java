package convert;

import com.velravik.data.features.sendout.beneficiary.entities.BeneficiaryInfoEntity;
import com.velravik.data.features.sendout.beneficiary.entities.CheckApplicabilityResponseEntity;
import com.velravik.data.features.sendout.beneficiary.entities.CreateBeneficiaryRequestEntity;
import com.velravik.data.features.sendout.beneficiary.entities.GetBeneficiaryForAddressEntity;
import com.velravik.data.features.sendout.beneficiary.entities.UpdateBeneficiaryRequestEntity;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The service that the API provider builds under code 2; the convert repository (ServiceHolder) holds it:
 * whether the travel rule applies to a send-out, and the beneficiary details of its recipient address, as
 * suspend calls. The routes
 * are not known from the app and follow the send-out API's (/mobile/v2/wallet/...).
 */
public interface ConvertApi {

    @GET("/mobile/v2/wallet/beneficiary")
    Object getBeneficiary(@Query("address") String address, Continuation<? super GetBeneficiaryForAddressEntity> continuation);

    @POST("/mobile/v2/wallet/beneficiary")
    Object createBeneficiary(@Body CreateBeneficiaryRequestEntity request, Continuation<? super BeneficiaryInfoEntity> continuation);

    @PUT("/mobile/v2/wallet/beneficiary/{id}")
    Object updateBeneficiary(@Path("id") String id, @Body UpdateBeneficiaryRequestEntity request, Continuation<? super BeneficiaryInfoEntity> continuation);

    @GET("/mobile/v2/wallet/beneficiary/applicability")
    Object checkApplicability(@Query("currencyCode") String currencyCode, @Query("address") String address,
                              @Query("amount") String amount, Continuation<? super CheckApplicabilityResponseEntity> continuation);
}
