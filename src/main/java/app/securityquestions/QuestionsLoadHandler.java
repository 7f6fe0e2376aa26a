/*
 * Turns a loaded SecurityQuestionsSetup into view-model state. create captures the setup in result
 * on a new instance, and invoke runs it. invokeSuspend clears the loading flag and builds one
 * empty answer slot per required answer. It then converts the nested question items into groups of
 * SecurityQuestion.
 */
package app.securityquestions;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.security.SecurityQuestionsSetup;
import app.security.SecurityQuestionsSetupItem;
import app.security.SecurityQuestionsSetupMeta;
import app.security.SecurityQuestionsSetupQuestions;

import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import recycler.AnswerSlotItem;

import app.ui.components2.SettingsRows;

public final class QuestionsLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SecurityQuestionsViewModel viewModel;

    public QuestionsLoadHandler(SecurityQuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QuestionsLoadHandler questionsLoadHandler = new QuestionsLoadHandler(this.viewModel, continuation);
        questionsLoadHandler.result = obj;
        return questionsLoadHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuestionsLoadHandler) create((SecurityQuestionsSetup) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);

        SecurityQuestionsSetup setup = (SecurityQuestionsSetup) this.result;
        this.viewModel.loadingState3.setValue(Boolean.FALSE);
        SecurityQuestionsSetupQuestions data = setup.response.data;
        SecurityQuestionsSetupMeta meta = data.meta;
        MutableLiveData x_2 = this.viewModel.answerSlots;

        ArrayList slots = new ArrayList<>();
        // meta.count sets how many slots exist. With count 3 this posts slots indexed 0, 1 and 2
        // and appends three empty strings to answers. A count of zero or less posts an empty list
        // and adds nothing.
        for (int i2 = 0; i2 < meta.count; i2++) {
            slots.add(new AnswerSlotItem(i2, null, null, null, null));
            // answers is appended to, not cleared, so its indexes match slot indexes only when it
            // starts empty.
            this.viewModel.answers.add("");
        }
        x_2.setValue(slots);
        MutableLiveData x_2_2 = this.viewModel.questionGroups;
        Object items = data.items;
        ArrayList groups;
        if (items != null) {
            Iterable iterable = (Iterable) items;
            // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise, only
            // as the initial capacity.
            groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (List t : (Iterable<List>) iterable) {
                Iterable iterable2 = (Iterable) t;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (SecurityQuestionsSetupItem securityQuestionsSetupItem : (Iterable<SecurityQuestionsSetupItem>) iterable2) {
                    // Every question starts unselected; id and text are copied from the setup
                    // item, and the order of the inner list is kept.
                    arrayList.add(new SecurityQuestion(securityQuestionsSetupItem.id, securityQuestionsSetupItem.text, false));
                }
                groups.add(arrayList);
            }
        } else {
            // When items are missing, questionGroups gets null rather than an empty list, so
            // observers must handle null.
            groups = null;
        }
        x_2_2.setValue(groups);
        return Unit.INSTANCE;
    }
}
