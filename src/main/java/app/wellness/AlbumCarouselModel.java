package app.wellness;

import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;

import java.util.List;

import app.timeline.AlbumListController;
import callbacks.TimingClickedInterface;

/**
 * A horizontal row of albums. Class albums show as class cards, a time-slot section as calendar
 * cards, and live sessions as live, attending or register cards (AlbumListController picks them).
 */
public class AlbumCarouselModel extends EpoxyModelWithHolder<AlbumCarouselModel.Holder> {
    FragmentManager fragmentManager;
    TimingClickedInterface timingClickedInterface;
    List<Album> albums;
    rx.subscriptions.CompositeSubscription compositeSubscription;
    Handler handler;
    Window window;
    String screen;
    boolean timeSlotSection;
    boolean classes;
    boolean podcast;

    @Override
    public void bind(@NonNull Holder holder) {
        AlbumListController controller = new AlbumListController();
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(controller);
        if (classes) {
            controller.buildAlbumsWithWindow(fragmentManager, albums, window, podcast);
        } else if (timeSlotSection) {
            controller.buildLiveAndRegisteredModels(albums, fragmentManager, timingClickedInterface, compositeSubscription, handler);
        } else {
            controller.buildQueriedAlbums(fragmentManager, timingClickedInterface, albums, screen, compositeSubscription, handler);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_fitness_album_recyclerview;
    }

    @Override
    protected Holder createNewHolder(@NonNull ViewParent parent) {
        return new Holder();
    }

    public AlbumCarouselModel setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public AlbumCarouselModel setTimingClickedInterface(TimingClickedInterface timingClickedInterface) {
        this.timingClickedInterface = timingClickedInterface;
        return this;
    }

    public AlbumCarouselModel setAlbums(List<Album> albums) {
        this.albums = albums;
        return this;
    }

    public AlbumCarouselModel setCompositeSubscription(rx.subscriptions.CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
        return this;
    }

    public AlbumCarouselModel setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public AlbumCarouselModel setWindow(Window window) {
        this.window = window;
        return this;
    }

    public AlbumCarouselModel setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public AlbumCarouselModel setTimeSlotSection(boolean timeSlotSection) {
        this.timeSlotSection = timeSlotSection;
        return this;
    }

    public AlbumCarouselModel setClasses(boolean classes) {
        this.classes = classes;
        return this;
    }

    public AlbumCarouselModel setPodcast(boolean podcast) {
        this.podcast = podcast;
        return this;
    }

    static class Holder extends EpoxyHolder {
        RecyclerView recyclerView;

        @Override
        protected void bindView(@NonNull View itemView) {
            recyclerView = itemView.findViewById(R.id.horizontal_recyclerview);
        }
    }
}
