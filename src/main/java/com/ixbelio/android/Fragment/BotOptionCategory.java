package com.ixbelio.android.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Conversation;
import com.ixbelio.android.pojo.OnSwipeListener;

import app.dashboard.DashboardStarterAdapter;
import bot.BotPresenter;
import app.chat2.Question;
import app.ui.listeners.ScreenActionCallback;

/**
 * Shows one conversation's label and its option elements. Selections and upward swipes are passed
 * on to the BotPresenter.
 */
public class BotOptionCategory extends Fragment implements ScreenActionCallback {

    private DashboardStarterAdapter adapter;

    @BindView(R.id.bot_options_rv)
    RecyclerView recyclerView;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Used as it stands when the fragment is created without arguments.
     */
    Conversation conversation = new Conversation();
    Unbinder unbinder;
    BotPresenter presenter;

    /**
     * The conversation is stored under "botData", which onCreate reads back. Both keys must stay
     * the same.
     */
    public static BotOptionCategory newInstance(Conversation conversation) {
        BotOptionCategory fragment = new BotOptionCategory();
        Bundle args = new Bundle();
        args.putSerializable("botData", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter is not part of the arguments, so it must be set again after the fragment is
     * recreated. While it is null, onItemSelected ignores taps.
     */
    public void setPresenter(BotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conversation = (Conversation) getArguments().getSerializable("botData");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bot_option_category, container, false);

        // The unbinder is kept so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);

        Typeface medium = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/BrandonText-Medium.otf");
        Typeface regular = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/BrandonText-Regular.otf");

        textView.setTypeface(medium);
        textView.setText(conversation.label);

        adapter = new DashboardStarterAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(conversation.elements, regular, this, getContext(), true);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Swipe detection is fed from the touches on the options list.
        GestureDetector gestureDetector = new GestureDetector(getActivity(), new SwipeNavigationListener());

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    // Any exception thrown while detecting a gesture is printed and swallowed, so
                    // the touch still reaches the list.
                    gestureDetector.onTouchEvent(motionEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the RecyclerView handle the touch too, so scrolling and
                // item taps keep working.
                return false;
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * This and the other empty callbacks below do nothing in this fragment.
     */
    @Override
    public void onScreenOpened() {

    }

    @Override
    public void onItemSelected(Question question) {
        if (presenter != null) {
            presenter.onQuestionSelected(question);
        }
    }

    @Override
    public void onLinkClicked(String url) {

    }

    @Override
    public void onScreenPaused() {

    }

    @Override
    public void onScreenStarted() {

    }

    @Override
    public void onScreenCleared() {

    }

    @Override
    public void onScreenReset() {

    }

    @Override
    public void onScreenRefresh() {

    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void onToggleChanged(boolean checked) {

    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onParcelReceived(Parcelable parcel) {

    }

    @Override
    public void onScreenTapped() {

    }

    private class SwipeNavigationListener extends OnSwipeListener {
        @Override
        public boolean onSwipe(Direction direction) {
            // Enum.name() returns the constant exactly as declared, so this only matches constants
            // spelled "up" and "down".
            if (direction.name().equals("up")) {
                presenter.expandChat();
                return true;
            } else if (direction.name().equals("down")) {
                // A downward swipe is consumed but triggers nothing.
                return true;
            }
            return false;
        }
    }
}
