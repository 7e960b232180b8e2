package app.dashboard;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.SessionListItemModel;
import com.ixbelio.android.epoxy.SessionListSponsorModel;
import com.melsania.helper.model.Session;

import java.util.List;

public class PodcastSessionsController extends EpoxyAdapter{

    public void addSessions(List<Session> sessionList, String albumSponsorUrl ,String albumType){
        removeAllModels();

        // Only a "podcast-album" with a non-empty sponsor URL gets a sponsor row, placed after the
        // third session. Albums with fewer than three sessions get none.
        if(sessionList != null && albumType != null && albumType.equalsIgnoreCase("podcast-album") ) {
            for (int i = 0; i < sessionList.size(); i++) {
                addModel(new SessionListItemModel().setSessionList(sessionList).setSession(sessionList.get(i)).setAlbumSponsorUrl(albumSponsorUrl).setAlbumType(albumType));
                if (i == 2) {
                    if(albumSponsorUrl != null && !albumSponsorUrl.isEmpty())
                    addModel(new SessionListSponsorModel().setUrl(albumSponsorUrl));
                }
            }
        }else if (sessionList != null) {
            for (int i = 0; i < sessionList.size(); i++) {
                addModel(new SessionListItemModel().setSessionList(sessionList).setSession(sessionList.get(i)).setAlbumSponsorUrl(albumSponsorUrl).setAlbumType(albumType));
            }
        }


    }




}
