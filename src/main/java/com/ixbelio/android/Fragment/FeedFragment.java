package com.ixbelio.android.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui3.AddReactionSound;
import app.ui3.UndoReactionSound;
import app.ui3.CalendarUtils;

import com.ixbelio.android.Adapter.FeedAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.CreatePostActivity;
import com.ixbelio.android.activity.FeedUserProfileActivity;
import com.ixbelio.android.activity.PatientMainActivity;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.PostComment;
import com.ixbelio.android.model.ResponseTemplate;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.ixbelio.android.presenter.FeedPostPresenter;
import com.ixbelio.google_fit.pojo.ActivitySession;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;

import api.endpoints.ApiUrls;

import app.callbacks.StepsCounter;

import org.greenrobot.eventbus.EventBus;
import analytics2.PlayerControlsListener;

import org.greenrobot.eventbus.Subscribe;

import app.ui.listeners.FeedCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedFragment extends Fragment implements FeedCallback, FeedAdapter.FeedActionListener {

    /*
    *  FeedFragment extend main fragment, implement Feedcallback,
    *  and FeedAdapter.FeedActionListener interface for override
    *  there method
    * */

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rv_feed)
    RecyclerView rvFeed;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;

    private Typeface mediumFont;
    private Typeface regularFont;
    private Typeface boldFont;

    private UserInfo userInfo;
    private FeedPostPresenter presenter;
    private String cursor;
    private boolean canLoadMore = true;
    private FeedAdapter adapter;
    private AlertDialog dialog;

    int stepsPostIndex = -1;
    long rangeStartMillis;
    long rangeEndMillis;

    @BindView(R.id.title_thumb)
    AppCompatImageView titleThumb;

    @BindView(R.id.title)
    CustomTextView title;

    @BindView(R.id.back_button)
    AppCompatImageView backButton;

    @BindView(R.id.back_arrow_profile)
    AppCompatImageView backArrowFromProfile;


    /*
    * releases the ButterKnife view bindings of this fragment
    * */

    Unbinder unbinder;

    /*
    * variable for linear layout manger
    * for manage views in the Feed fragment recycler layout
    * */
    private LinearLayoutManager layoutManager;
    int firstVisiblePosition, visibleItemCount, totalItemCount;

    /*
    * set when the feed shows the posts of a single user
    * */

    private String profileUserId;
    private String profileUserName;
    private String profileUserThumb;

    boolean fitbitUser;

    /*
    * requests step data from two days before today until the end of today
    * */
    private void loadStepsForRange() {
        // With today as day D, stepTo ends up at D 00:00, the range start at D-2 00:00 and the
        // range end at D 23:59:59, so the range covers three calendar days. A second Calendar is
        // built for the end because this one is moved back two days.
        Calendar now;

        // start of today 00:00:00
        now = Calendar.getInstance();
        now.setTime(new Date());
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        long stepTo = now.getTimeInMillis();

        // Runs after stepTo is read, so stepTo stays at the start of today.
        now.add(Calendar.DATE, -2);
        rangeStartMillis = now.getTimeInMillis();

        // end of today 23:59:59
        now = Calendar.getInstance();
        now.setTime(new Date());
        now.set(Calendar.HOUR_OF_DAY, 23);
        now.set(Calendar.MINUTE, 59);
        now.set(Calendar.SECOND, 59);

        rangeEndMillis = now.getTimeInMillis();

        presenter.syncHealthData(rangeStartMillis, rangeEndMillis, stepTo, getContext());

    }

    private void addScrollListener() {
        rvFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Paging is only checked while scrolling down; upward scrolls never trigger a
                // request.
                if (dy > 0)
                // if it is not scrolling up
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore)
                    // loading flag is initially set to true
                    {
                        // Fires once the last visible row reaches the end, e.g. 5 visible rows
                        // from position 15 of 20 items gives 20 >= 20.
                        if ((visibleItemCount + firstVisiblePosition) >= totalItemCount)
                        {
                            // With no items yet, a null cursor still lets the first page load.
                            if (totalItemCount > 0 && cursor == null) {
                                /*
                                 *  This condition means that cursor is not present,
                                 * which means end of list has been reached hence can't make new
                                 * network call
                                 * */
                                return;
                            }

                            // Load more items....

                            canLoadMore = false;
                            // canLoadMore stays false from here on, so further scrolls send no
                            // duplicate request; only onFeedError sets it back to true.
                            presenter.getFeed(cursor);
                        }
                    }
                }
            }
        });
    }

    private void loadTypefaces() {
        // Fonts are loaded once per view; the delete and report dialogs use them, so they expect
        // onCreateView to have run.
        mediumFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
        regularFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");

        // Needs the ButterKnife binding to be in place, which is why this runs after bind in
        // onCreateView.
        title.setTypeface(boldFont);
    }

    public static FeedFragment newInstance(UserInfo param1,String profileUserId,String profileUserName,String profileUserThumb) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        // These keys must match the ones read in onCreate.
        args.putString("userId", profileUserId);
        args.putString("userName", profileUserName);
        args.putString("userThumb", profileUserThumb);
        fragment.setArguments(args);
        return fragment;
    }

    /*
    *  method for Override when feed Loaded and render
    * */

    @Override
    public void onFeedLoaded(ArrayList<FeedPostItem> list, boolean isRefresh) {
        swipeContainer.setRefreshing(false);

        if (isRefresh) {
            // The loop does not stop at a match, so the last "s" post wins. The index is only
            // updated on refresh, so appended pages never move it.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPostType().equalsIgnoreCase("s")) {
                    stepsPostIndex = i;
                }
            }
            adapter.addItems(list, true);

             //This is used to get activitySummaryGoal data for google users
            if(!fitbitUser){
                // The step range set here is what onTemplateLoaded later splits into days.
                loadStepsForRange();
            }else{
                // Fitbit users get the template with no goal, and only when a positive steps goal
                // is set.
                if(Visit.getInstance().getUserPrefs().getStepGoal() > 0){
                    presenter.loadGoalTemplate(null);
                }
            }

        } else {
            adapter.addItems(list, false);
        }

    }

    @Override
    public void onFeedRefreshed(boolean status) {
        if(status){
            Toast.makeText(getActivity(),"Post Reported",Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(getActivity(),"Unable to connect to a network",Toast.LENGTH_LONG).show();
        }
        // Closes whichever dialog was created last, which on this path is the report dialog left
        // open by its submit button.
        dialog.dismiss();
    }

    @Override
    public void onClapClicked(FeedPostItem feedPost, int position) {
        JSONObject prop = new JSONObject();
        try {
            // The resource ids are sent as ints, not as the resolved strings.
            prop.put("screenName", R.string.feedScreen);
            prop.put("category", R.string.gaCategoryFeed);
            prop.put("label", adapter.getReactionLabel(1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionFeedReaction), prop);
        // Reaction codes used here: 1 clap, 2 smile, 3 wow. The label and the request use the same
        // code.
        presenter.reactToPost(feedPost, position, 1);
    }

    @Override
    public void onFeedError(String cursor) {
        // Restores the cursor for the failed page and re-enables paging, so the next downward
        // scroll retries it.
        this.cursor = cursor;
        canLoadMore = true;
    }

    @Override
    public void onWowClicked(FeedPostItem feedPost, int position) {
        JSONObject prop = new JSONObject();
        try {
            prop.put("screenName", R.string.feedScreen);
            prop.put("category", R.string.gaCategoryFeed);
            prop.put("label", adapter.getReactionLabel(3));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionFeedReaction), prop);
        presenter.reactToPost(feedPost, position, 3);
    }

    @Override
    public void onDeleteClicked(FeedPostItem post, int position) {
        // Cancelling sends nothing. On submit the dialog closes right away, and removal happens
        // later in onFeedPageChanged.
        View view = View.inflate(getActivity(), R.layout.dialog_confirm_post_delete, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        dialog = builder.create();

        TextView header = view.findViewById(R.id.header);
        header.setTypeface(mediumFont);

        Button submit = view.findViewById(R.id.submit);
        submit.setTypeface(mediumFont);

        Button cancel = view.findViewById(R.id.cancel);
        cancel.setTypeface(mediumFont);

        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deletePost(post.getPostId(), position);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
    }

    @Override
    public void onSmileClicked(FeedPostItem feedPost, int position) {
        JSONObject prop = new JSONObject();
        try {
            prop.put("screenName", R.string.feedScreen);
            prop.put("category", R.string.gaCategoryFeed);
            prop.put("label", adapter.getReactionLabel(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionFeedReaction), prop);
        presenter.reactToPost(feedPost, position, 2);
    }

    @Override
    public void onFeedGoalLoaded(ActivitySummaryGoal goal) {

        if(Visit.getInstance().getUserPrefs().getStepGoal() > 0){
            presenter.loadGoalTemplate(goal);
        }
    }

    @Override
    public void onFeedPageChanged(boolean remove, int position) {
        // The remove flag is ignored; the post at this position is always removed.
        adapter.removePost(position);
    }

    @Override
    public void onReactionClicked(FeedPostItem feedPost, int position, int postType) {
        JSONObject prop = new JSONObject();
        try {
            prop.put("screenName", R.string.feedScreen);
            prop.put("category", R.string.gaCategoryFeed);
            prop.put("label", "Remove Reaction");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionFeedRemoveReaction), prop);
        // Passes on the postType given by the adapter; onFeedPostUpdated treats values of 0 or
        // less as an undo.
        presenter.reactToPost(feedPost, position, postType);
    }

    /**
     * Delivered by EventBus only while the view exists, between register in onCreateView and
     * unregister in onDestroyView.
     */
    @Subscribe
    public void getComment(PostComment postComment) {
        addComment(postComment);
    }

    @Subscribe
    public void getMessage(FeedPostItem post) {
        addPost(post);
    }

    @Override
    public void onTemplateLoaded(ResponseTemplate response,ActivitySummaryGoal goal) {

        List<Long> allDays = new ArrayList<Long>();
        // One entry per day in the range, in order; allDays gets one step total per entry.
        List<Long> days = CalendarUtils.listDaysBetween(rangeStartMillis, rangeEndMillis);

        // sums the step sessions that fall into each day of the range
        for (int i = 0; i < days.size(); i++) {
            long day = 0;
            for (int j = 0; j < goal.steps.getActivitySession().size(); j++) {
                // Session times are in seconds and are converted to milliseconds before being
                // compared with the day boundaries.
                if (CalendarUtils.isAfter(days.get(i), TimeUnit.SECONDS.toMillis(((ActivitySession) goal.steps.getActivitySession().get(j)).getSessionStart()))) {
                    // For every day except the last, the session must also pass isAfter against
                    // the next day's start. The last day has no upper bound check.
                    if ((i + 1) < days.size()) {
                        if (CalendarUtils.isAfter(TimeUnit.SECONDS.toMillis(((ActivitySession) goal.steps.getActivitySession().get(j)).getSessionEnd()), days.get(i + 1))) {
                            day = day + ((ActivitySession) goal.steps.getActivitySession().get(j)).getValue();
                        }
                    } else {
                        day = day + ((ActivitySession) goal.steps.getActivitySession().get(j)).getValue();
                    }
                }
            }
            allDays.add(day);
        }

        // The slider is updated only when the template has results and a steps post was found on
        // the last refresh.
        if (response != null && response.result != null && response.result.size() > 0 && stepsPostIndex != -1) {
            adapter.updateSlider(response, goal, allDays, stepsPostIndex);
        }
    }

    /*
    * called by the presenter once a reaction on a post has been saved or failed
    * */

    @Override
    public void onFeedPostUpdated(FeedPostItem feedPost, int position, int postType,boolean status) {
        // The reaction is changed on screen only after the server confirms it, so a failed request
        // leaves the post unchanged.
        if (status) {
            // A positive postType adds a reaction; zero or negative removes one.
            if (postType > 0) {
                AddReactionSound.getInstance(getActivity());
                AddReactionSound.play(0);

            } else {
                UndoReactionSound.getInstance(getActivity());
                UndoReactionSound.play(0);
            }
            adapter.toggleReaction(feedPost, position, postType);
        } else {
            Toast.makeText(getActivity(), "Unable to connect to network", Toast.LENGTH_LONG).show();
        }
    }

    /*
    * adds a new post to the top of the feed
    * */

    public void addPost(FeedPostItem post) {
        // Null posts from the event bus are ignored.
        if (post != null) {
            adapter.prependPost(post);
        }
    }

    public void onFeedIdle() {
    }

    public void addComment(PostComment postComment) {
        adapter.onCommentAdded(postComment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable(ARG_PARAM1);
            profileUserId = getArguments().getString("userId");
            profileUserName = getArguments().getString("userName");
            profileUserThumb = getArguments().getString("userThumb");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        // Must be read before the adapter is created below, since the adapter takes this flag.
        if(userInfo != null){
            fitbitUser = userInfo.isFitbitUser();
        }


        // A non-null profile user id switches to showing that user's posts: the FAB is hidden and
        // the back arrow finishes the activity.
        if (profileUserId != null) {
            floatingActionButton.setVisibility(View.GONE);
            // Viewing your own profile builds the avatar URL from your stored profile image
            // instead of the passed thumbnail.
            if (Visit.getInstance().getUserPrefs().getUserId().equals(profileUserId)) {
                title.setText("My Posts");
                Picasso.get().load(ApiUrls.profilePictureAvatarUrl(profileUserId, Visit.getInstance().getUserPrefs().getProfileImage())).placeholder(R.drawable.male_placeholder).into(titleThumb);
            } else {
                title.setText(profileUserName + "'s Posts");
                Picasso.get().load(profileUserThumb).placeholder(R.drawable.male_placeholder).into(titleThumb);
            }
            backArrowFromProfile.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);

            backArrowFromProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            floatingActionButton.setVisibility(View.VISIBLE);
            title.setText("Discover");
            Picasso.get().load(ApiUrls.profilePictureAvatarUrl(Visit.getInstance().getCurrentUserId(), Visit.getInstance().getUserPrefs().getProfileImage())).placeholder(R.drawable.male_placeholder).into(titleThumb);
            titleThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FeedUserProfileActivity.class);
                    intent.putExtra("userId", Visit.getInstance().getUserPrefs().getUserId());
                    intent.putExtra("userName", Visit.getInstance().getUserPrefs().getPatientFirstName());
                    intent.putExtra("userThumb", ApiUrls.profilePictureAvatarUrl(Visit.getInstance().getCurrentUserId(), Visit.getInstance().getUserPrefs().getProfileImage()));
                    startActivity(intent);
                }
            });
        }


        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new post can only be created once StepsCounter reports a connection.
                if(!StepsCounter.getInstance(getActivity()).isConnected()){
                    Toast.makeText(getActivity(),"Please connect to Google Fit before creating a post.",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(v.getContext(), CreatePostActivity.class);
                intent.putExtra("isFitbit",fitbitUser);
                startActivity(intent);
                JSONObject prop = new JSONObject();
                try {
                    prop.put("screenName", R.string.feedScreen);
                    prop.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(getString(R.string.gaActionFabNewPost), prop);

            }
        });

        adapter = new FeedAdapter(getActivity(), this,fitbitUser);
        rvFeed.setItemAnimator(null);
        rvFeed.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        rvFeed.setLayoutManager(layoutManager);

        presenter = new FeedPostPresenter(getActivity(), this, profileUserId);
        // The cursor is still null here, so this requests the first page.
        presenter.getFeed(cursor);  // loads the first page of the feed

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                JSONObject prop = new JSONObject();
                try {
                    prop.put("screenName", R.string.feedScreen);
                    prop.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(getString(R.string.gaActionFeedReload), prop);

                // Clearing the cursor makes the presenter load from the first page again;
                // canLoadMore is not changed here.
                cursor = null;
                presenter.getFeed(cursor);
            }
        });

        swipeContainer.setColorSchemeResources(R.color.purple,
                R.color.purple,
                R.color.purple,
                R.color.purple);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PatientMainActivity) getActivity()).showFeedTab();
            }
        });

        // Runs after binding, because the typefaces are applied to bound views.
        loadTypefaces();
        addScrollListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // From here on the bound view fields are null, so no event handler or presenter callback
        // may use them.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView() == null){
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // Tied to the view lifecycle, so it is removed with the view. While enabled it takes over
        // the back press, and the default back action does not run.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(((PlayerControlsListener) getActivity()) != null){
                    ((PlayerControlsListener) getActivity()).onControlsHidden();
                }
            }
        });
    }

    @Override
    public void onReportClicked(FeedPostItem feedPost, int position) {
        View view = View.inflate(getActivity(), R.layout.dialog_feed_post_report_reason, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        dialog = builder.create();

        TextView header = view.findViewById(R.id.header);
        header.setTypeface(mediumFont);

        EditText msg_box = view.findViewById(R.id.msg_box);
        msg_box.setTypeface(regularFont);

        Button submit = view.findViewById(R.id.submit);
        submit.setTypeface(mediumFont);

        Button cancel = view.findViewById(R.id.cancel);
        cancel.setTypeface(mediumFont);

        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = view.findViewById(R.id.msg_box);
                // Blank or whitespace-only reasons are ignored and the dialog stays open. It is
                // closed in onFeedRefreshed once the presenter replies.
                if (editText.getText().toString().trim().length() > 0) {
                    presenter.reportPost(feedPost.getPostId(), editText.getText().toString().trim());
                }
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
    }
}
