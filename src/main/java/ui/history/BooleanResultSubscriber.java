package ui.history;

import qx.k_2;

/**
 * Subscriber typed to Boolean values; HistoryLoader extends it.
 */
public abstract class BooleanResultSubscriber extends k_2<Boolean> {
}
