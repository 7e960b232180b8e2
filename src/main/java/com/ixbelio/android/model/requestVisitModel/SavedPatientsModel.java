package com.ixbelio.android.model.requestVisitModel;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

/**
 * Creating and upgrading the table do nothing; this class defines no schema.
 */
public class SavedPatientsModel extends Dao {

    @Override
    public void createTable(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

}
