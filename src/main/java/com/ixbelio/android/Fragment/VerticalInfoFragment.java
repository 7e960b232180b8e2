package com.ixbelio.android.Fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.OnSwipeListener;
import com.rey.material.widget.Button;
import com.squareup.picasso.Picasso;

import app.ui.listeners.ActionCallback;
import analytics2.VerticalInfo;

/**
 * Shows a card with a vertical's title, label, images and description. The done button and a down
 * swipe both call the parent's onAction.
 */
public class VerticalInfoFragment extends Fragment {

    @BindView(R.id.layout_vertical_info)
    CardView layoutVerticalInfo;

    @BindView(R.id.layout_info_vertical_title)
    TextView layoutInfoVerticalTitle;

    @BindView(R.id.layout_info_vertical_label)
    TextView layoutInfoVerticalLabel;

    @BindView(R.id.layout_info_vertical_description)
    TextView layoutInfoVerticalDescription;

    @BindView(R.id.layout_info_vertical_can_i_help)
    TextView layoutInfoVerticalCanIHelp;

    @BindView(R.id.layout_info_vertical_img_tags)
    AppCompatImageView layoutInfoVerticalImgTags;

    @BindView(R.id.layout_info_vertical_btn_done)
    Button layoutInfoVerticalBtnDone;

    @BindView(R.id.layout_vertical_info_image)
    AppCompatImageView layoutVerticalInfoImage;

    @BindView(R.id.layout_info_vertical_infoline)
    AppCompatImageView layoutInfoVerticalInfoLine;

    Unbinder unbinder;

    private String arg1;

    private ActionCallback listener;

    private VerticalInfo verticalInfo;

    public VerticalInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arg1 = getArguments().getString(ARG_PARAM1);
            // The arguments must carry "verticalInfo"; setupViews reads it without a null check.
            verticalInfo = getArguments().getParcelable("verticalInfo");
        }
        // The parent fragment must implement ActionCallback.
        attachListener(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vertical_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        //Gesture detection
        GestureDetector gestureDetector = new GestureDetector(getContext(), new VerticalSwipeListener());

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true claims every touch event, so the gesture detector receives the
                // full sequence from the first down event on.
                return true;
            }
        });
        return view;
    }

    private void setupViews() {
        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "BrandonText-Bold.otf");
        Typeface medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "BrandonText-Medium.otf");
        Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "BrandonText-Regular.otf");
        layoutInfoVerticalTitle.setTypeface(medium);
        layoutInfoVerticalLabel.setTypeface(medium);
        layoutInfoVerticalDescription.setTypeface(regular);
        layoutInfoVerticalCanIHelp.setTypeface(medium);
        layoutInfoVerticalBtnDone.setTypeface(bold);
        layoutInfoVerticalBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction();
            }
        });
        Drawable b = getActivity().getResources().getDrawable(R.drawable.psychologyspecs);
        int imageHeight = b.getIntrinsicHeight();
        int imageWidth = b.getIntrinsicWidth();
        // The tags image is sized with the aspect ratio of the psychologyspecs drawable. Example:
        // a 400x200 drawable gives 2.0, so a 1080-pixel-wide display resizes the image to
        // 1080x540.
        float aspectRatio = (float) imageWidth / (float) imageHeight;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int displayWidth = displaymetrics.widthPixels;
        Picasso.get()
                .load(verticalInfo.getTagsImage())
                .resize(displayWidth, (int)(displayWidth/aspectRatio))
                .into(layoutInfoVerticalImgTags);
        layoutInfoVerticalTitle.setText(verticalInfo.getTitle());
        // A null label hides its view; any other label is shown as text.
        if (verticalInfo.getLabel()==null) {
            layoutInfoVerticalLabel.setVisibility(View.GONE);
        } else {
            layoutInfoVerticalLabel.setText(verticalInfo.getLabel());
        }
        layoutVerticalInfoImage.setImageResource(verticalInfo.getImageResource());
        layoutInfoVerticalDescription.setText(verticalInfo.getDescription());
    }

    public void attachListener(Fragment parentFragment) {
        try {
            listener = (ActionCallback) parentFragment;
        } catch (ClassCastException e) {
            // The cast failure is rethrown with a message that names the parent fragment.
            throw new ClassCastException(parentFragment.toString() + " must implement onVerticalInfoClosed");
        }
    }

    private static final String ARG_PARAM1 = "param1";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class VerticalSwipeListener extends OnSwipeListener {

        @Override
        public boolean onSwipe(Direction direction) {

            // Only a direction whose name is exactly "down" triggers onAction; every other swipe
            // is ignored.
            if (direction.name().equals("down")) {
                listener.onAction();
            }
            return false;
        }
    }
}
