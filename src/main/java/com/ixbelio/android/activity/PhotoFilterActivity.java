package com.ixbelio.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.Template;
import com.ixbelio.android.model.WeeklyStepsData;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import app.dashboard.DashboardController;
import com.takusemba.multisnaprecyclerview.OnSnapListener;
import strings.Substrings;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user swipe summary cards over a chosen photo. The combined preview is then rendered to
 * a PNG and handed to CreatePostActivity.
 */
public class PhotoFilterActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    MultiSnapRecyclerView recyclerView;
    @BindView(R.id.previewImage)
    AppCompatImageView previewImage;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.preview_photo_filter)
    View preview_photo_filter;
    @BindView(R.id.swipeText)
    TextView swipeText;
    @BindView(R.id.add_filter)
    TextView addFilter;
    @BindView(R.id.swipe_right)
    AppCompatImageView swipeRight;
    @BindView(R.id.swipe_left)
    AppCompatImageView swipeLeft;
    @BindView(R.id.cross)
    AppCompatImageView cross;
    @BindView(R.id.black_filter)
    View blackFilter;
    @BindView(R.id.fitcoin_text)
    TextView fitcoinText;
    @BindView(R.id.fitcoin_layout)
    View fitcoinLayout;

    int stepGoal;
    boolean isFitbit;
    DashboardController filterAdapter;
    List<List> threeDaysData = new ArrayList<>();
    List<Badge> badges = new ArrayList<>();
    List<WeeklyStepsData> weeklyData = new ArrayList<>();
    String fitcoinInfo;

    /**
     * Index of the last snapped card, where 0 is the plain photo.
     */
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_filter);
        ButterKnife.bind(this);

        filterAdapter = new DashboardController(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        swipeText.setTypeface(bold);
        addFilter.setTypeface(bold);
        bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Black.otf");
        nextBtn.setTypeface(bold);


        recyclerView.setAdapter(filterAdapter);

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", R.string.photoFilterScreen);
                    properties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Cross", properties);

                finish();
            }
        });

        blackFilter.setVisibility(View.INVISIBLE);
        recyclerView.setOnSnapListener(new OnSnapListener() {
            @Override
            public void snapped(int position) {
                Log.d("SNAP", String.valueOf(position));
                // Position 0 shows the photo alone, so the dark overlay appears only behind cards
                // from position 1 on.
                if (position == 0) {
                    blackFilter.setVisibility(View.INVISIBLE);
                } else {
                    blackFilter.setVisibility(View.VISIBLE);
                }
                currentPage = position;
            }
        });


        // Requires an "imageUri" extra, since the extras bundle is read without a null check.
        final Uri uri = Uri.parse(getIntent().getExtras().getString("imageUri"));
        final int templateId;
        Template template;
        templateId = getIntent().getExtras().getInt("templateId");
        threeDaysData = (List<List>) getIntent().getExtras().getSerializable("threeDaysData");
        badges = (List<Badge>) getIntent().getExtras().getSerializable("badgesList");
        // The default is the field's current value, so an absent extra leaves stepGoal at 0 and
        // isFitbit false.
        stepGoal = getIntent().getIntExtra("stepGoal", stepGoal);
        isFitbit = getIntent().getBooleanExtra("isFitbit", isFitbit);
        weeklyData = (List<WeeklyStepsData>) getIntent().getSerializableExtra("weeklyData");
        fitcoinInfo = getIntent().getStringExtra("ftInfo");
        template = (Template) getIntent().getExtras().getSerializable("template");

        // fitcoinInfo carries three segments delimited by {ft-t}/{!ft-t}, {!ft-t}/{ft-b} and
        // {ft-b}/{!ft-b}. Each segment becomes one piece of the banner, and with no info the whole
        // banner is hidden.
        if (fitcoinInfo != null && !fitcoinInfo.isEmpty()) {
            String partOne = Substrings.between(fitcoinInfo, "{ft-t}", "{!ft-t}");
            String tokenText = Substrings.between(fitcoinInfo, "{!ft-t}", "{ft-b}");
            String partThree = Substrings.between(fitcoinInfo, "{ft-b}", "{!ft-b}");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder
                    .append(partOne.replace("{ft-iconUrl-clear}", " "))
                    .append(partOne, new ImageSpan(this, R.drawable.tokenicon), 0)
                    .append(tokenText)
                    .append(partThree)
                    .append("\ud83d\udc4f\ud83d\ude42\ud83d\ude2e you receive on your posts");
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
            fitcoinText.setTypeface(typeface);
            fitcoinText.setText(stringBuilder);
        } else {
            fitcoinLayout.setVisibility(View.GONE);
        }


        filterAdapter.addSummary(badges, threeDaysData, stepGoal, isFitbit, weeklyData);
        previewImage.setImageURI(uri);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", R.string.photoFilterScreen);
                    properties.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Social Feed Post Created", properties);
                // Finishes any open CreatePostActivity so only the one started below remains.
                if (CreatePostActivity.instance != null) {
                    CreatePostActivity.instance.finish();
                }

                Intent intent = new Intent(PhotoFilterActivity.this, CreatePostActivity.class);
                // Captures the whole preview container, overlay and card included, so the saved
                // image matches what is on screen.
                Bitmap b = captureView(preview_photo_filter);
                try {
                    // Written to app-private storage, and only the file name goes in the intent.
                    // If writing fails, the "image" extra is absent and the post screen still
                    // starts.
                    FileOutputStream fos = openFileOutput("bitmap.png", Context.MODE_PRIVATE);
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // Recycled right after compressing, since the bitmap is not used again.
                    b.recycle();
                    intent.putExtra("image", "bitmap.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("templateId", templateId);
                intent.putExtra("template", template);


                startActivity(intent);
                finish();
            }
        });

        swipeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing on the first card.
                if (currentPage != 0)
                    recyclerView.scrollToPosition(currentPage - 1);
            }
        });

        swipeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPage < filterAdapter.getItemCount()) recyclerView.scrollToPosition(currentPage + 1);
            }
        });
        Visit.getInstance().openChat(getString(R.string.photoFilterScreen), this);
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap of its current size, background first, or white
     * when there is none. The view must already be laid out, since a zero width or height makes
     * createBitmap throw.
     */
    public static Bitmap captureView(View view) {

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }
}
