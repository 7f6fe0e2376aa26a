/*
 * Abstract view base that resolves one color resource from its context once, at construction, and
 * returns it from getColor.
 */
package app.ui.common;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ThemedColorView extends View {

    public final int themeColor;

    public ThemedColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        themeColor = ContextCompat.getColor(context, 2131100465);
    }

    public final int getColor() {
        return themeColor;
    }
}
