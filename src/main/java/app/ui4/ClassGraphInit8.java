package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

public final class ClassGraphInit8 implements ClassInitializer {

    public static final ClassGraphInit8 INSTANCE = new ClassGraphInit8();

    static {
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> second = FragmentPersonalInfoBinding.class;
        Class<FragmentPersonalInfoBinding> third = FragmentPersonalInfoBinding.class;
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class,
                ClassChainRegistry.indexed(ClassChainRegistry.link(third,
                ClassChainRegistry.indexed(ClassChainRegistry.link(second,
                ClassChainRegistry.indexed(ClassChainRegistry.link(first, new ClassChainLink(1)), 2)), 3)), 4)));
    }

    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
