package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;

import app.ui.components2.BindingUtils;

/**
 * On class initialization this registers the tag-1 Protobuf property, levels indexed 2 and 3, and an outer
 * link with no index. Both locals hold the same Class object.
 */
public final class ClassGraphInit3 implements com.google.firebase.encoders.ObjectEncoder {

    public static final ClassGraphInit3 INSTANCE = new ClassGraphInit3();

    static {
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(FragmentPersonalInfoBinding.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(second,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
