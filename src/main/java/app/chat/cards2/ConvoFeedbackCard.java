package app.chat.cards2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import cards.MessageAdapter;
import app.chat3.ChatManager;
import app.chat3.ChatSession;
import app.feedback3.RatingSubmitter;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;

/**
 * Renders a session whose only message has the file name "convoFeedback" as a star rating card.
 * The message data holds the stored rating text.
 */
public class ConvoFeedbackCard extends CellRenderer<ConvoFeedbackCard.FeedbackHolder, ConvoFeedbackCard.FeedbackItem> {
    private ChatManager client;

    public ConvoFeedbackCard(ChatManager client) {
        super(262144);
        this.client = client;
    }
    @Override
    public String getTypeName() {
        return "convoFeedback";
    }
    @Override
    public boolean matches(ChatSession convo) {
        // A non-null result from isMuted() excludes the session even when it is a feedback card.
        return convo.isMuted() == null && isConvoFeedback(convo);
    }
    @Override
    public void bindHolder(FeedbackHolder holder, FeedbackItem cached, ChatSession convo, CellPosition position, MessageAdapter.CellState CellState) {
        String convoId = convo.getId() + ":";
        // a stored "<id>:<rating>" means feedback was already given
        if (cached.getText() != null && cached.getText().contains(convoId)) {
            holder.submitButton.setVisibility(View.GONE);
            // The rating is the part after the first colon. For example, the stored text "abc:4"
            // gives 4 stars.
            holder.ratingBar.setRating(Integer.valueOf(cached.getText().split(":")[1]));
            holder.ratingBar.setEnabled(false);
        } else {
            // Holders are reused across cells, so an unrated card must undo a previous card's
            // hidden button and locked bar.
            holder.ratingBar.setRating(0);
            holder.ratingBar.setEnabled(true);
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.submitButton.setText("Submit");
        }
        // The last-cell notice fires only for the final position and never for full-width layouts.
        if(!position.fullWidthFlag && position.position == position.total - 1){
            getListener().onFailure(convo.getId());
        }

    }
    @Override
    public FeedbackHolder createHolder(ViewGroup parent, boolean isMe, LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds2.convoFeedbackCell, parent, true);
        view.setBackgroundResource(isMe ? BubbleStyles.bubbleMe : BubbleStyles.bubbleOther);
        return new FeedbackHolder(view, getStyle(), client);
    }
    public boolean isConvoFeedback(ChatSession conversation) {
        // The size check runs first, so get(0) is reached only when exactly one message exists.
        return conversation.getMessages().size() == 1 && conversation.getMessages().get(0).getFileName().equals("convoFeedback");
    }
    @Override
    public FeedbackItem createCache(ChatManager client, ChatSession convo) {
        // Reads the first message, so the session must hold at least one, as matches() requires.
        return new FeedbackItem(convo.getMessages().get(0).getData());
    }
    public static class FeedbackHolder extends CellHolder {
        int rating;
        TextView titleView3;
        TextView subtitleView;
        Button submitButton;
        MaterialRatingBar ratingBar;
        View itemView;
        ChatManager client;


        public FeedbackHolder(View view, ChatStyle style, ChatManager manager) {
            super();
            itemView = view;
            client = manager;
            titleView3 = view.findViewById(ViewIds.feedbackTitle);
            subtitleView = view.findViewById(ViewIds.feedbackSubtitle);
            submitButton = view.findViewById(ViewIds.submitButton);
            titleView3.setTypeface(style.getLinkTypeface());
            subtitleView.setTypeface(style.getBubbleTypeface());
            submitButton.setTypeface(style.getBubbleTypeface());
            ratingBar = (MaterialRatingBar) view.findViewById(ViewIds.ratingBar);
            // Whole-star steps make the int casts below lose nothing.
            ratingBar.setStepSize(1);
            ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                    // Keeps the last star value chosen. Both submit callbacks put it back on the
                    // bar.
                    FeedbackHolder.this.rating = (int)rating;
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button and bar are disabled before sending, so a second tap cannot
                    // submit twice while a request is pending.
                    submitButton.setText("Submitting...");
                    submitButton.setEnabled(false);
                    ratingBar.setEnabled(false);
                    // The value sent is read from the bar at tap time, not from the stored field.
                    new RatingSubmitter(getListener().getId()).submitRating((int)ratingBar.getRating(), new FeedbackCallback() {
                        @Override
                        public void onSuccess() {
                            ratingBar.setRating(rating);
                            submitButton.setText("Thank you!");
                            Toast.makeText(ratingBar.getContext().getApplicationContext(), "Feedback submitted ", Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onFailure() {
                            // Re-enabling both controls lets the user submit again after a
                            // failure.
                            submitButton.setEnabled(true);
                            ratingBar.setRating(rating);
                            ratingBar.setEnabled(true);
                            Toast.makeText(ratingBar.getContext().getApplicationContext(), "Unable to submit feedback ", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }
    }
    public static class FeedbackItem implements CacheSized {
        private final byte[] bytes;
        private final int size;

        FeedbackItem(byte[] bytes) {
            this.bytes = bytes;
            // Null data gives size 0 and a null text, which bindView treats as not yet rated.
            this.size = (bytes != null) ? bytes.length : 0;
        }
        @Override
        public int size2() {
            return size;
        }
        public String getText() {
            // Decoded with the platform default charset.
            return bytes == null ? null : new String(bytes);
        }
    }
    public interface FeedbackCallback {
        void onSuccess();
        void onFailure();
    }
}
