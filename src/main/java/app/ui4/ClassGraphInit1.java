package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;

import app.ui.components2.BindingUtils;

/**
 * On class initialization this registers the tag-1 Protobuf property, then one level indexed 2, then an
 * outer link with no index.
 */
public final class ClassGraphInit1 implements com.google.firebase.encoders.ObjectEncoder {

    public static final ClassGraphInit1 INSTANCE = new ClassGraphInit1();

    static {
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(FragmentPersonalInfoBinding.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
