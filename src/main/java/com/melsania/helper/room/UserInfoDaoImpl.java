package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.UserInfo;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for user_info_table. Each write runs in its own transaction on __db. Each read acquires
 * a pooled query and releases it in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl implements UserInfoDao {

    // Owns the transactions and the pool that the shared statements below are drawn from. Every
    // method goes through it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

    // Each SharedSQLiteStatement is compiled once and then reused. The acquire/release pairs in
    // the methods below must stay balanced.
    private final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

    private final SharedSQLiteStatement __preparedStmtOfResetDataFresh;

    private final SharedSQLiteStatement __preparedStmtOfUpdateProfilePic;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFitbitUser;

    public UserInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices 1..40 used in bind(). Adding,
                // removing or reordering a column means changing this list, the placeholder count
                // and every later index together. OR REPLACE makes a row that conflicts on a
                // unique key overwrite the stored row instead of failing.
                return "INSERT OR REPLACE INTO `user_info_table` (`fitbitUser`,`isDataFresh`,`userName`,`userEmail`,`countryCode`,`userPhone`,`dateOfBirth`,`userAge`,`userGender`,`otpVerified`,`userUUID`,`referralCode`,`sponsorId`,`emailVerified`,`userId`,`profileImage`,`verifiedSponsor`,`potentialSponsored`,`isDiscounted`,`userChannelGroup`,`validateSponsor`,`excludeChatElementsString`,`walletBalance`,`userType`,`holderId`,`signupDate`,`gfStepsLastSync`,`gfCalorieLastSync`,`gfDistanceLastSync`,`gfSleepLastSync`,`googleFitLastSync`,`ftAvailable`,`ftFeedLabel`,`feedAvailable`,`inviteShareText`,`inviteFitReward`,`supportPhone`,`gfHourlyLastSync`,`streamId`,`profile_pic_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // Primitive booleans are stored as 1 or 0. The read side treats any nonzero value
                // as true.
                stmt.bindLong(1, value.fitbitUser ? 1L : 0L);
                final Integer _tmp; 
                // isDataFresh is a nullable Boolean kept as three states: null becomes SQL NULL,
                // true becomes 1 and false becomes 0. getUserInfo reverses this, so null survives
                // a round trip.
                _tmp = value.getDataFresh() == null ? null : (value.getDataFresh() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getUserEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserEmail());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCountryCode());
                }
                if (value.getUserPhone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserPhone());
                }
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateOfBirth());
                }
                if (value.getUserAge() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserAge());
                }
                if (value.getUserGender() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserGender());
                }
                stmt.bindLong(10, value.isOtpVerified() ? 1L : 0L);
                if (value.getUserUUID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserUUID());
                }
                if (value.getReferralCode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReferralCode());
                }
                if (value.getSponsorId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSponsorId());
                }
                stmt.bindLong(14, value.isEmailVerified() ? 1L : 0L);
                if (value.getUserId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserId());
                }
                if (value.getProfileImage() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProfileImage());
                }
                stmt.bindLong(17, value.isVerifiedSponsor() ? 1L : 0L);
                stmt.bindLong(18, value.isPotentialSponsored() ? 1L : 0L);
                stmt.bindLong(19, value.isDiscounted() ? 1L : 0L);
                if (value.getUserChannelGroup() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUserChannelGroup());
                }
                stmt.bindLong(21, value.isValidateSponsor() ? 1L : 0L);
                if (value.getExcludeChatElementsString() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getExcludeChatElementsString());
                }
                // Stored with bindLong but read back with getInt in getUserInfo, so only values
                // within int range come back unchanged.
                stmt.bindLong(23, value.getWalletBalance());
                if (value.getUserType() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUserType());
                }
                stmt.bindLong(25, value.getHolderId());
                // signupDate is nullable here and is written as SQL NULL when absent.
                if (value.getSignupDate() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getSignupDate());
                }
                stmt.bindLong(27, value.getGfStepsLastSync());
                stmt.bindLong(28, value.getGfCalorieLastSync());
                stmt.bindLong(29, value.getGfDistanceLastSync());
                stmt.bindLong(30, value.getGfSleepLastSync());
                stmt.bindLong(31, value.getGoogleFitLastSync());
                stmt.bindLong(32, value.isFtAvailable() ? 1L : 0L);
                if (value.getFtFeedLabel() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFtFeedLabel());
                }
                stmt.bindLong(34, value.isFeedAvailable() ? 1L : 0L);
                if (value.getInviteShareText() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getInviteShareText());
                }
                if (value.getInviteFitReward() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getInviteFitReward());
                }
                if (value.getSupportPhone() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getSupportPhone());
                }
                stmt.bindLong(38, value.getGfHourlyLastSync());
                stmt.bindLong(39, value.getStreamId());
                if (value.getProfile_pic_path() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getProfile_pic_path());
                }
            }
        };
        // Has no WHERE clause, so it removes every row in the table.
        this.__preparedStmtOfClearUserInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_info_table";
                return _query;
            }
        };
        this.__preparedStmtOfResetDataFresh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it sets isDataFresh to 0 (false) on every row, including
                // rows where it was NULL.
                final String _query = "UPDATE user_info_table SET isDataFresh=0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateProfilePic = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the row whose userId matches is changed. A NULL userId matches nothing,
                // because in SQL `= NULL` is never true.
                final String _query = "UPDATE user_info_table SET profile_pic_path=? WHERE userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFitbitUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same matching rule as above: a NULL userId updates no row.
                final String _query = "UPDATE user_info_table SET fitbitUser=? WHERE userId=?";
                return _query;
            }
        };
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // These calls block, so they must not run on a thread that is inside a coroutine-based
        // Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        try {
            __insertionAdapterOfUserInfo.insert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearUserInfo() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends.
        // Releasing earlier could hand it to another caller while it is still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearUserInfo.release(_stmt);
        }
    }

    // Writes isLoggedIn into the fitbitUser column of the row whose userId matches. True is stored
    // as 1 and false as 0.
    @Override
    public void updateLoginStatus(boolean isLoggedIn,String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFitbitUser.acquire();
        // Parameters are bound before the transaction opens. The bind order must match the
        // placeholders: value first, then userId.
        _stmt.bindLong(1, isLoggedIn ? 1L : 0L);
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }

        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFitbitUser.release(_stmt);
        }
    }

    // Writes path into profile_pic_path for the row whose userId matches. A null path stores NULL,
    // and a null _userId changes no row.
    @Override
    public void updateCredentials(String path, String _userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfilePic.acquire();
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        // Index 2 is the WHERE userId placeholder in the shared UPDATE statement.
        _argIndex = 2;
        if (_userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction before releasing the statement, so a failed update still rolls
            // back and the statement still returns to the pool.
            __db.endTransaction();
            __preparedStmtOfUpdateProfilePic.release(_stmt);
        }
    }

    // The caller's data is the profile picture path; same statement as updateCredentials.
    @Override
    public void updateUserData(String data, String userId) {
        updateCredentials(data, userId);
    }

    @Override
    public int count3() {
        // count(*) always yields exactly one row, with a value of 0 for an empty table.
        final String _sql = "SELECT count(*) from user_info_table";
        // A pooled query with no bind arguments. It must be released in the finally block so the
        // pool entry is reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and has no cancellation signal. It must be closed by this
        // method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Kept as a fallback for the case where the cursor has no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen whether or
            // not reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public UserInfo getUserInfo() {
        // Reads at most one row. With no ORDER BY, which row is returned is not defined when the
        // table holds more than one.
        final String _sql = "SELECT * FROM user_info_table LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is missing. A table lacking any of these 40 columns
            // therefore fails here, before any field is read.
            final int _cursorIndexOfFitbitUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitUser");
            final int _cursorIndexOfIsDataFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFresh");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
            final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "userGender");
            final int _cursorIndexOfOtpVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "otpVerified");
            final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
            final int _cursorIndexOfVerifiedSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedSponsor");
            final int _cursorIndexOfPotentialSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialSponsored");
            final int _cursorIndexOfIsDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscounted");
            final int _cursorIndexOfUserChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "userChannelGroup");
            final int _cursorIndexOfValidateSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "validateSponsor");
            final int _cursorIndexOfExcludeChatElementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeChatElementsString");
            final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfHolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "holderId");
            final int _cursorIndexOfSignupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDate");
            final int _cursorIndexOfGfStepsLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfStepsLastSync");
            final int _cursorIndexOfGfCalorieLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfCalorieLastSync");
            final int _cursorIndexOfGfDistanceLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfDistanceLastSync");
            final int _cursorIndexOfGfSleepLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfSleepLastSync");
            final int _cursorIndexOfGoogleFitLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitLastSync");
            final int _cursorIndexOfFtAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ftAvailable");
            final int _cursorIndexOfFtFeedLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ftFeedLabel");
            final int _cursorIndexOfFeedAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "feedAvailable");
            final int _cursorIndexOfInviteShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteShareText");
            final int _cursorIndexOfInviteFitReward = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteFitReward");
            final int _cursorIndexOfSupportPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhone");
            final int _cursorIndexOfGfHourlyLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfHourlyLastSync");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            // The column name is profile_pic_path and it maps to setProfile_pic_path. It does not
            // map to profileImage.
            final int _cursorIndexOfProfilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic_path");
            final UserInfo _result;
            // An empty table gives a null result instead of an empty UserInfo, so callers must
            // handle null.
            if (_cursor.moveToFirst()) {
                _result = new UserInfo();
                // This field is assigned directly, while every other column goes through a setter.
                _result.fitbitUser = _cursor.getInt(_cursorIndexOfFitbitUser) != 0;
                final Integer _tmp;
                // The NULL check comes before getInt, so a NULL column becomes a null Boolean
                // instead of false.
                if (_cursor.isNull(_cursorIndexOfIsDataFresh)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsDataFresh);
                }
                // Null stays null. Otherwise 0 maps to false and any other value maps to true.
                _result.setDataFresh(_tmp == null ? null : _tmp != 0);
                final String _tmp_1;
                // Text columns are each checked for NULL first, so a missing value reaches the
                // setter as null.
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUserName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUserEmail)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUserEmail);
                }
                _result.setUserEmail(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _result.setCountryCode(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUserPhone)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfUserPhone);
                }
                _result.setUserPhone(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDateOfBirth);
                }
                _result.setDateOfBirth(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUserAge)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUserAge);
                }
                _result.setUserAge(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUserGender)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfUserGender);
                }
                _result.setUserGender(_tmp_7);
                // Boolean columns are read with getInt with no NULL check, and a nonzero value
                // maps to true.
                _result.setOtpVerified(_cursor.getInt(_cursorIndexOfOtpVerified) != 0);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfUserUUID)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfUserUUID);
                }
                _result.setUserUUID(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfReferralCode);
                }
                _result.setReferralCode(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSponsorId);
                }
                _result.setSponsorId(_tmp_10);
                _result.setEmailVerified(_cursor.getInt(_cursorIndexOfEmailVerified) != 0);
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfProfileImage)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfProfileImage);
                }
                _result.setProfileImage(_tmp_12);
                _result.setVerifiedSponsor(_cursor.getInt(_cursorIndexOfVerifiedSponsor) != 0);
                _result.setPotentialSponsored(_cursor.getInt(_cursorIndexOfPotentialSponsored) != 0);
                _result.setDiscounted(_cursor.getInt(_cursorIndexOfIsDiscounted) != 0);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfUserChannelGroup)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfUserChannelGroup);
                }
                _result.setUserChannelGroup(_tmp_13);
                _result.setValidateSponsor(_cursor.getInt(_cursorIndexOfValidateSponsor) != 0);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfExcludeChatElementsString)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfExcludeChatElementsString);
                }
                _result.setExcludeChatElementsString(_tmp_14);
                // Read as int, although it was written with bindLong.
                _result.setWalletBalance(_cursor.getInt(_cursorIndexOfWalletBalance));
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUserType);
                }
                _result.setUserType(_tmp_15);
                _result.setHolderId(_cursor.getInt(_cursorIndexOfHolderId));
                // Unlike the write side, this read has no isNull check before getLong.
                _result.setSignupDate(_cursor.getLong(_cursorIndexOfSignupDate));
                _result.setGfStepsLastSync(_cursor.getLong(_cursorIndexOfGfStepsLastSync));
                _result.setGfCalorieLastSync(_cursor.getLong(_cursorIndexOfGfCalorieLastSync));
                _result.setGfDistanceLastSync(_cursor.getLong(_cursorIndexOfGfDistanceLastSync));
                _result.setGfSleepLastSync(_cursor.getLong(_cursorIndexOfGfSleepLastSync));
                _result.setGoogleFitLastSync(_cursor.getLong(_cursorIndexOfGoogleFitLastSync));
                _result.setFtAvailable(_cursor.getInt(_cursorIndexOfFtAvailable) != 0);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfFtFeedLabel)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfFtFeedLabel);
                }
                _result.setFtFeedLabel(_tmp_16);
                _result.setFeedAvailable(_cursor.getInt(_cursorIndexOfFeedAvailable) != 0);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfInviteShareText)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfInviteShareText);
                }
                _result.setInviteShareText(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfInviteFitReward)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfInviteFitReward);
                }
                _result.setInviteFitReward(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfSupportPhone)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfSupportPhone);
                }
                _result.setSupportPhone(_tmp_19);
                // Read as long, matching the bindLong used when saving.
                _result.setGfHourlyLastSync(_cursor.getLong(_cursorIndexOfGfHourlyLastSync));
                _result.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfProfilePath)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfProfilePath);
                }
                _result.setProfile_pic_path(_tmp_20);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column maps straight to SQLite integer or text, so no
    // type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
