/*
 * Wraps one UserIdentity and serializes it as a JSON object with the identity nested under
 * current.
 */
package user.state;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserState {

    @NotNull
    private final UserIdentity current;

    public UserState(@NotNull UserIdentity userIdentity) {
        this.current = userIdentity;
    }

    @NotNull
    public final UserIdentity getCurrent() {
        return this.current;
    }

    @NotNull
    public final JSONObject toJSONObject() throws JSONException {
        // Calls current.toJSONObject() each time, so each call returns a fresh tree and any
        // JSONException from the identity propagates.
        return new JSONObject()
                .put("current", current.toJSONObject());
    }
}
