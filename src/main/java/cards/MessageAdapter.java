package cards;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.cards2.CellRenderer;
import app.chat.cards2.ChatStyle;
import app.chat2.BaseItemAdapter;
import app.chat2.BubbleStyles;
import app.chat2.DimenIds;
import app.chat2.LayoutIds2;
import app.chat2.StringRes;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import app.imageloader.BitmapTransform;
import app.util2.AppUtils;
import app.util2.AtlasLog;
import app.util2.ChangeTracker;

import com.calroto.atlas.AtlasAvatar;
import com.squareup.picasso.Picasso;

import image.RoundedCornersTransformation;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * {@link MessageAdapter} pulls {@link ChatSession}s from a {@link BaseItemAdapter} and populates
 * views for display in a {@link RecyclerView}.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> implements BaseItemAdapter.AdapterListener {

    /**
     * Static BehaviorSubject, so a subscriber receives the latest height published, even one
     * published before it subscribed. Every adapter instance shares this one stream.
     */
    public static BehaviorSubject<Integer> heightSubject = BehaviorSubject.create();
    /**
     * Static, so only the most recent compact-mode adapter's subscriber is held here.
     * disposeHeightObserver unsubscribes that one only.
     */
    private static Subscriber<Integer> heightObserver;
    protected final Set<CellRenderer> cellTypes = new LinkedHashSet<>();
    /**
     * Maps a view type to its (mine, renderer) pair. The ids come from addCellTypes and start at
     * 1, because 0 is the header type. getItemViewType can also return -100 for muted messages and
     * -1 when nothing matches; neither has an entry here.
     */
    protected final Map<Integer, CellKey> viewTypes = new HashMap<>();
    protected final Map<CellRenderer, Integer> ownViewTypes = new HashMap<>();
    protected final Map<CellRenderer, Integer> otherViewTypes = new HashMap<>();
    protected final ChatManager conversation;
    protected final Picasso picasso;
    private final ChangeTracker readReceipts;
    /**
     * Cached gap and day-change flags per message id. Binding a neighbour writes into these
     * entries too, so each message's state holds the results of both adjacent comparisons.
     */
    private final Map<String, CellState> stateByMessageId = new HashMap<>();
    protected final LayoutInflater inflater;
    protected final Handler handler;
    private final DateFormat dateFormat;
    private final DateFormat timeFormat;
    protected final DisplayMetrics displayMetrics;
    protected int nextCellId = 0;
    protected AutoScrollListener autoScrollListener;
    protected boolean showAvatars;
    protected boolean showHeaders = true;
    private ChatStyle theme;
    private View headerView;
    private View bottomView;
    private LinearLayout loadingView;
    private int headerPosition = 0;
    private RecyclerView recyclerView;
    private boolean groupingEnabled = true;
    private BaseItemAdapter messageList;
    private static RoundedCornersTransformation avatarTransform;
    private ChatRoom session;
    private boolean compactMode = false;
    private Context context;

    public MessageAdapter(Context mContext, ChatManager conversation, Picasso picasso, ChatRoom session) {
        this.conversation = conversation;
        this.picasso = picasso;
        context = mContext;
        this.session = session;
        inflater = LayoutInflater.from(context);
        handler = new Handler(Looper.getMainLooper());
        dateFormat = android.text.format.DateFormat.getDateFormat(mContext);
        timeFormat = android.text.format.DateFormat.getTimeFormat(mContext);
        displayMetrics = mContext.getResources().getDisplayMetrics();

        AtlasLog.setEnabled(true);
        setHasStableIds(false);
        messageList = session.getEventType();
        messageList.setListener(this);

        // Status 300 switches on compact mode. That mode subscribes to bottom heights and shows
        // timestamps through setTheme.
        compactMode = session.getStatus() == 300;

        readReceipts = new ChangeTracker(this);

        if (compactMode) {
            observeBottomHeight();
        }

    }

    /**
     * Built once and then shared by all callers. The corner radius comes from the resources of the
     * first context passed in.
     */
    public static BitmapTransform getAvatarStyle(Context context) {
        if (avatarTransform == null) {
            Resources resources = context.getResources();
            float radius = resources.getDimension(DimenIds.avatar_corner_radius);
            avatarTransform = new RoundedCornersTransformation(radius);
        }
        return avatarTransform;
    }

    /**
     * Compares calendar fields in the default time zone. It returns false when either date is
     * null, so a missing timestamp never starts a new day.
     */
    private static boolean isDifferentDay(Date d1, Date d2) {
        return d1 != null && d2 != null && (d1.getYear() != d2.getYear() || d1.getMonth() != d2.getMonth() || d1.getDate() != d2.getDate());
    }

    /**
     * Applies heights published on {@link #heightSubject} to the bottom space of the last item.
     */
    private void observeBottomHeight() {


        // Applies a published height only when the tracked bottom space belongs to the last item,
        // then scrolls to the end so the resized space stays in view.
        heightObserver = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer heightBottomCluster) {

                if (bottomView != null && bottomView.getTag() != null && (int) bottomView.getTag() == (getItemCount() - 1)) {
                    ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                    layoutParams.height = heightBottomCluster;
                    bottomView.setLayoutParams(layoutParams);

                    try {
                        if (getItemCount() > 0 && recyclerView != null) {
                            recyclerView.smoothScrollToPosition(getItemCount() - 1);
                        }
                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }

                    Log.d("messageAdapter", "heightBottomCluster 2 :  " + heightBottomCluster + " : " + bottomView.getTag());
                }
            }
        };

        // Delivered on the main thread because the handler changes layout params and scrolls.
        heightSubject.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(heightObserver);
    }

    private void onAutoScrollComplete() {
    }

    private void notifyItemChangedLater(final ChatSession chatConversation, final int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Shown while binding position 0 of a list with more than 10 items, and hidden on any other
     * bind.
     */
    private void updateLoadingView(int position) {
        if (loadingView != null && position == 0 && getItemCount() > 10) {
            loadingView.setVisibility(View.VISIBLE);
        } else if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void bindCellExtras(MessageViewHolder viewHolder, int position, ChatSession chatSession) {

    }

    /**
     * The order matters. The gap state decides spacing and bubble padding. Then sender and avatar
     * visibility are set, then margins, which feed the width calculation, then the renderer binds.
     * The html overrides must come after the avatar logic so that they win.
     */
    private void bindCellViewHolder(final MessageViewHolder viewHolder, int position) {

        ChatSession chatSession = getMessage(position);
        viewHolder.message = chatSession;

        CellKey cellType = viewTypes.get(viewHolder.getItemViewType());
        CellState cellState = computeCellState(chatSession, position);
        boolean twoPerson = chatSession.getRoom().getParticipantMap().size() == 2;

        if (position == getItemCount() - 1) {
            viewHolder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomSpace.setVisibility(View.GONE);
        }

        // A null gapBefore means no comparison to a previous message exists, so the message starts
        // a run: plain padding and a timestamp.
        if (cellState.gapBefore == null) {
            viewHolder.topSpace.setVisibility(View.GONE);
            viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_PLAIN : BubbleStyles.OTHER_PLAIN;
            bindTimestamp(viewHolder, chatSession);
        } else
        // Day changed before? Show a date and time for the older message
        if (cellState.dayChangedBefore || cellState.gapBefore == TimeGap.MORE_THAN_HOUR) {

            bindTimestamp(viewHolder, chatSession);

            viewHolder.topSpace.setVisibility(View.GONE);
            viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_PLAIN : BubbleStyles
                .OTHER_PLAIN;

        } else if (cellState.gapBefore == TimeGap.LESS_THAN_MINUTE) {

            viewHolder.topSpace.setVisibility(View.GONE);

            viewHolder.spacerView.setVisibility(View.GONE);

            if ((getItemCount() - 1) == position) {
                viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_TAIL : BubbleStyles
                    .OTHER_TAIL;
            } else {
                if (cellState.gapAfter == TimeGap.NEW_SENDER) {
                    viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_TAIL :
                        BubbleStyles.OTHER_TAIL;
                } else if (cellState.gapAfter == TimeGap.LESS_THAN_HOUR) {
                    viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_TAIL :
                        BubbleStyles.OTHER_TAIL;
                } else {
                    viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_MIDDLE :
                        BubbleStyles.OTHER_MIDDLE;
                }
            }

        } else
        // New sender or a gap under an hour? Show the top space
        if (cellState.gapBefore == TimeGap.NEW_SENDER || cellState.gapBefore == TimeGap.LESS_THAN_HOUR) {
            viewHolder.topSpace.setVisibility(View.VISIBLE);
            viewHolder.spacerView.setVisibility(View.GONE);
            // Refresh the previous item when the sender changes after it
            if (cellState.gapAfter == TimeGap.NEW_SENDER) {
                notifyItemChangedLater(null, position - 1);
            }

            viewHolder.cellState.padding = cellType.mine ? BubbleStyles.OWN_PLAIN : BubbleStyles
                .OTHER_PLAIN;
        }

        if (cellType.mine) {

            // Bind extras
            bindCellExtras(viewHolder, position, chatSession);

            // Dim the bubble while the message is not pinned
            if (chatSession.isPinned()) {
                viewHolder.bubbleContainer.setAlpha(1f);

            } else {

                viewHolder.bubbleContainer.setAlpha(0.5f);
            }

        } else {
            if (groupingEnabled) {
                chatSession.refresh();
            }

            if (!twoPerson) {

                // In group chats the sender name is shown only at the start of a run.
                if (cellState.gapBefore == null || cellState.gapBefore == TimeGap.NEW_SENDER) {

                    ChatParticipant sender = chatSession.getParticipant();
                    if (sender != null) {
                        viewHolder.senderText.setText(AppUtils.getDisplayName(sender));
                    } else {
                        viewHolder.senderText.setText(StringRes.default_sender_name);
                    }
                    viewHolder.senderText.setVisibility(View.VISIBLE);
                    readReceipts.onChanged(position, Collections.singleton(sender));
                } else {
                    viewHolder.senderText.setVisibility(View.GONE);
                }
            } else {
                viewHolder.senderText.setVisibility(View.GONE);
            }

            if (twoPerson) {
                if (showAvatars) {

                    // In two-person chats only the last message of a sender's run shows the
                    // avatar. INVISIBLE keeps the avatar's width, so the bubbles stay aligned.
                    if ((getItemCount() - 1) == position) {
                        Log.d("messageAdapter", "bindCellViewHolder: last message");
                        viewHolder.avatarView.setVisibility(View.VISIBLE);
                    } else if (getMessage(position + 1).getParticipant() != null && chatSession.getParticipant() != null) {
                        if (getMessage(position + 1).getParticipant().getToken().equals(chatSession.getParticipant().getToken())) {
                            viewHolder.avatarView.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.avatarView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.avatarView.setVisibility(View.VISIBLE);
                    }

                    viewHolder.avatarView.setParticipant(chatSession.getParticipant());
                } else {
                    viewHolder.avatarView.setVisibility(View.GONE);
                }
            } else if (cellState.gapAfter != null && (cellState.gapAfter == TimeGap.LESS_THAN_MINUTE || cellState.gapAfter == TimeGap.LESS_THAN_HOUR)) {

                viewHolder.avatarView.setVisibility(View.INVISIBLE);

            } else {

                viewHolder.avatarView.setVisibility(View.VISIBLE);
                viewHolder.avatarView.setParticipant(chatSession.getParticipant());
                readReceipts.onChanged(position, Collections.singleton(chatSession.getParticipant()));
            }

        }

        // Bind cellBinder
        CellRenderer.CellHolder cellBinder = viewHolder.cellBinder;
        cellBinder.setListenerAndSelected(chatSession, cellType.mine);
        cellBinder.setTitleView(viewHolder.statusView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.bubbleContainer.getLayoutParams();

        // Only the first attachment's file name is checked. Dropping the right margin here widens
        // the bubble, and it must happen before viewWidth is computed below.
        if (chatSession.getMessages() != null && chatSession.getMessages().get(0) != null && chatSession.getMessages().get(0).getFileName().equals("htmlCarousel")) {
            layoutParams.rightMargin = 0;
        }

        if (chatSession.getMessages() != null && chatSession.getMessages().get(0) != null && chatSession.getMessages().get(0).getFileName().equals("playStoreRating")) {
            layoutParams.rightMargin = 0;
        }

        // Indicate the maximum width for drawing this message
        int leftMargin = layoutParams.leftMargin;
        int rightMargin = layoutParams.rightMargin;
        // Width available to the renderer. Example: a 1080 px list with 16 px container padding on
        // each side and 48 px left margin gives 1000 px. For others' messages in a group chat, the
        // avatar width and margins are subtracted as well.
        int viewWidth = recyclerView.getWidth() - viewHolder.container.getPaddingLeft() - viewHolder.container.getPaddingRight() - leftMargin - rightMargin;
        if (!twoPerson && !cellType.mine) {
            ViewGroup.MarginLayoutParams avatarLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.avatarView.getLayoutParams();
            viewWidth -= (avatarLayoutParams.width + avatarLayoutParams.rightMargin + avatarLayoutParams.leftMargin);
        }

        int pileSpacing = (int) viewHolder.container.getContext().getResources().getDimension(DimenIds.message_pile_spacing);
        viewHolder.cellState.fullWidthFlag = cellType.mine;
        viewHolder.cellState.position = position;
        viewHolder.cellState.width = viewWidth;
        viewHolder.cellState.count = pileSpacing;
        viewHolder.cellState.total = getItemCount();
        // Uses the item source's own index for the message, not the adapter position.
        viewHolder.cellState.lastFlag = messageList.isLastPosition(getMessagePosition(chatSession));

        // The delivery row appears only on the last item. Pinned own messages show the delivered
        // status and their update time, and unpinned ones show the sending text.
        if (position == getItemCount() - 1) {

            if (cellType.mine && chatSession.isPinned()) {
                viewHolder.deliveryContainer.setVisibility(View.VISIBLE);
                String statusStr = "Delivered  ";
                viewHolder.statusView.setText(statusStr);
                viewHolder.timestampView.setVisibility(View.VISIBLE);
                String timestampString = (timeFormat.format(chatSession.getUpdatedAt().getTime()));
                viewHolder.timestampView.setText(timestampString);
            } else if (cellType.mine) {
                viewHolder.deliveryContainer.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText("Sending...");
                viewHolder.timestampView.setVisibility(View.GONE);
            }

        } else {
            viewHolder.deliveryContainer.setVisibility(View.GONE);
        }

        // Html and carousel cells never show an avatar, which overrides the visibility chosen
        // above.
        if (cellType.cellType.getTypeName().equalsIgnoreCase("html") || cellType.cellType.getTypeName().equalsIgnoreCase("htmlCarousel")) {
            viewHolder.avatarView.setVisibility(View.GONE);
        }
        if (cellType.cellType.getTypeName().equalsIgnoreCase("html") || cellType.cellType.getTypeName().equalsIgnoreCase("playStoreRating")) {
            viewHolder.avatarView.setVisibility(View.GONE);
        }

        // Bind background & get cached object model
        CellRenderer type = cellType.cellType;
        CellRenderer.CacheSized cache = type.getOrLoadCache(conversation, chatSession);

        // Bind content
        type.bindHolder(cellBinder, cache, chatSession, viewHolder.cellState, cellState);

        updateLoadingView(position);

        // In compact mode the attachment row is shown under the last delivered own message
        if (session.getStatus() == 300 && viewHolder.cellState.fullWidthFlag) {
            if (chatSession.isPinned() && position == getItemCount() - 1) {
                if (viewHolder.attachmentContainer.getChildAt(0) != null) {
                    viewHolder.attachmentContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.attachmentContainer.setVisibility(View.GONE);
                }

            } else {
                viewHolder.attachmentContainer.setVisibility(View.GONE);
            }
        } else {
            viewHolder.attachmentContainer.setVisibility(View.GONE);
        }
    }

    private void bindTimestamp(MessageViewHolder viewHolder, ChatSession chatSession) {

        // A missing creation time is shown as the current time.
        Date timestamp = chatSession.getCreatedAt();
        if (timestamp == null) {
            timestamp = new Date();
        }
        String dateString = AppUtils.formatRelativeDate(viewHolder.bubbleContainer.getContext(), timestamp);
        viewHolder.dateView.setText(dateString);

        String timeString = timeFormat.format(timestamp.getTime());
        viewHolder.timeView.setText(" " + timeString);
        viewHolder.spacerView.setVisibility(View.VISIBLE);
    }


    /**
     * A View can have only one parent, so the header is detached from any previous holder before
     * it is added here.
     */
    private void bindHeaderViewHolder(BaseViewHolder baseViewHolder) {
        baseViewHolder.container.removeAllViews();
        if (headerView.getParent() != null) {
            ((ViewGroup) (headerView.getParent())).removeView(headerView);
        }
        baseViewHolder.container.addView(headerView);
    }

    /**
     * Returns the cached state for this message after recomputing its gaps against both
     * neighbours. It also writes the matching half into each neighbour's cached state. When a
     * neighbour already had a cached state that disagrees, that row is rebound, so the two sides
     * of a boundary agree. For the first item there is no previous message, so gapBefore keeps
     * whatever a neighbour stored, possibly null.
     */
    private CellState computeCellState(ChatSession chatSession, int position) {

        CellState cellState = stateByMessageId.get(chatSession.getId());
        if (cellState == null) {
            cellState = new CellState();
            stateByMessageId.put(chatSession.getId(), cellState);
        }

        // Compute timeGap
        ChatSession previousChatSession = (position - 1) >= 0 ? getMessage(position - 1) : null;

        if (previousChatSession != null) {
            cellState.dayChangedBefore = isDifferentDay(previousChatSession.getCreatedAt(), chatSession
                .getCreatedAt());
            cellState.gapBefore = TimeGap.between(previousChatSession, chatSession);
            CellState previousCellState = stateByMessageId.get(previousChatSession.getId());
            if (previousCellState == null) {
                previousCellState = new CellState();
                stateByMessageId.put(previousChatSession.getId(), previousCellState);
            } else if (previousCellState.gapAfter != cellState.gapBefore || previousCellState.dayChangedAfter != cellState
                .dayChangedBefore) {
                // Posted rather than notified directly, because RecyclerView rejects change
                // notifications made while it is laying out or binding.
                notifyItemChangedLater(previousChatSession, position - 1);
            }
            previousCellState.gapAfter = cellState.gapBefore;
            previousCellState.dayChangedAfter = cellState.dayChangedBefore;
        }

        ChatSession nextChatSession = (position + 1) < getItemCount() ? getMessage(position + 1) : null;

        if (nextChatSession != null) {
            cellState.dayChangedAfter = isDifferentDay(chatSession.getCreatedAt(), nextChatSession.getCreatedAt());
            cellState.gapAfter = TimeGap.between(chatSession, nextChatSession);
            CellState nextCellState = stateByMessageId.get(nextChatSession.getId());
            if (nextCellState == null) {
                nextCellState = new CellState();
                stateByMessageId.put(nextChatSession.getId(), nextCellState);
            } else if (nextCellState.gapBefore != cellState.gapAfter || nextCellState.dayChangedBefore != cellState
                .dayChangedAfter) {
                notifyItemChangedLater(nextChatSession, position + 1);
            }
            nextCellState.gapBefore = cellState.gapAfter;
            nextCellState.dayChangedBefore = cellState.dayChangedAfter;
        }

        return cellState;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        if (headerView != null && position == headerPosition) {
            bindHeaderViewHolder(viewHolder);
        } else {

            // bottomView follows the bottom space of the highest position bound so far, and its
            // tag holds that position. The height observer resizes it only while that position is
            // the last item.
            if (bottomView != null && bottomView.getTag() != null && (int) bottomView.getTag() < position) {
                bottomView = ((MessageViewHolder) viewHolder).bottomSpace;
                bottomView.setTag(position);
            }

            if (bottomView == null) {
                bottomView = ((MessageViewHolder) viewHolder).bottomSpace;
                bottomView.setTag(position);
            }

            bindCellViewHolder((MessageViewHolder) viewHolder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 0) // header
        {
            return new BaseViewHolder(inflater.inflate(BaseViewHolder.layoutRes, viewGroup, false));
        }
        // A view type with no entry, such as -100 or -1, gets the own layout and no cellBinder.
        CellKey cellType = viewTypes.get(viewType);
        int layoutId = MessageViewHolder.OWN_LAYOUT;
        if (cellType != null && !cellType.mine) {
            layoutId = MessageViewHolder.OTHER_LAYOUT;
        }
        View view = inflater.inflate(layoutId, viewGroup, false);
        // The theme must already be set, because the holder reads typefaces and the timestamp flag
        // from it.
        MessageViewHolder viewHolder = new MessageViewHolder(view, Picasso.get(), theme, session, inflater);
        if (cellType != null) {
            viewHolder.cellBinder = cellType.cellType.createHolder(viewHolder.bubbleContainer, cellType.mine, inflater);
        }
        viewHolder.cellState = new CellRenderer.CellPosition();
        return viewHolder;
    }

    public void disposeHeightObserver() {
        if (heightObserver != null && !heightObserver.isUnsubscribed()) {
            heightObserver.unsubscribe();
        }

    }

    /**
     * Resets the item source's position.
     */
    public void release() {
        if (messageList != null) {
            messageList.resetPosition();
        }

    }

    public void onStart() {
    }

    public MessageAdapter setAutoScrollListener(AutoScrollListener autoScrollListener) {
        this.autoScrollListener = autoScrollListener;
        return this;
    }

    public void setGroupingEnabled(boolean groupingEnabled) {
        this.groupingEnabled = groupingEnabled;
    }

    public MessageAdapter setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public void setShowAvatars(boolean showAvatars) {
        this.showAvatars = showAvatars;
    }

    public MessageAdapter setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
        return this;
    }

    /**
     * This changes the passed style itself. With timestamps shown, each holder created afterwards
     * gets a 300dp bottom space.
     */
    public void setTheme(ChatStyle theme) {
        theme.setShowTimestamps(compactMode);
        this.theme = theme;
    }

    /**
     * The item source may call back off the main thread, so updates are dispatched on the UI
     * thread. The context must be an Activity.
     */
    @Override
    public void onDiffResult(final DiffUtil.DiffResult diffResult) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                diffResult.dispatchUpdatesTo(MessageAdapter.this);
                if (getItemCount() > 0) {
                    recyclerView.smoothScrollToPosition((getItemCount() - 1));
                }
            }
        });
    }

    /**
     * Adds one for the header when present. This also hides the loading view whenever the list is
     * empty.
     */
    @Override
    public int getItemCount() {
        int itemCount = messageList.getCount();

        if (itemCount == 0 && loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        return itemCount + (headerView == null ? 0 : 1);
    }

    /**
     * Renderers are tried in the order they were added, and the first match wins. A
     * NullPointerException while resolving the type is logged and yields -1.
     */
    @Override
    public int getItemViewType(int position) {

        try {
            if (headerView != null && position == headerPosition) {
                return 0;
            }

            ChatSession message = getMessage(position);

            // Muted messages get their own view type
            if (message.isMuted() != null && message.isMuted()) {
                return -100;
            }
            ChatParticipant currentParticipant = conversation.getCurrentConversation();
            boolean mine = currentParticipant != null && currentParticipant.equals(message.getParticipant());

            for (CellRenderer renderer : cellTypes) {
                if (renderer.matches(message)) {
                    return mine ? ownViewTypes.get(renderer) : otherViewTypes.get(renderer);
                }
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Runs on the UI thread and shifts the header position down by one for each insertion. The
     * auto-scroll listener is called only when the new item is the last one.
     */
    @Override
    public void onItemAdded(BaseItemAdapter baseItemAdapter, final int lPosition) {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                headerPosition++;

                notifyItemInserted(lPosition);
                Log.d("messageAdapter", "run: autoScroll : " + lPosition + " : " + (getItemCount() - 1));
                if (autoScrollListener != null && lPosition == getItemCount() - 1) {
                    Log.d("messageAdapter", "run: autoScroll : calling autoScroll");
                    autoScrollListener.onAutoScroll(MessageAdapter.this, getMessage(lPosition));
                }

                onAutoScrollComplete();
            }
        });
    }

    public interface AutoScrollListener {
        void onAutoScroll(MessageAdapter adapter, ChatSession message);
    }

    /**
     * Each renderer gets two consecutive view types: first the one for own messages, then the one
     * for others. For example, the first renderer gets 1 and 2, and the second gets 3 and 4. Each
     * renderer receives whatever theme is set at the moment of this call, so call setTheme first.
     */
    public MessageAdapter addCellTypes(CellRenderer... cellTypes) {
        for (CellRenderer type : cellTypes) {
            type.setStyle(theme);
            this.cellTypes.add(type);
            // Pre-increment keeps 0 free for the header.
            this.viewTypes.put(++nextCellId, new CellKey(true, type));
            this.ownViewTypes.put(type, nextCellId);
            this.viewTypes.put(++nextCellId, new CellKey(false, type));
            this.otherViewTypes.put(type, nextCellId);
        }
        return this;
    }

    public Set<CellRenderer> getCellTypes() {
        return cellTypes;
    }

    public View getHeaderView() {
        return headerView;
    }

    public ChatSession getMessage(int position) {
        if (headerView != null && position == headerPosition) {
            return null;
        }
        return messageList.getItem(position);
    }

    public Integer getMessagePosition(ChatSession message) {
        return messageList.getPosition(message);
    }

    public boolean isShowAvatars() {
        return showAvatars;
    }

    public boolean isShowHeaders() {
        return showHeaders;
    }

    /**
     * Pairs ownership with a renderer. Equality and hash cover both fields.
     */
    private static class CellKey {
        protected final boolean mine;
        protected final CellRenderer cellType;

        public CellKey(boolean mine, CellRenderer cellType) {
            this.mine = mine;
            this.cellType = cellType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CellKey cellKey = (CellKey) o;

            return mine == cellKey.mine && cellType.equals(cellKey.cellType);

        }

        @Override
        public int hashCode() {
            int result = (mine ? 1 : 0);
            result = 31 * result + cellType.hashCode();
            return result;
        }
    }

    public static class CellState {
        public TimeGap gapAfter;
        public TimeGap gapBefore;
        public boolean dayChangedAfter;
        public boolean dayChangedBefore;

    }

    public enum TimeGap {
        NEW_SENDER,
        LESS_THAN_MINUTE,
        LESS_THAN_HOUR,
        MORE_THAN_HOUR;

        /**
         * Order matters: a sender change wins over any time gap. A missing timestamp counts as
         * LESS_THAN_MINUTE, and any exception falls through to MORE_THAN_HOUR. Bounds are
         * inclusive and the order of the two messages does not matter: 60,000 ms gives
         * LESS_THAN_MINUTE, 60,001 ms gives LESS_THAN_HOUR, 3,600,000 ms gives LESS_THAN_HOUR, and
         * anything above that gives MORE_THAN_HOUR.
         */
        public static TimeGap between(ChatSession chatSession1, ChatSession chatSession2) {
            try {


                if (!chatSession1.getParticipant().equals(chatSession2.getParticipant())) {
                    return NEW_SENDER;
                }

                Date sentAt1 = chatSession1.getCreatedAt();
                Date sentAt2 = chatSession2.getCreatedAt();
                if (sentAt1 == null || sentAt2 == null) {
                    return LESS_THAN_MINUTE;
                }

                long temp = (sentAt2.getTime() - sentAt1.getTime());
                temp = Math.abs(temp);
                if (temp <= TimeUnit.MINUTES.toMillis(1)) {
                    return LESS_THAN_MINUTE;
                }
                if (temp <= TimeUnit.HOURS.toMillis(1)) {
                    return LESS_THAN_HOUR;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return MORE_THAN_HOUR;

        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        static final int layoutRes = LayoutIds2.atlas_message_item_base;
        ViewGroup container;

        public BaseViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(ViewIds.atlas_message_item_cell_container_base);
        }
    }

    static class MessageViewHolder extends BaseViewHolder {
        public static final int OWN_LAYOUT = LayoutIds2.atlas_message_item_own;
        public static final int OTHER_LAYOUT = LayoutIds2.atlas_message_item_other;
        public static final int ATTACHMENT_LAYOUT = LayoutIds2.atlas_message_item_attachment;
        protected ViewGroup bubbleContainer;

        protected TextView dateView;
        protected TextView timeView;
        protected TextView senderText;
        protected View spacerView;
        protected TextView statusView;
        protected View deliveryContainer;

        protected TextView timestampView;
        protected AtlasAvatar avatarView;
        protected Space topSpace;
        protected Space bottomSpace;
        protected CellRenderer.CellPosition cellState;
        protected CellRenderer.CellHolder cellBinder;
        protected ChatSession message;

        protected LinearLayout attachmentContainer;


        public MessageViewHolder(View itemView, Picasso picasso, ChatStyle style, ChatRoom session, LayoutInflater inflater) {
            super(itemView);

            senderText = (TextView) itemView.findViewById(ViewIds.atlas_message_item_base_left);
            spacerView = itemView.findViewById(ViewIds.atlas_message_item_date_spacer);
            dateView = (TextView) itemView.findViewById(ViewIds.atlas_message_item_cell_date);
            dateView.setTypeface(style.getUserTypeface());
            timeView = (TextView) itemView.findViewById(ViewIds.atlas_message_item_time_label);
            timeView.setTypeface(style.getButtonTypeface());
            topSpace = (Space) itemView.findViewById(ViewIds.atlas_message_item_top_space);
            bubbleContainer = (ViewGroup) itemView.findViewById(ViewIds.atlas_message_item_complex_bubble);
            bottomSpace = (Space) itemView.findViewById(ViewIds.atlas_message_item_bottom_space);
            deliveryContainer = itemView.findViewById(ViewIds.atlas_message_item_cell_delivery_container);
            statusView = (TextView) itemView.findViewById(ViewIds.atlas_message_item_cell_status_text_view);
            timestampView = (TextView) itemView.findViewById(ViewIds.msgTimestampTxt);
            statusView.setTypeface(style.getInputTypeface());
            timestampView.setTypeface(style.getInputTypeface());
            avatarView = (AtlasAvatar) itemView.findViewById(ViewIds.atlas_message_item_cell_avatar);
            attachmentContainer = (LinearLayout) itemView.findViewById(ViewIds.attachmentContainer);

            // For status 300, inflates the attachment layout straight into attachmentContainer.
            // bindCellViewHolder checks that child to decide whether the row can be shown. The top
            // image is loaded at 100x100 px, center-cropped with the rounded avatar corners.
            if (session.getStatus() == 300) {

                View mView = inflater.inflate(ATTACHMENT_LAYOUT, attachmentContainer, true);

                ImageView topImage = mView.findViewById(ViewIds.topImage);
                String imageUrl = ((ChatParticipant) session.getParticipantMap().get(20)).getDisplayName();
                Picasso.get().load(imageUrl).resize(100, 100).centerCrop().transform(getAvatarStyle(attachmentContainer.getContext())).into(topImage);

            }

            // Set by setTheme from compact mode. It gives the bottom space a fixed 300dp height
            // before any height arrives on heightSubject.
            if (style.isShowTimestamps()) {
                bottomSpace.getLayoutParams().height = (int) AppUtils.dpToPx(300, bottomSpace.getContext());

            }
            if (avatarView != null) {
                avatarView.init(picasso);
                avatarView.setShouldShowPresence(true);
            }
        }

    }


}
