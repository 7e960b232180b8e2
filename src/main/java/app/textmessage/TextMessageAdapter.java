package app.textmessage;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import app.util2.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.StringRes;
import app.chat2.ViewIds;

import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;
import app.chat3.ChatSession;

import cards.MessageAdapter;

import app.chat.cards2.CellRenderer;

/**
 * This class is a text card renderer.
 *
 * @see CellRenderer to see details of class methods
 */
public class TextMessageAdapter extends CellRenderer<TextMessageAdapter.TextViewHolder, TextMessageAdapter.TextItem> implements View.OnLongClickListener {

    /**
     * Each text view is paired to the id of the session it presents while its body is loading.
     */
    private Map<TextView, String> messageIds = new WeakHashMap<>();

    /**
     * Set when the page state is 0 and cleared when it is 1.
     */
    private boolean loading = false;

    public TextMessageAdapter() {
        super((1 << 18));
    }

    /**
     * Remembers which session a text view presents while the message body is still loading.
     *
     * @param session whose content is going to be processed
     * @param holder  containing the label text to be remembered
     */
    private void rememberMessage(ChatSession session, TextViewHolder holder) {
        ChatMessage message = session.getMessages().get(0);
        TextView textView = holder.textView;
        messageIds.put(textView, session.getId());
        new Object() {
        };
    }


    /**
     * A type identifier to this messageAdapter.
     */
    @Override
    public String getTypeName() {
        return "text";
    }

    /**
     * Accepts a session whose {@code isMuted()} value is null and which holds a single text or bot message.
     *
     * @param session a chat session to be handled.
     * @return <i>true</i> if accepted successfully and <i>false</i> if rejected.
     */
    @Override
    public boolean matches(ChatSession session) {
        return session.isMuted() == null && isTextOnly(session);
    }

    /**
     * This reports back whether or not a session holds exactly one message of type "text" or "bot".
     *
     * @param session A session to be validated.
     * @return <i>true</i> if the session passed is valid. Return <i>false</i> otherwise.
     */
    public boolean isTextOnly(ChatSession session) {
        boolean isText = false;
        try {

            List<ChatMessage> messages = session.getMessages();
            String type = session.getMessages().get(0).getFileName();
            if (messages.size() != 1) {
                return false;
            }
            isText = type.equals("text") || type.equals("bot");
        } catch (NullPointerException e) {
            //any value which is missing can be interpreted as not being valid.
        }
        return isText;
    }

    /**
     * An event listener to the pages swipe.
     * <p>
     * 0 sets the {@link #loading} flag, 1 clears it.
     *
     * @param position the page state.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                loading = true;
                break;

            case 1:
                loading = false;
        }
    }


    /**
     * Binds a session to a holder: sets the bubble background and margin, the message text, and shows a progress bar
     * while the body is not yet available.
     *
     * @param holder the holder whose views are filled.
     * @param item   the cached body and label of the session.
     * @param session the session to be bound into this holder.
     * @param position a position details of a cell to be rendered.
     * @param state a state to be assumed by this adapter when rendering.
     */
    @Override
    public void bindHolder(TextViewHolder holder, TextItem item, ChatSession session, CellPosition position, MessageAdapter.CellState state) {

        holder.container.setBackgroundResource(position.padding);

        ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        if (position.fullWidthFlag) {
            lp.setMarginStart((int) AppUtils.dpToPx(50, holder.container.getContext()));
        } else {
            lp.setMarginEnd((int) AppUtils.dpToPx(50, holder.container.getContext()));
        }

        if (messageIds.containsKey(holder.textView)) {
            messageIds.put(holder.textView, session.getId());
            holder.progressBar.hide();
        }

        String body = item.getBody();

        if (body == null) {
            if(session.getMessages().get(0).isDeleted()) {
                body = new String(session.getMessages().get(0).getData());
            } else {
                rememberMessage(session, holder);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.show();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textView.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT));
        } else {
            @SuppressWarnings("deprecation")
            Spanned legacy = Html.fromHtml(body);
            holder.textView.setText(legacy);
        }
        holder.textView.setTag(item);
        holder.textView.setOnLongClickListener(this);


        if (!position.fullWidthFlag && position.position == position.total - 1) {
            //The listener is told when the last cell of an incoming message is bound.
            getListener().onFailure(session.getId());
        }
    }

    @Override
    public TextViewHolder createHolder(ViewGroup parent, boolean rightLaidOut, LayoutInflater inflater) {
        View container = inflater.inflate(LayoutIds2.textCell, parent, true);
        container.setBackgroundResource(rightLaidOut ? BubbleStyles.rightBubble : BubbleStyles.leftBubble);
        TextView textView = (TextView) container.findViewById(ViewIds.messageText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightLaidOut ? style.getTextSize() : style.getButtonTextSize());
        textView.setTextColor(rightLaidOut ? style.getLinkColor() : style.getSubtitleColor());
        textView.setLinkTextColor(rightLaidOut ? style.getLinkColor() : style.getSubtitleColor());
        textView.setTypeface(rightLaidOut ? style.getTitleTypeface() : style.getBodyTypeface(), rightLaidOut ? style.getBotTextColor() : style.getButtonColor());
        return new TextViewHolder(container);
    }

    @Override
    public boolean onLongClick(View v) {

        TextItem item = (TextItem) v.getTag();
        String value = item.getLabel() + item.getBody();
        AppUtils.copyResourceToClipboard(v.getContext(), StringRes.copyLabel, value);
        Toast.makeText(v.getContext(), StringRes.copiedMessage, Toast.LENGTH_SHORT).show();
        return true;
    }

    public static class TextViewHolder extends CellHolder {

        View container;
        TextView textView;
        ContentLoadingProgressBar progressBar;

        public TextViewHolder(View container) {
            this.container = container;
            this.textView = (TextView) container.findViewById(ViewIds.messageText);
            this.progressBar = (ContentLoadingProgressBar) container.findViewById(ViewIds.messageProgress);
        }
    }

    /**
     * A text based item to be rendered into a {@link TextViewHolder}. It holds a body and a label.
     */
    public static class TextItem implements CacheSized {


        private final String body;
        private final String label;
        private final int size;


        public TextItem(String body, String label) {
            this.body = body;
            this.label = label;
            this.size = label.getBytes().length + (body == null ? 0 : body.getBytes().length);
        }

        @Override
        public int size2() {
            return size;
        }

        public String getLabel() {
            return label;
        }

        public String getBody() {
            return body;
        }
    }

    @Override
    public TextItem createCache(ChatManager chatManager, ChatSession session) {
        ChatMessage message = session.getMessages().get(0);
        String body;
        if (message != null) {
            body = message.isDeleted() ? new String(message.getData()) : null;
        } else {
            body = "";
        }

        String display;
        ChatParticipant p = session.getParticipant();
        if (p != null) {

            display = AppUtils.getDisplayName(p) + ": ";
        } else {
            display = "";
        }
        return new TextItem(body, display);
    }

}
