package app.util2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.chat2.LayoutIds;
import app.chat2.StringRes;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;

import com.rxandroidnetworking.RxAndroidNetworking;

import rx.Observable;
import rx.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * dateFormat is shared by every caller of formatRelativeDate and uses the default locale captured
 * when the class loads.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class AppUtils {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, LLL dd,", Locale.getDefault());

    /**
     * Returns true only when sqlite_master lists a table with this exact name, so a view or index
     * of the same name does not count.
     */
    public static boolean dropTableIfExists(com.hannesdorfmann.sqlbrite.dao.DaoManager db, String tblName) {
        boolean result = false;

        // the table name is quoted as an SQL literal, so single quotes are doubled
        if (db.getDatabase().query("SELECT * FROM sqlite_master WHERE name = '" + String.valueOf(tblName).replace("'", "''") + "' and type = 'table'").getCount() > 0) {
            // This runs only after the table was found, so a missing table is never touched.
            db.getDatabase().delete(tblName, null);

            result = true;
        }

        return result;
    }

    public static void copyResourceToClipboard(Context context, int labelId, String text) {
        String label = context.getString(labelId);

        copyToClipboard(context, label, text);
    }

    /**
     * The clip is always tagged as plain text, whatever the content looks like.
     */
    public static void copyToClipboard(Context context, String label, String text) {

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = new ClipData(
                label,
                new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                new ClipData.Item(text));

        clipboardManager.setPrimaryClip(clipData);
    }

    private static void createDirectory(String dirName){
        File newDir = new File(dirName);

        // mkdirs also returns false when the directory already exists, so this log does not always
        // mean a failure; nothing is thrown either way.
        boolean directoryCreated = newDir.mkdirs();
        if(!directoryCreated) {
            Log.d("Util_MkDir", "Directory not created for :  " + dirName);
        }
    }

    /**
     * Always under the app's internal files dir. Only missing subdirectories are created, and the
     * base is created before its children.
     */
    public static void ensureVisitDirs(Context context) {

        String visitDocsDirName = context.getFilesDir().getAbsolutePath() + "/" + AppUtils.getVisitDocsDirName();
        String thumbnailsDirName = visitDocsDirName + "/" + AppUtils.getThumbnailsDirName();
        String visitHTMLDirName = visitDocsDirName + "/" + AppUtils.getVisitHtmlDirName();
        File visitDocsDir = new File(visitDocsDirName);
        File thumbnailsDir = new File(thumbnailsDirName);
        File visitHTMLDir = new File(visitHTMLDirName);

        if (visitDocsDir.exists() && visitDocsDir.isDirectory()) {
            if (!thumbnailsDir.exists() || !thumbnailsDir.isDirectory()) {
                createDirectory(thumbnailsDirName);
            }
            if (!visitHTMLDir.exists() || !visitHTMLDir.isDirectory()) {
                createDirectory(visitHTMLDirName);
            }
        } else {
            // create the base structure
            createDirectory(visitDocsDirName);
            createDirectory(thumbnailsDirName);
            createDirectory(visitHTMLDirName);
        }
    }

    public static void ensureDocumentDirs(Context context) {
        String basePath;
        // The same layout goes to external storage when it is mounted writable, and falls back to
        // internal storage otherwise.
        if (AppUtils.isExternalStorageMounted()) {
            basePath = Environment.getExternalStorageDirectory() + "/" + AppUtils.getVisitDocsDirName();
        } else {
            basePath = context.getFilesDir().getAbsolutePath() + "/" + AppUtils.getVisitDocsDirName();
        }

        String imagesDirName = basePath + "/" + AppUtils.getImagesDirName();
        String thumbnailsDirName = basePath + "/" + AppUtils.getThumbnailsDirName();
        String docsDirName = basePath + "/" + AppUtils.getDocumentsDirName();
        File docsDir = new File(basePath);
        File imagesDir = new File(imagesDirName);
        File thumbnailsDir = new File(thumbnailsDirName);
        File documentsDir = new File(docsDirName);

        if (docsDir.exists() && docsDir.isDirectory()) {
            if (!documentsDir.exists() || !documentsDir.isDirectory()) {
                createDirectory(docsDirName);
            }
            if (!imagesDir.exists() || !imagesDir.isDirectory()) {
                createDirectory(imagesDirName);
            }
            if (!thumbnailsDir.exists() || !thumbnailsDir.isDirectory()) {
                createDirectory(thumbnailsDirName);
            }
        } else {
            // create the base structure
            createDirectory(basePath);
            createDirectory(imagesDirName);
            createDirectory(docsDirName);
            createDirectory(thumbnailsDirName);
        }
    }

    /**
     * Returns true at once when the message is already deleted. Otherwise it returns the deleted
     * state as seen after the wait.
     */
    public static boolean waitUntil(ChatManager chatManager, ChatMessage msg, int reliableCompletionCount, TimeUnit unit) {
        if (msg.isDeleted()) {
            return true;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        new ChatManager.IntListener() {
            @Override
            public void onValue(int value) {
                if (value >= reliableCompletionCount) {
                    chatManager.unListenToMessageDelivered(this);
                    countDownLatch.countDown();
                }
            }
        };

        if (!msg.isDeleted()) {
            try {
                countDownLatch.await(reliableCompletionCount, unit);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and is only logged; it is not rethrown.
                if (AtlasLog.isLoggable(Log.ERROR)) {
                    AtlasLog.logErrorWithThrowable(e.getMessage(), e);
                }
            }
        }

        return msg.isDeleted();
    }


    /**
     * densityDpi / 160 gives the scale factor, for example 480 dpi gives 3.0, so 16 dp gives 48
     * px. The result is not rounded.
     */
    public static float dpToPx(int dp, Context context) {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return dp * densityDpi;
    }

    public static String formatRelativeDate(Context context, Date date) {
        String result;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long todayTime = calendar.getTimeInMillis();
        long yesterdayTime = todayTime - 24 * 60 * 60 * 1000;
        // This is int arithmetic: 604,800,000 fits in an int. A 30-day span (2,592,000,000) would
        // not.
        long lastWeekTime = todayTime - 24 * 60 * 60 * 1000 * 7;

        // All comparisons are strict and measured from today's midnight. A time after midnight is
        // "today", the previous 24 h is "yesterday", and the six days before that give a weekday
        // name.
        if (date.getTime() > todayTime) {
            result = context.getString(StringRes.today);
        } else if (date.getTime() > yesterdayTime) {
            result = context.getString(StringRes.yesterday);
        } else if (date.getTime() > lastWeekTime) {
            // show day of the week
            calendar.setTime(date);
            String[] sDaysOfWeek = context.getResources().getStringArray(LayoutIds.daysOfWeek);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven entries starting at
            // Sunday.
            result = sDaysOfWeek[dayOfWeek - 1];
        } else {
            result = dateFormat.format(date);
        }
        return result;
    }

    /**
     * Order of precedence: a non-empty avatar URL, then "phone locale", phone, locale, and finally
     * the token.
     */
    public static String getDisplayName(ChatParticipant participant) {
        if (TextUtils.isEmpty(participant.getAvatarUrl())) {
            String phone = participant.getPhone();
            String locale = participant.getLocale();

            if (!TextUtils.isEmpty(phone)) {
                if (!TextUtils.isEmpty(locale)) {
                    return String.format("%s %s", phone, locale);
                }
                return phone;
            } else if (!TextUtils.isEmpty(locale)) {
                return locale;
            } else {
                return participant.getToken();
            }
        } else {
            return participant.getAvatarUrl();
        }

    }

    /**
     * Takes at most two upper-cased initials from space-separated words, skipping empty pieces
     * left by repeated spaces. For example, "john  smith doe" gives "JS". An empty or null value
     * gives "".
     */
    private static String toInitials(String value){
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(" ")) {
                String[] parts = value.split(" ");
                StringBuilder tmp = new StringBuilder();

                short idx = 0;
                for (String part : parts) {
                    part = part.trim();
                    if (!part.isEmpty()) {
                        tmp.append(("" + part.charAt(0)).toUpperCase());
                        idx++;
                        if (idx >= 2) {
                            break;
                        }
                    }
                }
                return tmp.toString();
            } else {
                return ("" + value.trim().charAt(0)).toUpperCase();
            }
        } else {
            return "";
        }
    }

    /**
     * Takes up to two initials each from phone and locale, so the result can be up to four
     * characters. The avatar URL is used only when both are empty.
     */
    public static String getInitials(ChatParticipant participant) {
        String phone = participant.getPhone();
        String locale = participant.getLocale();

        if (!TextUtils.isEmpty(phone)) {
            if (!TextUtils.isEmpty(locale)) {
                return toInitials(phone) + toInitials(locale);
            }
            return toInitials(phone);
        } else if (!TextUtils.isEmpty(locale)) {
            return toInitials(locale);
        } else {
            return toInitials(participant.getAvatarUrl());
        }
    }

    /**
     * Any role other than the three listed maps to 0.
     */
    public static int participantRoleCode(ChatParticipant.ParticipantRole role){
        switch (role){
            case PARTICIPANT_Q:
                return 1;
            case PARTICIPANT_BOT:
                return 2;
            case PARTICIPANT_DOCTOR:
                return 3;
            default:
                return 0;
        }
    }


    public static Observable<JSONObject> postJson(String url, String payload) {
        return RxAndroidNetworking.post(url)
        .addStringBody(payload)
        .addHeaders("Content-type", "application/json")
        .addHeaders("Authorization", ChatManager.getAuthToken())
        .build().getJSONObjectObservable()
        .subscribeOn(Schedulers.io());
    }

    public static Observable<JSONObject> fetchJson(String url, String tag) {
        return RxAndroidNetworking.get(url)
        .setTag(tag)
        .addHeaders("Authorization", ChatManager.getAuthToken())
        .build().getJSONObjectObservable()
        .subscribeOn(Schedulers.io());
    }

    public static String getVisitDocsDirName() {
        return "Visit Docs";
    }

    public static String getDocumentsDirName() {
        return "Documents";
    }

    public static String getVisitHtmlDirName() {
        return "visitHtml";
    }

    public static String getImagesDirName() {
        return "Images";
    }

    public static String getThumbnailsDirName() {
        return "Thumbnails";
    }


    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only a writable mount counts; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // external media mounted
            return true;
        }
        return false;
    }

    /**
     * 130 random bits written in base 32 use 5 bits per digit, so the token is at most 26
     * characters. Leading zeros are dropped, so it can be shorter.
     */
    public static String randomToken() {
        return new BigInteger(130, new SecureRandom()).toString(32);
    }


    /**
     * Scales down to fit inside the max box, keeping the aspect ratio, and never scales up. For
     * example, 4000x3000 into 1920x1080 gives ratios 2.08 and 2.78; the larger one wins, giving
     * 1440x1080.
     */
    public static int[] fitSize(int resX, int resY, int maxResX, int maxResY) {
        if (resX > maxResX || resY > maxResY) {
            double xRat = resX / (double) maxResX;
            double yRat = resY / (double) maxResY;

            if (xRat > yRat) {
                resX = maxResX;
                resY = (int) Math.round(resY / xRat);
            } else {
                resX = (int) Math.round(resX / yRat);
                resY = maxResY;
            }
        }

        return new int[]{resX, resY};
    }
}
