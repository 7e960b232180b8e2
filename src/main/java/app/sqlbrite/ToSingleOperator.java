package app.sqlbrite;

import android.database.Cursor;

import rx.Subscriber;

import rx.exceptions.OnErrorThrowable;

/**
 * Maps only the first row; an empty or null cursor emits defaultValue only when useDefault is set.
 */
final class ToSingleOperator<T> implements rx.Observable.Operator<T, SqlBrite.Query> {
  final rx.functions.Func1<Cursor, T> mapper;

  ToSingleOperator(rx.functions.Func1<Cursor, T> mapper, boolean useDefault, T defaultValue) {
    this.mapper = mapper;
    this.useDefault = useDefault;
    this.defaultValue = defaultValue;
  }

  boolean useDefault;
  T defaultValue;

  @Override public Subscriber<? super SqlBrite.Query> call(final Subscriber<? super T> subscriber) {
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
          T item = null;
          if (cursor != null) {
            try {
              if (cursor.moveToNext()) {
                item = mapper.call(cursor);
                if (item == null) {
                  throw new NullPointerException("Mapper returned null for row 1");
                }
                // Checked after mapping, so a throwing mapper's error wins over the too-many-rows
                // error.
                if (cursor.moveToNext()) {
                  throw new IllegalStateException("Cursor returned more than 1 row");
                }
              }
            } finally {
              cursor.close();
            }
          }

          if (!subscriber.isUnsubscribed()) {
            // A null cursor or an empty result leaves item null. Then useDefault alone decides
            // whether defaultValue, which may itself be null, is emitted.
            if (item != null) {
              subscriber.onNext(item);
            } else if (useDefault) {
              subscriber.onNext(defaultValue);
            }
          }
        } catch (Throwable e) {
          rx.exceptions.Exceptions.throwIfFatal(e);
          onError(OnErrorThrowable.addValueAsLastCause(e, query.toString()));
        }
      }
    };
  }
}
