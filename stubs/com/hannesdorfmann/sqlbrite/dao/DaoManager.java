/*
 * Stand-in for com.hannesdorfmann.sqlbrite.dao.DaoManager (sqlbrite-dao, served only from JitPack): opens one SQLite
 * database for a set of DAOs, creates their tables on first open and hands each its database. Only the members the
 * app calls.
 */
package com.hannesdorfmann.sqlbrite.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.sqlbrite.Database;
import app.sqlbrite.SqlBrite;
import rx.schedulers.Schedulers;

public class DaoManager extends SQLiteOpenHelper {

    private final List<Dao> daos;
    private final Database database;

    private DaoManager(Builder builder) {
        super(builder.context, builder.name, null, builder.version);
        daos = builder.daos;
        database = SqlBrite.createDefault().createDatabase(this, Schedulers.io());
        for (Dao dao : daos) {
            dao.setSqlBriteDb(database);
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Database getDatabase() {
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Dao dao : daos) {
            dao.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Dao dao : daos) {
            dao.onUpgrade(db, oldVersion, newVersion);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<Dao> daos = new ArrayList<>();
        private String name;
        private int version = 1;

        Builder(Context context) {
            this.context = context;
        }

        public Builder databaseName(String name) {
            this.name = name;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder add(Dao dao) {
            daos.add(dao);
            return this;
        }

        public DaoManager build() {
            return new DaoManager(this);
        }
    }
}
