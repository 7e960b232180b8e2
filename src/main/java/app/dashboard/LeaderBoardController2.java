package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.ChallengeRegionModel;
import com.ixbelio.android.epoxy.LeaderBoardItemEpoxyModel;
import com.ixbelio.android.epoxy.LeaderBoardTitleModel;
import com.ixbelio.android.epoxy.LoadMoreEpoxyModel;
import com.ixbelio.android.epoxy.LoadMoreEpoxyModelBuilder;
import com.ixbelio.android.epoxy.NewDashboardTitleModelBuilder;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.ixbelio.android.model.Theme;

import app.ui.listeners.TextCallback;

/**
 * Builds the leaderboard rows in a fixed order: region picker, title, the caller's own rank and
 * team rows, then the other rankings, then a load-more row.
 */
public class LeaderBoardController2 extends EpoxyAdapter {

    Context context;
    int selection;
    TextCallback callback;
    private final boolean compact;
    /**
     * One instance is shared by buildLeaderBoard and appendRankings, so Q and L in appendRankings
     * act on the same load-more model each time.
     */
    LoadMoreEpoxyModel loadMoreModel;

    public LeaderBoardController2(Context context, int selection, TextCallback callback, boolean compact) {
        this.context = context;
        this.selection = selection;
        this.callback = callback;
        // The load-more row and the region row both report to the same callback, so that callback
        // gets both kinds of event.
        this.loadMoreModel = new LoadMoreEpoxyModelBuilder().setLoadMoreListener(callback);
        this.compact = compact;
        enableDiffing();
    }

    public void buildLeaderBoard(ResponseLeaderBoard responseLeaderBoard, Theme theme, int id) {

        // removeAllModels() runs before any model here, and buildLeaderBoard always starts from the title
        // onward. appendRankings does not call removeAllModels(), so it keeps the earlier rows.
        removeAllModels();

        // A null region list and an empty one are treated the same: no region row.
        if (responseLeaderBoard.regions != null && responseLeaderBoard.regions.size() > 0) {
            addModel(new ChallengeRegionModel().setSelectedRegion(responseLeaderBoard.selectedRegion).setRegionList(responseLeaderBoard.regions).setLoadMoreListener(callback));

        }

        addModel(new LeaderBoardTitleModel().setContext(context).setTitle(responseLeaderBoard.title).setNoOfChallengers((int) responseLeaderBoard.noOfChallengers).setIsTeam(compact).setTheme(theme));
        // The user row and the team row can both appear. Each is flagged isMe and drawn with
        // gRight as background and tColor as text, the reverse of the plain rows below.
        if (responseLeaderBoard.userRanking != null) {
            responseLeaderBoard.userRanking.isMe = true;
            addModel(new LeaderBoardItemEpoxyModel().setRank(responseLeaderBoard.userRanking).setBackground(theme.gRight).setTextColor(theme.tColor).setContext(context).setTeamId(responseLeaderBoard.userRanking.teamId).setTheme(theme).setChallengeId(id).setTeamName(responseLeaderBoard.userRanking.teamName));
        }
        if (responseLeaderBoard.teamRanking != null) {
            responseLeaderBoard.teamRanking.isMe = true;
            addModel(new LeaderBoardItemEpoxyModel().setRank(responseLeaderBoard.teamRanking).setBackground(theme.gRight).setTextColor(theme.tColor).setContext(context).setTeamId(responseLeaderBoard.teamRanking.teamId).setTheme(theme).setChallengeId(id).setTeamName(responseLeaderBoard.teamRanking.teamName));
        }

        // rankings is read with no null check, so it must be non-null, though it may be empty.
        // Every entry is forced to isMe = false because the response objects are changed in place.
        for (int i = 0; i < responseLeaderBoard.rankings.size(); i++) {
            responseLeaderBoard.rankings.get(i).isMe = false;
            addModel(new LeaderBoardItemEpoxyModel().setRank(responseLeaderBoard.rankings.get(i)).setBackground(theme.tColor).setTextColor(theme.gLeft).setContext(context).setChallengeId(id).setTeamId(responseLeaderBoard.rankings.get(i).teamId).setTheme(theme).setTeamName(responseLeaderBoard.rankings.get(i).teamName));
        }
        // The load-more row is shown only while another page exists
        if (responseLeaderBoard.next != null) {
            // An empty next string counts the same as null: no load-more row.
            if (!responseLeaderBoard.next.isEmpty()) {

                addModel(loadMoreModel);
            }
        }

    }

    /**
     * Q is called with the load-more model before the new page's rows are added. The model is
     * added again only if next is non-empty, so when present it stays after the appended rows.
     */
    public void appendRankings(ResponseLeaderBoard responseLeaderBoard, Theme theme, int id) {
        removeModel(loadMoreModel);
        for (int i = 0; i < responseLeaderBoard.rankings.size(); i++) {
            responseLeaderBoard.rankings.get(i).isMe = false;
            addModel(new LeaderBoardItemEpoxyModel().setRank(responseLeaderBoard.rankings.get(i)).setBackground(theme.tColor).setTextColor(theme.gLeft).setContext(context).setChallengeId(id).setTeamId(responseLeaderBoard.rankings.get(i).teamId).setTheme(theme).setTeamName(responseLeaderBoard.rankings.get(i).teamName));
        }
        if (responseLeaderBoard.next != null) {
            if (!responseLeaderBoard.next.isEmpty()) {

                addModel(loadMoreModel);
            }
        }
    }

    /**
     * removeAllModels() runs first, so the message replaces any rows already built.
     */
    public void showNoResults() {
        removeAllModels();
        addModel(new NewDashboardTitleModelBuilder().setTitle("No Results Found"));
    }

    public void clearModels() {
        removeAllModels();
    }
}
