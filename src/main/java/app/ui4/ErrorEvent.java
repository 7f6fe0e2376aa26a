package app.ui4;

import java.lang.annotation.Annotation;

/**
 * A field's tag, the property that the encoders file under FragmentPersonalInfoBinding.
 */
public final class ErrorEvent implements FragmentPersonalInfoBinding {
    public final int tag;

    public ErrorEvent(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FragmentPersonalInfoBinding.class;
    }
}
