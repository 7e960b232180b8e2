package app.sqlbrite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * A database built by {@link SqlBrite#createDatabase}: runs the queries and writes of the DAOs on
 * the helper's database, and hands each query out as a {@link QueryObservable} on its scheduler.
 */
public final class Database {
  private final SQLiteOpenHelper helper;
  private final SqlBrite.Logger logger;
  private final Scheduler scheduler;

  Database(SQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler) {
    this.helper = helper;
    this.logger = logger;
    this.scheduler = scheduler;
  }

  /** Emits the query once per subscription; the cursor is closed by mapToList / mapToOne. */
  public QueryObservable createQuery(final String sql, final String... args) {
    final Observable<SqlBrite.Query> query = Observable.create(new Observable.OnSubscribe<SqlBrite.Query>() {
      @Override public void call(Subscriber<? super SqlBrite.Query> subscriber) {
        logger.log("QUERY " + sql);
        final Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args);
        subscriber.onNext(new SqlBrite.Query() {
          @Override public Cursor getCursor() {
            return cursor;
          }

          @Override public String toString() {
            return sql;
          }
        });
        subscriber.onCompleted();
      }
    }).subscribeOn(scheduler);
    return new QueryObservable(new Observable.OnSubscribe<SqlBrite.Query>() {
      @Override public void call(Subscriber<? super SqlBrite.Query> subscriber) {
        query.unsafeSubscribe(subscriber);
      }
    });
  }

  public Cursor query(String sql, String... args) {
    logger.log("QUERY " + sql);
    return helper.getReadableDatabase().rawQuery(sql, args);
  }

  public long insert(String table, ContentValues values, int conflictAlgorithm) {
    logger.log("INSERT " + table);
    return helper.getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
  }

  public int update(String table, ContentValues values, String whereClause, String... whereArgs) {
    logger.log("UPDATE " + table);
    return helper.getWritableDatabase().update(table, values, whereClause, whereArgs);
  }

  public int delete(String table, String whereClause, String... whereArgs) {
    logger.log("DELETE " + table);
    return helper.getWritableDatabase().delete(table, whereClause, whereArgs);
  }
}
