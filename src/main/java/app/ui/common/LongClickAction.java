/*
 * Long-click listener that runs the given action and returns true, consuming the long press so
 * that no regular click follows it.
 */
package app.ui.common;

import kotlin.reflect.KProperty;

import android.view.View;

import com.velravik.designsystem.widget.CustomNumericKeyboard;

import kotlin.jvm.functions.Function0;

public final class LongClickAction implements View.OnLongClickListener {

    public final Function0 action;

    public LongClickAction(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        KProperty[] properties = CustomNumericKeyboard.delegatedProperties;
        action.invoke();
        return true;
    }
}
