package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

public final class ClassGraphInit11 implements ClassInitializer {

    public static final ClassGraphInit11 INSTANCE = new ClassGraphInit11();

    static {
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class, new ClassChainLink(1)));
    }

    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
