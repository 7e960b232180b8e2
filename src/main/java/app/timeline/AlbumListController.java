package app.timeline;

import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import callbacks.TimingClickedInterface;

import com.ixbelio.android.dorlevik.epoxymodel.CalenderOngoingSessionModel;
import com.ixbelio.android.dorlevik.epoxymodel.CalenderSessionAttendingModel;
import com.ixbelio.android.dorlevik.epoxymodel.CalenderSessionRegisterModel;
import com.ixbelio.android.dorlevik.epoxymodel.FitnessClassesItemEpoxyModel;
import com.ixbelio.android.dorlevik.epoxymodel.OngoingSessionLiveEpoxyModelBuilder;
import com.ixbelio.android.dorlevik.epoxymodel.SessionLiveAttendingModelBuilder;
import com.ixbelio.android.dorlevik.epoxymodel.SessionLiveRegisterModelBuilder;
import com.ixbelio.android.dorlevik.model.Album;

import java.util.List;

/**
 * Each build method starts with removeAllModels() and then issues one addModel() call per model; the models appear in
 * the order of those calls.
 */
public class AlbumListController extends com.airbnb.epoxy.EpoxyAdapter {


    /**
     * Each album yields at most one model. Live status is tested first, so a live album gets the
     * ongoing model whatever its register status.
     */
    public void buildLiveAndRegisteredModels(List<Album> albums, FragmentManager callRequestListener, TimingClickedInterface timingClickedInterface,
                                             rx.subscriptions.CompositeSubscription compositeSubscription, Handler handler) {


        removeAllModels();
        for (int i = 0; i < albums.size(); i++) {
            // Comparisons ignore case. A null live status or register status throws
            // NullPointerException here.
            if (albums.get(i).getLiveStatus().equalsIgnoreCase("live")) {
                // Only the live model receives the subscription and handler; the other two models
                // never get them.
                addModel(new CalenderOngoingSessionModel()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface)
                        .setCompositeSubscription(compositeSubscription)
                        .setHandler(handler));

            } else if (albums.get(i).getRegisterStatus().equalsIgnoreCase("joined")) {
                addModel(new CalenderSessionAttendingModel()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface));
            } else if (albums.get(i).getRegisterStatus().equalsIgnoreCase("not-joined")) {

                addModel(new CalenderSessionRegisterModel()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface));
            }
        }
    }

    /**
     * There is no filtering: every album yields one item, and all items share the same window and
     * podcast flag.
     */
    public void buildAlbumsWithWindow(FragmentManager callRequestListener, List<Album> albumList, Window window, boolean isPodcast) {
        removeAllModels();
        for (int i = 0; i < albumList.size(); i++) {
            addModel(new FitnessClassesItemEpoxyModel()
                    .setFragmentManager(callRequestListener)
                    .setAlbum(albumList.get(i))
                    .setWindow(window)
                    .setPodcast(isPodcast));
        }
    }


    /**
     * Follows the same live, then joined, then not-joined order as buildLiveAndRegisteredModels,
     * and also passes the screen name to every model.
     */
    public void buildQueriedAlbums(FragmentManager callRequestListener, TimingClickedInterface timingClickedInterface, List<Album> albums, String screen,
                                   rx.subscriptions.CompositeSubscription compositeSubscription, Handler handler) {
        removeAllModels();

        for (int i = 0; i < albums.size(); i++) {
            // A null status throws NullPointerException; an album matching none of the three tests
            // is skipped.
            if (albums.get(i).getLiveStatus().equalsIgnoreCase("live")) {
                addModel(new OngoingSessionLiveEpoxyModelBuilder()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface)
                        .setScreen(screen)
                        .setCompositeSubscription(compositeSubscription)
                        .setHandler(handler));

            } else if (albums.get(i).getRegisterStatus().equalsIgnoreCase("joined")) {
                addModel(new SessionLiveAttendingModelBuilder()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface)
                        .setScreen(screen));
            } else if (albums.get(i).getRegisterStatus().equalsIgnoreCase("not-joined")) {

                addModel(new SessionLiveRegisterModelBuilder()
                        .setAlbum(albums.get(i))
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface)
                        .setScreen(screen));
            }
        }
    }
}
