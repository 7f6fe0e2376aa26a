package app.collect;

import app.mvi.MviAction;

public interface PagingEvent extends MviAction {
}
