package com.ixbelio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

import analytics2.ActivityHelper;

public class OrganizationBenefitsActivated extends AppCompatActivity {

    @BindView(R.id.get_started_layout)
    LinearLayout get_started_layout;

    @BindView(R.id.logo)
    ImageView logo;

    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the annotated views cannot be
        // found.
        setContentView(R.layout.activity_organization_benefits_activated);

        ActivityHelper.setUp(this);

        ButterKnife.bind(this);
        // imageUrl is whatever the caller put under "imageUrl"; it is null when the extra is
        // absent.
        imageUrl = getIntent().getStringExtra("imageUrl");
        Picasso.get().load(imageUrl).into(logo);

        get_started_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OrganizationBenefitsActivated.this, OneLastStepActivityNew.class);

                startActivity(intent);
                // finish() removes this screen, so Back from OneLastStepActivityNew does not
                // return here.
                finish();
            }
        });

    }
}
