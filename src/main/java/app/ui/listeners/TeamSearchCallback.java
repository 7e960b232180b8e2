package app.ui.listeners;

import com.ixbelio.android.model.ResponseTeamSearch;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.pojo.ContactsData;

import java.util.List;

/**
 * Mixes event callbacks with two getters that the caller pulls state from.
 */
public interface TeamSearchCallback {
    void onSearchStarted(); //called when a contact search starts

    void onSearchFinished(); //called when a contact search finishes

    void onContactsLoaded(List<ContactsData> contacts); //called when contact search returns results

    void onContactSelected(int position, int contactId, ContactsData contact);  //called when a contact is selected from the list

    void onContactToggled(boolean isSelected, ContactsData contact);    //called when a contact is selected or deselected

    void onInviteSent(String message);  //called when invitations are sent

    void onInviteError(String message); //called when sending invitations fails

    void onTeamNameChanged(String teamName);    //called when the team name changes

    void onTeamSizeChanged(int size);   //called when the team size changes

    /**
     * Unlike the on-methods, this is queried by the caller, so it must return the current text at
     * call time.
     */
    String getSearchQuery();    //returns the current search text

    /**
     * Also queried, not notified; should agree with the last onTeamNameChanged value.
     */
    String getTeamName();   //returns the current team name

    void onSearchCleared(); //called when the search query is cleared

    void onTeamJoined();    //called when a team is joined

    void onTeamSearchLoaded(ResponseTeamSearch response);   //called when team search results are loaded

    void onTeamSearchUpdated(ResponseTeamSearch response);  //called when team search results are updated

    void onTeamError(String message);   //called when a team operation fails

    void onTeamSelected(int pos, int teamId, TeamsData team);   //called when a team is selected from the list
}
