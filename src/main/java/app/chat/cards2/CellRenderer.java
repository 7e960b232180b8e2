package app.chat.cards2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat2.AnswerListener;
import app.chat3.ChatManager;
import app.chat3.ChatSession;
import cards.MessageAdapter;

public abstract class CellRenderer<Tholder extends CellRenderer.CellHolder, Tcache extends CellRenderer.CacheSized> {

    private final int cacheSize;
    protected ChatStyle style;
    private AnswerListener listener;
    private LruCache<String, Tcache> cache;

    public CellRenderer(final int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public abstract String getTypeName();

    public abstract boolean matches(ChatSession session);

    public abstract void bindHolder(Tholder holder, Tcache cache, ChatSession session, CellPosition position, MessageAdapter.CellState cellState);

    // Cell width is capped at 75% of the screen width; negative widths fall back to the cap.
    protected int computeWidth(final Context context, final CellPosition position) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int chatWidth = displayMetrics.widthPixels;
        return position.width < 0 || position.width > chatWidth * 0.75F? (int)(displayMetrics.widthPixels*0.75F): position.width;
    }

    public abstract Tholder createHolder(ViewGroup parent, boolean isOwn, LayoutInflater inflater);

    public abstract Tcache createCache(ChatManager manager, ChatSession session);

    public ChatStyle getStyle() {
        return style;
    }

    public void setStyle(final ChatStyle style) {
        this.style = style;
    }

    public AnswerListener getListener() {
        return listener;
    }

    public Tcache getOrLoadCache(final ChatManager manager, final ChatSession session) {
        if (cache == null) {
            cache = new LruCache<String, Tcache>(cacheSize) {
                @Override
                protected int sizeOf(String key, Tcache value) {
                    return value.size2();
                }
            };
        }
        final String id = session.getId();
        final Tcache CacheSized = (Tcache) cache.get(id);
        if (CacheSized != null) {
            return CacheSized;
        }
        final Tcache info = createCache(manager, session);
        if (info != null) {
            cache.put(id, info);
        }
        return info;
    }

    public void onPageSelected(final int selected) {

    }

    public void setListener(final AnswerListener listener) {
        this.listener = listener;
    }

    public static abstract class CellHolder {
        private TextView titleView;
        private ChatSession listener;
        private boolean selected;

        public ChatSession getListener() {
            return listener;
        }

        public CellHolder setListenerAndSelected(final ChatSession listener, final boolean selected) {
            this.listener = listener;
            this.selected = selected;
            return this;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public void setTitleView(final TextView titleView) {
            this.titleView = titleView;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    public static interface CacheSized {
        int size2();
    }

    public static class CellPosition {
        public int position;
        public int total;
        public int count;
        public int width;
        public boolean lastFlag;
        public boolean fullWidthFlag;
        public int padding;
    }
}
