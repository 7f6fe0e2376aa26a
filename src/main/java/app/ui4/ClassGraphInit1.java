package app.ui4;

import app.codegen.ClassInitializer;
import app.ui4.ClassChainRegistry;
import app.ui.components2.BindingUtils;

/**
 * On class initialization this registers ClassChainLink(1), then one level indexed 2, then an
 * outer link with no index.
 */
public final class ClassGraphInit1 implements ClassInitializer {

    public static final ClassGraphInit1 INSTANCE = new ClassGraphInit1();

    static {
        Class<FragmentPersonalInfoBinding> first = FragmentPersonalInfoBinding.class;
        ClassChainRegistry.register(ClassChainRegistry.link(FragmentPersonalInfoBinding.class,
                ClassChainRegistry.indexed(ClassChainRegistry.link(first, new ClassChainLink(1)), 2)));
    }

    @Override
    public final void initialize(Object callSite, Object result) {
        throw BindingUtils.unsupported(callSite);
    }
}
