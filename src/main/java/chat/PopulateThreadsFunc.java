package chat;

import app.cards.ChatThread;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

class PopulateThreadsFunc implements Func1<List<ChatThread>, Observable<?>> {

  final ThreadsRefreshFunc threadsRefreshFunc;

  PopulateThreadsFunc(ThreadsRefreshFunc threadsRefreshFunc) {
    this.threadsRefreshFunc = threadsRefreshFunc;
  }

  /**
   * Passes false for isBot, so rooms from this reload stay inactive, under the channel given to
   * ThreadsRefreshFunc.
   */
  @Override
  public Observable<?> call(final List<ChatThread> threads) {
    return threadsRefreshFunc.identityDao.populateConversations(threads, threadsRefreshFunc.messagingChannel, false);
  }
}
