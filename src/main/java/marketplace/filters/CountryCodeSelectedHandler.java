/*
 * Callback that takes a selected CountryCodeDomainModel and sends it as an event to the view model
 * of the picker fragment. Kind 0 emits SetOffersLocation, and any other kind emits
 * SetSellerLocation.
 */
package marketplace.filters;

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryCodeSelectedHandler implements Function1 {
   public final int kind;
   public final OtherFiltersPickerFragment fragment;

   public CountryCodeSelectedHandler(final OtherFiltersPickerFragment fragment, final int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(final Object o) {
      CountryCodeDomainModel country = (CountryCodeDomainModel)o;
      // The value is cast before the switch, so an argument that is not a country throws
      // ClassCastException for every kind, while null passes the cast and is wrapped as it is.
      switch (this.kind) {
         case 0:
            country = (CountryCodeDomainModel)o;
            this.fragment.getViewModel().emitEvent(new SetOffersLocation(country));
            return Unit.INSTANCE;
         case 1:
         default:
            country = (CountryCodeDomainModel)o;
            this.fragment.getViewModel().emitEvent(new SetSellerLocation(country));
            return Unit.INSTANCE;
      }
   }
}
