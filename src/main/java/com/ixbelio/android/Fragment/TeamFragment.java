package com.ixbelio.android.Fragment;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseChallenge;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.ixbelio.android.model.Result;
import com.ixbelio.android.model.Theme;
import com.ixbelio.android.presenter.ChallengeRepository;
import com.google.android.material.appbar.AppBarLayout;

import api.endpoints.ApiUrls;
import app.dashboard.LeaderBoardController2;
import app.feedback2.ChallengeCardPagerAdapter;
import app.feedback2.LeaderboardFragment;
import app.feedback2.LeaderboardPagerAdapter;
import app.ui.listeners.TextCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows team leaderboards, one per challenge, in two view pagers kept in step, plus a searchable
 * team list in recyclerView.
 */
public class TeamFragment extends Fragment implements TextCallback {

    private final static String TAG = TeamFragment.class.getSimpleName();
    @BindView(R.id.top_bar)
    AppBarLayout topBar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.search_bar)
    EditText searchBar;
    @BindView(R.id.search_bar_parent)
    FrameLayout searchBarParent;
    @BindView(R.id.cross)
    ImageView cross;
    LeaderBoardController2 teamAdapter;
    LinearLayoutManager layoutManager;
    Theme theme;

    int totalItemCount;
    int visibleItemCount;
    int firstVisiblePosition;
    int challengeId;
    /**
     * Reset to the number of challenges before bindTeams runs. It divides the page width, marks
     * the last header card and sets where the pager sync switches rules, so it must stay at least
     * 1.
     */
    private int offscreenCount = 5;
    /**
     * Cleared as soon as one page request starts, so repeated scroll events at the bottom start
     * only one request.
     */
    private boolean canLoadMore = true;
    LeaderboardPagerAdapter topPagerAdapter;
    ChallengeCardPagerAdapter headerAdapter;
    ViewPager pager, headerViewPager;
    @BindView(R.id.back)
    AppCompatImageView back;
    boolean isLoading = false;
    boolean isRefreshing = false;
    int pageNumber = 1;
    Unbinder unbinder;
    @BindView(R.id.top_bar_title)
    TextView topBarTitle;
    private Typeface typeface;
    int currentPage = 1;
    ChallengeRepository presenter;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private rx.Subscriber<ResponseChallenge> challengeSubscriber;
    private rx.Subscriber<ResponseLeaderBoard> leaderBoardSubscriber;
    private rx.subjects.PublishSubject<String> searchSubject;
    private rx.Subscriber<ResponseLeaderBoard> searchSubscriber;
    /**
     * Null or empty means there is no further page to request. Set by both search results and page
     * results.
     */
    String nextPage;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String arg1;
    private String arg2;

    private OnTeamFragmentListener listener;

    public TeamFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, arg1 and arg2 stay null.
        if (getArguments() != null) {
            arg1 = getArguments().getString(ARG_PARAM1);
            arg2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener is set only when the host implements OnTeamFragmentListener; otherwise it stays
        // null.
        if (context instanceof OnTeamFragmentListener) {
            listener = (OnTeamFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_individual, container, false);
        // Must come before any use of the bound fields such as topBarTitle, which are null until
        // binding.
        unbinder = ButterKnife.bind(this, view);

        // These two pagers are not bound by ButterKnife, so they are looked up by hand.
        pager = (ViewPager) view.findViewById(R.id.pager);
        headerViewPager = (ViewPager) view.findViewById(R.id.header_viewpager);
        // presenter and subscriptions must exist before loadChallenges, which uses both.
        presenter = new ChallengeRepository();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        Visit.getInstance().openChat(getString(R.string.teamLeaderBoard), getActivity());

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "BrandonText-Bold.otf");
        topBarTitle.setTypeface(typeface);
        loadChallenges();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Search related stuff
        searchSubject = rx.subjects.PublishSubject.create();
        // searchSubject is created first because startSearch subscribes to it.
        startSearch();

        RxTextView.textChangeEvents(searchBar)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // searchBar is null after onDestroyView unbinds, so late text events must
                        // not touch the views. Whitespace-only text counts as empty and restores
                        // the leaderboard layout.
                        if (searchBar != null && !isEmptyText(searchBar)) {


                            if (searchBar.getText().toString().length() > 0) {

                                cross.setVisibility(View.VISIBLE);

                                // While searching, the results list replaces the pager layout and
                                // the current text is emitted to searchSubject.
                                parent.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                searchSubject.onNext(searchBar.getText().toString());

                            } else if (searchBar.getText().toString().length() == 0) {
                                parent.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                cross.setVisibility(View.GONE);
                            }


                        } else {
                            try {
                                parent.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                cross.setVisibility(View.GONE);
                            } catch (Exception w) {
                                w.printStackTrace();
                            }

                        }
                    }
                });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross is hidden here as well, without waiting for the next text event.
                searchBar.getText().clear();
                cross.setVisibility(View.GONE);
            }
        });

        return view;
    }

    private void setupScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list.
                if (dy > 0) {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore) {
                        // True once the last item is on screen. Example: 10 visible from position
                        // 40 of 50 items gives 50 >= 50.
                        if (visibleItemCount + firstVisiblePosition >= totalItemCount) {

                            canLoadMore = false;
                            // Without a next page link nothing is requested, but canLoadMore still
                            // stays false.
                            if (nextPage != null && !nextPage.isEmpty())
                                loadLeaderBoard();
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
        });

    }

    private void loadLeaderBoard() {

        // Only the newest leaderBoardSubscriber is kept in the field, so an earlier one is dealt
        // with before it is replaced.
        if (leaderBoardSubscriber != null && !leaderBoardSubscriber.isUnsubscribed()) {
            leaderBoardSubscriber.unsubscribe();
        }

        leaderBoardSubscriber = new rx.Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseLeaderBoard responseLeaderBoard) {
                // An empty page leaves nextPage unchanged and appends nothing.
                if (responseLeaderBoard.rankings.size() > 0) {
                    nextPage = responseLeaderBoard.next;
                    teamAdapter.appendRankings(responseLeaderBoard, theme, challengeId);
                }
            }
        };

        // The current search text goes with the page request, so later pages follow the same
        // search.
        presenter.getLeaderBoardNextPage(challengeId, nextPage, searchBar.getText().toString()).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).doOnError(TeamFragment::logLeaderBoardError).subscribe(leaderBoardSubscriber);

        // Registered in subscriptions so that the call in onPause reaches it too.
        subscriptions.add(leaderBoardSubscriber);
    }

    private void loadChallenges() {

        if (challengeSubscriber != null && !challengeSubscriber.isUnsubscribed()) {
            challengeSubscriber.unsubscribe();
        }

        challengeSubscriber = new rx.Subscriber<ResponseChallenge>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseChallenge responseChallenge) {
                // Anything but a non-empty result with message "Success", in any case, leaves the
                // progress bar showing.
                if (responseChallenge != null && responseChallenge.result.size() > 0 &&
                        responseChallenge.message.equalsIgnoreCase("Success")) {
                    // Set before bindTeams, which depends on it.
                    offscreenCount = responseChallenge.result.size();
                    progress.setVisibility(View.GONE);
                    topBar.setVisibility(View.VISIBLE);
                    searchBar.setVisibility(View.VISIBLE);
                    searchBarParent.setVisibility(View.VISIBLE);
                    searchBar.setHint("Search teams..");
                    bindTeams(responseChallenge.result);
                }
            }
        };

        presenter.getChallengeList().subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).doOnError(TeamFragment::logChallengeError).subscribe(challengeSubscriber);

        subscriptions.add(challengeSubscriber);
    }

    /**
     * Requires a non-empty results list because of get(0); loadChallenges only calls it after
     * checking the size.
     */
    private void bindTeams(final List<Result> results) {

        topPagerAdapter = new LeaderboardPagerAdapter(getChildFragmentManager(), getActivity());
        headerAdapter = new ChallengeCardPagerAdapter(getChildFragmentManager(), getActivity());
        layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        // The layout manager is set before setupScrollListener, whose listener reads
        // layoutManager.
        recyclerView.setLayoutManager(layoutManager);
        teamAdapter = new LeaderBoardController2(getActivity(), challengeId, this,
                true);
        recyclerView.setAdapter(teamAdapter);
        setupScrollListener();

        pager.setAdapter(topPagerAdapter);
        // Keeps up to 10 pages on each side alive.
        pager.setOffscreenPageLimit(10);
        headerViewPager.setOffscreenPageLimit(10);
        headerViewPager.setAdapter(headerAdapter);

        for (int i = 0; i < results.size(); i++) {
            topPagerAdapter.addFragment(LeaderboardFragment.newInstance(results.get(i).challengeId, results.get(i).themeOptions, true, getString(R.string.teamLeaderBoard)), i);
            topPagerAdapter.notifyDataSetChanged();
        }

        headerViewPager.setClipToPadding(false);

        for (int i = 0; i < results.size(); i++) {
            // Only the card at index offscreenCount - 1, the last challenge, gets true.
            headerAdapter.addCard(ChallengeCardFragment.newInstance(results.get(i), i == offscreenCount - 1,
                    getString(R.string.teamLeaderBoard)), i);
            headerAdapter.notifyDataSetChanged();
        }


        topBarTitle.setText(results.get(0).challengeName);
        challengeId = results.get(0).challengeId;
        theme = new Theme();
        theme = results.get(0).themeOptions;

        headerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reacts only while this pager is being dragged or settling; scroll callbacks in
                // the idle state do not move the main pager.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }

                // Moves the main pager along with the header pager
                int widthOfMainViewPager = pager.getMeasuredWidth();
                int widthPerPage = widthOfMainViewPager / offscreenCount;
                Log.d(TAG, "onPageScrolled: viewPager.getOffscreenPageLimit: " + pager.getOffscreenPageLimit());
                Log.d(TAG, "onPageScrolled: position: " + position);
                Log.d(TAG, "onPageScrolledHeader: widthOfHeaderViewPager: " + headerViewPager.getMeasuredWidth());
                Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by positionOffsetPixels:1 " + positionOffsetPixels);
                Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by positionOffset:2 " + positionOffset);
                Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by headerViewPager.getScrollX():3 " + headerViewPager.getScrollX());

                // Example with 5 challenges: positions 0 to 2 move the main pager by the same
                // pixel offset, and positions 3 and up use the scaled offset.
                if (position < offscreenCount - 2) {
                    pager.scrollTo(widthOfMainViewPager * position + positionOffsetPixels, 0);
                } else {
                    pager.scrollTo(widthOfMainViewPager * position + (int) (positionOffsetPixels / 0.895f), 0);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // The title follows the main pager's current page once scrolling stops.
                    topBarTitle.setText(results.get(pager.getCurrentItem()).challengeName);
                    challengeId = results.get(0).challengeId;
                    theme = new Theme();
                    theme = results.get(0).themeOptions;
                }

            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }

                Log.d(TAG, "onPageScrolledMain: scrolling the bottom by positionOffsetPixels:1 " + positionOffsetPixels);
                Log.d(TAG, "onPageScrolledMain: scrolling the bottom by positionOffset:2 " + positionOffset);
                Log.d(TAG, "onPageScrolledMain: scrolling the bottom by viewPager.getScrollX():3 " + pager.getScrollX());

                int widthOfHeaderViewPager = headerViewPager.getMeasuredWidth();
                // The header follows at 90% of the main scroll. Example: main scrollX 1000 moves
                // the header to 900.
                int mainScrolled = (int) (pager.getScrollX() * 0.9f);
                if (position < offscreenCount - 2) {
                    headerViewPager.scrollTo(mainScrolled, 0);
                } else {
                    // Stops moving the header once the main scroll reaches the start of the last
                    // page, widthOfHeaderViewPager * (offscreenCount - 1).
                    if (pager.getScrollX() >= widthOfHeaderViewPager * (offscreenCount - 1)) {
                        return;
                    }
                    headerViewPager.scrollTo((int) ((widthOfHeaderViewPager * 0.9f) * position + positionOffsetPixels * 0.81f), 0);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // When the main pager settles, the header snaps to the same page with
                    // animation. The title is then read from the header's index.
                    headerViewPager.setCurrentItem(pager.getCurrentItem(), true);
                    topBarTitle.setText(results.get(headerViewPager.getCurrentItem()).challengeName);
                    challengeId = results.get(0).challengeId;
                    theme = new Theme();
                    theme = results.get(0).themeOptions;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause calls b on subscriptions, which holds the challenge and leaderboard page
        // subscribers.
        if (subscriptions != null)
            subscriptions.clear();
    }

    private void startSearch() {
        // searchSubscriber must exist before it is passed to R below.
        initSearchSubscriber();
        searchSubject
                .debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new rx.functions.Func1<String, rx.Observable<ResponseLeaderBoard>>() {
                    @Override
                    public rx.Observable<ResponseLeaderBoard> call(String s) {
                        // challengeId is read when each search text arrives, so searches use the
                        // challenge set at that moment.
                        return OkHttpRequests.getRequest(ApiUrls.teamLeaderboardSearchUrl(s,
                                challengeId), ResponseLeaderBoard.class).subscribeOn(rx.schedulers.Schedulers.io());
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(searchSubscriber);
    }

    private void initSearchSubscriber() {

        searchSubscriber = new rx.Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseLeaderBoard responseLeaderboard) {
                // A non-empty search result rebuilds the list and replaces nextPage, so paging
                // continues from the search. An empty result shows the no-results state and keeps
                // the old nextPage.
                if (responseLeaderboard.rankings.size() > 0) {
                    nextPage = responseLeaderboard.next;
                    teamAdapter.buildLeaderBoard(responseLeaderboard, theme, challengeId);
                } else {
                    teamAdapter.showNoResults();
                }
            }
        };

    }

    private boolean isEmptyText(EditText searchBar) {
        // Whitespace-only text counts as empty. Example: "  " returns true.
        return !(searchBar.getText().toString().trim().length() > 0);
    }

    private static void logChallengeError(Throwable throwable) {
        Log.d(TAG, throwable.getMessage());
    }

    private static void logLeaderBoardError(Throwable throwable) {
        Log.d(TAG, throwable.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields to null; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onTextReceived(String s) {

    }

    /**
     * A host may implement this; onAttach keeps it only when it does.
     */
    public interface OnTeamFragmentListener {

    }
}
