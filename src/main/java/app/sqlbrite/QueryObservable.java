package app.sqlbrite;

import android.database.Cursor;

import java.util.List;

/** An observable of {@link SqlBrite.Query}s. */
public final class QueryObservable extends rx.Observable<SqlBrite.Query> {
  public QueryObservable(rx.Observable.OnSubscribe<SqlBrite.Query> f) {
    super(f);
  }

  /**
   * Transform the result set each time it is emitted as a {@code List} of {@code T} using the
   * function {@code mapper}.
   */
  public final <T> rx.Observable<List<T>> mapToList(rx.functions.Func1<Cursor, T> mapper) {
    // Each emitted Query is mapped by a ToListOperator, which closes the cursor afterwards, so
    // mapper must not keep the cursor.
    return lift(SqlBrite.Query.listOf(mapper));
  }

  /**
   * Transform the result set each time it is emitted to the first row as {@code T} using the
   * function {@code mapper}. When the result set is empty, nothing is emitted.
   */
  public final <T> rx.Observable<T> mapToOne(rx.functions.Func1<Cursor, T> mapper) {
    // singleOf passes useDefault false, so an empty result emits nothing and a second row becomes
    // an error.
    return lift(SqlBrite.Query.singleOf(mapper));
  }
}
