package com.ixbelio.android.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.presenter.RewardHistoryRepository;

import app.dashboard.RewardHistoryAdapter;

/**
 * Shows the user's reward history in a vertical list. It is loaded again each time the view is
 * created.
 */
public class RewardHistoryFragment extends Fragment {

    @BindView(R.id.history_rv)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private Typeface mediumTypeface;
    private Typeface regularTypeface;
    private RewardHistoryAdapter historyAdapter;


    private RewardHistoryRepository historyPresenter;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_reward_history, container, false);

        ButterKnife.bind(this, v);
        // Typefaces are loaded before loadHistory so the adapter receives them together with the
        // data.
        mediumTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        historyAdapter = new RewardHistoryAdapter();
        historyPresenter = new RewardHistoryRepository();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(historyAdapter);
        loadHistory();


        return v;
    }

    /**
     * Shows the progress bar while loading. On success the list is shown even when the history is
     * empty, and the adapter then keeps its earlier rows. Errors are only printed, which leaves
     * the progress bar visible.
     */
    public void loadHistory() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        historyPresenter.getRewardHistory().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(responseRewardHistory -> {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (responseRewardHistory != null && responseRewardHistory.history.size() > 0) {
                historyAdapter.updateTasks(responseRewardHistory.history, mediumTypeface, regularTypeface);
            }

        }, throwable -> {
            throwable.printStackTrace();

        });
    }
}
