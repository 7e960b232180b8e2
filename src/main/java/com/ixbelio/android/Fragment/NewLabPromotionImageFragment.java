package com.ixbelio.android.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one image loaded from imageUrl. imageUrl is a public field, not an argument, so it must be
 * set before the view is created. It is lost when the system recreates the fragment.
 */
public class NewLabPromotionImageFragment extends Fragment {

    @BindView(R.id.image)
    ImageView imageView;
    public String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_lab_promotion_image, container, false);
        ButterKnife.bind(this, root);

        Picasso.get().load(imageUrl).into(imageView);

        return root;
    }

}
