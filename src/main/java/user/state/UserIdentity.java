/*
 * An immutable pair of id strings that toJSONObject writes as one JSON object with the keys
 * onesignalId and externalId.
 */
package user.state;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {

    @NotNull
    private final String onesignalId;

    @NotNull
    private final String externalId;

    public UserIdentity(@NotNull String onesignalId, @NotNull String externalId) {
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    @NotNull
    public final String getExternalId() {
        return this.externalId;
    }

    @NotNull
    public final String getOnesignalId() {
        return this.onesignalId;
    }

    @NotNull
    public final JSONObject toJSONObject() throws JSONException {
        // org.json's put drops a key whose value is null, so a null id slipped past @NotNull
        // yields an object without that key; each call builds a new JSONObject.
        return new JSONObject()
                .put("onesignalId", onesignalId)
                .put("externalId", externalId);
    }
}
