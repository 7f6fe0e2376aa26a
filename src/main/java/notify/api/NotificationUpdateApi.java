/*
 * Two suspend-style calls that mark one notification as opened or as received. Each call
 * identifies the notification by app, player and notification ids, plus a DeviceType passed as
 * notificationRequest. Each takes a Continuation typed for Unit and returns Object, the Kotlin
 * suspend shape, and may throw BackendException.
 */
package notify.api;

import com.onesignal.core.internal.device.IDeviceService.DeviceType;

import kotlin.coroutines.Continuation;

import com.onesignal.common.exceptions.BackendException;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface NotificationUpdateApi {

    Object updateNotificationAsOpened(
            @NotNull String appId,
            @NotNull String playerId,
            @NotNull String notificationId,
            @NotNull DeviceType notificationRequest,
            @NotNull Continuation<? super Unit> continuation
    ) throws BackendException;

    Object updateNotificationAsReceived(
            @NotNull String appId,
            @NotNull String playerId,
            @NotNull String notificationId,
            @NotNull DeviceType notificationRequest,
            @NotNull Continuation<? super Unit> continuation
    ) throws BackendException;
}
