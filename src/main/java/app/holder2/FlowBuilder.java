/*
 * Returns the repository's languages flow, moved onto the IO dispatcher so that its upstream work
 * runs there. Each getValue call builds a new wrapper around a new getLanguages() result.
 */
package app.holder2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.taxonomy2.LoadingEmitter;
import app.taxonomy2.TaxonomyRepository;

import app.types.TypeMatch;

public final class FlowBuilder {
    public final TaxonomyRepository repository;

    public FlowBuilder(TaxonomyRepository repository) {
        this.repository = repository;
    }

    public Flow getValue() {
        TaxonomyRepository repository = this.repository;
        // Only forces a NullPointerException when the repository is null. The repository serves the
        // languages.
        repository.getClass();
        TypeMatch loadingType = new TypeMatch();
        LoadingEmitter flowEmitter = new LoadingEmitter(loadingType);
        Flow blockFlow = repository.getLanguages();
        // Read but not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // flowOn changes only the context of the upstream getLanguages flow. Collectors still
        // receive values in their own coroutine context.
        return FlowKt.flowOn(blockFlow, Dispatchers.getIO());
    }
}
