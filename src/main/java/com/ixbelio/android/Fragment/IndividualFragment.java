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

import rx.subscriptions.CompositeSubscription;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the individual leaderboard screen: a header pager of challenge cards, a leaderboard pager
 * kept in step with it, and a search list that replaces the pager area while the search bar holds
 * text.
 */
public class IndividualFragment extends Fragment implements TextCallback {

    private IndividualFragmentListener listener;
    private CompositeSubscription subscriptions;
    private Subscriber<ResponseChallenge> challengeSubscriber;
    private Subscriber<ResponseLeaderBoard> leaderBoardSubscriber;
    private rx.subjects.PublishSubject<String> searchSubject;
    private Subscriber<ResponseLeaderBoard> searchSubscriber;

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.search_bar_parent)
    FrameLayout searchBarParent;
    @BindView(R.id.cross)
    ImageView cross;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_bar)
    EditText searchBar;
    @BindView(R.id.top_bar)
    AppBarLayout topBar;
    @BindView(R.id.top_bar_title)
    TextView topBarTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    Unbinder unbinder;
    ViewPager pager;
    ViewPager headerPager;

    ChallengeRepository challengeRepository;
    private String param1;
    private String param2;
    private Typeface typeface;

    LinearLayoutManager layoutManager;
    ChallengeCardPagerAdapter headerAdapter;
    LeaderboardPagerAdapter pagerAdapter;
    LeaderBoardController2 leaderBoardAdapter;

    /**
     * The paging fields below are shared by the scroll listener and by every fetch, so only one
     * leaderboard list is paged at a time.
     */
    int pageNumber=1;
    boolean isLoading=false;
    boolean isRefreshing = false;
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    int currentPage=1;
    String nextCursor;

    private static final String TAG = "IndividualFragment";
    int challengeId;

    Theme theme;

    /**
     * Replaced by the number of challenges before the pagers are built. The card flags and both
     * pager scroll formulas depend on it.
     */
    private int visibleCardCount = 5;
    private boolean canLoadMore = true;


    /**
     * The argument keys "param1" and "param2" must match the keys read back in onCreate.
     */
    public static IndividualFragment newInstance(String param1, String param2) {
        IndividualFragment fragment = new IndividualFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public IndividualFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement the interface.
        if (context instanceof IndividualFragmentListener) {
            listener = (IndividualFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_individual, container, false);
        unbinder = ButterKnife.bind(this, view);

        pager = view.findViewById(R.id.pager);
        headerPager = view.findViewById(R.id.header_viewpager);

        challengeRepository = new ChallengeRepository();
        subscriptions= new CompositeSubscription();

        Visit.getInstance().openChat(getString(R.string.individualLeaderBoard), getActivity());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");
        topBarTitle.setTypeface(typeface);
        fetchChallenges();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The subject is created before loadSearchResults, because that method chains onto it.
        searchSubject = rx.subjects.PublishSubject.create();


        loadSearchResults();

        RxTextView.textChangeEvents(searchBar)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent event) {
                        // searchBar is checked for null because the view binding nulls it on
                        // unbind, and this handler can still fire afterwards. Whitespace-only text
                        // counts as empty, so it restores the challenge view instead of starting a
                        // search.
                        if (searchBar != null && !isTextEmpty(searchBar)) {
                            if (searchBar.getText().toString().length() > 0) {

                                cross.setVisibility(View.VISIBLE);
                                parent.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                // The raw text is emitted, including any surrounding spaces. Only
                                // the emptiness check trims it.
                                searchSubject.onNext(searchBar.getText().toString());

                            } else if (searchBar.getText().toString().length() == 0) {
                                parent.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                cross.setVisibility(View.GONE);
                            }
                        } else {

                            // The catch covers a callback that arrives after unbind, when parent,
                            // recyclerView or cross may already be null.
                            try {
                                parent.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                cross.setVisibility(View.GONE);
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text makes the text handler above run the empty branch, which shows
                // the challenge view again.
                searchBar.getText().clear();
                cross.setVisibility(View.GONE);

            }
        });
        return view;
    }

    private void setupPagination(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger a load.
                if (dy > 0) {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore) {
                        // This is true once the last item is on screen. For example, with 20
                        // items, 5 visible and the first visible at 15, 5 + 15 >= 20.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // The flag is cleared before the request, so later scroll callbacks in
                            // the same fling cannot start a second request.
                            canLoadMore = false;
                            // A null or empty cursor means there is no further page, so nothing is
                            // fetched.
                            if (nextCursor != null && nextCursor.isEmpty() == false) {
                                fetchLeaderBoard();
                            }

                            Log.v("...", "Last Item Wow !");

                        }
                    }
                }
            }
        });
    }

    private void fetchChallenges() {
        // Only one challenge subscriber is kept in the field. The previous one is handled here
        // before the field is overwritten.
        if(challengeSubscriber != null && !challengeSubscriber.isUnsubscribed()) {
            challengeSubscriber.unsubscribe();
        }

        challengeSubscriber = new Subscriber<ResponseChallenge>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseChallenge responseChallenge) {

                // The UI appears only if the result list is non-empty and the message equals
                // "Success", ignoring case. Otherwise the progress bar stays up and the top bar
                // and search bar stay hidden.
                if(responseChallenge != null && responseChallenge.result.size()>0) {
                    if (responseChallenge.message.equalsIgnoreCase("Success")) {

                        // This must be set before showChallenges, which reads it to flag the last
                        // card.
                        visibleCardCount =  responseChallenge.result.size();
                        progress.setVisibility(View.GONE);
                        topBar.setVisibility(View.VISIBLE);
                        searchBar.setVisibility(View.VISIBLE);
                        searchBarParent.setVisibility(View.VISIBLE);

                        showChallenges(responseChallenge.result);
                    }
                }
            }
        };

        challengeRepository.getChallenges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(IndividualFragment::logChallengeError)
                .subscribe(challengeSubscriber);

        subscriptions.add(challengeSubscriber);
    }

    private void fetchLeaderBoard(){
        if(leaderBoardSubscriber != null && !leaderBoardSubscriber.isUnsubscribed()) {
            leaderBoardSubscriber.unsubscribe();
        }

        leaderBoardSubscriber = new Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseLeaderBoard responseLeaderBoard) {

                // An empty page leaves nextCursor unchanged and appends nothing.
                if(responseLeaderBoard.rankings.size() > 0) {

                    nextCursor = responseLeaderBoard.next;

                    leaderBoardAdapter.appendRankings(responseLeaderBoard, theme, challengeId);


                }
            }
        };

        // The request pages the list with the current cursor and the live search text, so paging
        // continues a search rather than the plain list.
        challengeRepository.getLeaderBoardPaged(challengeId, nextCursor, searchBar.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(IndividualFragment::logLeaderBoardError)
                .subscribe(leaderBoardSubscriber);

        subscriptions.add(leaderBoardSubscriber);

    }

    /**
     * Precondition: results is non-empty, because get(0) is read below. The only caller checks
     * size() > 0 first.
     */
    private void showChallenges(final List<Result> results) {

        pagerAdapter = new LeaderboardPagerAdapter(getChildFragmentManager(),getActivity());
        headerAdapter = new ChallengeCardPagerAdapter(getChildFragmentManager(), getActivity());



        // Pagination section
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        leaderBoardAdapter = new LeaderBoardController2(getActivity(), challengeId, this, false);
        recyclerView.setAdapter(leaderBoardAdapter);
        setupPagination();

        pager.setAdapter(pagerAdapter);
        // A limit of 10 keeps up to 10 pages on each side alive, so leaderboard fragments are not
        // rebuilt while swiping.
        pager.setOffscreenPageLimit(10);

        headerPager.setOffscreenPageLimit(10);
        headerPager.setAdapter(headerAdapter);

        for (int i = 0; i < results.size(); i++) {
            pagerAdapter.addFragment(LeaderboardFragment.newInstance(results.get(i).challengeId, results.get(i).themeOptions, false, getString(R.string.individualLeaderBoard)), i);
            pagerAdapter.notifyDataSetChanged();
        }

        // With clip-to-padding off, neighbouring cards draw into the pager's padding and stay
        // partly visible.
        headerPager.setClipToPadding(false);

        for (int i = 0; i < results.size(); i++) {
            // The flag is true only for the final card, because visibleCardCount equals
            // results.size().
            headerAdapter.addCard(ChallengeCardFragment.newInstance(results.get(i),i == visibleCardCount - 1, getString(R.string.individualLeaderBoard)), i);
            headerAdapter.notifyDataSetChanged();
        }

        topBarTitle.setText(results.get(0).challengeName);

        //setting default challenge id to later
        // pass as an argument to fetch leaderboard details
        challengeId = results.get(0).challengeId;
        //sending default theme
        theme = new Theme();
        theme = results.get(0).themeOptions;

        // Each listener acts only when its own pager is dragged or settling. Scrolls that the
        // other pager causes arrive while this pager is idle and are ignored, so the two pagers do
        // not drive each other in a loop.
        headerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {

                scrollState = state;

                // Once the header settles, it snaps the main pager to the same index. It also
                // updates the title and the challengeId and theme that later fetches and searches
                // use.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    pager.setCurrentItem(headerPager.getCurrentItem(), true);
                    topBarTitle.setText(results.get(headerPager.getCurrentItem()).challengeName);

                    challengeId = results.get(headerPager.getCurrentItem()).challengeId;
                    theme = new Theme();
                    theme = results.get(headerPager.getCurrentItem()).themeOptions;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == ViewPager.SCROLL_STATE_IDLE)
                    return;

                scrollMainPager( position,  positionOffset,  positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
            }


        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                          private int scrollState = ViewPager.SCROLL_STATE_IDLE;

                                          @Override
                                          public void onPageScrollStateChanged(int state) {

                                              scrollState = state;

                                              if (scrollState == ViewPager.SCROLL_STATE_IDLE) {

                                                  topBarTitle.setText(results.get(pager.getCurrentItem()).challengeName);

                                                  challengeId = results.get(pager.getCurrentItem()).challengeId;
                                                  theme = new Theme();
                                                  theme = results.get(pager.getCurrentItem()).themeOptions;
                                              }
                                          }

                                          @Override
                                          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                                              if (scrollState == ViewPager.SCROLL_STATE_IDLE)
                                                  return;

                                              Log.d(TAG, "onPageScrolledMain: scrolling the bottom by positionOffsetPixels:1 "+positionOffsetPixels);
                                              Log.d(TAG, "onPageScrolledMain: scrolling the bottom by positionOffset:2 "+positionOffset);
                                              Log.d(TAG, "onPageScrolledMain: scrolling the bottom by viewPager.getScrollX():3 "+ pager.getScrollX());

                                              int widthOfHeaderViewPager = headerPager.getMeasuredWidth();

                                              // The header follows the main pager at 90% of its
                                              // scroll. For example, a main scrollX of 1000 gives
                                              // a header scroll of 900.
                                              int scrollWidth = (int)(pager.getScrollX() * 0.90f);

                                              // The header pager follows the main pager at 90% of its scroll
                                              if(position < visibleCardCount - 2) {
                                                  headerPager.scrollTo(scrollWidth, 0);
                                              }
                                              else{

                                                  int totalSinglePageScrollX = widthOfHeaderViewPager;
                                                  // This is the scroll offset of the last page. For
                                                  // example, with 5 cards at 1080 px wide it is 4 *
                                                  // 1080 = 4320, and the header stops moving past it.
                                                  int scrollingWidthTillLast = (visibleCardCount-1)*totalSinglePageScrollX;

                                                  if(pager.getScrollX() >= scrollingWidthTillLast){
                                                      return;
                                                  }

                                                  // Near the end, the header is positioned from the
                                                  // page index instead. For example, with width 1000,
                                                  // position 3 and offset 100 px, the result is 2700 +
                                                  // 81 = 2781.
                                                  headerPager.scrollTo((int)(widthOfHeaderViewPager*0.90f*position + positionOffsetPixels*0.81f), 0);
                                              }

                                          }

                                          @Override
                                          public void onPageSelected(int position) {
                                          }


                                      });

    }

    private boolean isTextEmpty(EditText myeditText) {

        // The check trims first, so "   " counts as empty.
        return myeditText.getText().toString()
                .trim().length() <= 0;

    }

    private static void logLeaderBoardError(Throwable e) {
        Log.d(TAG, e.getMessage());
    }

    private static void logChallengeError(Throwable e) {
        Log.d(TAG, e.getMessage());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface IndividualFragmentListener {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();

        // This runs on every pause. subscriptions is null only if onCreateView never ran.
        if(subscriptions != null){
            subscriptions.clear();
        }
    }

    private void loadSearchResults() {

        initSearchSubscriber();

        // Each emitted string becomes one search request. It reads challengeId at the moment of
        // emission, so it follows the currently selected card.
        searchSubject
                .debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseLeaderBoard>>() {
                    @Override
                    public Observable<ResponseLeaderBoard> call(String s) {

                        return OkHttpRequests.getRequest(
                                ApiUrls.userLeaderboardSearchUrl(s, challengeId), ResponseLeaderBoard.class)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchSubscriber);
    }

    private void initSearchSubscriber() {
        searchSubscriber = new Subscriber<ResponseLeaderBoard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseLeaderBoard responseLeaderBoard) {

                // A non-empty result rebuilds the list and stores its cursor, so scrolling can
                // page the search. An empty result shows the no-results state instead.
                if(responseLeaderBoard.rankings.size() > 0) {

                    nextCursor = responseLeaderBoard.next;

                    leaderBoardAdapter.buildLeaderBoard(responseLeaderBoard, theme, challengeId);

                }else {
                    leaderBoardAdapter.showNoResults();
                }
            }
        };
    }

    // Keeps the leaderboard pager in step with the header card pager
    private void scrollMainPager(int position, float positionOffset, int positionOffsetPixels){
        int widthOfViewPager = pager.getMeasuredWidth();

        int scrollWidth = widthOfViewPager/visibleCardCount;

        Log.d(TAG, "onPageScrolled: viewPager.getOffscreenPageLimit: " + pager.getOffscreenPageLimit());
        Log.d(TAG, "onPageScrolled: position: " + position);
        Log.d(TAG, "onPageScrolledHeader: widthOfHeaderViewPager: "+ headerPager.getMeasuredWidth());
        Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by positionOffsetPixels:1 "+positionOffsetPixels);
        Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by positionOffset:2 "+positionOffset);
        Log.d(TAG, "onPageScrolledHeader: scrolling the bottom by headerViewPager.getScrollX():3 "+ headerPager.getScrollX());

        // Before the last two cards, the main pager tracks the header pixel for pixel, at position
        // * width + offset.
        if(position < visibleCardCount - 2) {
            pager.scrollTo((position * widthOfViewPager) + positionOffsetPixels, 0);
        }
        else{

            // In the last two positions the offset is scaled up. For example, 179 px / 0.895 gives
            // 200 px.
            int positionOffsetPixelsAdjust = (int)(positionOffsetPixels/0.895f);

            pager.scrollTo((position * widthOfViewPager) + positionOffsetPixelsAdjust, 0);
        }



    }

    @Override
    public void onTextReceived(String text) {
    }

}
