/*
 * Click listener that reports a fixed index: each click passes the index, boxed as an Integer, to
 * the callback, whichever view was clicked.
 */
package app.ui.common;

import kotlin.reflect.KProperty;

import android.view.View;

import com.velravik.designsystem.widget.CustomNumericKeyboard;

import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final int index;

    public IndexedClickListener(int index, Function1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        KProperty[] properties = CustomNumericKeyboard.delegatedProperties;
        Integer value = index;
        callback.invoke(value);
    }
}
