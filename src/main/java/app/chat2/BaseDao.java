package app.chat2;

import app.chat3.ChatRoom;

/**
 * Typed to ChatRoom subtypes; adds nothing to the sqlbrite Dao.
 */
public abstract class BaseDao<T extends ChatRoom> extends com.hannesdorfmann.sqlbrite.dao.Dao {


}
