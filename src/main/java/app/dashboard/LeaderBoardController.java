package app.dashboard;

import android.content.Context;

import app.ui.listeners.ScoreCallback;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.LeaderBoardItemEpoxyModel;
import com.ixbelio.android.epoxy.LeaderBoardTitleModel;
import com.ixbelio.android.epoxy.TeamStatsEpoxyModelBuilder;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.ixbelio.android.model.Theme;

public class LeaderBoardController extends EpoxyAdapter {

    ScoreCallback listener;

    Context context;

    public LeaderBoardController(Context context, ScoreCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Assumes the title row sits at index 1, after the team stats row at index 0, which is the
     * order addLeaderBoard builds.
     */
    private void replaceHeader(String rankingTitle, int size, int maxTeamSize, Theme theme) {
        models.remove(1);
        notifyItemRemoved(1);
        LeaderBoardTitleModel titleModel = new LeaderBoardTitleModel()
                .setContext(context)
                .setTitle(rankingTitle)
                .setNoOfChallengers(size)
                .setMaxTeamSize(maxTeamSize)
                .setTheme(theme);
        models.add(1, titleModel);
        notifyItemInserted(1);
    }

    /**
     * Builds rows in a fixed order: team stats at index 0, title at 1, then one row per ranking.
     * lb2.rankings and lb2.challengeDetails must be non-null.
     */
    public void addLeaderBoard(ResponseLeaderBoard lb2, Theme theme, boolean isTeamLeader) {
        removeAllModels();

        TeamStatsEpoxyModelBuilder teamStatsEpoxyModelBuilder = new TeamStatsEpoxyModelBuilder()
                .setContext(context)
                .setTheme(theme)
                .setChallengeDetails(lb2.challengeDetails);
        addModel(teamStatsEpoxyModelBuilder);

        LeaderBoardTitleModel titleModel = new LeaderBoardTitleModel()
                .setContext(context)
                .setTitle(lb2.title)
                .setNoOfChallengers(lb2.rankings.size())
                .setMaxTeamSize(lb2.challengeDetails.maxTeamSize)
                .setTheme(theme);
        addModel(titleModel);

        // ranking rows follow the stats and title rows
        for (int i = 0; i < lb2.rankings.size(); i++) {
            // The position given to each row equals its index, so ranking 0 is row 2.
            LeaderBoardItemEpoxyModel epoxyModel = new LeaderBoardItemEpoxyModel()
                    .setContext(context)
                    .setRank(lb2.rankings.get(i))
                    .setTextColor(theme.tColor)
                    .setBackground(theme.gRight)
                    .setTheme(theme)
                    .setTeamPage(true)
                    .setTeamLeader(isTeamLeader)
                    .setListener(listener)
                    .setPosition(i + 2);
            addModel(epoxyModel);
        }

    }

    /**
     * The row at position is removed before the title slot at index 1 is rebuilt, so later rows
     * shift down first. Only a position above 1 leaves the title at index 1.
     */
    public void updateHeader(int position, String rankingTitle, int size, int maxTeamSize, Theme theme) {
        models.remove(position);
        notifyItemRemoved(position);
        replaceHeader(rankingTitle, size, maxTeamSize, theme);
    }

}
