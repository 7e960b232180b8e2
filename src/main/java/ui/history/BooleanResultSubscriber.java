package ui.history;

import rx.Subscriber;

/**
 * Subscriber typed to Boolean values; HistoryLoader extends it.
 */
public abstract class BooleanResultSubscriber extends Subscriber<Boolean> {
}
