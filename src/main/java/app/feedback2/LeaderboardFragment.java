package app.feedback2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.LeaderBoardController2;
import app.ui.listeners.TextCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.ixbelio.android.model.Theme;
import com.ixbelio.android.presenter.ChallengeRepository;

import rx.schedulers.Schedulers;

import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action0;

public class LeaderboardFragment extends Fragment implements TextCallback {

    private static final String TAG = "f3";
    private RecyclerView recyclerView;
    private int challengeId;
    private Subscriber<ResponseLeaderBoard> leaderboardSubscriber;
    private CompositeSubscription subscriptions;
    private boolean canLoadMore = true;
    Theme theme;

    LottieAnimationView progressView;
    LeaderBoardController2 adapter;
    ImageView placeHolderView;
    int firstVisiblePosition, visibleCount, totalCount;
    ChallengeRepository presenter;
    boolean teamMode;
    LinearLayoutManager layoutManager;
    String filter = null;
    int pageId = 1;
    String nextCursor;
    String screenName;

    /**
     * Only downward scrolls are checked. When the last item comes into view, canLoadMore is
     * cleared first so further scroll events do not start more requests. It is set again only when
     * a page returns a non-empty next cursor. If the cursor is empty, scrolling loads nothing
     * more.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    visibleCount = layoutManager.getChildCount();
                    totalCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore) {
                        // For example, 10 visible rows starting at position 40 of 50 gives 10 + 40
                        // >= 50, so the next page is requested.
                        if ((visibleCount + firstVisiblePosition) >= totalCount) {
                            canLoadMore = false;
                            if (nextCursor != null && !nextCursor.isEmpty()) {
                                loadNextPage();
                            }

                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
        });

    }

    /**
     * Clears the list and starts again from the first page. The first page and later pages share
     * one subscriber field, so any earlier subscriber is handled before the field is overwritten.
     * Its response cannot then be added to the list that was just cleared.
     */
    private void loadLeaderboard(int challengeId) {
        adapter.clearModels();
        if (leaderboardSubscriber != null && !leaderboardSubscriber.isUnsubscribed()) {
            leaderboardSubscriber.unsubscribe();
        }
        leaderboardSubscriber = new Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onError(Throwable e) {
                progressView.setVisibility(View.GONE);
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseLeaderBoard leaderBoard) {
                // A fresh first page restarts the page count at 1 and stores the cursor for the
                // next page.
                pageId = 1;
                progressView.setVisibility(View.GONE);
                leaderBoard.isTeam = teamMode;
                nextCursor = leaderBoard.next;
                adapter.buildLeaderBoard(leaderBoard, theme, challengeId);
            }

            @Override
            public void onCompleted() {

            }
        };
        progressView.setVisibility(View.VISIBLE);
        // Team mode loads the first page by region. Both branches pass the current filter text.
        if (teamMode) {
            presenter.getLeaderBoardByRegion(challengeId, filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(leaderboardSubscriber);
        } else {
            presenter.getLeaderBoard(challengeId,  filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(leaderboardSubscriber);
        }
        // Registered so the subscription is handled together with the others in onDestroy.
        subscriptions.add(leaderboardSubscriber);
    }

    private void loadNextPage() {
        if (leaderboardSubscriber != null && !leaderboardSubscriber.isUnsubscribed()) {
            leaderboardSubscriber.unsubscribe();
        }
        leaderboardSubscriber = new Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(final ResponseLeaderBoard leaderBoard) {
                // The body runs on the UI thread because it changes the adapter.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Paging is re-enabled only when more pages exist.
                        if (leaderBoard.next != null && !leaderBoard.next.isEmpty()) {
                            canLoadMore = true;
                        }
                        nextCursor = leaderBoard.next;
                        adapter.appendRankings(leaderBoard, theme, challengeId);
                        // pageId counts loaded pages. After the first page (1), the first append
                        // makes it 2, and that value goes into the tracking event.
                        pageId = pageId + 1;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("screenName", screenName);
                            jsonObject.put("category", R.string.gaCategoryWalkathon);
                            jsonObject.put("pageId", pageId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent("Challenges Leaderboard List", jsonObject);

                    }
                });
            }

            @Override
            public void onCompleted() {

            }
        };
        // Later pages are requested with the stored cursor, not the filter text. Team mode uses
        // the range endpoint.
        if (teamMode) {
            presenter.getLeaderBoardByRange(challengeId, nextCursor).subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .doOnError(error -> logTeamError(error))
                    .subscribe(leaderboardSubscriber);
        } else {
            presenter.getLeaderBoardByFilter(challengeId, nextCursor).subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .doOnError(error -> logError(error))
                    .subscribe(leaderboardSubscriber);
        }
        subscriptions.add(leaderboardSubscriber);
    }

    private static void logTeamError(Throwable error) {
        Log.d(TAG, error.getMessage());
    }

    private static void logError(Throwable error) {
        Log.d(TAG, error.getMessage());
    }

    /**
     * The arguments go into the bundle so they survive fragment recreation. onCreateView reads
     * them back under the same keys.
     */
    public static LeaderboardFragment newInstance(int challengeId, Theme theme, boolean isTeam, String screenName) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putInt("challengeId", challengeId);
        args.putSerializable("Theme", theme);
        args.putBoolean("isTeam", isTeam);
        args.putString("SCREEN", screenName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, challengeId stays 0, teamMode false, and theme and screenName null.
        if (getArguments() != null) {
            challengeId = getArguments().getInt("challengeId");
            theme = (Theme) getArguments().getSerializable("Theme");
            teamMode = getArguments().getBoolean("isTeam");
            screenName = getArguments().getString("SCREEN");
        }
        presenter = new ChallengeRepository();
        subscriptions = new CompositeSubscription();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        progressView = view.findViewById(R.id.progressIcon);
        placeHolderView = view.findViewById(R.id.placeHolderView);
        adapter = new LeaderBoardController2(getActivity(), challengeId, this, teamMode);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setupScrollListener();
        loadLeaderboard(challengeId);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView created the set.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * The new filter text replaces the old one and the list reloads from the first page.
     */
    @Override
    public void onTextReceived(String text) {
        this.filter = text;
        loadLeaderboard(challengeId);
    }
}
