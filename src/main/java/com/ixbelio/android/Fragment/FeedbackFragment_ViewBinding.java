package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds FeedbackFragment fields and click handlers to views in the inflated layout.
 */
public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;

    /**
     * Kept so unbind can detach the click listeners. The fragment fields are cleared first, so
     * this class needs its own references.
     */
    private View viewThumbsUpNormal;
    private View viewThumbsDownNormal;
    private View viewServiceBtn;
    private View viewQualityBtn;
    private View viewSpecialistBtn;
    private View viewResponseBtn;
    private View viewSubmitButton;
    private View viewMayBeLater;
    private View viewThirdView;

    /**
     * Each required lookup throws IllegalStateException, naming the field, when the id is missing
     * or the view has the wrong type. Binding stops at the first failure.
     */
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        View view;
        target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctorImage, "field 'doctorImage'", CircularImageView.class);
        target.fCFT = Utils.findRequiredViewAsType(source, R.id.fCFT, "field 'fCFT'", CustomTextViewNormal.class);
        target.feedbackDocName = Utils.findRequiredViewAsType(source, R.id.feedbackDocName, "field 'feedbackDocName'", CustomTextViewNormal.class);
        // Views with @OnClick are found once, cast into the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.thumbsUpNormal, "field 'thumbsUpNormal' and method 'onViewClicked'");
        target.thumbsUpNormal = Utils.castView(view, R.id.thumbsUpNormal, "field 'thumbsUpNormal'", ImageView.class);
        viewThumbsUpNormal = view;
        // DebouncingOnClickListener drops clicks that follow one already handled until the main
        // thread resets it. This applies across every debounced view, so two tag taps in one frame
        // count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share onViewClicked, which switches on the view id.
                target.onViewClicked(v);
            }
        });
        target.good = Utils.findRequiredViewAsType(source, R.id.good, "field 'good'", CustomTextViewNormal.class);
        view = Utils.findRequiredView(source, R.id.thumbsDownNormal, "field 'thumbsDownNormal' and method 'onViewClicked'");
        target.thumbsDownNormal = Utils.castView(view, R.id.thumbsDownNormal, "field 'thumbsDownNormal'", ImageView.class);
        viewThumbsDownNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bad = Utils.findRequiredViewAsType(source, R.id.bad, "field 'bad'", CustomTextViewNormal.class);
        view = Utils.findRequiredView(source, R.id.serviceBtn, "field 'serviceBtn' and method 'onViewClicked'");
        target.serviceBtn = Utils.castView(view, R.id.serviceBtn, "field 'serviceBtn'", Button.class);
        viewServiceBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qualityBtn, "field 'qualityBtn' and method 'onViewClicked'");
        target.qualityBtn = Utils.castView(view, R.id.qualityBtn, "field 'qualityBtn'", Button.class);
        viewQualityBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnLayout1 = Utils.findRequiredViewAsType(source, R.id.btnLayout1, "field 'btnLayout1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.specialistBtn, "field 'specialistBtn' and method 'onViewClicked'");
        target.specialistBtn = Utils.castView(view, R.id.specialistBtn, "field 'specialistBtn'", Button.class);
        viewSpecialistBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ResponseBtn, "field 'ResponseBtn' and method 'onViewClicked'");
        target.ResponseBtn = Utils.castView(view, R.id.ResponseBtn, "field 'ResponseBtn'", Button.class);
        viewResponseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnLayout2 = Utils.findRequiredViewAsType(source, R.id.btnLayout2, "field 'btnLayout2'", LinearLayout.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
        target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
        viewSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mayBeLater, "field 'mayBeLater' and method 'onViewClicked'");
        target.mayBeLater = Utils.castView(view, R.id.mayBeLater, "field 'mayBeLater'", CustomTextView.class);
        viewMayBeLater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.firstView = Utils.findRequiredViewAsType(source, R.id.firstView, "field 'firstView'", LinearLayout.class);
        target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
        target.thankYouText = Utils.findRequiredViewAsType(source, R.id.thankYouText, "field 'thankYouText'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.thirdView, "field 'thirdView' and method 'onViewClicked'");
        target.thirdView = Utils.castView(view, R.id.thirdView, "field 'thirdView'", RelativeLayout.class);
        viewThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedbackView, "field 'feedbackView'", RelativeLayout.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", FrameLayout.class);
        target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.optionsLayout, "field 'optionsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, so the fragment does not hold views after its
        // view is destroyed.
        target.doctorImage = null;
        target.fCFT = null;
        target.feedbackDocName = null;
        target.thumbsUpNormal = null;
        target.good = null;
        target.thumbsDownNormal = null;
        target.bad = null;
        target.serviceBtn = null;
        target.qualityBtn = null;
        target.btnLayout1 = null;
        target.specialistBtn = null;
        target.ResponseBtn = null;
        target.btnLayout2 = null;
        target.btnLayout = null;
        target.submitButton = null;
        target.mayBeLater = null;
        target.firstView = null;
        target.emailIcon = null;
        target.thankYouText = null;
        target.thirdView = null;
        target.feedbackView = null;
        target.bottomView = null;
        target.optionsLayout = null;

        // Detaches each listener so the views no longer reference this binding or the fragment.
        viewThumbsUpNormal.setOnClickListener(null);
        viewThumbsUpNormal = null;
        viewThumbsDownNormal.setOnClickListener(null);
        viewThumbsDownNormal = null;
        viewServiceBtn.setOnClickListener(null);
        viewServiceBtn = null;
        viewQualityBtn.setOnClickListener(null);
        viewQualityBtn = null;
        viewSpecialistBtn.setOnClickListener(null);
        viewSpecialistBtn = null;
        viewResponseBtn.setOnClickListener(null);
        viewResponseBtn = null;
        viewSubmitButton.setOnClickListener(null);
        viewSubmitButton = null;
        viewMayBeLater.setOnClickListener(null);
        viewMayBeLater = null;
        viewThirdView.setOnClickListener(null);
        viewThirdView = null;
    }
}
