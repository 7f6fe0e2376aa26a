/*
 * Each instance is bound to one resource choice at construction and looks that resource up again
 * from its stored Context on every invoke; nothing is cached between calls. The Context is held
 * for the lifetime of the instance.
 */
package app.textfield;

import android.content.Context;

import com.velravik.designsystem.widget.textfield.EditTextField;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

// Resolves one of the colours or drawables of the text field, chosen by resourceType.
public final class ResourceProvider implements Function0 {
    public final int resourceType;
    public final Context context;

    /**
     * The Context comes first and the int second; the int selects the switch case in invoke.
     */
    public ResourceProvider(Context context, int i) {
        this.resourceType = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        int i = this.resourceType;
        // Cases 0, 1 and 9 to 11 return colour ints boxed as Integer, and cases 2 to 8 return
        // Drawables. Any other value, including a negative one, falls to the default colour, so
        // callers must cast the Object result to match the type they asked for.
        switch (i) {
            case 0:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100516); }
            case 1:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100518); }
            case 2:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131230956); }
            case 3:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131230953); }
            case 4:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131230957); }
            case 5:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131230955); }
            case 6:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131230954); }
            case 7:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131231046); }
            case 8:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getDrawable(context, 2131231047); }
            case 9:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100467); }
            case 10:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100465); }
            case 11:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100483); }
            default:
                { int defaultFlags = EditTextField.DEFAULT_FLAGS; return ContextCompat.getColor(context, 2131100499); }
        }
    }
}
