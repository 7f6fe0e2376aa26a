/*
 * Keeps state for TaxonomyRepository.persistTaxonomy across suspensions, and its fields carry
 * values between calls. Each resume stores the incoming result and ORs Integer.MIN_VALUE into
 * label, so label 2 becomes -2147483646. It then re-enters persistTaxonomy, passing itself.
 */
package app.taxonomy2;

import app.room.CurrenciesRoomEntity;

import com.velravik.data.features.taxonomies.entities.TaxonomyDataEntity;

public final class FetchTaxonomiesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public TaxonomyRepository repository;
   public TaxonomyDataEntity taxonomy;
   public CurrenciesRoomEntity taxonomyRepository;
   public Object result;
   public int label;
   public final TaxonomyRepository owner;

   public FetchTaxonomiesContinuation(TaxonomyRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.persistTaxonomy(null, this);
   }
}
