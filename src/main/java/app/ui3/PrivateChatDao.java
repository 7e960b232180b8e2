package app.ui3;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.hannesdorfmann.sqlbrite.dao.Dao;

public class PrivateChatDao extends Dao {

    private void createChatTable(SQLiteDatabase database) {

        CREATE_TABLE("PRIVATE_CHAT_TABLE", "_id INTEGER PRIMARY KEY AUTOINCREMENT", "pUniqueId TEXT").execute(database);
    }


    @Override
    public void createTable(SQLiteDatabase db) {

        DROP_TABLE_IF_EXISTS("PRIVATE_CHAT_TABLE");
        createChatTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only logs, so the existing table and its rows are kept unchanged across version changes.
        Log.d("privateChat", "onUpgrade: PRIVATE_CHAT_TABLE");
    }
}
