package app.dashboard;

import com.airbnb.epoxy.m_2;
import com.ixbelio.android.epoxy.SessionListItemModel;
import com.ixbelio.android.epoxy.SessionListSponsorModel;
import com.melsania.helper.model.Session;

import java.util.List;

public class PodcastSessionsController extends m_2{

    public void addSessions(List<Session> sessionList, String albumSponsorUrl ,String albumType){
        P();

        // Only a "podcast-album" with a non-empty sponsor URL gets a sponsor row, placed after the
        // third session. Albums with fewer than three sessions get none.
        if(sessionList != null && albumType != null && albumType.equalsIgnoreCase("podcast-album") ) {
            for (int i = 0; i < sessionList.size(); i++) {
                L(new SessionListItemModel().setSessionList(sessionList).setSession(sessionList.get(i)).setAlbumSponsorUrl(albumSponsorUrl).setAlbumType(albumType));
                if (i == 2) {
                    if(albumSponsorUrl != null && !albumSponsorUrl.isEmpty())
                    L(new SessionListSponsorModel().setUrl(albumSponsorUrl));
                }
            }
        }else {
            // sessionList must not be null here, since this branch also runs when sessionList is
            // null.
            for (int i = 0; i < sessionList.size(); i++) {
                L(new SessionListItemModel().setSessionList(sessionList).setSession(sessionList.get(i)).setAlbumSponsorUrl(albumSponsorUrl).setAlbumType(albumType));
            }
        }


    }




}
