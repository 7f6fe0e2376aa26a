/*
 * Holds security-questions state as LiveData and starts loading questions as soon as it is
 * constructed. Handler coroutines write through loadingState3, errorEvents, completedEvents,
 * answerSlots and questionGroups. answerSlotSummaries is derived from answerSlots by a mapping
 * function.
 */
package app.securityquestions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;

import transforms.MapFunction;

import wrappers.OfferHolder;
import wrappers.WalletHolder;

public final class SecurityQuestionsViewModel extends SessionViewModel {
    public final MutableLiveData completed;
    public final MutableLiveData completedEvents;
    public final MutableLiveData errorEvents;
    public final WalletHolder questionRepository;
    public final MutableLiveData errors;
    public final androidx.lifecycle.LiveData answerSlotSummaries;
    public final MutableLiveData loadingState3;
    public final MutableLiveData loadingStateLive;
    public final MutableLiveData validationErrors;
    public final MutableLiveData validationErrorsLive;
    public final MutableLiveData questionGroups;
    public final ArrayList answers;
    public final MutableLiveData answerSlots;
    public final MutableLiveData pendingRequest;
    public final MutableLiveData pending;
    public final OfferHolder setupUseCase;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public Integer selectedIndex;

    public SecurityQuestionsViewModel(WalletHolder walletHolder, OfferHolder offerHolder, AuthErrorHandler inputGeneratedEventBuilder) {
        super(inputGeneratedEventBuilder);
        this.questionRepository = walletHolder;
        this.setupUseCase = offerHolder;
        // Starts empty; the load handler appends one answer string per slot.
        this.answers = new ArrayList();
        this.questionGroups = new MutableLiveData();
        this.answerSlots = new MutableLiveData();
        this.answerSlotSummaries = Transformations.map(this.answerSlots, new MapFunction(6));
        // Each chained assignment makes two fields name the same LiveData, so a write through one
        // name is seen through the other.
        this.pending = this.pendingRequest = new MutableLiveData();
        errors = errorEvents = new MutableLiveData();
        completed = completedEvents = new MutableLiveData();
        loadingStateLive = loadingState3 = new MutableLiveData();
        validationErrorsLive = validationErrors = new MutableLiveData();
        // The launch comes last because the coroutine's handlers write to the LiveData fields
        // above; viewModelScope cancels it when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadQuestionsCoroutine(this, null), 3);
    }
}
