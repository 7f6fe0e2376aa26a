package app.ui7;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A clickable stretch of text that runs action when tapped. */
public final class ActionClickableSpan extends ClickableSpan {
    public final Function0 action;

    public ActionClickableSpan(Function0 function0) {
        this.action = function0;
    }

    @Override
    public void onClick(View widget) {
        this.action.invoke();
    }
}
