package com.ixbelio.android.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ResponseReimbursment;
import com.ixbelio.android.presenter.ReimbursmentPresenter;

import app.dashboard.ReimbursementCategoryAdapter;
import app.ui.listeners.ReimbursementCallback;

public class ChooseReimbursmentActivity extends AppCompatActivity implements ReimbursementCallback {

    ReimbursmentPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.header_title)
    TextView header_title;
    ReimbursementCategoryAdapter adapter;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void onCategoryLoaded(ResponseReimbursmentCategory result) {
        progressBar.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(ChooseReimbursmentActivity.this, 2);
        // View type 1 spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {

                    case 1:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReimbursementCategoryAdapter(ChooseReimbursmentActivity.this, result.getResult());
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void onReimbursementLoaded(ResponseReimbursment responseReimbursment) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_reimbursment_type);
        ButterKnife.bind(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        header_title.setTypeface(typeface);
        presenter = new ReimbursmentPresenter();
        progressBar.setVisibility(View.VISIBLE);
        presenter.fetchCategories(ChooseReimbursmentActivity.this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
