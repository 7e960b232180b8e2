package app.sqlbrite;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import qx.k_2;

import rx.exceptions.OnErrorThrowable;

final class ToListOperator<T> implements qx.e_2.b_2<List<T>, SqlBrite.Query> {
  final ux.e_2<Cursor, T> mapper;

  ToListOperator(ux.e_2<Cursor, T> mapper) {
    this.mapper = mapper;
  }

  @Override public k_2<? super SqlBrite.Query> call(final k_2<? super List<T>> subscriber) {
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
          // A null cursor emits nothing and raises no error.
          if (cursor == null) {
            return;
          }

          // Presized from getCount so the list does not regrow. i is 1-based and only feeds the
          // error message.
          List<T> items = new ArrayList<>(cursor.getCount());
          int i = 1;
          try {
            // Reading stops once subscriber.c() is true, and the partial list is then not
            // delivered below.
            while (cursor.moveToNext() && !subscriber.c()) {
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

          if (!subscriber.c()) {
            subscriber.d(items);
          }
        } catch (Throwable e) {
          tx.a_2.d(e);
          // Every failure here is passed on with the query text attached.
          b(OnErrorThrowable.a(e, query.toString()));
        }
      }
    };
  }
}
