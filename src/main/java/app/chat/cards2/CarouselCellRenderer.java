package app.chat.cards2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calroto.atlas.CarouselRecyclerView;

import app.cards.CardSection;
import app.chat2.AnswerListener;
import app.chat2.LayoutIds2;
import app.chat2.PositionCallback;
import app.chat2.Question;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatSession;
import cards.MessageAdapter;

public class CarouselCellRenderer extends CellRenderer<CarouselCellRenderer.CarouselHolder, CarouselCellRenderer.CarouselCache> {

    public CarouselCellRenderer() {
        super(1 << 18);
    }

    @Override
    public String getTypeName() {
        return "htmlCarousel";
    }

    @Override
    public boolean matches(final ChatSession session) {
        return isCarousel(session);
    }

    @Override
    public void bindHolder(final CarouselHolder holder, final CarouselCache cache, final ChatSession session, CellPosition position, MessageAdapter.CellState cellState) {
        holder.carousel.setUrlData(session);
        int rCount = countImages(session);
        String txt = "1/" + rCount;
        holder.counter.setText(txt);
        if (!position.fullWidthFlag && position.position == position.total - 1) {
            getListener().onFailure(session.getId());
        }
    }

    @Override
    public CarouselHolder createHolder(ViewGroup listView, boolean rightSide, LayoutInflater layoutInflater) {
        final View root = layoutInflater.inflate(LayoutIds2.carousel, listView, true);
        return new CarouselHolder(root, getStyle(), getListener());
    }

    @Override
    public CarouselCache createCache(ChatManager chatManager, ChatSession session) {
        return null;
    }

    public boolean isCarousel(final ChatSession session) {
        return session.getMessages().get(0) != null && session.getMessages().get(0).getFileName().equals("htmlCarousel");
    }

    public static int countImages(ChatSession chatSession) {

        try {
            CardSection cardSection = ((Question) chatSession.getMessages().get(0).getAttachment()).getAnswer();
            if (cardSection != null) {
                return cardSection.getCardLinks().size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static class CarouselCache implements CellRenderer.CacheSized {

        private int sizeValue;

        @Override
        public int size2() {
            return sizeValue;
        }
    }

    public static class CarouselHolder extends CellRenderer.CellHolder implements PositionCallback {
        View root;
        CarouselRecyclerView carousel;
        TextView counter;
        RelativeLayout container;

        public CarouselHolder(final View root, final ChatStyle style, final AnswerListener listener) {
            this.root = root;
            carousel = (CarouselRecyclerView) root.findViewById(ViewIds.carousel);
            counter = root.findViewById(ViewIds.counter);
            container = root.findViewById(ViewIds.container);
            container.bringToFront();
            WebCellRenderer webCellRenderer = new WebCellRenderer(true);
            webCellRenderer.setListener(listener);
            carousel.setup(getListener(), webCellRenderer, listener, this);


        }

        @Override
        public void onItemSelected(int position) {
            Log.d("CarouselCellHolder", "onItemSnapped: " + position);
            int rPos = position + 1;
            if (rPos == 0)
                rPos = 1;
            String txt = rPos + "/" + countImages(getListener());
            counter.setText(txt);
        }
    }
}
