package app.sqlbrite;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

import rx.Scheduler;

/**
 * Holds one logger, which every Database built from this instance reuses. Instances come only from
 * create or createDefault.
 */
public final class SqlBrite {
  /** An executable query. */
  public static abstract class Query {
    /**
     * Creates a new query Operator which transforms the result set as a {@code List} of {@code T}
     * using the function {@code mapper}.
     */
    public static <T> rx.Observable.Operator<List<T>, Query> listOf(rx.functions.Func1<Cursor, T> mapper) {
      return new ToListOperator<>(mapper);
    }

    /**
     * Creates a new query Operator which transforms the first row of the result set as {@code T}
     * using the function {@code mapper}. When the result set is empty, nothing is emitted.
     */
    public static <T> rx.Observable.Operator<T, Query> singleOf(rx.functions.Func1<Cursor, T> mapper) {
      return new ToSingleOperator<>(mapper, false, null);
    }

    /** Returns the result cursor of this query; may be {@code null}. */
    public abstract Cursor getCursor();
  }

  public interface Logger {
    void log(String message);
  }

  /**
   * Writes each message to logcat at debug level under the tag SqlBrite.
   */
  public static SqlBrite createDefault() {
    return create(new Logger() {
      @Override public void log(String message) {
        Log.d("SqlBrite", message);
      }
    });
  }

  private final Logger logger;

  private SqlBrite(Logger logger) {
    this.logger = logger;
  }

  public static SqlBrite create(Logger logger) {
    return new SqlBrite(logger);
  }

  public Database createDatabase(SQLiteOpenHelper helper,
      Scheduler scheduler) {
    // Every call builds a new Database sharing this logger and using the given scheduler.
    return new Database(helper, logger, scheduler);
  }
}
