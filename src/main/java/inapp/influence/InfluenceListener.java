/*
 * Declares a listener that supplies a list of OneSignal Influence objects and is told of
 * notification and in-app message events. Each callback receives a non-null string, except the
 * dismissal callback.
 */
package inapp.influence;

import java.util.List;

import com.onesignal.session.internal.influence.Influence;

import org.jetbrains.annotations.NotNull;

public interface InfluenceListener {
    @NotNull
    List<Influence> getInfluences();

    void onNotificationReceived(@NotNull String str);

    void onDirectInfluenceFromNotification(@NotNull String str);

    void onDirectInfluenceFromIAM(@NotNull String str);

    void onInAppMessageDisplayed(@NotNull String str);

    void onInAppMessageDismissed();
}
