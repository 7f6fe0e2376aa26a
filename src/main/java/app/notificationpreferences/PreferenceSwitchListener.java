/*
 * Bridges a switch toggle on a WebPreferenceViewHolder row to that holder's listener. It passes
 * the row's item, an event chosen by kind, and the new checked state. kind 0 sends SELECT_WEB, 1
 * sends SELECT_EMAIL and any other value sends SELECT_APP, so one class serves three different
 * switches.
 */
package app.notificationpreferences;

import android.widget.CompoundButton;

public final class PreferenceSwitchListener implements
        CompoundButton.OnCheckedChangeListener {

    public PreferenceSwitchListener(
            WebPreferenceViewHolder holder,
            NotifPreferenceItem preference,
            int handler) {
        this.kind = handler;
        this.holder = holder;
        this.preference = preference;
    }
    public final int kind;

    public final WebPreferenceViewHolder holder;
    public final NotifPreferenceItem preference;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
            // isChecked is boxed to Boolean because the listener is an untyped Function3.
            holder.listener.invoke(this.preference, PreferenceEvent.SELECT_WEB, (Boolean) isChecked);
            return;
            case 1:
            holder.listener.invoke(this.preference, PreferenceEvent.SELECT_EMAIL, (Boolean) isChecked);
            return;
            default:
            holder.listener.invoke(this.preference, PreferenceEvent.SELECT_APP, (Boolean) isChecked);
        }
    }
}
