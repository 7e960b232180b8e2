/*
 * Stand-in for com.hannesdorfmann.sqlbrite.dao.Dao (sqlbrite-dao, served only from JitPack): the base of the chat
 * DAOs. A DaoManager creates each table through createTable and hands the DAO its database; queries come back as
 * the app's own sqlbrite QueryObservable, writes as one-shot Observables. Only the members the app calls.
 */
package com.hannesdorfmann.sqlbrite.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import app.sqlbrite.Database;
import app.sqlbrite.QueryObservable;
import rx.Observable;

public abstract class Dao {

    protected Database db;

    public abstract void createTable(SQLiteDatabase database);

    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    void setSqlBriteDb(Database db) {
        this.db = db;
    }

    /** A DDL statement, run by execute. */
    public static class SqlStatement {
        private final String sql;

        SqlStatement(String sql) {
            this.sql = sql;
        }

        public void execute(SQLiteDatabase database) {
            database.execSQL(sql);
        }
    }

    /** A query with its arguments; run gives its observable. */
    public class QueryBuilder {
        private final String sql;
        private String[] args = new String[0];

        QueryBuilder(String sql) {
            this.sql = sql;
        }

        public QueryBuilder args(String... args) {
            this.args = args;
            return this;
        }

        public QueryObservable run() {
            return db.createQuery(sql, args);
        }
    }

    protected SqlStatement CREATE_TABLE(String table, String... columnDefinitions) {
        return new SqlStatement("CREATE TABLE " + table + " (" + String.join(", ", columnDefinitions) + ")");
    }

    protected SqlStatement DROP_TABLE_IF_EXISTS(String table) {
        return new SqlStatement("DROP TABLE IF EXISTS " + table);
    }

    protected QueryBuilder rawQuery(String sql) {
        return new QueryBuilder(sql);
    }

    protected Observable<Long> insert(final String table, final ContentValues values, final int conflictAlgorithm) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return db.insert(table, values, conflictAlgorithm);
            }
        });
    }

    protected Observable<Integer> update(final String table, final ContentValues values, final String whereClause,
                                         final String... whereArgs) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return db.update(table, values, whereClause, whereArgs);
            }
        });
    }

    protected Observable<Integer> delete(final String table, final String whereClause, final String... whereArgs) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return db.delete(table, whereClause, whereArgs);
            }
        });
    }
}
