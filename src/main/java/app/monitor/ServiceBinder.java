/*
 * Binder that carries the MobileSdkService instance so clients bound to the service can reach it.
 */
package app.monitor;

import android.os.Binder;

import com.lormero.sdk.MobileSdkService;

public final class ServiceBinder extends Binder {
    public final MobileSdkService service;

    public ServiceBinder(MobileSdkService mobileSdkService) {
        this.service = mobileSdkService;
    }
}
