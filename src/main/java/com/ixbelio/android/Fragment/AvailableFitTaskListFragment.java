package com.ixbelio.android.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseTask;
import com.ixbelio.android.presenter.TaskPresenter;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import app.dashboard.FitTaskAdapter;
import results.FetchResult;
import rx.functions.Action1;

/**
 * Lists the available fit tasks, showing a progress bar while they load.
 */
public class AvailableFitTaskListFragment extends Fragment {
    @BindView(R.id.tasks_rv)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    private Typeface typeface;
    private FitTaskAdapter taskAdapter;
    TaskPresenter taskPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fit_task, container, false);
        ButterKnife.bind(this, view);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
        taskPresenter = new TaskPresenter();
        taskAdapter = new FitTaskAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(taskAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks reload on every resume, so the list refreshes each time the screen comes back.
        loadTasks();
    }

    public void loadTasks() {
        // The list stays hidden and the progress bar shown until a non-empty response arrives.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        taskPresenter.getTasks()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseTask>() {
                    @Override
                    public void call(ResponseTask response) {
                        // A null response or an empty availableTasks leaves the progress bar
                        // showing and the list hidden.
                        if (response != null && response.availableTasks.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // The fragment manager is read here, before the database callback, and
                            // then handed to the adapter.
                            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                            // The list is made visible before its data is set. Rows only appear
                            // once user info has been loaded from the database.
                            Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
                                @Override
                                public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                                    taskAdapter.setData(response.availableTasks, typeface, supportFragmentManager, getActivity(), userInfo);
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, so the progress bar stays visible.
                        throwable.printStackTrace();
                    }
                });
    }
}
