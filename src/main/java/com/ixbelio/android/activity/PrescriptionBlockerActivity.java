package com.ixbelio.android.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ConsultationInfo;
import com.ixbelio.android.model.ResponseSummary;
import com.ixbelio.android.presenter.AddressPresenter;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.nex3z.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import results.FetchResult;
import pl.aprilapps.easyimage.ChooserType;
import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;
import pl.aprilapps.easyimage.MediaFile;
import pl.aprilapps.easyimage.MediaSource;
import app.ui.listeners.SummaryCallback;
import app.ui3.DialogUtils;

import api.endpoints.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

/**
 * Consultation screen that asks for a prescription image. Before a successful upload, the main
 * button opens the image picker. After one, the same button opens the chat for this consultation
 * and closes this screen.
 */
public class PrescriptionBlockerActivity extends AppCompatActivity implements SummaryCallback {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subTitle)
    TextView subTitle;

    @BindView(R.id.doctor_name)
    TextView doctor_name;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.button)
    Button button;

    @BindView(R.id.need_help)
    TextView need_help;

    @BindView(R.id.attached)
    FlowLayout attached;

    @BindView(R.id.image_doctor)
    ImageView image_doctor;

    /**
     * Stays null until onSummaryLoaded runs. The upload and the chat button both read it.
     */
    ConsultationInfo consultationInfo;

    UserInfo userInfo;
    /**
     * Keeps 0 when the intent has no "consultationId" extra, because the field's own default is
     * passed as the fallback.
     */
    int consultationId;

    boolean prescriptionPending;
    /**
     * Set true only in the upload success callback. It decides which branch the main button takes.
     */
    boolean prescriptionUploaded;
    Typeface mediumTypeface;
    /**
     * Every picked path, in pick order, across all picks. It is never cleared here, and
     * showAttachments redraws from the whole list.
     */
    List<String> attachmentPaths;

    EasyImage imagePicker;
    AddressPresenter presenter;
    String[] permissions;
    Dialog pickerDialog;
    boolean pickFromPhoto;

    public String TAG = PrescriptionBlockerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_blocker);

        ButterKnife.bind(this);

        consultationId = getIntent().getIntExtra("consultationId", consultationId);
        presenter = new AddressPresenter(this);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface boldTypeFace = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        Visit.getInstance().trackScreen(getResources().getString(R.string.prescriptionBlocker), this);

        prescriptionPending = false;

        prescriptionUploaded = false;

        title.setTypeface(boldTypeFace);
        subTitle.setTypeface(typeface);
        doctor_name.setTypeface(boldTypeFace);
        date.setTypeface(mediumTypeface);
        text.setTypeface(typeface);
        button.setTypeface(boldTypeFace);
        need_help.setTypeface(boldTypeFace);

        attachmentPaths = new ArrayList<>();
        imagePicker = new EasyImage
                .Builder(this)
                .setChooserTitle("Pick Photo")
                .allowMultiple(true)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .build();

        need_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", getString(R.string.prescriptionBlocker));
                    properties.put("category", getString(R.string.gaCategoryCustomerSupport));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // substring(3) throws if the auth token is shorter than three characters.
                String url = Visit.getInstance().getSessionManager().getHelpUrl()
                        + "?token=" + Visit.getInstance().getSessionManager().getAuthToken().substring(3);

                Intent intent = new Intent(PrescriptionBlockerActivity.this, FullWebviewActivity.class);
                intent.putExtra("WEB_VIEW", url);
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                startActivity(intent);

                Visit.getInstance().trackEvent("Customer Support Button Clicked", properties);
            }
        });

        // userInfo is filled asynchronously here. uploadPrescription reads userInfo.getUserId(),
        // so it depends on this callback having already run.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo info, FetchResult fetchResult) {
                userInfo = info;
                presenter.requestAddress(consultationId, userInfo.getUserId());
            }
        });

        // All three must be granted before the picker dialog is built. Permissions.check calls
        // onGranted only in that case.
        permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker flow until the server has accepted an upload, then the chat flow.
                if (prescriptionUploaded == false) {

                    Permissions.check(PrescriptionBlockerActivity.this, permissions, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            pickerDialog = DialogUtils.createAttachmentDialog(PrescriptionBlockerActivity.this);
                            pickerDialog.show();
                            TextView text1 = pickerDialog.findViewById(R.id.text1);
                            TextView text2 = pickerDialog.findViewById(R.id.text2);

                            text1.setTypeface(mediumTypeface);
                            text2.setTypeface(mediumTypeface);

                            // Only the gallery and camera choices stay visible in this dialog.
                            pickerDialog.findViewById(R.id.parent_prescription).setVisibility(View.GONE);

                            pickerDialog.findViewById(R.id.parent_gallery).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pickFromPhoto = false;
                                    imagePicker.openGallery(PrescriptionBlockerActivity.this);
                                }
                            });

                            pickerDialog.findViewById(R.id.parent_photo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pickFromPhoto = true;
                                    imagePicker.openCameraForImage(PrescriptionBlockerActivity.this);
                                }
                            });

                        }
                    });

                } else {

                    Intent intent = new Intent(PrescriptionBlockerActivity.this, NewChatActivity.class);
                    // Uses the id from the loaded summary, not the intent extra held in
                    // consultationId.
                    intent.putExtra("consultationId", consultationInfo.consultationId);
                    startActivity(intent);
                    // Finishing keeps the back button from returning to this screen after the chat
                    // opens.
                    finish();
                }
            }
        });

    }

    @Override
    public void showSummaryMessage(String message) {

    }

    @Override
    public void showSummaryError(String errorMessage) {

    }

    @Override
    public void onSummaryLoaded(ResponseSummary summary) {

        consultationInfo = new ConsultationInfo();
        consultationInfo = summary.consultationInfo;

        // With no image URL, the layout's own image stays in place.
        if (consultationInfo.doctorImg != null && !consultationInfo.doctorImg.isEmpty()) {
            Picasso.get().load(consultationInfo.doctorImg).error(R.drawable.doctor_profile_placeholder).placeholder(R.drawable.doctor_profile_placeholder).into(image_doctor);
        }
        // Any parse or format failure is caught, and the date view keeps its previous text.
        try {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            // appointmentDate holds Unix seconds as text. For example, "90" becomes 90000 ms.
            calendar.setTimeInMillis(Long.parseLong(consultationInfo.appointmentDate) * 1000);
            String dateLabel = (String) DateFormat.format("dd", calendar);
            String monthLabel = (String) DateFormat.format("MMM", calendar);
            // Produces text like "Mar 05, " followed by appointmentTime unchanged.
            date.setText(monthLabel + " " + dateLabel + ", " + consultationInfo.appointmentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        doctor_name.setText(consultationInfo.doctorName);

    }

    @Override
    public void onSummaryTimeUpdated(long timeTakenInMillis) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        imagePicker.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onCanceled(MediaSource source) {

            }

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                for (int i = 0, len = imageFiles.length; i < len; i++) {
                    Log.d("EasyImage", "Image file returned: " + imageFiles[i].getFile().toString());
                }

                // All picked files are kept for display, even though only one is uploaded below.
                for (int i = 0; i < imageFiles.length; i++) {
                    attachmentPaths.add(imageFiles[i].getFile().getPath());
                }

                // The picker is only opened from this dialog, so the dialog is set by the time
                // images come back.
                pickerDialog.dismiss();

                // Only the first picked file is sent, so imageFiles needs at least one entry.
                uploadPrescription(imageFiles[0].getFile().getPath());
                showAttachments();
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Hides the main button and shows a dialog that cannot be cancelled while the request runs.
     * Both callbacks bring the button back.
     */
    public void uploadPrescription(String imageFilePath) {

        button.setVisibility(View.GONE);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading..");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        String id = userInfo.getUserId();

        // Argument order matters. The "file" part's compressImageFile rewrites imageFilePath in
        // place first, so the "preview" copy is then made from that already-shrunk file.
        AndroidNetworking.upload(ApiUrls.userUploadUrl(id))
                .addMultipartFile("file", new File(compressImageFile(new File(imageFilePath))))
                .addMultipartFile("preview", new File(compressImageFile(new File(saveScaledCameraImage(imageFilePath)))))
                .addMultipartParameter("consultationId", String.valueOf(consultationInfo.consultationId))
                .addMultipartParameter("doctorId", String.valueOf(consultationInfo.doctorId))
                .addMultipartParameter("userId", userInfo.getUserId())
                .addMultipartParameter("prescription", "1")
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", Visit.getInstance().getSessionManager().getAuthToken())
                .doNotCacheResponse()
                .setTag(this)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                })
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        Log.d(TAG, "bytesUploaded : " + bytesUploaded + " totalBytes : " + totalBytes);
                        Log.d(TAG, "setUploadProgressListener isMainThread : " + (String.valueOf(Looper.myLooper() == Looper.getMainLooper())));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject object) {
                        Log.d(TAG, "Image upload Completed");
                        Log.d(TAG, "onResponse object : " + object.toString());

                        progressDialog.dismiss();
                        // From here on the main button opens the chat instead of the picker.
                        prescriptionUploaded = true;

                        button.setVisibility(View.VISIBLE);
                        // The new label matches the chat branch the button now takes.
                        button.setText("SUBMIT");

                        // NewDashBoardFragment.instance must be set when this runs.
                        NewDashBoardFragment.instance.disableRefresh();

                    }

                    @Override
                    public void onError(ANError anError) {

                        // prescriptionUploaded stays false, so the restored button opens the
                        // picker again.
                        button.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();

                        if (anError.getErrorCode() != 0) {
                            Log.d(TAG, "onError errorCode : " + anError.getErrorCode());
                            Log.d(TAG, "onError errorBody : " + anError.getErrorBody());
                            Log.d(TAG, "onError errorDetail : " + anError.getErrorDetail());

                        } else {
                            Log.d(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }


    /**
     * Overwrites originalFile with a downsampled JPEG and returns its path. Any exception makes it
     * return null instead.
     */
    public String compressImageFile(File originalFile) {
        try {

            final int REQUIRED_SIZE = 75;
            BitmapFactory.Options option = new BitmapFactory.Options();
            // Bounds-only pass: reads the dimensions without allocating pixels.
            option.inJustDecodeBounds = true;
            option.inSampleSize = 6;
            FileInputStream inputStream1 = new FileInputStream(originalFile);
            BitmapFactory.decodeStream(inputStream1, null, option);
            inputStream1.close();

            int width_tmp = option.outWidth;
            int height_tmp = option.outHeight;
            int scale = 1;

            // Doubles scale while both sides would still be at least 75 after another halving.
            // This leaves the smaller side under 150 px. For example, bounds of 4000x3000 stop at
            // scale 32, giving about 125x93.
            while (true) {
                if ((width_tmp / scale / 2 < REQUIRED_SIZE) || (height_tmp / scale / 2 < REQUIRED_SIZE)) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // The real decode uses the power-of-two scale found above.
            options2.inSampleSize = scale;

            FileInputStream inputStream = new FileInputStream(originalFile);

            Bitmap selectedBitmap = null;
            selectedBitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            inputStream.close();
            // here i override the original image file
            originalFile.createNewFile();
            // Opening the stream truncates the original, so the decode above must finish before
            // this point.
            FileOutputStream outputStream = new FileOutputStream(originalFile);

            // Quality 100 keeps the JPEG step from adding loss beyond the downsampling.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            return originalFile.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rebuilds the strip from scratch. The add tile goes in first, then each image is inserted at
     * index 0. The result is newest image first and "Add more" last.
     */
    private void showAttachments() {

        attached.removeAllViews();
        addUploadButton();

        for (int i = 0; i < attachmentPaths.size(); i++) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.layout_prescription_attachment, null);

            ImageView image = addView.findViewById(R.id.image);
            image.setImageBitmap(BitmapFactory.decodeFile(attachmentPaths.get(i)));

            ImageView cross_image = addView.findViewById(R.id.cross_image);
            // The remove icon is hidden, so attachments cannot be dropped from this screen.
            cross_image.setVisibility(View.GONE);

            attached.addView(addView, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Inserts the "Add more" tile. It runs the same permission and picker flow as the main button,
     * and new picks append to attachmentPaths.
     */
    private void addUploadButton() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.layout_add_more_prescription, null);

        ImageView image = addView.findViewById(R.id.image);
        image.setImageResource(R.drawable.ic_add_member);

        TextView upload_photo_text = addView.findViewById(R.id.upload_photo_text);
        upload_photo_text.setText("Add more");

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Permissions.check(PrescriptionBlockerActivity.this,
                        permissions, null, null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                pickerDialog = DialogUtils.createAttachmentDialog(PrescriptionBlockerActivity.this);
                                pickerDialog.show();
                                TextView text1 = pickerDialog.findViewById(R.id.text1);
                                TextView text2 = pickerDialog.findViewById(R.id.text2);

                                text1.setTypeface(mediumTypeface);
                                text2.setTypeface(mediumTypeface);

                                pickerDialog.findViewById(R.id.parent_prescription).setVisibility(View.GONE);

                                pickerDialog.findViewById(R.id.parent_gallery).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pickFromPhoto = false;
                                        imagePicker.openGallery(PrescriptionBlockerActivity.this);
                                    }
                                });

                                pickerDialog.findViewById(R.id.parent_photo).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pickFromPhoto = true;
                                        imagePicker.openCameraForImage(PrescriptionBlockerActivity.this);
                                    }
                                });
                            }
                        });
            }
        });

        attached.addView(addView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Writes a PNG copy whose longer side is 1080 px into the app's private cache/Visit folder, then
     * returns its path. The path is returned even if writing failed.
     */
    String saveScaledCameraImage(String path) {
        // Directory where the scaled images are stored
        File fileDir = new File(getCacheDir(), "Visit");
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                Log.d("Visit", "Failed to create directory");
            }
        }
        // The name has one-second resolution, so two calls within the same second write to the
        // same file.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
        String imageFilePath = fileDir.getPath() + File.separator + fileName;
        Log.d("Visit", "selected camera path " + imageFilePath);
        Bitmap b = BitmapFactory.decodeFile(path);
        // Reduce the size of the image to be uploaded
        Bitmap out = Bitmap.createScaledBitmap(b, (int) (b.getWidth() * .4), (int) (b.getHeight() * .4), true);

        Bitmap bitmap = null;
        // Squares take the else branch and come out 1080x1080.
        if (out.getWidth() > out.getHeight()) {
            float x = (float) out.getHeight() / out.getWidth();
            // Landscape: the width becomes 1080, the height keeps the aspect ratio
            bitmap = Bitmap.createScaledBitmap(out, 1080, (int) Math.abs(1080 * x), true);
        } else {

            float x = (float) out.getWidth() / out.getHeight();
            // Portrait: the height becomes 1080, the width keeps the aspect ratio
            bitmap = Bitmap.createScaledBitmap(out, (int) Math.abs(1080 * x), 1080, true);
        }

        FileOutputStream ostream;
        try {
            File file = new File(imageFilePath);
            ostream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
            ostream.flush();
            ostream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFilePath;

    }

}
