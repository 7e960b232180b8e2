package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.melsania.helper.model.HealthGoal;

import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Write-only DAO for health_goal_table: it inserts and clears rows but has no query.
 */
public final class HealthGoalDaoImpl implements HealthGoalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HealthGoal> __insertionAdapterOfHealthGoal;

  private final SharedSQLiteStatement __preparedStmtOfClearHealthGoals;

  public HealthGoalDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthGoal = new EntityInsertionAdapter<HealthGoal>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif. Other ids are written as given, and OR
        // REPLACE replaces any clashing row.
        return "INSERT OR REPLACE INTO `health_goal_table` (`id`,`stepGoal`,`distanceGoal`,`mpCompleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HealthGoal entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.stepGoal);
        statement.bindLong(3, entity.distanceGoal);
        // mpCompleted is stored as 1 or 0.
        final int _tmp = entity.mpCompleted ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfClearHealthGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM health_goal_table";
        return _query;
      }
    };
  }

  @Override
  public void insertHealthGoal(final HealthGoal goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthGoal.insert(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearHealthGoals() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHealthGoals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHealthGoals.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
