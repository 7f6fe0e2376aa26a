/*
 * Tracks the device's displays and reports each addition or removal to the SDK service in batches.
 * run() fetches the display service, records every current display as added and registers a
 * listener whose callbacks run on this handler. updateDisplay() keeps displayStates keyed by
 * display id and appends a timestamped event to pendingEvents. handleMessage() later hands the
 * whole array to the service and clears it, and stop() unregisters the listener and empties the
 * map so a later run() can register again.
 */
package app.monitor;

import android.hardware.display.DisplayManager;
import android.os.Message;
import android.view.Display;

import com.lormero.sdk.MobileSdkService;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import listeners.ChangePasswordCoroutine;

public final class DisplayEventCollector extends AbstractEventTask {

    /**
     * Non-null only while registered; run() takes null as the signal to register, and stop()
     * resets it.
     */
    public ChangePasswordCoroutine listener = null;
    public DisplayManager displayManager = null;
    public final HashMap displayStates = new HashMap();
    /**
     * Events gathered since the last delivery; null means nothing is waiting.
     */
    public JSONArray pendingEvents = null;
    public static final String LOG_TAG = FocusState.get(7);
    public static final String STATE_ON = FocusState.get(8);
    public static final String STATE_OFF = FocusState.get(9);
    public static final String KEY_EVENT_TYPE = FocusState.get(12);
    public static final String KEY_DISPLAY_ID = FocusState.get(13);
    public static final String KEY_ROTATION = FocusState.get(15);
    public static final String KEY_SIZE = FocusState.get(16);
    public static final String KEY_DATA = FocusState.get(17);
    public static final String KEY_SOURCE = FocusState.get(18);

    public DisplayEventCollector(MobileSdkService mobileSdkService) {
        super(mobileSdkService);
    }

    @Override
    public void stop() {
        DisplayManager displayManager;
        if (this.displayManager != null) {
            this.displayStates.clear();
            ChangePasswordCoroutine listener = this.listener;
            if (listener instanceof DisplayManager.DisplayListener) {
                displayManager = this.displayManager;
                displayManager.unregisterDisplayListener(listener);
                this.listener = null;
            }
        }
    }

    public void updateDisplay(boolean added, VerificationHubBinding verificationHubBinding) {

        // A null binding changes nothing and queues no event.
        if(verificationHubBinding == null) return;

        if(added) {
            // Keyed by id, so a second addition for the same display replaces the earlier entry
            // instead of adding another.
            displayStates.put(verificationHubBinding.id, verificationHubBinding);
        } else {
            displayStates.remove(verificationHubBinding.id);
        }

        try {
            // Each event carries the wall-clock time, STATE_ON or STATE_OFF, and the binding's
            // JSON under KEY_DATA; it is queued before the delayed flush message is posted, so
            // that flush includes it.
            JSONObject  put = new JSONObject().put("t", System.currentTimeMillis()).put("state", added ? STATE_ON : STATE_OFF).put(KEY_DATA, verificationHubBinding.toJson());
            if(pendingEvents == null) pendingEvents = new JSONArray();
            pendingEvents.put(put);
            put.toString();
            int level = ErrorCodes.level;
            String dsp = EventConstants.tag;
            // Batch changes and deliver them after one second
            sendEmptyMessageDelayed(512, 1000);
        } catch (Exception e) {
            ErrorCodes.error(LOG_TAG, "failed to get event data", e);
        }

    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what == 512) {
            // Every update posts its own delayed message, and removing the rest here makes a burst
            // deliver once. Example: run() seeding three displays queues three events and three
            // messages; the first fires after about a second and sends all three, and the other
            // two are dropped.
            removeMessages(512);
            JSONArray events = this.pendingEvents;
            if(events != null) {
                MobileSdkService sdk = this.sdk;
                synchronized (sdk.lock) {
                    sdk.displayEvents = events;
                    sdk.sender.send(true);
                }
                // Cleared only after the hand-off, so a later update starts a fresh array instead
                // of adding to the one already given to the service.
                this.pendingEvents = null;
            }
        }
    }

    @Override
    public void run() {
        if(listener == null) {
            // Looked up on each run() that finds no listener, so a run after stop() fetches the
            // service again.
            this.displayManager = (DisplayManager) sdk.getSystemService("display");
            DisplayManager dm = this.displayManager;

            if(dm != null) {

                Display[] displays = dm.getDisplays();
                if(displays != null) {
                    // Seeding with the attached displays makes the first batch describe the
                    // current setup, not only later changes.
                    for(Display display: displays) {
                        updateDisplay(true, VerificationHubBinding.fromDisplay(display));
                    }
                }

                ChangePasswordCoroutine listener = new ChangePasswordCoroutine(1, this);

                // Passing this handler makes the display callbacks run on its looper, the same one
                // that processes the flush message.
                dm.registerDisplayListener(listener, this);
                this.listener = listener;
            }

        }
    }
}
