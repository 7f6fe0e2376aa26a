/*
 * Creates ViewModels from a map of classes to creators. A request first looks up its exact class.
 * Failing that, it takes the first registered class assignable to it, in the map's iteration
 * order. The overloads that take CreationExtras ignore them.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import creation.Creator;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Iterator;
import java.util.Map;

import maps.ProviderMap;

import kotlin.reflect.KClass;

public final class ViewModelFactory implements Factory {
    public final ProviderMap creators;

    @Override
    public final ViewModel create(KClass kClassRef, CreationExtras modelExtras) {
        // The KClass is converted to its Java class so that every path shares one lookup.
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClassRef), modelExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        Creator creator = (Creator) this.creators.get(cls);
        if (creator == null) {
            // No exact entry: take the first registered class that is a subtype of the requested one
            Iterator iterator = this.creators.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Creator creator2 = (Creator) entry.getValue();
                Class cls2 = (Class) entry.getKey();
                // Requesting a base type returns the first subtype found, so when several match,
                // the result depends on the map's order.
                if (cls.isAssignableFrom(cls2)) {
                    creator = creator2;
                    break;
                }
            }
        }
        if (creator != null) {
            try {
                // Any exception from the creator, checked or not, is wrapped in a
                // RuntimeException.
                return (ViewModel) creator.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // A class with neither an exact entry nor a subtype entry fails here.
            throw new IllegalArgumentException("unknown model class " + cls);
        }
    }

    public ViewModelFactory(ProviderMap providerMap) {
        this.creators = providerMap;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
