/*
 * Writes a ConfigBinding as one field: its store is passed to context.a with the errorCode
 * descriptor. That descriptor is built once at class load from a tag map numbered 1.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import format.BoolFormatter;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final n7.b_2 errorCode;
    
    static {
        final HashMap hashMap = ToStringFormatter.tagMap(FragmentPersonalInfoBinding.class, new ErrorEvent(1));
        errorCode = new n7.b_2("errorCode", BoolFormatter.forMap(hashMap));
    }
    
    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        // A value that is not a ConfigBinding, or a target that is not an n7.d_2, fails here with
        // ClassCastException.
        final ConfigBinding binding = (ConfigBinding)value;
        final n7.d_2 context = (n7.d_2)target;
        final ConfigStore errorCode = binding.store;
        context.a(ErrorCodeEncoder.errorCode, errorCode);
    }
}
