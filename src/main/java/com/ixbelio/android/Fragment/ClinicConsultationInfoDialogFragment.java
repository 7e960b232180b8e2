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

public class ClinicConsultationInfoDialogFragment extends BottomSheetDialogFragment {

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
        View view = inflater.inflate(R.layout.layout_clinic_consultation_info, container, false);
        // Binding must come before the typeface calls below, because title and text1 to text4 stay
        // unset until then.
        ButterKnife.bind(this, view);
        // Both fonts are read from assets each time the view is created. createFromAsset throws if
        // a file is missing, and getActivity() needs the fragment attached.
        Typeface wsb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface wsr = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        title.setTypeface(wsb);
        text1.setTypeface(wsr);
        text2.setTypeface(wsr);
        text3.setTypeface(wsr);
        text4.setTypeface(wsr);
        return view;

    }

}
