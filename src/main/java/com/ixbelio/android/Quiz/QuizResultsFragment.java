package com.ixbelio.android.Quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Adapter.QuizLeaderboardAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.pojo.QuizChatData;
import com.ixbelio.android.pojo.QuizLeaderboard;
import com.ixbelio.android.pojo.QuizResult;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dashboard.QuizResultAdapter;

/**
 * Results screen for a finished quiz: scores, percentile, per-question results, leaderboard, share
 * and close. Everything shown comes from the JSON string passed to newInstance plus the gift card
 * URL in QuizChatData.
 */
public class QuizResultsFragment extends Fragment {

    @BindView(R.id.quiz_user_pic)
    CircularImageView userPic;
    @BindView(R.id.quiz_score_caption1)
    AutoFitTextView quizScoreCaption1;
    @BindView(R.id.quiz_score_value1)
    AutoFitTextView quizScoreValue1;
    @BindView(R.id.quiz_score_caption2)
    AutoFitTextView quizScoreCaption2;
    @BindView(R.id.quiz_score_value2)
    AutoFitTextView quizScoreValue2;
    @BindView(R.id.quiz_score_caption3)
    AutoFitTextView quizScoreCaption3;
    @BindView(R.id.quiz_score_value3)
    AutoFitTextView quizScoreValue3;
    @BindView(R.id.quiz_gift_card)
    ImageView giftCardImage;

    @BindView(R.id.quiz_leaderboard_rank)
    CustomTextView quizLeaderboardRank;
    @BindView(R.id.quiz_leaderboard_name)
    CustomTextView quizLeaderboardName;
    @BindView(R.id.quiz_leaderboard_score)
    CustomTextView quizLeaderboardScore;
    @BindView(R.id.quiz_leaderboard)
    RecyclerView quizLeaderboardRV;

    @BindView(R.id.quiz_results)
    RecyclerView quizResultsRV;
    @BindView(R.id.cross)
    ImageButton cross;
    @BindView(R.id.shareBtn)
    Button shareBtn;
    @BindView(R.id.percentile)
    AutoFitTextView percentile;

    private JSONObject response;
    private QuizChatData quizData;

    /**
     * The response travels as raw JSON text and is parsed in onCreate. quizData goes through the
     * Bundle as Serializable, so QuizChatData has to stay Serializable.
     */
    public static QuizResultsFragment newInstance(String response, QuizChatData quizData) {
        Bundle args = new Bundle();
        args.putString("response", response);
        args.putSerializable("QUIZ_DATA", quizData);
        QuizResultsFragment fragment = new QuizResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A parse failure is only logged. response stays null, and quizData is also left unset
        // because it is read after the parse inside the same try.
        try {
            response = new JSONObject(getArguments()
                    .getString("response"));
            quizData = (QuizChatData) getArguments().getSerializable("QUIZ_DATA");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_quiz_results, container, false);
        // Must run before any @BindView field below is touched; until then they are null.
        ButterKnife.bind(this, v);

        // Both caches are bypassed, so a changed profile picture shows on every visit rather than
        // an older copy.
        Picasso.get()
                .load("https://api.quizapp.example/apiv2/user-images/patient-" + Visit.getInstance().getUserPrefs().getUserId() + ".jpg")
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(userPic);

        // An empty URL means there is no gift card; the image view then keeps whatever the layout
        // gives it.
        if (!quizData.getGiftCardImageUrl().equals("")) {
            Picasso.get()
                    .load(quizData.getGiftCardImageUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(giftCardImage);

        }

        ArrayList<QuizResult> results;
        ArrayList<QuizLeaderboard> leaderboards;
        // The first missing key ends the whole block. Texts set before it keep their new values,
        // later ones keep layout defaults, and both lists fall back to empty so the adapters still
        // get non-null data.
        try {
            quizScoreValue1.setText(response.getString("totalScore"));
            percentile.setText(response.getString("displayCurrentPercentile"));
            quizScoreValue2.setText(response.getString("displayCorrectAnswers"));
            quizScoreValue3.setText(response.getJSONObject("highScorer").getString("score"));
            JSONArray quiz = response.getJSONObject("quizInfo").getJSONArray("questions");
            JSONArray quizPerformances = response.getJSONArray("quizPerformances");
            results = QuizResult.toList(quiz);
            leaderboards = QuizLeaderboard.toList(quizPerformances);
        } catch (JSONException e) {
            e.printStackTrace();
            results = new ArrayList<>();
            leaderboards = new ArrayList<>();
        }
        QuizResultAdapter quizResultAdapter = new QuizResultAdapter(results, getActivity());
        quizResultsRV.setAdapter(quizResultAdapter);
        // Horizontal strip inside a scrolling screen. Nested scrolling is off and parents are
        // asked not to intercept touches, so sideways swipes reach this list.
        quizResultsRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        quizResultsRV.setNestedScrollingEnabled(false);
        quizResultsRV.setVerticalScrollBarEnabled(false);
        quizResultsRV.requestDisallowInterceptTouchEvent(true);


        QuizLeaderboardAdapter quizLeaderboardAdapter = new QuizLeaderboardAdapter(leaderboards, getActivity());
        quizLeaderboardRV.setAdapter(quizLeaderboardAdapter);
        quizLeaderboardRV.setLayoutManager(new LinearLayoutManager(getActivity()));

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // shareText is read only when the button is tapped. If the key is absent, no
                    // chooser opens and the exception is only logged.
                    ShareCompat.IntentBuilder.from(getActivity()).setText(response.getString("shareText")).setType("text/plain").setChooserTitle("Share the Quiz").startChooser();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        return v;

    }
}
