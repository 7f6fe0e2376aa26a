/*
 * Singleton ObjectEncoder whose encode never returns normally: it throws whatever
 * BindingUtils.unsupported builds from its first argument. Its static block runs once, when the
 * class is first initialized. It builds a chain inside out from a tag-1 AtProtobuf descriptor:
 * eight mapOf calls over FragmentPersonalInfoBinding.class, with the inner seven each wrapped by
 * nextTag at indices 2 up to 8. The outermost result goes to seal.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;

import app.ui.components2.BindingUtils;

public final class ClassGraphInit0 implements com.google.firebase.encoders.ObjectEncoder {

    public static final ClassGraphInit0 INSTANCE = new ClassGraphInit0();

    static {
        // All seven locals hold the same Class object. first sits innermost next to index 2, and
        // seventh sits outermost next to index 8.
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> third = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> fourth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> fifth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> sixth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> seventh = FragmentPersonalInfoBinding.class;
        // Nested chain: each level links the class and tags it with its depth.
        ToStringFormatter.seal(ToStringFormatter.mapOf(FragmentPersonalInfoBinding.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(seventh,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(sixth,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fifth,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fourth,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(third,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(second,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)),
                7)), 8)));
    }

    @Override
    public final void encode(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
