package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DoctorResult;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.Vertical;
import com.ixbelio.android.presenter.DoctorPresenter;

import api.endpoints.ApiUrls;

import app.dashboard.DoctorListController;
import app.ui.listeners.DoctorListCallback;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists doctors for the issues, vertical and relative passed in the intent. Picking a doctor opens
 * the assistant payment page with those values encoded in the URL.
 */
public class SelectADoctorActivity extends AppCompatActivity implements DoctorListCallback {
    DoctorListController adapter;
    DoctorPresenter presenter;
    private CompositeSubscription subscriptions;
    List<Issue> issues;
    Vertical vertical;
    Relative relative;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.backArrow)
    ImageView backArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doctor);
        // This has to follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        subscriptions = new CompositeSubscription();
        adapter = new DoctorListController(this, this);
        presenter = new DoctorPresenter(this, this);
        recyclerView.setAdapter(adapter);

        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        title.setTypeface(mediumFont);
        info.setTypeface(regularFont);
        // The "issue" extra read below replaces this empty list, and it may be null if the extra
        // is absent. onDoctorSelected checks for that.
        issues= new ArrayList<Issue>();
        Visit.getInstance().openChat(getResources().getString(R.string.assistantScreen), this);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        issues = (List<Issue>) getIntent().getSerializableExtra("issue");
        vertical = (Vertical) getIntent().getSerializableExtra("vertical");
        relative = (Relative) getIntent().getSerializableExtra("relative");
        presenter.loadDoctors();

    }

    @Override
    public void onDoctorsLoaded(List<DoctorResult> result) {
        // The spinner is hidden on every load result, including an empty list.
        progressBar.setVisibility(View.GONE);
        adapter.buildDoctors(result);
    }

    @Override
    public void onDoctorSelected(DoctorResult selected, int amount) {
        int verticalId = 0;
        if (vertical != null)
            verticalId = vertical.verticalId;
        String assisstantUrl = null;
        int relativeId=0;
        if(relative!=null)
            relativeId = relative.id;
        StringBuilder builder = new StringBuilder();
        // each issue id is put in front of the ones collected so far
        if(issues!=null&&issues.size()>0)
        for (int i = 0; i < issues.size(); i++) {
            // Prepending reverses the order and leaves a trailing comma, so ids 3, 5, 7 give
            // "7,5,3,". With no issues the parameter is empty.
            builder.insert(0, issues.get(i).issueId + ",");
        }
        assisstantUrl = ApiUrls.assistantUrl + "?assistantId=" + selected.assistantId + "&issues=" +
                builder + "&amount=" + amount;
        // relativeId stays 0 when no relative was passed, and the parameter is then left off.
        if(relativeId>0)
        {
            assisstantUrl = assisstantUrl+"&relativeId="+relativeId;
        }
        Intent intent = new Intent(SelectADoctorActivity.this, DoctorAssistantPaymentActivity.class);
        intent.putExtra("url", assisstantUrl);
        startActivity(intent);
        // Because this screen finishes, going back from the payment screen skips the doctor list.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscriptions != null)
            subscriptions.clear();
    }


}
