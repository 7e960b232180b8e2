package com.calroto.atlas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.MessageItemAnimator;

import cards.MessageAdapter;

import app.chat.cards2.CellRenderer;
import app.chat.cards2.ChatStyle;

import com.calroto.atlas.util.ChatLayoutManager;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

import app.chat3.ChatManager;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;

import app.chat2.AnswerListener;

import app.util2.AppUtils;

/**
 * Builds its own adapter and layout manager in initAdapter; methods that reach the adapter without
 * a null check must not be called before initAdapter.
 */
public class ChatMessagesRecyclerView extends RecyclerView {

    public ChatMessagesRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs in the constructor so that style is already built when initAdapter passes it to
        // setTheme.
        applyStyle(getContext(), attrs, defStyle);
    }

    public ChatMessagesRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean stylesApplied;
    private ChatStyle style;

    private MessageAdapter adapter;
    private LinearLayoutManager layoutManager;

    private SimpleDateFormat dateFormat=new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");

    /**
     * Acts only with at least two items: with 5 items position is 4, but with one item position is
     * 0 and nothing scrolls.
     */
    private void scrollToLastItem(boolean smooth) {
        int position = adapter.getItemCount() - 1;
        if (position > 0) {
            findLastVisiblePosition();
            smoothScrollToPosition(position);
        }
    }

    private int findLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public ChatMessagesRecyclerView addCellFactories(CellRenderer... types) {
        adapter.addCellTypes(types);
        return this;
    }

    public ChatMessagesRecyclerView initAdapter(ChatManager messagesList, Picasso picasso, ChatRoom room, boolean showAvatars) {
        // ChatLayoutManager turns off predictive item animations; stackFromEnd fills from the
        // bottom when showAvatars is true.
        layoutManager = new ChatLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        layoutManager.setStackFromEnd(showAvatars);
        (adapter = new MessageAdapter(getContext(), messagesList, picasso,room).setRecyclerView(this).
                setAutoScrollListener(
                new MessageAdapter.AutoScrollListener() {
                    @Override
                    public void onAutoScroll(MessageAdapter adapter, ChatSession message) {

                        Log.d("messageRecyclerView", "onMessageAppend: ------");
                        Log.d("messageRecyclerView", "onMessageAppend: scroll to the new message: "+dateFormat.format(message.getCreatedAt()));

                        if(message.getParticipant()!=null)
                        {
                            Log.d("messageRecyclerView", "onMessageAppend: "+AppUtils.getDisplayName(message.getParticipant()));
                            Log.d("messageRecyclerView", "onMessageAppend: "+message.getParticipant().getId());
                        }

                        try {

                            // These log lines already read participant and messages.get(0), so a
                            // null participant or empty list throws here and takes the fallback
                            // scroll.
                            Log.d("messageRecyclerView", "onMessageAppend: scroll to the new message: "+ (message.getMessages().get(0).isEdited()));
                            Log.d("messageRecyclerView", "onMessageAppend: ------");

                            Log.d("messageRecyclerView", "onMessageAppend: scroll to the new message: "+ (message.getMessages().get(0).isEdited()));

                            Log.d("messageRecyclerView", "onMessageAppend: "+AppUtils.getDisplayName(message.getParticipant()));

                        // A non-numeric id throws NumberFormatException, which is caught below and
                        // still scrolls.
                        if(Integer.parseInt(message.getParticipant().getId())>0) {
                            scrollToLastItem(message.isPinned());
                        }
                        else
                        {

                            Log.d("messageRecyclerView", "onMessageAppend: scrolling");

                            if(message.getMessages().get(0).isEdited())
                            {
                                Log.d("messageRecyclerView", "onMessageAppend: scrolling");

                                scrollToLastItem(message.isPinned());
                            }
                            else
                            {

                                Log.d("messageRecyclerView", "onMessageAppend: NOT scrolling");
                            }

                        }

                        }catch (Exception e)
                        {
                            // Any failure while deciding falls back to scrolling to the last item.
                            e.printStackTrace();
                            Log.d("messageRecyclerView", "onMessageAppend: scrolling");

                            scrollToLastItem(message.isPinned());

                        }

                    }
                }
                ))
                .setTheme(style);
        // The layout manager is set before the adapter so the first layout uses it.
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        // Keeps up to 10 offscreen item views before they go back to the shared pool.
        super.setItemViewCacheSize(10);
        super.setPreserveFocusAfterLayout(true);

        MessageItemAnimator itemAnimator = new MessageItemAnimator();
        setItemAnimator(itemAnimator);
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each registered renderer gets the RecyclerView scroll state constant (idle,
                // dragging or settling).
                for (CellRenderer type : adapter.getCellTypes()) {
                    type.onPageSelected(newState);
                }
            }
        });

        // Messages are grouped only in open rooms.
        adapter.setGroupingEnabled(room.isOpen());

        // stylesApplied is set by applyStyle in the constructor, so avatars are turned on here.
        setShouldShowAvatarInOneOnOneConversations(stylesApplied);
        return this;
    }

    public void onResume() {
        // Both lifecycle hooks check for null, so they may run before initAdapter.
        if (adapter != null) adapter.disposeHeightObserver();
            }

    public void onPause() {
        if (adapter != null) adapter.release();
    }

    /**
     * Typeface.createFromAsset throws if a font file is missing from assets; text sizes are
     * converted from dp to px.
     */
    public void applyStyle(Context context, AttributeSet attrs, int defStyleAttr) {

        ChatStyle.Builder builder = new ChatStyle.Builder();

        builder.setLinkColor(Color.parseColor("#ffffff"));
        builder.setTitleTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf"));

        builder.setTextSize(AppUtils.dpToPx(16,context));

        builder.setSubtitleColor(Color.parseColor("#000000"));
        builder.setBodyTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf"));

        builder.setButtonTextSize(AppUtils.dpToPx(16,context));

        builder.setTextColor(Color.parseColor("#8752cc"));
        builder.setTitleColor(Color.parseColor("#f5f5f5"));
        builder.setUserTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf"));

        builder.setButtonTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Light.otf"));
        builder.setBubbleTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Light.otf"));
        builder.setBotTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf"));
        builder.setLinkTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf"));
        builder.setInputTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf"));

        ChatMessagesRecyclerView.this.stylesApplied = true;
        this.style = builder.build();

    }

    public ChatMessagesRecyclerView release() {

        // Does nothing until initAdapter has created the adapter.
        if(adapter!=null)
        adapter.onStart();
        return this;
    }

    public ChatMessagesRecyclerView setCurrentIdentity(AnswerListener listener) {

        // Reaches only the renderers the adapter returns at this moment.
        for (CellRenderer type : adapter.getCellTypes()) {
            type.setListener(listener);
        }
        return this;
    }

    public ChatMessagesRecyclerView setShouldShowAvatarInOneOnOneConversations(boolean mShowAvatars) {
        adapter.setShowAvatars(mShowAvatars);
        return this;
    }

    public ChatMessagesRecyclerView setShouldShowAvatarPresence(boolean showAvatarPresence) {
        // Presence is carried by the adapter's header flag.
        adapter.setShowHeaders(showAvatarPresence);

        return this;
    }

    public View getFooterView() {
        return adapter.getHeaderView();
    }

    public int getMessageCount() {
        return adapter.getItemCount();
    }

    public boolean getShouldShowAvatarInOneOnOneConversations() {
        return adapter.isShowAvatars();
    }

    public boolean getShouldShowAvatarPresence() {
        return adapter.isShowHeaders();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Calls release() each time the view becomes visible; other visibility states are ignored.
        if (visibility != View.VISIBLE) return;
        release();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The adapter is installed only through super.setAdapter in initAdapter; any outside call
        // fails.
        throw new RuntimeException("AtlasMessagesRecyclerView sets its own Adapter");
    }

}
