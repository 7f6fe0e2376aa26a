/*
 * Turns a tap on a preference row into one listener call. onTouch reports only on ACTION_UP, so
 * each tap yields one event, and it returns true for every event, consuming the whole gesture.
 * kind 0 sends SELECT_TELEGRAM and 1 sends SELECT_SMS through a WebPreferenceViewHolder. Any other
 * kind sends ACTIVATE_TELEGRAM through a TelegramPreferenceViewHolder. The Boolean passed is
 * always false.
 */
package app.notificationpreferences;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceTouchListener implements View.OnTouchListener {

    public PreferenceTouchListener(RecyclerView.ViewHolder holder, NotifPreferenceItem preference, int handler) {
        this.kind = handler;
        this.holder = holder;
        this.preference = preference;
    }
    public final int kind;

    public final RecyclerView.ViewHolder holder;
    public final NotifPreferenceItem preference;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
              if (event.getAction() == MotionEvent.ACTION_UP) {
                  ((WebPreferenceViewHolder)holder).listener.invoke(
                    preference,
                    PreferenceEvent.SELECT_TELEGRAM,
                    (Boolean) false);
              }
              return true;
            case 1:
              if (event.getAction() == MotionEvent.ACTION_UP) {
                  ((WebPreferenceViewHolder)holder).listener.invoke(
                    preference,
                    PreferenceEvent.SELECT_SMS,
                    (Boolean) false);
              }
              return true;
            default:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((TelegramPreferenceViewHolder)holder).listener.invoke(
                        preference,
                        PreferenceEvent.ACTIVATE_TELEGRAM,
                        (Boolean) false);
                }
                return true;
        }
    }
}
