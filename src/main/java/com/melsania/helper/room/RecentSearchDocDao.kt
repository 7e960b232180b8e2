package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.RecentSearchDoc

/**
 @Dao
This annotation marks the interface RecentSearchDocDao as a Data Access Object (DAO), which abstracts the database operations.
 */
@Dao
interface RecentSearchDocDao {
    /**
              @Insert(onConflict = OnConflictStrategy.IGNORE)
            This annotation specifies that the method inserts a new row in the RecentSearchDoc table and ignores the operation if there is a conflict with the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecentSearchDoc(recentSearchDoc: RecentSearchDoc)

    /**
              @Query("SELECT * FROM recent_search_doc_table ORDER BY id DESC LIMIT 3")
            This annotation specifies that the method executes a SELECT query on the RecentSearchDoc table, returning all columns in descending order by ID, limited to 3 rows.
     */
    @Query("SELECT * FROM recent_search_doc_table ORDER BY id DESC LIMIT 3")
    fun getAllRecentSearchDocs(): List<RecentSearchDoc>

    // Records the searched term, then returns the latest terms, the new one first.
    fun getRecentSearchDocByTerm(keyWord: String): List<RecentSearchDoc> {
        insertRecentSearchDoc(RecentSearchDoc().also { it.keyWord = keyWord })
        return getAllRecentSearchDocs()
    }
}
