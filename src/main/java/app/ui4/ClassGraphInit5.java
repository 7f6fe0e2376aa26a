/*
 * Singleton ObjectEncoder that seals a chain on class initialization. Starting from a tag-1
 * AtProtobuf descriptor, four mapOf levels are wrapped by nextTag with indices 2 through 5, then
 * an outer mapOf of FragmentPersonalInfoBinding.class with no index. encode always throws what
 * BindingUtils.unsupported returns for callSite.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;

import app.ui.components2.BindingUtils;

public final class ClassGraphInit5 implements com.google.firebase.encoders.ObjectEncoder {

    public static final ClassGraphInit5 INSTANCE = new ClassGraphInit5();

    static {
        // The four locals are the same Class object, used from innermost (first, index 2) to
        // outermost (fourth, index 5).
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> third = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> fourth = FragmentPersonalInfoBinding.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(FragmentPersonalInfoBinding.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fourth,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(third,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(second,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
