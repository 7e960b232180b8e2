package com.ixbelio.android.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ConsultationInfo;
import com.ixbelio.android.model.ResponseSummary;
import com.ixbelio.android.presenter.AddressPresenter;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import app.ui.listeners.SummaryCallback;

import results.FetchResult;

import app.dashboard.SummaryController;

/**
 * Shows the summary for one consultation: prescriptions, attachments and symptoms, or a
 * placeholder when all are empty.
 */
public class SummaryFragment extends Fragment implements SummaryCallback {
    public static SummaryFragment newInstance(ConsultationInfo consultationInfo) {

        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putSerializable("consultationInfo", consultationInfo);
        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    AddressPresenter presenter;
    ConsultationInfo consultationInfo;
    UserInfo userInfo;

    SummaryController adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);
        Visit.getInstance().openChat(getResources().getString(R.string.summaryScreen), getActivity());
        // getArguments() is used without a null check, so the fragment must be built through
        // newInstance.
        consultationInfo = (ConsultationInfo) getArguments().getSerializable("consultationInfo");
        adapter = new SummaryController(getContext());
        presenter = new AddressPresenter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.purple));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does nothing until the stored user info has been loaded, because
                // the request needs the user id.
                if (userInfo != null) {
                    presenter.requestAddress(consultationInfo.consultationId, userInfo.getUserId());
                }
            }
        });

        // The first address request is made only when user info comes back non-null. The field is
        // kept so pull-to-refresh can reuse the id.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                if ( userInfo != null ) {
                    presenter.requestAddress(consultationInfo.consultationId, userInfo.getUserId());
                    SummaryFragment.this.userInfo = userInfo;

                }
            }
        });
        return view;
    }

    @Override
    public void onSummaryLoaded(ResponseSummary summary) {
        // Both the initial progress bar and the refresh spinner are cleared whatever the summary
        // holds.
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // The placeholder shows only when all three lists are empty. Otherwise the summary goes to
        // the adapter, and a placeholder an earlier load showed is hidden.
        if (summary.prescriptions.size() == 0 && summary.attachments.size() == 0 && summary.pSymptoms.size() == 0) {
            parent.setVisibility(View.VISIBLE);
            text1.setText(summary.placeHolderHeading);
            text2.setText(summary.placeHolderText);
        } else {
            parent.setVisibility(View.GONE);
            adapter.addSummary(summary);
        }
    }

    @Override
    public void showSummaryError(String errorMessage) {

    }

    @Override
    public void onSummaryTimeUpdated(long element) {

    }

    @Override
    public void showSummaryMessage(String message) {

    }
}
