// Stand-in for the device-monitoring (fraud) SDK's service, which no registry serves. The fraud
// service is not rebuilt: this keeps what the app's collectors hand over (display events, access
// points, the cloud id) and counts the sends, so their code can run.
package com.lormero.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.monitor.PropertyStore;
import app.monitor.ServiceBinder;

import org.json.JSONArray;

public class MobileSdkService extends Service {
    public final Object lock = new Object();
    public final Sender sender = new Sender();
    /** The SDK's properties, read for a stored cloud id. */
    public PropertyStore k;
    /** The cloud id found by the app. */
    public String F;
    public JSONArray displayEvents;
    public JSONArray accessPoints;

    public void onAccessPointsChanged(JSONArray points) {
        synchronized (lock) {
            accessPoints = points;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    /** Sends nothing: counts the batches that would have gone to the SDK's backend. */
    public static final class Sender {
        public int sent;

        public void send(boolean immediately) {
            sent++;
        }
    }
}
