package app.sqlbrite;

import android.database.Cursor;

import qx.k_2;

import rx.exceptions.OnErrorThrowable;

/**
 * Maps only the first row; an empty or null cursor emits defaultValue only when useDefault is set.
 */
final class ToSingleOperator<T> implements qx.e_2.b_2<T, SqlBrite.Query> {
  final ux.e_2<Cursor, T> mapper;

  ToSingleOperator(ux.e_2<Cursor, T> mapper, boolean useDefault, T defaultValue) {
    this.mapper = mapper;
    this.useDefault = useDefault;
    this.defaultValue = defaultValue;
  }

  boolean useDefault;
  T defaultValue;

  @Override public k_2<? super SqlBrite.Query> call(final k_2<? super T> subscriber) {
    return new k_2<SqlBrite.Query>(subscriber) {
      @Override public void a() {
        subscriber.a();
      }

      @Override public void b(Throwable e) {
        subscriber.b(e);
      }

      @Override public void d(SqlBrite.Query query) {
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

          if (!subscriber.c()) {
            // A null cursor or an empty result leaves item null. Then useDefault alone decides
            // whether defaultValue, which may itself be null, is emitted.
            if (item != null) {
              subscriber.d(item);
            } else if (useDefault) {
              subscriber.d(defaultValue);
            }
          }
        } catch (Throwable e) {
          tx.a_2.d(e);
          b(OnErrorThrowable.a(e, query.toString()));
        }
      }
    };
  }
}
