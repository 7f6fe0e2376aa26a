/*
 * Suspend lambda that merges nine filter inputs into one OtherFiltersPickerState. Each invoke
 * builds a fresh instance with the continuation from its tenth argument and copies the nine values
 * into fields. It then runs invokeSuspend at once, which passes the incoming result to
 * SettingsRows.throwIfFailure and returns the new state without suspending.
 */
package marketplace.filters;

import app.convert.state.ConvertState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function10;

import app.ui.components2.SettingsRows;

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

import offer.sort.OfferSortOrder;

public final class LoadStateCoroutine extends SuspendLambda implements Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {

	public OfferSortOrder sortType;
	public CountryCodeDomainModel selectedCountry, phoneCountry;
	public boolean recentlyActive, verifiedOnly;
	public ConvertState filterState;
	public List countries;
	public boolean recent, verified;

	public LoadStateCoroutine(Continuation continuation) {
		// Arity 10 matches Function10: nine values plus the continuation.
		super(10, continuation);
	}

	@Override
	public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f,
							   Object g, Object h, Object bool, Object i) {
		var coroutine = new LoadStateCoroutine((Continuation) i);
		coroutine.sortType = (OfferSortOrder) a;
		coroutine.selectedCountry = (CountryCodeDomainModel) b;
		coroutine.phoneCountry = (CountryCodeDomainModel) c;
		// These are unboxing casts, so a null or non-Boolean value in d, e, h or bool throws
		// before any state is built.
		coroutine.recentlyActive = (boolean) d;
		coroutine.verifiedOnly = (boolean) e;
		coroutine.filterState = (ConvertState) f;
		coroutine.countries = (List) g;
		coroutine.recent = (boolean) h;
		coroutine.verified = (boolean) bool;
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		SettingsRows.throwIfFailure($result);
		// Order matters here: recentlyActive and verifiedOnly go fourth and fifth, recent and
		// verified eighth and ninth. Swapping these fields of the same type would still compile
		// but put the values in the wrong places.
		var state = new OtherFiltersPickerState(this.sortType, this.selectedCountry, this.phoneCountry,
				this.recentlyActive, this.verifiedOnly, this.filterState, this.countries, this.recent, this.verified);
		return state;
	}
}
