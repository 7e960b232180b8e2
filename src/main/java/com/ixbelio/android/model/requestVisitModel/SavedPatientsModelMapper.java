package com.ixbelio.android.model.requestVisitModel;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class SavedPatientsModelMapper {

    private SavedPatientsModelMapper() {
        // No instances
    }

    /**
     * Ignores the cursor and returns a new, empty model on each call.
     */
    public static final Func1<Cursor, SavedPatientsModel> MAPPER = new Func1<Cursor, SavedPatientsModel>() {
        @Override
        public SavedPatientsModel call(Cursor cursor) {
            return new SavedPatientsModel();
        }
    };

    /**
     * Has no setters, so build always returns the same empty ContentValues instance.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {

        }

        public ContentValues build() {
            return contentValues;
        }
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }
}
