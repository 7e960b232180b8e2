package chat;

import rx.Observable;

import rx.functions.Func1;

class ThreadsRefreshFunc implements Func1<Integer, Observable<?>> {

  final IdentityDao identityDao;
  final String messagingChannel;

  ThreadsRefreshFunc(IdentityDao identityDao, String messagingChannel) {
    this.identityDao = identityDao;
    this.messagingChannel = messagingChannel;
  }

  /**
   * The update count is ignored. Threads are re-read from the table and populated with isBot
   * false.
   */
  @Override
  public Observable<?> call(Integer aLong) {
    return identityDao.queryThreads().concatMap(new PopulateThreadsFunc(this));
  }
}
