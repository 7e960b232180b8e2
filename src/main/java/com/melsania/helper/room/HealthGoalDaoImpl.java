package com.melsania.helper.room;

import com.melsania.helper.model.HealthGoal;

import java.util.Collections;
import java.util.List;

import t3.g0_2;
import t3.k_2;
import t3.w_2;

/**
 * Write-only DAO for health_goal_table: it inserts and clears rows but has no query.
 */
public final class HealthGoalDaoImpl implements HealthGoalDao {
  private final w_2 __db;

  private final k_2<HealthGoal> __insertionAdapterOfHealthGoal;

  private final g0_2 __preparedStmtOfClearHealthGoals;

  public HealthGoalDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthGoal = new k_2<HealthGoal>(__db) {
      @Override
      public String e() {
        // An id of 0 is stored as NULL through nullif. Other ids are written as given, and OR
        // REPLACE replaces any clashing row.
        return "INSERT OR REPLACE INTO `health_goal_table` (`id`,`stepGoal`,`distanceGoal`,`mpCompleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void i(final y3.k_2 statement, final HealthGoal entity) {
        statement.V(1, entity.id);
        statement.V(2, entity.stepGoal);
        statement.V(3, entity.distanceGoal);
        // mpCompleted is stored as 1 or 0.
        final int _tmp = entity.mpCompleted ? 1 : 0;
        statement.V(4, _tmp);
      }
    };
    this.__preparedStmtOfClearHealthGoals = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM health_goal_table";
        return _query;
      }
    };
  }

  @Override
  public void insertHealthGoal(final HealthGoal goal) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfHealthGoal.k(goal);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public void clearHealthGoals() {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearHealthGoals.b();
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfClearHealthGoals.h(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
