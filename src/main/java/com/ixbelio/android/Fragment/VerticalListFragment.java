package com.ixbelio.android.Fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.Vertical;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tappable icon per Vertical from the "vertical" argument and hands the tapped one to
 * verticalListener.
 */
public class VerticalListFragment extends Fragment {
    List<Vertical> verticals;
    @BindView(R.id.parent1)
    LinearLayout parent1;
    @BindView(R.id.parent2)
    LinearLayout parent2;
    ConsultationSearchClickListener verticalListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty, so a fragment made without arguments draws no icons instead of failing in
        // onCreateView.
        verticals = new ArrayList<>();
        if (getArguments() != null) {
            // The argument must be a serialized List of Vertical; the cast is unchecked, so
            // another type fails only when an element is used.
            verticals.addAll(((List<Vertical>) getArguments().getSerializable("vertical")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vertical_list, container, false);
        ButterKnife.bind(this, root);
        Typeface mTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        // Iterate backwards and insert at index 0 so the icons end up in list order
        for (int i = verticals.size()-1; i >=0 ; i--) {

            LayoutInflater infalInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridview = infalInflater.inflate(R.layout.layout_common_icon, null);
            // The view id equals the vertical's index in verticals.
            gridview.setId(i);

            TextView textView = gridview.findViewById(R.id.title);
            ImageView imageView_ = gridview.findViewById(R.id.image);
            LinearLayout linearLayoutParent = gridview.findViewById(R.id.parent);

            textView.setTypeface(mTypeFace);
            textView.setText(verticals.get(i).verticalName);
            Picasso.get().load(verticals.get(i).iconUrl).into(imageView_);

            // Copied into a final local so each listener keeps the index of its own iteration.
            final int position = i;
            linearLayoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // verticalListener is not set in this class and must be assigned before any
                    // icon is tapped.
                    verticalListener.onVerticalSelected(verticals.get(position));
                }
            });

            // Equal 0.25 weights with wrap content split parent1's leftover space evenly; four
            // icons get a quarter each.
            LinearLayout.LayoutParams child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f);
            parent1.addView(gridview, 0, child);
        }
        return root;
    }


}
