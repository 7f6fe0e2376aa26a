/*
 * Supplies a pixel size for a CodeInputView each time invoke is called, reading one of two
 * dimension resources from the view's resources. Which resource is read depends on the variant
 * fixed at construction.
 */
package app.codeinput;

import android.view.View;

import com.velravik.designsystem.widget.pin.CodeInputView;

import kotlin.jvm.functions.Function0;

public final class CodeInputDimensionProvider implements Function0 {
    public final int variant;
    public final CodeInputView view;

    public CodeInputDimensionProvider(CodeInputView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // Each variant resolves a different dimension resource of the view
        switch (variant) {
            // Variant 0 reads the first resource. Any other value, negative or larger, reaches
            // default and reads the second. The int from getDimensionPixelSize is boxed to an
            // Integer because invoke returns Object.
            case 0:
                {
                    int stability = CodeInputView.stability;
                    return view.getResources().getDimensionPixelSize(2131165285);
                }
            default:
                {
                    int stability = CodeInputView.stability;
                    return view.getResources().getDimensionPixelSize(2131165287);
                }
        }
    }
}
