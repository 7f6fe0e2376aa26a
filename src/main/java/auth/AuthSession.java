/*
 * Contract for the session object that AuthLocator hands out, covering user access, setup with a
 * context, login and logout; AuthLocator passes a null deviceToken.
 */
package auth;

import android.content.Context;

import com.onesignal.user.IUserManager;

public interface AuthSession {
    IUserManager getUser();

    boolean initWithContext(Context context, String deviceToken);

    void login(String email);

    void login(String email, String password);

    void logout();
}
