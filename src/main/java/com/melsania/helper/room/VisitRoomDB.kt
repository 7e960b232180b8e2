package com.melsania.helper.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melsania.helper.model.Config
import com.melsania.helper.model.ConnectedToInfo
import com.melsania.helper.model.ForceUpdate
import com.melsania.helper.model.HealthGoal
import com.melsania.helper.model.RecentChatMessage
import com.melsania.helper.model.RecentSearchDoc
import com.melsania.helper.model.RecentSearchFood
import com.melsania.helper.model.RecentSearchLab
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Raising this version needs a matching Migration added below; Room throws on open when an upgrade
 * path is missing, because no destructive fallback is set.
 */
@Database(
    entities = [
        UserInfo::class,
        ConnectedToInfo::class,
        RecentSearchDoc::class,
        Config::class,
        ForceUpdate::class,
        HealthGoal::class,
        SponsorInfo::class,
        SyncFlag::class,
        RecentChatMessage::class,
        RecentSearchLocation::class,
        RecentSearchLab::class,
        RecentSearchFood::class,
    ],
    version = 7,
)
abstract class VisitRoomDB : RoomDatabase() {
    companion object {
        /**
         * Volatile so a reference written under the lock is seen by threads reading it without the
         * lock.
         */
        @Volatile
        private var instance: VisitRoomDB? = null

        /**
         * DEFAULT 'null' is the four-letter text, not SQL NULL. Each created table must match its
         * entity's schema, or Room rejects the database after migrating.
         */
        val migration23 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_doc_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL DEFAULT 'null')",
                )
            }
        }
        val migration34 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_location_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL DEFAULT 'null')",
                )
                database.execSQL(
                    "CREATE TABLE recent_search_lab_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL DEFAULT 'null')",
                )
            }
        }
        val migration45 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_food_table(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL DEFAULT 'null')",
                )
                database.execSQL(
                    "CREATE TABLE recent_chat_message_table(`consultationId` INTEGER PRIMARY KEY NOT NULL, `keyWord` TEXT NOT NULL DEFAULT '')",
                )
            }
        }
        /**
         * SQLite requires a default when adding a NOT NULL column, since existing rows need a
         * value; doctorProfileImagePath stays nullable, so it needs none.
         */
        val migration56 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE recent_chat_message_table ADD COLUMN `chatChannel`  TEXT NOT NULL DEFAULT ''",
                )
                database.execSQL(
                    "ALTER TABLE recent_chat_message_table ADD COLUMN `doctorProfileImagePath` TEXT",
                )
                database.execSQL(
                    "ALTER TABLE recent_chat_message_table ADD COLUMN `assistantId` TEXT NOT NULL DEFAULT ''",
                )
                database.execSQL(
                    "ALTER TABLE user_info_table ADD COLUMN `profile_pic_path` TEXT DEFAULT NULL",
                )
            }
        }
        /**
         * The key is latest_app_version_code, so rows with different version codes coexist rather
         * than replace each other.
         */
        val migration67 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE force_update_table(`latest_app_version_code` INTEGER PRIMARY KEY NOT NULL," +
                        "`immediateUpdateRequired` INTEGER NOT NULL DEFAULT 0, `update_title` TEXT  NOT NULL DEFAULT 'null'," +
                        "`update_description` TEXT  NOT NULL DEFAULT 'null',`sponsor_ids` TEXT  NOT NULL DEFAULT 'null'," +
                        "`force_update_reason` TEXT  NOT NULL DEFAULT 'null')",
                )
            }
        }

        fun getDatabase(context: Context, scope: CoroutineScope): VisitRoomDB {
            // With no cached instance, builds one under the companion's lock and caches it for
            // later calls.
            return instance ?: synchronized(this) {
                // applicationContext keeps the shared instance from holding an Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    VisitRoomDB::class.java,
                    "visit_database",
                )
                    .addMigrations(
                        migration23,
                        migration34,
                        migration45,
                        migration56,
                        migration67,
                    )
                    .build()
                this.instance = instance

                instance
            }
        }
    }

    abstract fun getUserInfoDao(): UserInfoDao
    abstract fun getConnectedToDao(): ConnectedToDao
    abstract fun getRecentSearchDocDao(): RecentSearchDocDao
    abstract fun getConfigDao(): ConfigDao
    abstract fun getHealthGoalDao(): HealthGoalDao
    abstract fun getForceUpdateDao(): ForceUpdateDao
    abstract fun getSponsorInfoDao(): SponsorInfoDao
    abstract fun getSyncFlagDao(): SyncFlagDao
    abstract fun getRecentChatMessageDao(): RecentChatMessageDao
    abstract fun getRecentSearchLocationDao(): RecentSearchLocationDao
    abstract fun getRecentSearchLabDao(): RecentSearchLabDao
    abstract fun getRecentSearchFoodDao(): RecentSearchFoodDao
}
