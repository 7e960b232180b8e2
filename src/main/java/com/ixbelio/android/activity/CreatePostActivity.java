package com.ixbelio.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.CalendarUtils;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.ResponseTemplate;
import com.ixbelio.android.model.Template;
import com.ixbelio.android.model.WeeklyStepsData;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.ixbelio.android.presenter.FeedPostPresenter;
import com.ixbelio.android.presenter.PostCreationPresenter;
import com.ixbelio.android.utils.SquareRelativeLayout;
import com.ixbelio.google_fit.pojo.ActivitySession;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.FeedCallback;
import app.ui.listeners.FeedPostCallback;

import pl.aprilapps.easyimage.ChooserType;
import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;
import pl.aprilapps.easyimage.MediaFile;
import pl.aprilapps.easyimage.MediaSource;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import team.uptech.motionviews.widget.MotionView;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import api.endpoints.ApiUrls;
import app.dashboard.DashboardController;
import org.greenrobot.eventbus.EventBus;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class CreatePostActivity extends AppCompatActivity implements FeedCallback, FeedPostCallback {
    public static final String TAG = CreatePostActivity.class.getCanonicalName();

    Template selectedTemplate;
    String userId;
    Bitmap previewBitmap;
    PostCreationPresenter postPresenter;
    EasyImage mediaPicker;
    public String ftInfo;
    DashboardController templateAdapter;
    @BindView(R.id.postButton)
    LinearLayout postButton;
    @BindView(R.id.availableTemplates)
    LinearLayout availableTemplates;
    @BindView(R.id.discard)
    AppCompatImageView discard;
    @BindView(R.id.addPost)
    TextView addPost;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.camera)
    TextView camera;
    @BindView(R.id.gallery)
    TextView gallery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.removePreview)
    ImageView removePreview;
    @BindView(R.id.titleThumb)
    ImageView titleThumb;
    @BindView(R.id.earnReward)
    View earnReward;
    @BindView(R.id.earnRewardLabel)
    TextView earnRewardLabel;
    @BindView(R.id.postTextBtn)
    TextView postTextBtn;
    @BindView(R.id.postText)
    TextView postText;
    @BindView(R.id.preview)
    SquareRelativeLayout preview;

    @BindView(R.id.motionView)
    MotionView motionView;

    int textTemplateId;
    int imageTemplateId;
    Template imageTemplate;
    long startOfRangeMillis, endOfDayMillis;
    boolean hasContent;
    List<WeeklyStepsData> weeklyData = new ArrayList<>();
    List<Badge> badges = new ArrayList<>();
    List<List> threeDaysData = new ArrayList<>();
    int stepGoal;
    boolean isFitbit;
    private Subscriber<ResponseTemplate> templateSubscriber;
    private CompositeSubscription compositeDisposable;
    private FeedPostPresenter activitySummaryPresenter;
    public static Activity instance;
    int selectedIndex;

    static void showDiscard(CreatePostActivity createPostActivity) {
        createPostActivity.showDiscardDialog();
    }

    /**
     * Shows the image preview in place of the template list and marks the post as having content.
     */
    private void showPreview(int i) {
        preview.setVisibility(View.VISIBLE);
        availableTemplates.setVisibility(View.GONE);
        hasContent = true;
        postButton.setBackground(getResources().getDrawable(R.drawable.background_post_selected));

        // The reward label shows only for a selected template with a non-empty ftLabel.
        if (selectedTemplate != null) {
            if (selectedTemplate.ftLabel != null && !selectedTemplate.ftLabel.isEmpty()) {
                earnReward.setVisibility(View.VISIBLE);
                earnRewardLabel.setText(selectedTemplate.ftLabel);
            }
        }

        // Posted to the view's queue, so the background is applied after this call returns and the
        // view has been laid out.
        motionView.post(() -> setPreviewBackground());
    }

    /**
     * Loads post templates for this user. summaryGoal and dailydata are passed through to the
     * adapter and may be null on the Fitbit path.
     */
    private void fetchTemplates(ActivitySummaryGoal summaryGoal, List<Long> dailydata) {
        // Request for templates
        List<Template> templates = new ArrayList<>();

        // Cancel any earlier template request so a late response cannot also append to weeklyData
        // and badges. Both lists are appended, never cleared, on each onNext.
        if (templateSubscriber != null && !templateSubscriber.isUnsubscribed()) {
            templateSubscriber.unsubscribe();
        }

        templateSubscriber = new Subscriber<ResponseTemplate>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                stepGoal = responseTemplate.goals.stepGoal;

                if (responseTemplate.fitnessData != null && responseTemplate.fitnessData.data.size() > 0) {
                    weeklyData.addAll(responseTemplate.fitnessData.data);
                }

                for (int i = 0; i < responseTemplate.result.size(); i++) {
                    if (responseTemplate.result.get(i).type.equalsIgnoreCase("text_only")) {
                        // The first text_only template wins, and only if no id came from the
                        // intent or selected template. For image templates, the last one in the
                        // result wins.
                        if (textTemplateId == 0) {
                            textTemplateId = responseTemplate.result.get(i).templateId;
                        }
                    } else if (responseTemplate.result.get(i).type.equalsIgnoreCase("image")) {
                        imageTemplateId = responseTemplate.result.get(i).templateId;
                        imageTemplate = responseTemplate.result.get(i);

                        // An image template with a reward label marks both camera and gallery with
                        // the token icon.
                        if (responseTemplate.result.get(i).ftLabel != null && !responseTemplate.result.get(i).ftLabel.isEmpty()) {
                            camera.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tokenicon, 0);
                            gallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tokenicon, 0);
                        }
                    } else {
                        templates.add(responseTemplate.result.get(i));
                    }

                    if (responseTemplate.result.get(i).type.equalsIgnoreCase("badge")) {
                        if (responseTemplate.result.get(i).badges.size() > 0) {
                            badges.addAll(responseTemplate.result.get(i).badges);
                        }
                    }
                }

                // An empty or missing ftInfo keeps the previous value rather than clearing it.
                if (responseTemplate.ftInfo != null && !responseTemplate.ftInfo.isEmpty()) {
                    ftInfo = responseTemplate.ftInfo;
                }

                templateAdapter.addTemplates(templates, summaryGoal, dailydata, stepGoal, getString(R.string.createPostScreen), responseTemplate.fitnessData, isFitbit);
            }
        };

        // userId comes from String.valueOf of a numeric id in onCreate, so the parse back to int
        // holds.
        postPresenter.getPostTemplate(Integer.parseInt(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(templateSubscriber);

        compositeDisposable.add(templateSubscriber);
    }

    private void setPreviewBackground() {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), previewBitmap);
        motionView.setBackground(bitmapDrawable);
    }

    /**
     * Records the discard event, then closes with RESULT_OK.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("screenName", R.string.createPostScreen);
            properties.put("category", R.string.gaCategoryFeed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Social Feed Post Discard", properties);

        dialog.cancel();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private static void onDiscardCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showDiscardDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage("Are you sure you want to discard the post ?");
        adb.setPositiveButton("Discard", (dialog, which) -> onDiscardConfirmed(dialog, which));
        adb.setNegativeButton("No", (dialog, which) -> onDiscardCancelled(dialog, which));

        AlertDialog ad = adb.create();
        ad.show();
    }

    /**
     * Renders motionView to a PNG under the app's external Pictures/Visit directory and returns
     * its path.
     */
    String saveDrawingToFile() {
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Visit");
        // If the directory cannot be created, this is only logged and the save still proceeds.
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.d("Visit", "Failed to create directory");
            }
        }

        // The name has one-second resolution, so two saves within the same second write to the
        // same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".png";
        String imagePath = directory.getPath() + File.separator + imageFileName;
        Log.d("Visit", "selected camera path " + imagePath);

        // The drawing cache must be built before it is read. A copy is taken, then the cache is
        // released below.
        motionView.setDrawingCacheEnabled(true);
        motionView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(motionView.getDrawingCache());
        Bitmap cropBitmap;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            cropBitmap = Bitmap.createScaledBitmap(bitmap, 1080, (int) (Math.abs((float) 1080 * ((float) bitmap.getWidth() / (float) bitmap.getHeight()))), true);
        } else {
            // Portrait or square output is 1080 high with the width scaled by aspect ratio. For
            // example, 540x1080 stays 540x1080, and 720x720 becomes 1080x1080.
            cropBitmap = Bitmap.createScaledBitmap(bitmap, (int) (Math.abs((float) 1080 * ((float) bitmap.getWidth() / (float) bitmap.getHeight()))), 1080, true);
        }

        motionView.setDrawingCacheEnabled(false);
        motionView.destroyDrawingCache();

        // The path is returned whether or not the write succeeded; a failure is only printed.
        OutputStream outputStream = null;
        try {
            File imageFile = new File(imagePath);
            outputStream = new FileOutputStream(imageFile);

            cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    void openCamera() {
        String[] permissions;

        // Up to Q, write storage access is also requested. Up to S, read storage is requested, and
        // from Tiramisu on it is replaced by READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }

        Permissions.check(this, permissions, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Camera flow: the picker opens the camera, without an explicit source.
                mediaPicker = new EasyImage.Builder(CreatePostActivity.this)
                        .setChooserTitle("Pick media")
                        .setCopyImagesToPublicGalleryFolder(true)
                        .allowMultiple(false)
                        .build();
                mediaPicker.openCameraForImage(CreatePostActivity.this);
            }
        });
    }


    @Override
    public void onFeedLoaded(ArrayList<FeedPostItem> items, boolean refresh) {

    }

    @Override
    public void onFeedRefreshed(boolean refresh) {

    }

    @Override
    public void onFeedError(String error) {

    }

    /**
     * Publishes the item on the feed event bus, then closes this screen.
     */
    @Override
    public void onPostLiked(FeedPostItem item) {
        EventBus.getDefault().post(item);
        finish();
    }

    @Override
    public void onPostReported(int pos, String postId, String postText, String followUpText) {

    }

    /**
     * Builds per-day step totals and the three-day data lists, then requests templates with them.
     */
    @Override
    public void onFeedGoalLoaded(ActivitySummaryGoal goal) {
        List<Long> data = new ArrayList<>();

        // The days span startOfRangeMillis to endOfDayMillis, so normally today and the two days
        // before it; data gets one total per day, and a day with no sessions gets 0.
        List<Long> days = CalendarUtils.listDaysBetween(startOfRangeMillis, endOfDayMillis);

        for (int j = 0; j < days.size(); j++) {
            long total = 0;

            for (int i = 0; i < goal.steps.getActivitySession().size(); i++) {
                // Session start and end come in seconds and are converted to milliseconds before
                // comparing with the day boundaries. A session is counted for day j by its start
                // against that day and its end against the next day. The last day has no next
                // boundary, so every session passing the start check is added to it.
                if (CalendarUtils.isAfter(days.get(j), TimeUnit.SECONDS.toMillis(((ActivitySession) goal.steps.getActivitySession().get(i)).getSessionStart()))) {
                    if (j + 1 < days.size()) {
                        if (CalendarUtils.isAfter(TimeUnit.SECONDS.toMillis(((ActivitySession) goal.steps.getActivitySession().get(i)).getSessionEnd()), days.get(j + 1))) {
                            total = total + ((ActivitySession) goal.steps.getActivitySession().get(i)).getValue();
                        }
                    } else {
                        total = total + ((ActivitySession) goal.steps.getActivitySession().get(i)).getValue();
                    }
                }
            }

            data.add(total);
        }

        List dataCalories = new ArrayList<>(goal.calorie.getValues());
        List dataDistance = new ArrayList<>(goal.distance.getValues());
        List dataActive = new ArrayList<>(goal.steps.getValues());

        // The order active, calories, distance, per-day steps is fixed: the list is passed on to
        // the photo filter screen, where entries are read by position.
        threeDaysData.add(dataActive);
        threeDaysData.add(dataCalories);
        threeDaysData.add(dataDistance);
        threeDaysData.add(data);

        fetchTemplates(goal, data);
    }

    @Override
    public void onFeedPageChanged(boolean scrollingUp, int firstVisibleItem) {

    }

    @Override
    public void onTemplateLoaded(ResponseTemplate responseTemplate, ActivitySummaryGoal goal) {

    }

    @Override
    public void onFeedPostUpdated(FeedPostItem feedPostItem, int pos, int likeCount, boolean isLiked) {

    }

    @Override
    public void onPostCommentsLoaded(int pos, String postId) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful crop opens the filter screen with the template data gathered so far. A crop
        // error shows a toast, and other result codes, such as cancel, do nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                Intent intent1 = new Intent(this, PhotoFilterActivity.class);
                intent1.putExtra("ftInfo", ftInfo);
                intent1.putExtra("template", imageTemplate);
                intent1.putExtra("weeklyData", (Serializable) weeklyData);
                intent1.putExtra("isFitbit", isFitbit);
                intent1.putExtra("threeDaysData", (Serializable) threeDaysData);
                intent1.putExtra("badgesList", (Serializable) badges);
                intent1.putExtra("templateId", imageTemplateId);
                intent1.putExtra("stepGoal", stepGoal);
                intent1.putExtra("imageUri", result.getUri().toString());
                startActivity(intent1);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Every request code other than cropping is handed to the picker. mediaPicker is
            // assigned only inside a permission grant in openCamera or openGallery.
            mediaPicker.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] items, MediaSource source) {
                    // Start cropping the picked image
                    CropImage.activity(Uri.fromFile(items[0].getFile()))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setInitialCropWindowPaddingRatio(0.0F)
                            .setAllowFlipping(false)
                            .setFixAspectRatio(true)
                            .start(CreatePostActivity.this);
                }
            });
        }
    }

    void openGallery() {
        String[] permissions;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }

        Permissions.check(this, permissions, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Gallery flow: the source is camera and gallery, and the picker opens its
                // chooser.
                mediaPicker = new EasyImage.Builder(CreatePostActivity.this)
                        .setChooserTitle("Pick media")
                        .setCopyImagesToPublicGalleryFolder(true)
                        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                        .allowMultiple(false)
                        .build();
                mediaPicker.openChooser(CreatePostActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Nothing entered: close at once with RESULT_OK. Otherwise ask before dropping the draft.
        if (!hasContent) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showDiscardDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);

        // instance is set so this screen can be reached statically while it is open.
        activitySummaryPresenter = new FeedPostPresenter(this, this, "user");
        instance = this;

        Picasso.get()
                .load(ApiUrls.profilePictureAvatarUrl(Visit.getInstance().getApiBaseUrl(),
                        Visit.getInstance().getUserPrefs().getProfileImage()))
                .placeholder(R.drawable.male_placeholder)
                .into(titleThumb);

        String[] permissions;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }

        // Below API 29 the storage pair is always requested; otherwise the per-version list above
        // is used. A grant here is only logged, since camera and gallery check again before
        // opening the picker.
        String[] permissionsArray = Build.VERSION.SDK_INT < 29 ?
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE} : permissions;

        Permissions.check(this, permissionsArray, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Log.d(TAG, "Permission Given");
            }
        });

        templateAdapter = new DashboardController(this);
        recyclerView.setAdapter(templateAdapter);
        userId = String.valueOf(Visit.getInstance().getUserPrefs().getUserId());
        postPresenter = new PostCreationPresenter(this, this);
        compositeDisposable = new CompositeSubscription();

        Typeface brandonText = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface brandonTextBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        earnRewardLabel.setTypeface(brandonTextBold);
        postTextBtn.setTypeface(brandonTextBold);
        addPost.setTypeface(brandonText);
        text.setTypeface(brandonText);
        camera.setTypeface(brandonText);
        gallery.setTypeface(brandonText);
        postText.setTypeface(brandonText);

        if (getIntent().getExtras() != null) {
            isFitbit = getIntent().getBooleanExtra("isFitbit", false);
            String path = getIntent().getStringExtra("image");
            textTemplateId = getIntent().getIntExtra("templateId", 0);

            selectedTemplate = (Template) getIntent().getSerializableExtra("template");

            // A passed template overrides the plain templateId extra.
            if (selectedTemplate != null) {
                textTemplateId = selectedTemplate.templateId;
            }

            // The image extra names a file in app-private storage. If opening or decoding it
            // fails, previewBitmap stays null and no preview is shown.
            try {
                FileInputStream is = openFileInput(path);
                previewBitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (previewBitmap != null) {
                showPreview(selectedIndex);
            }
        }

        discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without content, this closes without setting a result, unlike the back button.
                if (!hasContent) {
                    finish();
                } else {
                    showDiscard(CreatePostActivity.this);
                }
            }
        });

        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfDayMillis = today.getTimeInMillis();

        // Stepping back two days from today's midnight gives a three-day window. For example, on
        // day D the range starts at D-2 00:00:00.000 and ends at D 23:59:59, with the end's
        // milliseconds left at the current value.
        today.add(Calendar.DAY_OF_MONTH, -2);
        startOfRangeMillis = today.getTimeInMillis();

        Calendar endOfDay = Calendar.getInstance();
        endOfDay.setTime(new Date());
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDayMillis = endOfDay.getTimeInMillis();

        if (!isFitbit) {
            activitySummaryPresenter.syncHealthData(startOfRangeMillis, endOfDayMillis, startOfDayMillis, this);

        } else {
            // Fitbit users skip the health sync, so templates are fetched directly with a null
            // goal and null daily data; onFeedGoalLoaded is not reached on this path.
            fetchTemplates(null, null);
        }

        Log.d(TAG, "Start Time: " + startOfRangeMillis);
        Log.d(TAG, "End Of day: " + endOfDayMillis);

        postText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing sets hasContent and highlights the post button; clearing the text resets
                // both and hides the reward badge.
                if (s.length() > 0) {
                    hasContent = true;
                    postButton.setBackground(getResources().getDrawable(R.drawable.background_post_selected));

                    if (selectedTemplate != null) {
                        if (selectedTemplate.ftLabel != null && !selectedTemplate.ftLabel.isEmpty()) {
                            earnReward.setVisibility(View.VISIBLE);
                            earnRewardLabel.setText(selectedTemplate.ftLabel);
                        }
                    }
                } else {
                    hasContent = false;
                    postButton.setBackground(getResources().getDrawable(R.drawable.background_post_unselected));
                    earnReward.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", R.string.createPostScreen);
                    properties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Social Feed Post Create Button", properties);

                // An image preview takes priority over text. A text-only post requires non-empty
                // text, and with neither, the tap only records the analytics event.
                if (previewBitmap != null) {
                    String imagePath = saveDrawingToFile();

                    // Without a text template id, the image template id is sent instead.
                    if (textTemplateId == 0) {
                        textTemplateId = imageTemplateId;
                    }

                    Visit.getInstance().openChat("Social Feed Post Created", CreatePostActivity.this);
                    postPresenter.createPicturePost(new File(imagePath), userId, String.valueOf(textTemplateId), "image", postText.getText().toString(), "1080*1080");
                } else if (!postText.getText().toString().isEmpty()) {
                    Visit.getInstance().openChat("Social Feed Post Created", CreatePostActivity.this);
                    postPresenter.createTextPost(userId, postText.getText().toString(), String.valueOf(textTemplateId), "text", "enc=utf8");
                }
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", R.string.createPostScreen);
                    properties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Social Feed Post Open Camera", properties);

                openCamera();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", R.string.createPostScreen);
                    properties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Social Feed Post Open Gallery", properties);

                openGallery();
            }
        });

        // Hides the preview and restores the template list; the post button returns to its
        // unselected look.
        removePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postButton.setBackground(getResources().getDrawable(R.drawable.background_post_unselected));
                earnReward.setVisibility(View.GONE);
                hasContent = false;
                preview.setVisibility(View.GONE);
                availableTemplates.setVisibility(View.VISIBLE);
            }
        });

        Visit.getInstance().openChat(getString(R.string.createPostScreen), this);
    }
}
