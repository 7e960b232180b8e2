package com.melsania.helper.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is the concrete Room database for twelve entity tables. It creates and validates
 * their schema, reports their changes, clears them, and hands out one lazily built DAO per table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitRoomDB_Impl extends VisitRoomDB {
  // Each DAO field is volatile so the unlocked null check in its getter sees a fully built
  // instance. Without volatile, another thread could observe a reference to a partially
  // constructed DAO.
  private volatile UserInfoDao _userInfoDao;

  private volatile ConfigDao _userConfigDao;

  private volatile HealthGoalDao _healthGoalDao;

  private volatile SyncFlagDao _syncFlagDao;

  private volatile SponsorInfoDao _sponsorInfoDao;

  private volatile ConnectedToDao _connectedToInfoDao;

  private volatile RecentSearchDocDao _recentSearchDocDao;

  private volatile RecentSearchLocationDao _recentSearchLocationDao;

  private volatile RecentSearchLabDao _recentSearchLabDao;

  private volatile RecentSearchFoodDao _recentSearchFoodDao;

  private volatile RecentChatMessageDao _recentChatMessageDao;

  private volatile ForceUpdateDao _forceUpdateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 7. createAllTables, dropAllTables and
    // onValidateSchema must describe the same twelve tables column for column. Changing a table
    // without raising this version and supplying a migration makes validation fail on existing
    // installs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every flag and counter column here is INTEGER NOT NULL. The nullable columns are TEXT
        // fields, plus isDataFresh. The NOT NULL set must match the notNull flags given to
        // TableInfo.Column in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_table` (`fitbitUser` INTEGER NOT NULL, `isDataFresh` INTEGER, `userName` TEXT, `userEmail` TEXT, `countryCode` TEXT, `userPhone` TEXT, `dateOfBirth` TEXT, `userAge` TEXT, `userGender` TEXT, `otpVerified` INTEGER NOT NULL, `userUUID` TEXT, `referralCode` TEXT, `sponsorId` TEXT, `emailVerified` INTEGER NOT NULL, `userId` TEXT NOT NULL, `profileImage` TEXT, `verifiedSponsor` INTEGER NOT NULL, `potentialSponsored` INTEGER NOT NULL, `isDiscounted` INTEGER NOT NULL, `userChannelGroup` TEXT, `validateSponsor` INTEGER NOT NULL, `excludeChatElementsString` TEXT, `walletBalance` INTEGER NOT NULL, `userType` TEXT, `holderId` INTEGER NOT NULL, `signupDate` INTEGER NOT NULL, `gfStepsLastSync` INTEGER NOT NULL, `gfCalorieLastSync` INTEGER NOT NULL, `gfDistanceLastSync` INTEGER NOT NULL, `gfSleepLastSync` INTEGER NOT NULL, `googleFitLastSync` INTEGER NOT NULL, `ftAvailable` INTEGER NOT NULL, `ftFeedLabel` TEXT, `feedAvailable` INTEGER NOT NULL, `inviteShareText` TEXT, `inviteFitReward` TEXT, `supportPhone` TEXT, `gfHourlyLastSync` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `profile_pic_path` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_config_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showOPD` INTEGER NOT NULL, `showMeds` INTEGER NOT NULL, `showLabs` INTEGER NOT NULL, `showFeed` INTEGER NOT NULL, `showFitCoins` INTEGER NOT NULL, `showOffline` INTEGER NOT NULL, `insured` INTEGER NOT NULL, `transFitCoins` INTEGER NOT NULL, `insurePortal` TEXT, `askLocation` INTEGER NOT NULL, `sponsorLogo` TEXT, `showSubscription` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `ticketingUrl` TEXT, `ticketingEnabled` INTEGER NOT NULL, `oneHealth` INTEGER NOT NULL, `gmcUser` INTEGER NOT NULL, `videoCalendar` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_goal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stepGoal` INTEGER NOT NULL, `distanceGoal` INTEGER NOT NULL, `mpCompleted` INTEGER NOT NULL)");
        // This table's primary key, gfStepsLastSync, is declared without NOT NULL. The matching
        // validation entry must keep notNull false with primary-key position 1, or validation will
        // reject the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_flag_table` (`gfStepsLastSync` INTEGER, `gfCalorieLastSync` INTEGER, `gfDistanceLastSync` INTEGER, `gfSleepLastSync` INTEGER, `gfActivityLastSync` INTEGER, `googleFitLastSync` INTEGER, `gfHourlyLastSync` INTEGER, `gfRetroDays` INTEGER, PRIMARY KEY(`gfStepsLastSync`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sponsorName` TEXT, `description` TEXT, `sponsorId` TEXT, `autoVerify` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connectedToInfo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectedTo` TEXT, `connectedToUserId` TEXT, `degrees` TEXT, `experience` TEXT, `info` TEXT, `connectedToUserImageUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `connectedToChannelName` TEXT)");
        // The four recent-search tables share one shape: an autoincrement id and a NOT NULL
        // keyWord. Each is validated separately under its own entity class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_doc_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_lab_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_food_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL)");
        // The key is consultationId, so the table holds at most one row per consultation. keyWord,
        // chatChannel and assistantId may never be null; doctorProfileImagePath may.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_chat_message_table` (`consultationId` INTEGER NOT NULL, `keyWord` TEXT NOT NULL, `chatChannel` TEXT NOT NULL, `doctorProfileImagePath` TEXT, `assistantId` TEXT NOT NULL, PRIMARY KEY(`consultationId`))");
        // The key is latest_app_version_code, so there is at most one row per version code. Every
        // text column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `force_update_table` (`latest_app_version_code` INTEGER NOT NULL, `immediateUpdateRequired` INTEGER NOT NULL, `update_title` TEXT NOT NULL, `update_description` TEXT NOT NULL, `sponsor_ids` TEXT NOT NULL, `force_update_reason` TEXT NOT NULL, PRIMARY KEY(`latest_app_version_code`))");
        // room_master_table is not an entity. It is created here without backticks and is left out
        // of dropAllTables, clearAllTables and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses a fixed primary key, so INSERT OR REPLACE always overwrites the same single
        // row. Running this again after dropAllTables, which leaves room_master_table in place,
        // still leaves exactly one identity row. This literal must stay identical to the identity
        // hash passed to RoomOpenHelper below, or every open is treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '681bdcbd5bb4eaec76f6fec26f592782')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped in creation order. No table declares a foreign key, so the order
        // carries no constraint.
        _db.execSQL("DROP TABLE IF EXISTS `user_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `health_goal_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_flag_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sponsor_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `connectedToInfo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_doc_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_lab_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_food_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_chat_message_table`");
        _db.execSQL("DROP TABLE IF EXISTS `force_update_table`");
        // mCallbacks is null when the builder registered no callbacks, so each loop is guarded.
        // The loops index by position and read the size once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks hear about the destructive migration only after every entity table is
            // gone. Callbacks that recreate or seed data therefore see an empty schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only the user callbacks. The tables already exist because createAllTables is called
      // before this.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before user
        // callbacks run. Both may reach the database through this instance, so the assignment
        // cannot move later.
        mDatabase = _db;
        // Sets up change tracking on this connection. Observers of the tables listed in
        // createInvalidationTracker are only notified once this has run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after migration, because this schema has no FTS triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run, so migrations act on plain
        // tables. The schema here declares no FTS tables, since the shadow-table map below is
        // empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Each expected TableInfo is compared with what TableInfo.read finds in the file, in the
      // same order the tables are created. The first mismatch returns false with an Expected/Found
      // report. True is returned only after all twelve tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the 40 columns of user_info_table. In each entry, the
        // boolean is the NOT NULL flag from the CREATE statement and the integer is the
        // primary-key position. Here userId is the only column at position 1, and every other
        // column is at 0.
        final HashMap<String, TableInfo.Column> _columnsUserInfoTable = new HashMap<String, TableInfo.Column>(40);
        _columnsUserInfoTable.put("fitbitUser", new TableInfo.Column("fitbitUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("isDataFresh", new TableInfo.Column("isDataFresh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userAge", new TableInfo.Column("userAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userGender", new TableInfo.Column("userGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("otpVerified", new TableInfo.Column("otpVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is the TEXT NOT NULL primary key, so the table holds at most one row per userId.
        // Its notNull true and position 1 must agree with PRIMARY KEY(`userId`) above.
        _columnsUserInfoTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("verifiedSponsor", new TableInfo.Column("verifiedSponsor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("potentialSponsored", new TableInfo.Column("potentialSponsored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("isDiscounted", new TableInfo.Column("isDiscounted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userChannelGroup", new TableInfo.Column("userChannelGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("validateSponsor", new TableInfo.Column("validateSponsor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("excludeChatElementsString", new TableInfo.Column("excludeChatElementsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("walletBalance", new TableInfo.Column("walletBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("holderId", new TableInfo.Column("holderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("signupDate", new TableInfo.Column("signupDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("gfStepsLastSync", new TableInfo.Column("gfStepsLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("gfCalorieLastSync", new TableInfo.Column("gfCalorieLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("gfDistanceLastSync", new TableInfo.Column("gfDistanceLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("gfSleepLastSync", new TableInfo.Column("gfSleepLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("googleFitLastSync", new TableInfo.Column("googleFitLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("ftAvailable", new TableInfo.Column("ftAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("ftFeedLabel", new TableInfo.Column("ftFeedLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("feedAvailable", new TableInfo.Column("feedAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("inviteShareText", new TableInfo.Column("inviteShareText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("inviteFitReward", new TableInfo.Column("inviteFitReward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("supportPhone", new TableInfo.Column("supportPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("gfHourlyLastSync", new TableInfo.Column("gfHourlyLastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("profile_pic_path", new TableInfo.Column("profile_pic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, and the sets compared in equals must match
        // that. Adding an index to the entity means adding it both to createAllTables and to these
        // sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoTable = new TableInfo("user_info_table", _columnsUserInfoTable, _foreignKeysUserInfoTable, _indicesUserInfoTable);
        final TableInfo _existingUserInfoTable = TableInfo.read(_db, "user_info_table");
        if (!_infoUserInfoTable.equals(_existingUserInfoTable)) {
          // The message names the table and its entity class, then prints both descriptions, so a
          // failed open shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "user_info_table(com.melsania.helper.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfoTable + "\n"
                  + " Found:\n" + _existingUserInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUserConfigTable = new HashMap<String, TableInfo.Column>(19);
        _columnsUserConfigTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showOPD", new TableInfo.Column("showOPD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showMeds", new TableInfo.Column("showMeds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showLabs", new TableInfo.Column("showLabs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showFeed", new TableInfo.Column("showFeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showFitCoins", new TableInfo.Column("showFitCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showOffline", new TableInfo.Column("showOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("insured", new TableInfo.Column("insured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("transFitCoins", new TableInfo.Column("transFitCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("insurePortal", new TableInfo.Column("insurePortal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("askLocation", new TableInfo.Column("askLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("sponsorLogo", new TableInfo.Column("sponsorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("showSubscription", new TableInfo.Column("showSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("ticketingUrl", new TableInfo.Column("ticketingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("ticketingEnabled", new TableInfo.Column("ticketingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("oneHealth", new TableInfo.Column("oneHealth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("gmcUser", new TableInfo.Column("gmcUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("videoCalendar", new TableInfo.Column("videoCalendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConfigTable = new TableInfo("user_config_table", _columnsUserConfigTable, _foreignKeysUserConfigTable, _indicesUserConfigTable);
        final TableInfo _existingUserConfigTable = TableInfo.read(_db, "user_config_table");
        if (!_infoUserConfigTable.equals(_existingUserConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_config_table(com.melsania.helper.model.Config).\n"
                  + " Expected:\n" + _infoUserConfigTable + "\n"
                  + " Found:\n" + _existingUserConfigTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthGoalTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHealthGoalTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthGoalTable.put("stepGoal", new TableInfo.Column("stepGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthGoalTable.put("distanceGoal", new TableInfo.Column("distanceGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthGoalTable.put("mpCompleted", new TableInfo.Column("mpCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthGoalTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthGoalTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthGoalTable = new TableInfo("health_goal_table", _columnsHealthGoalTable, _foreignKeysHealthGoalTable, _indicesHealthGoalTable);
        final TableInfo _existingHealthGoalTable = TableInfo.read(_db, "health_goal_table");
        if (!_infoHealthGoalTable.equals(_existingHealthGoalTable)) {
          return new RoomOpenHelper.ValidationResult(false, "health_goal_table(com.melsania.helper.model.HealthGoal).\n"
                  + " Expected:\n" + _infoHealthGoalTable + "\n"
                  + " Found:\n" + _existingHealthGoalTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncFlagTable = new HashMap<String, TableInfo.Column>(8);
        // Primary-key position 1 with notNull false mirrors the nullable PRIMARY
        // KEY(`gfStepsLastSync`) in createAllTables. Changing either side alone fails validation.
        _columnsSyncFlagTable.put("gfStepsLastSync", new TableInfo.Column("gfStepsLastSync", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfCalorieLastSync", new TableInfo.Column("gfCalorieLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfDistanceLastSync", new TableInfo.Column("gfDistanceLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfSleepLastSync", new TableInfo.Column("gfSleepLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfActivityLastSync", new TableInfo.Column("gfActivityLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("googleFitLastSync", new TableInfo.Column("googleFitLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfHourlyLastSync", new TableInfo.Column("gfHourlyLastSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncFlagTable.put("gfRetroDays", new TableInfo.Column("gfRetroDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncFlagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncFlagTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncFlagTable = new TableInfo("sync_flag_table", _columnsSyncFlagTable, _foreignKeysSyncFlagTable, _indicesSyncFlagTable);
        final TableInfo _existingSyncFlagTable = TableInfo.read(_db, "sync_flag_table");
        if (!_infoSyncFlagTable.equals(_existingSyncFlagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_flag_table(com.melsania.helper.model.SyncFlag).\n"
                  + " Expected:\n" + _infoSyncFlagTable + "\n"
                  + " Found:\n" + _existingSyncFlagTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSponsorInfoTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSponsorInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorInfoTable.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorInfoTable.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorInfoTable.put("autoVerify", new TableInfo.Column("autoVerify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorInfoTable = new TableInfo("sponsor_info_table", _columnsSponsorInfoTable, _foreignKeysSponsorInfoTable, _indicesSponsorInfoTable);
        final TableInfo _existingSponsorInfoTable = TableInfo.read(_db, "sponsor_info_table");
        if (!_infoSponsorInfoTable.equals(_existingSponsorInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sponsor_info_table(com.melsania.helper.model.SponsorInfo).\n"
                  + " Expected:\n" + _infoSponsorInfoTable + "\n"
                  + " Found:\n" + _existingSponsorInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsConnectedToInfoTable = new HashMap<String, TableInfo.Column>(10);
        _columnsConnectedToInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("connectedTo", new TableInfo.Column("connectedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("connectedToUserId", new TableInfo.Column("connectedToUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("degrees", new TableInfo.Column("degrees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("connectedToUserImageUrl", new TableInfo.Column("connectedToUserImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedToInfoTable.put("connectedToChannelName", new TableInfo.Column("connectedToChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectedToInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectedToInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectedToInfoTable = new TableInfo("connectedToInfo_table", _columnsConnectedToInfoTable, _foreignKeysConnectedToInfoTable, _indicesConnectedToInfoTable);
        final TableInfo _existingConnectedToInfoTable = TableInfo.read(_db, "connectedToInfo_table");
        if (!_infoConnectedToInfoTable.equals(_existingConnectedToInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "connectedToInfo_table(com.melsania.helper.model.ConnectedToInfo).\n"
                  + " Expected:\n" + _infoConnectedToInfoTable + "\n"
                  + " Found:\n" + _existingConnectedToInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchDocTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearchDocTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchDocTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchDocTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchDocTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchDocTable = new TableInfo("recent_search_doc_table", _columnsRecentSearchDocTable, _foreignKeysRecentSearchDocTable, _indicesRecentSearchDocTable);
        final TableInfo _existingRecentSearchDocTable = TableInfo.read(_db, "recent_search_doc_table");
        if (!_infoRecentSearchDocTable.equals(_existingRecentSearchDocTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_doc_table(com.melsania.helper.model.RecentSearchDoc).\n"
                  + " Expected:\n" + _infoRecentSearchDocTable + "\n"
                  + " Found:\n" + _existingRecentSearchDocTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchLocationTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearchLocationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchLocationTable = new TableInfo("recent_search_location_table", _columnsRecentSearchLocationTable, _foreignKeysRecentSearchLocationTable, _indicesRecentSearchLocationTable);
        final TableInfo _existingRecentSearchLocationTable = TableInfo.read(_db, "recent_search_location_table");
        if (!_infoRecentSearchLocationTable.equals(_existingRecentSearchLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_location_table(com.melsania.helper.model.RecentSearchLocation).\n"
                  + " Expected:\n" + _infoRecentSearchLocationTable + "\n"
                  + " Found:\n" + _existingRecentSearchLocationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchLabTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearchLabTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLabTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchLabTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchLabTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchLabTable = new TableInfo("recent_search_lab_table", _columnsRecentSearchLabTable, _foreignKeysRecentSearchLabTable, _indicesRecentSearchLabTable);
        final TableInfo _existingRecentSearchLabTable = TableInfo.read(_db, "recent_search_lab_table");
        if (!_infoRecentSearchLabTable.equals(_existingRecentSearchLabTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_lab_table(com.melsania.helper.model.RecentSearchLab).\n"
                  + " Expected:\n" + _infoRecentSearchLabTable + "\n"
                  + " Found:\n" + _existingRecentSearchLabTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchFoodTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearchFoodTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchFoodTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchFoodTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchFoodTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchFoodTable = new TableInfo("recent_search_food_table", _columnsRecentSearchFoodTable, _foreignKeysRecentSearchFoodTable, _indicesRecentSearchFoodTable);
        final TableInfo _existingRecentSearchFoodTable = TableInfo.read(_db, "recent_search_food_table");
        if (!_infoRecentSearchFoodTable.equals(_existingRecentSearchFoodTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_food_table(com.melsania.helper.model.RecentSearchFood).\n"
                  + " Expected:\n" + _infoRecentSearchFoodTable + "\n"
                  + " Found:\n" + _existingRecentSearchFoodTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentChatMessageTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentChatMessageTable.put("consultationId", new TableInfo.Column("consultationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChatMessageTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChatMessageTable.put("chatChannel", new TableInfo.Column("chatChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChatMessageTable.put("doctorProfileImagePath", new TableInfo.Column("doctorProfileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChatMessageTable.put("assistantId", new TableInfo.Column("assistantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentChatMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentChatMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentChatMessageTable = new TableInfo("recent_chat_message_table", _columnsRecentChatMessageTable, _foreignKeysRecentChatMessageTable, _indicesRecentChatMessageTable);
        final TableInfo _existingRecentChatMessageTable = TableInfo.read(_db, "recent_chat_message_table");
        if (!_infoRecentChatMessageTable.equals(_existingRecentChatMessageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_chat_message_table(com.melsania.helper.model.RecentChatMessage).\n"
                  + " Expected:\n" + _infoRecentChatMessageTable + "\n"
                  + " Found:\n" + _existingRecentChatMessageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsForceUpdateTable = new HashMap<String, TableInfo.Column>(6);
        _columnsForceUpdateTable.put("latest_app_version_code", new TableInfo.Column("latest_app_version_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateTable.put("immediateUpdateRequired", new TableInfo.Column("immediateUpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateTable.put("update_title", new TableInfo.Column("update_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateTable.put("update_description", new TableInfo.Column("update_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateTable.put("sponsor_ids", new TableInfo.Column("sponsor_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateTable.put("force_update_reason", new TableInfo.Column("force_update_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForceUpdateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForceUpdateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForceUpdateTable = new TableInfo("force_update_table", _columnsForceUpdateTable, _foreignKeysForceUpdateTable, _indicesForceUpdateTable);
        final TableInfo _existingForceUpdateTable = TableInfo.read(_db, "force_update_table");
        if (!_infoForceUpdateTable.equals(_existingForceUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "force_update_table(com.melsania.helper.model.ForceUpdate).\n"
                  + " Expected:\n" + _infoForceUpdateTable + "\n"
                  + " Found:\n" + _existingForceUpdateTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "681bdcbd5bb4eaec76f6fec26f592782", "62b4135e88a4102f9b40f3d853c00ee4");
    // The file name comes from the Room configuration. The helper factory taken from the
    // configuration decides which SQLite implementation opens it. _openCallback receives create,
    // upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The map is empty because no entity uses FTS, so no content table needs mapping to a shadow
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every entity table must be listed by its exact name, or observers of that table receive no
    // change notifications. There are no FTS shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info_table","user_config_table","health_goal_table","sync_flag_table","sponsor_info_table","connectedToInfo_table","recent_search_doc_table","recent_search_location_table","recent_search_lab_table","recent_search_food_table","recent_chat_message_table","force_update_table");
  }

  // Empties every entity table without dropping any, so the schema and identity row survive. It
  // then flushes the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // builder, because the deletes, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve DELETEs share one transaction. If any statement throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back every table, so no
      // table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info_table`");
      _db.execSQL("DELETE FROM `user_config_table`");
      _db.execSQL("DELETE FROM `health_goal_table`");
      _db.execSQL("DELETE FROM `sync_flag_table`");
      _db.execSQL("DELETE FROM `sponsor_info_table`");
      _db.execSQL("DELETE FROM `connectedToInfo_table`");
      _db.execSQL("DELETE FROM `recent_search_doc_table`");
      _db.execSQL("DELETE FROM `recent_search_location_table`");
      _db.execSQL("DELETE FROM `recent_search_lab_table`");
      _db.execSQL("DELETE FROM `recent_search_food_table`");
      _db.execSQL("DELETE FROM `recent_chat_message_table`");
      _db.execSQL("DELETE FROM `force_update_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above only closed the nested level, inTransaction() is still
      // true, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation needs. The key is the
  // interface, so ConfigDao is registered with UserConfigDaoImpl and ConnectedToDao with
  // ConnectedToInfoDaoImpl.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    // The key is the ConfigDao interface, while the converter list comes from UserConfigDaoImpl,
    // the class that getConfigDao instantiates.
    _typeConvertersMap.put(ConfigDao.class, UserConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HealthGoalDao.class, HealthGoalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncFlagDao.class, SyncFlagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SponsorInfoDao.class, SponsorInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConnectedToDao.class, ConnectedToInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDocDao.class, RecentSearchDocDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchLocationDao.class, RecentSearchLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchLabDao.class, RecentSearchLabDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchFoodDao.class, RecentSearchFoodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentChatMessageDao.class, RecentChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ForceUpdateDao.class, ForceUpdateDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The returned list is always empty. Any upgrade from an earlier schema version relies on
  // migrations added through the builder, or on destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking means the DAO is built at most once per database instance. Later calls
  // return it without taking the lock.
  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // The lock is the database object itself, so all twelve getters and any other
      // synchronized(this) code share one monitor during first creation.
      synchronized(this) {
        // This is checked again under the lock, because another thread may have created the DAO
        // between the first check and acquiring the monitor.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public ConfigDao getConfigDao() {
    if (_userConfigDao != null) {
      return _userConfigDao;
    } else {
      synchronized(this) {
        if(_userConfigDao == null) {
          _userConfigDao = new UserConfigDaoImpl(this);
        }
        return _userConfigDao;
      }
    }
  }

  @Override
  public HealthGoalDao getHealthGoalDao() {
    if (_healthGoalDao != null) {
      return _healthGoalDao;
    } else {
      synchronized(this) {
        if(_healthGoalDao == null) {
          _healthGoalDao = new HealthGoalDaoImpl(this);
        }
        return _healthGoalDao;
      }
    }
  }

  @Override
  public SyncFlagDao getSyncFlagDao() {
    if (_syncFlagDao != null) {
      return _syncFlagDao;
    } else {
      synchronized(this) {
        if(_syncFlagDao == null) {
          _syncFlagDao = new SyncFlagDaoImpl(this);
        }
        return _syncFlagDao;
      }
    }
  }

  @Override
  public SponsorInfoDao getSponsorInfoDao() {
    if (_sponsorInfoDao != null) {
      return _sponsorInfoDao;
    } else {
      synchronized(this) {
        if(_sponsorInfoDao == null) {
          _sponsorInfoDao = new SponsorInfoDaoImpl(this);
        }
        return _sponsorInfoDao;
      }
    }
  }

  @Override
  public ConnectedToDao getConnectedToDao() {
    if (_connectedToInfoDao != null) {
      return _connectedToInfoDao;
    } else {
      synchronized(this) {
        if(_connectedToInfoDao == null) {
          _connectedToInfoDao = new ConnectedToInfoDaoImpl(this);
        }
        return _connectedToInfoDao;
      }
    }
  }

  @Override
  public RecentSearchDocDao getRecentSearchDocDao() {
    if (_recentSearchDocDao != null) {
      return _recentSearchDocDao;
    } else {
      synchronized(this) {
        if(_recentSearchDocDao == null) {
          _recentSearchDocDao = new RecentSearchDocDaoImpl(this);
        }
        return _recentSearchDocDao;
      }
    }
  }

  @Override
  public RecentSearchLocationDao getRecentSearchLocationDao() {
    if (_recentSearchLocationDao != null) {
      return _recentSearchLocationDao;
    } else {
      synchronized(this) {
        if(_recentSearchLocationDao == null) {
          _recentSearchLocationDao = new RecentSearchLocationDaoImpl(this);
        }
        return _recentSearchLocationDao;
      }
    }
  }

  @Override
  public RecentSearchLabDao getRecentSearchLabDao() {
    if (_recentSearchLabDao != null) {
      return _recentSearchLabDao;
    } else {
      synchronized(this) {
        if(_recentSearchLabDao == null) {
          _recentSearchLabDao = new RecentSearchLabDaoImpl(this);
        }
        return _recentSearchLabDao;
      }
    }
  }

  @Override
  public RecentSearchFoodDao getRecentSearchFoodDao() {
    if (_recentSearchFoodDao != null) {
      return _recentSearchFoodDao;
    } else {
      synchronized(this) {
        if(_recentSearchFoodDao == null) {
          _recentSearchFoodDao = new RecentSearchFoodDaoImpl(this);
        }
        return _recentSearchFoodDao;
      }
    }
  }

  @Override
  public RecentChatMessageDao getRecentChatMessageDao() {
    if (_recentChatMessageDao != null) {
      return _recentChatMessageDao;
    } else {
      synchronized(this) {
        if(_recentChatMessageDao == null) {
          _recentChatMessageDao = new RecentChatMessageDaoImpl(this);
        }
        return _recentChatMessageDao;
      }
    }
  }

  @Override
  public ForceUpdateDao getForceUpdateDao() {
    if (_forceUpdateDao != null) {
      return _forceUpdateDao;
    } else {
      synchronized(this) {
        if(_forceUpdateDao == null) {
          _forceUpdateDao = new ForceUpdateDaoImpl(this);
        }
        return _forceUpdateDao;
      }
    }
  }
}
