/*
 * Singleton ObjectEncoder whose static block seals a single mapOf of
 * FragmentPersonalInfoBinding.class with a tag-1 AtProtobuf descriptor, with no nextTag level;
 * encode always throws BindingUtils.unsupported(callSite).
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;

import app.ui.components2.BindingUtils;

public final class ClassGraphInit11 implements com.google.firebase.encoders.ObjectEncoder {

    public static final ClassGraphInit11 INSTANCE = new ClassGraphInit11();

    static {
        ToStringFormatter.seal(ToStringFormatter.mapOf(FragmentPersonalInfoBinding.class, AtProtobuf.builder().tag(1).build()));
    }

    @Override
    public final void encode(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
