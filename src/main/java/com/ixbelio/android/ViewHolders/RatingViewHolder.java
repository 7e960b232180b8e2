package com.ixbelio.android.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.ixbelio.android.model.AppointmentRatingData;
import com.github.siyamed.shapeimageview.CircularImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingViewHolder implements View.OnClickListener {

    private AppointmentRatingData appointmentRatingData;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serviceBtn:

            case R.id.qualityBtn:

            case R.id.specialistBtn:

            case R.id.ResponseBtn:

                Button s = (Button) view;
                toggleButton(s);
                break;
            case R.id.submitButton2:
                Visit.getInstance().getHelper().send(this);
                submitButton2.setEnabled(false);
                submitButton2.setText("SUBMITTING...");
        }

    }

    private void toggleButton(Button button) {
        if (button.isSelected()) {
            button.setTextColor(serviceBtn.getContext().getResources().getColor(R.color.primary));
            button.setSelected(false);
        } else {
            button.setTextColor(serviceBtn.getContext().getResources().getColor(R.color.white));
            button.setSelected(true);
        }
    }

    public String buildRatingJson() {
        JSONObject ratingJson = new JSONObject();

        JSONArray reviewTags = new JSONArray();

        try {
            if (specialistBtn.isSelected()) {
                reviewTags.put(specialistBtn.getText());
            }
            if (serviceBtn.isSelected()) {
                reviewTags.put(serviceBtn.getText());
            }
            if (responseBtn.isSelected()) {
                reviewTags.put(responseBtn.getText());
            }
            if (qualityBtn.isSelected()) {
                reviewTags.put(qualityBtn.getText());
            }

            ratingJson.put("appointmentId", appointmentRatingData.getConsultationId());
            ratingJson.put("ratings", ratingBar2.getProgress());
            ratingJson.put("patientId", Visit.getInstance().getUserPrefs().getPatientId());

            if (!comments.getText().toString().trim().isEmpty()) {
                ratingJson.put("feedbackText", comments.getText().toString());
            }
            ratingJson.put("reviewTags", reviewTags);

        } catch (JSONException ignored) {
        }

        return ratingJson.toString();

    }

    public Button getSubmitButton2() {
        return submitButton2;
    }

    @BindView(R.id.titletext)
    CustomTextView titletext;
    @BindView(R.id.date)
    CustomTextViewNormal date;
    @BindView(R.id.docImageSmall)
    CircularImageView docImageSmall;
    @BindView(R.id.ratingInfo)
    CustomTextView ratingInfo;
    @BindView(R.id.rating_bar2)
    RatingBar ratingBar2;
    @BindView(R.id.layot1)
    RelativeLayout layot1;
    @BindView(R.id.whatWentWell)
    CustomTextView whatWentWell;
    @BindView(R.id.serviceBtn)
    Button serviceBtn;
    @BindView(R.id.qualityBtn)
    Button qualityBtn;
    @BindView(R.id.btnLayout1)
    LinearLayout btnLayout1;
    @BindView(R.id.specialistBtn)
    Button specialistBtn;
    @BindView(R.id.ResponseBtn)
    Button responseBtn;
    @BindView(R.id.btnLayout2)
    LinearLayout btnLayout2;
    @BindView(R.id.comments)
    EditText comments;
    @BindView(R.id.submitButton2)
    com.ixbelio.android.customViews.Button.Button submitButton2;
    @BindView(R.id.ratingSecondView)
    RelativeLayout ratingSecondView;
    @BindView(R.id.reveal_view)
    RelativeLayout revealView;
}
