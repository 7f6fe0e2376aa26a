package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

public final class ClassGraphInit10 implements ClassInitializer {

    public static final ClassGraphInit10 INSTANCE = new ClassGraphInit10();

    static {
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class, new ClassChainLink(1)));
    }

    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
