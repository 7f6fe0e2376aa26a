package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

/**
 * On class initialization this registers ClassChainLink(1), levels indexed 2 and 3, and an outer
 * link with no index. Both locals hold the same Class object.
 */
public final class ClassGraphInit3 implements ClassInitializer {

    public static final ClassGraphInit3 INSTANCE = new ClassGraphInit3();

    static {
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class,
                ClassChainRegistry.indexed(ClassChainRegistry.link(second,
                ClassChainRegistry.indexed(ClassChainRegistry.link(first, new ClassChainLink(1)), 2)), 3)));
    }

    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
