package review;

import app.wrapper.ConfigSource;
import com.velravik.data.features.pushnotification.model.PushNotificationRequestEntity;
import com.velravik.data.features.pushnotification.model.PushNotificationResponseEntity;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The service that the API provider builds under code 17; the push-token repository holds it as
 * its ConfigSource; the register and delete jobs of app.pair call it (PushTokenCalls).
 */
public interface ReviewApi extends ConfigSource {
    @POST("/mobile/v2/account/push-token")
    Call<PushNotificationResponseEntity> registerPushToken(@Body PushNotificationRequestEntity body);

    @DELETE("/mobile/v2/account/push-token/{userId}")
    Call<ResponseBody> deletePushToken(@Path("userId") String userId);
}
