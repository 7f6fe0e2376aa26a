package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

/**
 * Registration runs once, when the class initializes. INSTANCE is assigned before the static
 * block, so reading INSTANCE already performs it.
 */
public final class ClassGraphInit0 implements ClassInitializer {

    public static final ClassGraphInit0 INSTANCE = new ClassGraphInit0();

    static {
        // All seven locals hold the same Class object, so every level links
        // FragmentPersonalInfoBinding. Indices run 2 through 8, innermost first.
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> third = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> fourth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> fifth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> sixth = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> seventh = FragmentPersonalInfoBinding.class;
        // Nested chain: each level links the class and tags it with its depth.
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class,
                ClassChainRegistry.indexed(ClassChainRegistry.link(seventh,
                ClassChainRegistry.indexed(ClassChainRegistry.link(sixth,
                ClassChainRegistry.indexed(ClassChainRegistry.link(fifth,
                ClassChainRegistry.indexed(ClassChainRegistry.link(fourth,
                ClassChainRegistry.indexed(ClassChainRegistry.link(third,
                ClassChainRegistry.indexed(ClassChainRegistry.link(second,
                ClassChainRegistry.indexed(ClassChainRegistry.link(first, new ClassChainLink(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)));
    }

    /**
     * Always throws whatever BindingUtils.unsupported returns for callSite. result is ignored.
     */
    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
