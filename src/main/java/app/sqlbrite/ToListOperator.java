package app.sqlbrite;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import rx.exceptions.OnErrorThrowable;

final class ToListOperator<T> implements rx.Observable.Operator<List<T>, SqlBrite.Query> {
  final rx.functions.Func1<Cursor, T> mapper;

  ToListOperator(rx.functions.Func1<Cursor, T> mapper) {
    this.mapper = mapper;
  }

  @Override public Subscriber<? super SqlBrite.Query> call(final Subscriber<? super List<T>> subscriber) {
    return new Subscriber<SqlBrite.Query>(subscriber) {
      @Override public void onCompleted() {
        subscriber.onCompleted();
      }

      @Override public void onError(Throwable e) {
        subscriber.onError(e);
      }

      @Override public void onNext(SqlBrite.Query query) {
        try {
          Cursor cursor = query.getCursor();
          // A null cursor emits nothing and raises no error.
          if (cursor == null) {
            return;
          }

          // Presized from getCount so the list does not regrow. i is 1-based and only feeds the
          // error message.
          List<T> items = new ArrayList<>(cursor.getCount());
          int i = 1;
          try {
            // Reading stops once subscriber.isUnsubscribed() is true, and the partial list is then not
            // delivered below.
            while (cursor.moveToNext() && !subscriber.isUnsubscribed()) {
              T item = mapper.call(cursor);
              if (item == null) {
                throw new NullPointerException("Mapper returned null for row " + i);
              }
              items.add(item);
              i++;
            }
          } finally {
            // Closed on both normal and thrown exits, including a null from the mapper.
            cursor.close();
          }

          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(items);
          }
        } catch (Throwable e) {
          rx.exceptions.Exceptions.throwIfFatal(e);
          // Every failure here is passed on with the query text attached.
          onError(OnErrorThrowable.addValueAsLastCause(e, query.toString()));
        }
      }
    };
  }
}
