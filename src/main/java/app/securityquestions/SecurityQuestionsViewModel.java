package app.securityquestions;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.z0_2;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;

import transforms.MapFunction;

import wrappers.OfferHolder;
import wrappers.WalletHolder;

/**
 * State for the security-question screen. Coroutine handlers write into these fields.
 */
public final class SecurityQuestionsViewModel extends SessionViewModel {
    public final W_2 completed;
    public final W_2 completedEvents;
    public final W_2 errorEvents;
    public final WalletHolder questionRepository;
    public final W_2 errors;
    public final W_2 answerSlotSummaries;
    public final X_2 loadingState3;
    public final X_2 loadingStateLive;
    public final X_2 validationErrors;
    public final X_2 validationErrorsLive;
    public final X_2 questionGroups;
    public final ArrayList answers;
    public final X_2 answerSlots;
    public final X_2 pendingRequest;
    public final X_2 pending;
    public final OfferHolder setupUseCase;
    public Integer selectedIndex;

    public SecurityQuestionsViewModel(WalletHolder walletHolder, OfferHolder offerHolder, AuthErrorHandler inputGeneratedEventBuilder) {
        super(inputGeneratedEventBuilder);
        this.questionRepository = walletHolder;
        this.setupUseCase = offerHolder;
        this.answers = new ArrayList();
        this.questionGroups = new X_2();
        this.answerSlots = new X_2();
        // Derived from answerSlots, so it updates whenever the slots are replaced.
        this.answerSlotSummaries = z0_2.a(this.answerSlots, new MapFunction(6));
        // Each pair below is one object under two names. Writing through either name updates both.
        this.pending = this.pendingRequest = new X_2();
        errors = errorEvents = new W_2(1);
        completed = completedEvents = new W_2(1);
        loadingStateLive = loadingState3 = new X_2();
        validationErrorsLive = validationErrors = new X_2();
        // Loading starts in the constructor, so every field above must be assigned first, because
        // the handlers write to them.
        CoroutineLauncher.launch(r0_2.k(this), null, null, new LoadQuestionsCoroutine(this, null), 3);
    }
}
