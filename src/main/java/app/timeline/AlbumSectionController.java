package app.timeline;

import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import callbacks.TimingClickedInterface;
import app.wellness.AlbumCarouselModel;

import com.ixbelio.android.dorlevik.epoxymodel.CalenderHeaderTitleModel;
import com.ixbelio.android.dorlevik.epoxymodel.ActiveProgramEpoxyModelBuilder;
import com.ixbelio.android.dorlevik.epoxymodel.FitnessHeaderEpoxyModel;
import com.ixbelio.android.dorlevik.model.Album;
import com.ixbelio.android.dorlevik.model.AlbumList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumSectionController extends com.airbnb.epoxy.EpoxyAdapter {


    /**
     * Each slot emits a header followed by a carousel, so the two kinds of model alternate, one
     * pair per slot.
     */
    public void buildTimeSlotSections(FragmentManager callRequestListener, TimingClickedInterface timingClickedInterface, List<Album> albumList,
                                      rx.subscriptions.CompositeSubscription compositeSubscription, Handler handler) {
        removeAllModels();
        // Group albums by time slot, keeping the order in which slots first appear
        Map<String, List<Album>> timeSlotMap = new LinkedHashMap<>();
        // Collects the distinct slots first. The grouping below scans the whole album list once
        // per slot, so the cost is slots times albums.
        List<String> timeslots = new ArrayList<>();
        for (int i = 0; i < albumList.size(); i++) {
            if (!timeslots.contains(albumList.get(i).getTimeSlot())) {
                timeslots.add(albumList.get(i).getTimeSlot());
            }
        }

        for (int i = 0; i < timeslots.size(); i++) {
            List<Album> albums = new ArrayList<>();
            for (int k = 0; k < albumList.size(); k++) {
                // A null time slot is collected above but throws NullPointerException here, so
                // every album needs a non-null slot.
                if (timeslots.get(i).equalsIgnoreCase(albumList.get(k).getTimeSlot())) {

                    albums.add(albumList.get(k));
                    // The same list is put again for every matching album. Re-putting an existing
                    // key in a LinkedHashMap keeps its first position.
                    timeSlotMap.put(timeslots.get(i), albums);
                }
            }
        }


        for (Object key : timeSlotMap.keySet()) {

            // The raw slot string is shown as the section title.
            addModel(new CalenderHeaderTitleModel()
                    .setTitle((String) key));

            addModel(new AlbumCarouselModel()
                    .setFragmentManager(callRequestListener)
                    .setTimingClickedInterface(timingClickedInterface)
                    .setTimeSlotSection(true)
                    .setAlbums(timeSlotMap.get(key))
                    .setCompositeSubscription(compositeSubscription)
                    .setHandler(handler));
        }


    }


    /**
     * Each entry yields a header followed by one body model. The branch is picked by type,
     * ignoring case, and a null type throws NullPointerException.
     */
    public void buildAlbumListSections(Window window, FragmentManager callRequestListener, TimingClickedInterface timingClickedInterface,
                                       List<AlbumList> albumList,
                                       rx.subscriptions.CompositeSubscription compositeSubscription,
                                       Handler handler,
                                       boolean isPodcast
    ) {
        removeAllModels();

        for (int i = 0; i < albumList.size(); i++) {

            if (albumList.get(i).getType().equalsIgnoreCase("liveSessions")) {

                // Live sessions always use this fixed title with see-all on, ignoring the entry's
                // own title and see-all flag.
                addModel(new FitnessHeaderEpoxyModel()
                        .setTitle("Live Sessions")
                        .setSeeAll(true));

                addModel(new AlbumCarouselModel()
                        .setFragmentManager(callRequestListener)
                        .setTimingClickedInterface(timingClickedInterface)
                        .setAlbums(albumList.get(i).getAlbums())
                        .setWindow(window)
                        .setCompositeSubscription(compositeSubscription)
                        .setHandler(handler));
            } else if (albumList.get(i).getType().equalsIgnoreCase("activeProgram")) {
                addModel(new FitnessHeaderEpoxyModel()
                        .setTitle(albumList.get(i).getTitle())
                        .setSeeAll(false));

                // Only the first album is shown. An empty album list throws
                // IndexOutOfBoundsException.
                addModel(new ActiveProgramEpoxyModelBuilder()
                        .album(albumList.get(i).getAlbums().get(0)));
            } else {
                addModel(new FitnessHeaderEpoxyModel()
                        .setTitle(albumList.get(i).getTitle())
                        .setSeeAll(albumList.get(i).getSeeAll())
                        .setClasses(true)
                        .setSectionId(albumList.get(i).getSectionId()));


                addModel(new AlbumCarouselModel()
                        .setClasses(true)
                        .setFragmentManager(callRequestListener)
                        .setAlbums(albumList.get(i).getAlbums())
                        .setTimingClickedInterface(timingClickedInterface)
                        .setWindow(window)
                        .setScreen("Fitness Home")
                        .setHandler(handler)
                        .setCompositeSubscription(compositeSubscription)
                        .setHandler(handler)
                        .setPodcast(isPodcast));
            }
        }
    }


    /**
     * Only calls removeAllModels(); unlike the other build methods, no addModel() call follows.
     */
    public void buildEmptySection() {
        removeAllModels();

    }
}
