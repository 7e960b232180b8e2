package com.ixbelio.android.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet showing a title and four lines of text, styled with fonts loaded from assets.
 */
public class VideoConsultationInfoDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.text3)
    TextView text3;

    @BindView(R.id.text4)
    TextView text4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_video_consultation_info, container, false);
        ButterKnife.bind(this, root);
        // Both font files must be under fonts/ in the assets, or createFromAsset throws. They are
        // loaded again each time the view is created.
        Typeface typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface typefaceReguler = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        title.setTypeface(typefaceBold);
        text1.setTypeface(typefaceReguler);
        text2.setTypeface(typefaceReguler);
        text3.setTypeface(typefaceReguler);
        text4.setTypeface(typefaceReguler);
        return root;
    }
}
