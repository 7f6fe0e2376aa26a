/*
 * A lazily filled package scope that holds only classes. Variables, functions and extra names are
 * always empty, and classifier lookup goes through findClassDescriptor. The constructor builds two
 * pieces managed by the storage manager: classNames, a lazy set of known class-name strings that
 * may be null, and classCache, a memoized function from ClassLookupRequest to ClassDescriptor.
 * findClassDescriptor uses the name set to turn away unknown names before it asks the cache.
 * computeDescriptors filters the inherited allDescriptors down to classes.
 */
package scopes;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import app.events.LazyViewModel;
import filters.KindFilter;
import filters.NamePredicate;
import app.functions.LambdaFunction;
import graph.NodeHandler;
import graph.NodeHandlers;
import javamodel.ActiveTradesViewModel;
import javamodel.JavaPackageModel;
import lambdas.BoundFunction;
import lookup.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import names.NameConstants;
import resolution.ScopeComponents;
import storage.LazyValue;
import storage.MemoizedFunction;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.functions.Function1;

public final class LazyClassMemberScope extends ClassScopeBase {

    public final JavaPackageModel classInfo;
    public final PackageFragment ownerDescriptor;
    /**
     * Evaluates to null when the class names are not known up front; that disables the early
     * rejection in findClassDescriptor.
     */
    public final LazyValue classNames;
    public final MemoizedFunction classCache;

    public LazyClassMemberScope(LazyViewModel lazyViewModel, JavaPackageModel packageModel, PackageFragment packageFragment) {
        super(lazyViewModel, null);
        this.classInfo = packageModel;
        this.ownerDescriptor = packageFragment;
        // The components' storage manager owns the caching for both lazy fields built below.
        StorageManager storageManager = ((ScopeComponents) lazyViewModel.components).storage;
        LambdaFunction classNamesFunction = new LambdaFunction(28, lazyViewModel, this);
        storageManager.getClass();
        this.classNames = new LazyValue(storageManager, classNamesFunction);
        this.classCache = storageManager.memoize(new BoundFunction(7, this, lazyViewModel));
    }

    @Override
    public final Collection computeDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        Collection property;
        // Tests the filter against the combined packages-and-classifiers mask; a rejection lists
        // no descriptors at all.
        boolean accepted = kindFilter.accepts(KindFilter.PACKAGES_MASK | KindFilter.CLASSIFIERS_MASK);
        EmptyList emptyList = EmptyList.INSTANCE;
        if (!accepted) {
            property = emptyList;
        } else {
            Iterable iterable = (Iterable) allDescriptors.invoke();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
                // Keeps only class descriptors whose name passes nameFilter; other descriptor
                // kinds are dropped even when packages were accepted.
                if (descriptor instanceof ClassDescriptor && ((Boolean) nameFilter.invoke(((ClassDescriptor) descriptor).getName())).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            property = arrayList;
        }
        return property;
    }

    @Override
    public final Collection getVariables(Name name, LookupLocation location) {
        // This scope declares no variables, so any name gives an empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public final ClassifierDescriptor findClassifier(Name name, LookupLocation location) {
        // Looks up without a Java class, so a name missing from a known name set returns null.
        return findClassDescriptor(name, null);
    }

    @Override
    public final Set computeClassNames(KindFilter kindFilter, NamePredicate nameFilter) {
        Set names;
        Set set;
        if (kindFilter.accepts(KindFilter.CLASSIFIERS_MASK)) {
            // Turns a non-null set of known names into Name objects; for example, {"A", "B"} gives
            // names A and B in hash-set order.
            Set knownNames = (Set) this.classNames.invoke();
            if (knownNames != null) {
                Iterable<String> iterable = (Iterable) knownNames;
                HashSet hashSet = new HashSet();
                for (String str : iterable) {
                    hashSet.add(Name.of(str));
                }
                names = hashSet;
            } else {
                // With no known-name set, this branch returns an empty set.
                if (nameFilter == null) {
                    NodeHandler defaultHandler = NodeHandlers.DEFAULT;
                }
                JavaPackageModel packageModel = this.classInfo;
                packageModel.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                emptyList.getClass();
                EmptyIterator.INSTANCE.getClass();
                names = linkedHashSet;
            }
            set = names;
        } else {
            // When classifiers are not requested, no class names are returned.
            set = EmptySet.INSTANCE;
        }
        return set;
    }

    @Override
    public final Set computeFunctionNames(KindFilter kindFilter, NamePredicate nameFilter) {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassMemberIndex computeMemberIndex() {
        // The shared empty index is used, so this scope takes no members from a Java class body.
        return EmptyClassScope.INSTANCE;
    }

    @Override
    public final void addExtraFunctions(LinkedHashSet result, Name name) {
    }

    @Override
    public final Set computeAdditionalNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final DeclarationDescriptor getOwnerDescriptor() {
        return this.ownerDescriptor;
    }

    public final ClassDescriptor findClassDescriptor(Name name, ActiveTradesViewModel javaClass) {
        Name defaultName = NameConstants.DEFAULT;
        // Empty and special names never match a class, so null is returned before the cache is
        // touched.
        if (name.asString().length() <= 0 || name.isSpecial) {
            return null;
        }
        Set set = (Set) this.classNames.invoke();
        // Without a Java class, a known name set that lacks the name settles the lookup as absent.
        // With a Java class, or with no name set, the request goes to the cache.
        if (javaClass == null && set != null && !set.contains(name.asString())) {
            return null;
        }
        // Requests go through classCache, which stores a computed result for each request it
        // receives.
        return (ClassDescriptor) this.classCache.invoke(new ClassLookupRequest(name, javaClass));
    }
}
