package com.ixbelio.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.FeedPostCallback;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;
import pl.aprilapps.easyimage.MediaFile;
import pl.aprilapps.easyimage.MediaSource;

import org.json.JSONException;
import org.json.JSONObject;

import app.dashboard.BackgroundController;
import app.dashboard.DashboardController;
import app.dashboard.FitnessController;

import com.takusemba.multisnaprecyclerview.OnSnapListener;

/**
 * Post editor. It shows one kind of template card (badge, activity, step goal or meal log) in a
 * snapping carousel and lets the user pick a background or a cropped photo. On Next it saves a
 * screenshot to bitmap.png and starts CreatePostActivity with it.
 */
public class EditPostActivity extends AppCompatActivity implements FeedPostCallback {
    @BindView(R.id.recyclerViewItem)
    MultiSnapRecyclerView recyclerView;

    @BindView(R.id.next_btn)
    TextView nextBtn;
    DashboardController feedAdapter;
    @BindView(R.id.swipeText)
    TextView swipeText;
    @BindView(R.id.add_filter)
    TextView addFilter;
    @BindView(R.id.select_background_text)
    TextView selectBackgroundText;

    @BindView(R.id.swipe_right)
    AppCompatImageView swipeRight;
    @BindView(R.id.swipe_left)
    AppCompatImageView swipeLeft;

    @BindView(R.id.selector_recyclerView)
    RecyclerView selectorRecyclerView;
    BackgroundController selectorAdapter;

    boolean showingPhotoPreview;
    @BindView(R.id.preview_photo_filter)
    View previewPhotoFilter;
    @BindView(R.id.previewImage)
    AppCompatImageView previewImage;
    @BindView(R.id.recyclerView)
    MultiSnapRecyclerView recyclerView_photo;
    FitnessController photoAdapter;
    int currentPosition;

    @BindView(R.id.cross)
    AppCompatImageView cross;
    boolean isBadge;
    Template template;

    boolean isMealLog;
    boolean isActivity;
    int stepGoal;
    boolean isStepGoalAchieved;
    boolean isFitbit;
    FitnessData fitnessData;
    List<List> threeDaysData = new ArrayList<>();

    @BindView(R.id.black_filter)
    View blackFilter;

    /**
     * The flags are checked in a fixed order: badge, activity, step goal, meal log. If none is
     * set, the adapter is left unchanged. Activity and step-goal cards read background entry 1, so
     * template.background needs at least two entries.
     */
    private void refreshFeedAdapter() {
        if (isBadge) {
            feedAdapter.addBadgeItems(template.badges, template);
        } else if (isActivity) {
            feedAdapter.addActivityUpdates(template.background.get(1).value, threeDaysData, template.background.get(1).bId, isFitbit, fitnessData);
        } else if (isStepGoalAchieved) {
            feedAdapter.addStepGoalDays(template.background.get(1).value, threeDaysData, template.background.get(1).bId, stepGoal, isFitbit, fitnessData);

        } else if (isMealLog) {
            feedAdapter.addMeals(template);
        }
    }

    /**
     * Uses the same flag order as refreshFeedAdapter, but feeds the carousel shown over a cropped
     * photo.
     */
    private void refreshPhotoAdapter() {
        if (isBadge) {
            photoAdapter.addBadges(template.badges);
        } else if (isActivity) {
            photoAdapter.addActivityData(threeDaysData, isFitbit, fitnessData);
        } else if (isStepGoalAchieved) {
            photoAdapter.addStepGoals(threeDaysData, stepGoal, isFitbit, fitnessData);

        } else if (isMealLog) {
            photoAdapter.addMeals(template);
        }
    }

    // capture screenshot of view
    public static Bitmap captureViewBitmap(View view) {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so the
        // view must already be laid out.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        // The background is painted first, or white when there is none, so transparent areas come
        // out opaque in the PNG.
        Drawable drawable = view.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        view.draw(canvas);
        return returnedBitmap;
    }

    EasyImage mediaPicker;

    void requestMediaPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT <= 29) {
            // if android version is below android 11 version
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else if (Build.VERSION.SDK_INT < 33) {
            // if android version is android 11 or 12
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // android 13 and above
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES};
        }
        // The chooser opens only from onGranted, so nothing is shown while any listed permission
        // is refused.
        Permissions.check(this, permissions, null, null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // allowMultiple(false) matches onMediaFilesPicked, which reads only
                        // media[0].
                        mediaPicker = new EasyImage.Builder(EditPostActivity.this)
                                .setChooserTitle("Pick media")
                                .setCopyImagesToPublicGalleryFolder(false)
                                .allowMultiple(false)
                                .build();
                        mediaPicker.openChooser(EditPostActivity.this);//permission granted;
                    }
            }
        );
    }

    @Override
    public void onPostReported(int position, String postId, String description, String domain) {
        if (showingPhotoPreview) {
            previewPhotoFilter.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showingPhotoPreview = false;

            if (isActivity) {
                feedAdapter.addActivityUpdates(description, threeDaysData, domain, isFitbit, fitnessData);
            } else if (isStepGoalAchieved) {
                feedAdapter.addStepGoalDays(description, threeDaysData, domain, stepGoal, isFitbit, fitnessData);
            } else if (isMealLog) {
                feedAdapter.addMeals(template);
            }
            if (!isMealLog)
                selectorAdapter.buildCustomBackgrounds(template.background, position);
            else
                selectorAdapter.buildBackgrounds(template.background, position, template.meals);
        } else if (domain.equalsIgnoreCase("-1"))
        {
            recyclerView.scrollToPosition(position - 1);
        } else {
            // Any other domain re-renders activity or step-goal cards with the chosen background.
            if (isActivity) {
                feedAdapter.addActivityUpdates(description, threeDaysData, domain, isFitbit, fitnessData);
            } else if (isStepGoalAchieved) {
                feedAdapter.addStepGoalDays(description, threeDaysData, domain, stepGoal, isFitbit, fitnessData);

            }
            selectorAdapter.buildCustomBackgrounds(template.background, position);
            selectorRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onPostLiked(FeedPostItem feedPost) {

    }

    @Override
    public void onPostCommentsLoaded(int position, String domain){
        if (domain.equalsIgnoreCase("gradient"))
        {
            int[] colors = {Color.parseColor(template.background.get(position).tValue),
                    Color.parseColor(template.background.get(position).bValue)};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,colors);
            // Applies the gradient to the badge at currentPosition, so template.badges must hold
            // an entry there.
            if(!showingPhotoPreview)
            feedAdapter.replaceBadge(template.badges.get(currentPosition),gd,currentPosition,recyclerView);
            else {
                // During a photo preview, the gradient is not applied. The pick only returns to
                // the template cards.
                previewPhotoFilter.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refreshFeedAdapter();
                showingPhotoPreview = false;
            }


        }
        else if (domain.equalsIgnoreCase("camera"))
        {
            requestMediaPermissions();
        }

        // Runs for every domain, including "camera", so the selector always reflects position.
        if (!isMealLog)
        selectorAdapter.buildCustomBackgrounds(template.background,position);
        else
            selectorAdapter.buildBackgrounds(template.background, position,template.meals);
        selectorRecyclerView.smoothScrollToPosition(position);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Photo flow: the picker result goes to the cropper, and the crop result lands here. Any
        // other request code goes to the media picker.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(intent);

            if (resultCode == Activity.RESULT_OK) {
                // The flag is set first because the swipe, selector and Next handlers branch on
                // it.
                showingPhotoPreview = true;
                previewPhotoFilter.setVisibility(View.VISIBLE);
                previewImage.setImageURI(result.getUri());
                refreshPhotoAdapter();
                recyclerView.setVisibility(View.GONE);
                feedAdapter.addUriItem(result.getUri());

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
        else {
            mediaPicker.handleActivityResult(requestCode, resultCode, intent, this,  new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] media, MediaSource type) {
                    // Only the first picked file is cropped.
                    CropImage.activity(Uri.fromFile(media[0].getFile()))
                    .setGuidelines(CropImageView.Guidelines.ON).setInitialCropWindowPaddingRatio(0)
                    .setAllowFlipping(false).setFixAspectRatio(true)
                    .start(EditPostActivity.this);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_post);
        ButterKnife.bind(this);
        // This replaces the empty list from the field initializer and is null when the extra is
        // absent.
        threeDaysData = (List) getIntent().getSerializableExtra("threeDaysData");
        // template is used without null checks throughout, so the starting Intent must carry it.
        template = (Template) getIntent().getSerializableExtra("template");
        isBadge = getIntent().getBooleanExtra("isBadge", false);
        isMealLog = getIntent().getBooleanExtra("mealLog", false);
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        stepGoal = getIntent().getIntExtra("stepGoal", 0);
        isStepGoalAchieved = getIntent().getBooleanExtra("isStepGoalAchieved", false);
        isFitbit = getIntent().getBooleanExtra("isFitbit", false);
        fitnessData = (FitnessData) getIntent().getSerializableExtra("fitnessData");
        // With meal logs the black tint is hidden.
        if (isMealLog) {
            // no black tint over meal logs
            blackFilter.setVisibility(View.GONE);
        }

        feedAdapter = new DashboardController(this);
        photoAdapter = new FitnessController(this);
        selectorAdapter = new BackgroundController(this, this);


        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(mLayoutManager);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        swipeText.setTypeface(tf);
        addFilter.setTypeface(tf);

        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Black.otf");
        nextBtn.setTypeface(tf1);

        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        selectBackgroundText.setTypeface(tf2);


        recyclerView.setAdapter(feedAdapter);
        selectorRecyclerView.setAdapter(selectorAdapter);
        // Fills the cards after the adapter is attached. The swipe-hint check below reads the
        // count this produces.
        refreshFeedAdapter();
        recyclerView_photo.setAdapter(photoAdapter);
        // Both carousels write the same currentPosition, so the swipe buttons act on whichever
        // carousel snapped last.
        recyclerView_photo.setOnSnapListener(new OnSnapListener() {
            @Override
            public void snapped(int position) {
                currentPosition =position;
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject eventproperties = new JSONObject();
                try {
                    eventproperties.put("screenName", R.string.editPostScreen);
                    eventproperties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Cross", eventproperties);
                finish();
            }
        });

        recyclerView.setOnSnapListener(new OnSnapListener() {
            @Override
            public void snapped(int i) {
                currentPosition = i;

                Log.d("SNAP", String.valueOf(i));
                if (isMealLog) {
                    // i + 1 keeps the meal selector aligned with the card, matching the initial
                    // index 1 set for card 0.
                    selectorAdapter.buildBackgrounds(template.background, i + 1,template.meals);
                }
            }
        });

        // Initial selection index 1 matches background entry 1, which refreshFeedAdapter uses.
        if (isMealLog) {
            selectorAdapter.buildBackgrounds(template.background, 1,template.meals);
        } else {
            selectorAdapter.buildCustomBackgrounds(template.background, 1);
        }
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject eventproperties = new JSONObject();
                try {
                    eventproperties.put("screenName", R.string.editPostScreen);
                    eventproperties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Social Feed Post Created", eventproperties);
                // Closes an earlier CreatePostActivity so only the one started here stays on the
                // stack.
                if (CreatePostActivity.instance != null) {
                    CreatePostActivity.instance.finish();
                }

                Intent intent = new Intent(EditPostActivity.this, CreatePostActivity.class);

                // Take a screenshot of the view
                Bitmap bitmap;
                // Captures whichever view is showing: the photo preview or the template carousel.
                if(showingPhotoPreview)
                     bitmap = captureViewBitmap(previewPhotoFilter);
                else
                    bitmap = captureViewBitmap(recyclerView);
                try {
                    // Mode 0 is MODE_PRIVATE. Each post overwrites the same file in app-private
                    // storage, and only its name travels in the Intent.
                    FileOutputStream output = EditPostActivity.this.openFileOutput("bitmap.png", 0);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    output.close();
                    // The bitmap is recycled after compressing and is not used again.
                    bitmap.recycle();
                    // Pass the bitmap's file name to CreatePostActivity
                    intent.putExtra("image", "bitmap.png");
                    intent.putExtra("templateId", template.templateId);
                    intent.putExtra("template", template);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                startActivity(intent);
                finish();
            }
        });
        // The swipe hint and arrows appear only when there is more than one card.
        if (feedAdapter.getItemCount() > 1) {
            swipeText.setVisibility(View.VISIBLE);
        } else {
            swipeText.setVisibility(View.GONE);
            swipeLeft.setVisibility(View.GONE);
            swipeRight.setVisibility(View.GONE);
        }

        // Captured once, so later adapter changes do not move the right-arrow bound. The photo
        // carousel uses the same bound.
        int itemCount = feedAdapter.getItemCount();


        swipeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!showingPhotoPreview)
                {
                    // The left arrow does nothing on the first card.
                    if (currentPosition != 0) {
                        recyclerView.scrollToPosition(currentPosition - 1);
                    }
                }
                else
                {
                    if (currentPosition != 0) {
                        recyclerView_photo.scrollToPosition(currentPosition - 1);
                    }
                }

            }
        });

        swipeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!showingPhotoPreview)
                {
                    if (currentPosition < itemCount) {
                        recyclerView.scrollToPosition(currentPosition + 1);
                    }
                }
                else
                {
                    if (currentPosition < itemCount) {
                        recyclerView_photo.scrollToPosition(currentPosition + 1);
                    }
                }

            }
        });

        Visit.getInstance().openChat(getString(R.string.editPostScreen), this);
    }

}
