package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

public final class ClassGraphInit4 implements ClassInitializer {

    public static final ClassGraphInit4 INSTANCE = new ClassGraphInit4();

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
