package app.chat.cards2;

import android.Manifest;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import app.util2.AppUtils;
import app.util2.FileOpener;

import java.io.File;
import java.io.IOException;

import cards.MessageAdapter;
import app.cards.FileAttachment;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;
import app.chat3.ChatSession;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.Subscriber;
import app.chat2.BubbleStyles;
import app.chat2.ChatCellListener;
import app.chat2.ColorRes;
import app.chat2.LayoutIds2;
import app.chat2.RetryListener;
import app.chat2.ViewIds;

/**
 * Renders a single-message "documentCard" session as a file cell. A tap opens the local copy or
 * starts the download again.
 */
public class DocumentCard extends CellRenderer<DocumentCard.DocumentHolder2, DocumentCard.DocumentItem> {

    private RxPermissions permissions;

    public DocumentCard(RxPermissions permissions) {
        super(262144);
        this.permissions = permissions;
    }
    @Override
    public String getTypeName() {
        return "documentCard";
    }

    @Override
    public boolean matches(ChatSession conversation) {
        return conversation.isMuted() == null && isDocumentCard(conversation);
    }

    @Override
    public void bindHolder(DocumentHolder2 holder, DocumentItem cached, ChatSession conversation, CellPosition position,
                         MessageAdapter.CellState CellState) {
        // Local path layout is external storage, then the visit docs directory, then the documents
        // directory. With names "A" and "B" this gives "<external>/A/B/".
        String directoryName = Environment.getExternalStorageDirectory() + "/" +  AppUtils.getVisitDocsDirName() + "/" +
                AppUtils.getDocumentsDirName() + "/";
        Object attachment = conversation.getMessages().get(0).getAttachment();
        Uri fileUri = Uri.parse(conversation.getMessages().get(0).getMimeType());
        holder.file = new File(directoryName + fileUri.getLastPathSegment());
        if(holder.file.exists()) {
            holder.thumbnailView.setImageResource(BubbleStyles.iconOpenFile);
            // The tag records whether the file existed at bind time. openOrRetry reads this tag on
            // tap instead of checking the disk again.
            holder.thumbnailView.setTag("exists");
        } else {
            holder.thumbnailView.setImageResource(BubbleStyles.iconDownload);
            holder.thumbnailView.setTag("doesNotExists");
        }

        PorterDuffColorFilter filter;
        int color;
        // The tint depends only on fullWidthFlag. One color is shared by both icons, both texts
        // and the progress bar.
        if(!position.fullWidthFlag) {
            color = ContextCompat.getColor(holder.iconView.getContext(), ColorRes.documentTintDefault);
            filter =  new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            color = ContextCompat.getColor(holder.iconView.getContext(), ColorRes.documentTintFullWidth);
            filter =  new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        holder.iconView.setColorFilter(filter);
        holder.thumbnailView.setColorFilter(filter);
        holder.titleView4.setTextColor(color);
        holder.subtitleView.setTextColor(color);
        holder.progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Cached text is preferred. The attachment is read directly only when the cache has no
        // file name.
        if (cached.fileName != null) {
            holder.titleView4.setText(cached.title);
            holder.subtitleView.setText(cached.subtitle);
        } else if (attachment instanceof FileAttachment) {
            holder.titleView4.setText(((FileAttachment) attachment).getShortName());
            holder.subtitleView.setText(((FileAttachment) attachment).getFormattedSize());
        }
        // A selected, unpinned cell shows progress and starts the attach with this holder as
        // listener, and it does so on every bind in that state.
        if(holder.isSelected() && !conversation.isPinned()) {
            holder.thumbnailView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.getTitleView().setText("Connecting...");
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("");
            holder.position = position.position;
            conversation.attachFile(null, holder.listener5, holder.thumbnailView.getContext(), "documentCard");
        } else {
            // Resets the views a reused holder may have left in the progress state.
            holder.thumbnailView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public DocumentHolder2 createHolder(ViewGroup parent, boolean isMe, LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds2.documentCell, parent, true);
        view.setBackgroundResource(isMe ? BubbleStyles.bubbleMe : BubbleStyles.bubbleOther);
        ((GradientDrawable)view.getBackground()).setColor(ContextCompat.getColor(view.getContext(), isMe ? ColorRes.myBubbleColor : ColorRes.otherBubbleColor));
        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(ViewIds.documentAction);
        imageView.setColorFilter(ContextCompat.getColor(view.getContext(), ColorRes.documentIconColor));
        return new DocumentHolder2(view, getStyle(), permissions);
    }
    public boolean isDocumentCard(ChatSession conversation) {
        return conversation.getMessages().size() == 1 && conversation.getMessages().get(0).getFileName()
                .equals("documentCard");
    }
    @Override
    public DocumentItem createCache(ChatManager client, ChatSession conversation) {
        ChatMessage message = conversation.getMessages().get(0);
        ChatParticipant participant = conversation.getParticipant();
        // Gives "<display name>: " or an empty prefix when the session has no participant.
        String prefix = (participant != null) ? AppUtils.getDisplayName(participant) + ": " : "";
        return new DocumentItem(message, prefix);
    }
    public static class DocumentHolder2 extends CellHolder implements View.OnClickListener, RetryListener,
            ChatCellListener {
        private TextView titleView4;
        private TextView subtitleView;
        private AppCompatImageView thumbnailView;
        private AppCompatImageView iconView;
        private ChatCellListener listener5;
        private RetryListener retryListener;
        private ContentLoadingProgressBar progressBar;
        private TextView statusView;
        private File file;
        private int position;
        private RxPermissions permissions;
        public DocumentHolder2(View view, ChatStyle style, RxPermissions permissions) {
            super();
            this.permissions = permissions;
            // The holder is its own cell and retry listener, passed to attachFile and
            // retryDownload.
            listener5  = this;
            retryListener = this;
            titleView4 = (TextView) view.findViewById(ViewIds.documentTitle);
            subtitleView = (TextView) view.findViewById(ViewIds.documentSubtitle);
            thumbnailView = (AppCompatImageView) view.findViewById(ViewIds.documentAction);
            iconView = (AppCompatImageView) view.findViewById(ViewIds.documentIcon);
            statusView = (TextView) view.findViewById(ViewIds.statusText);
            titleView4.setTypeface(style.getLinkTypeface());
            subtitleView.setTypeface(style.getInputTypeface());
            titleView4.setTextColor(style.getLinkColor());
            subtitleView.setTextColor(style.getLinkColor());
            iconView.setColorFilter(style.getLinkColor());
            progressBar = (ContentLoadingProgressBar) view.findViewById(ViewIds.progressBar);
            thumbnailView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Write storage permission is needed before the file is opened or the download
            // retried. Without it, the permission is requested first.
            if(permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                openOrRetry(v.getContext());
            } else {
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        openOrRetry(thumbnailView.getContext());
                        onCompleted();
                    }
                });
            }
        }

        // opens the downloaded file, or starts the download again when it is missing
        private void openOrRetry(Context context) {
            if(thumbnailView.getTag().equals("exists")) {
                try {
                    FileOpener.open(context, file);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context.getApplicationContext(), "Unable to open file due to some unknown error ", Toast.LENGTH_LONG).show();
                }
            } else {
                thumbnailView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Progress is shown before the retry is requested, so the cell looks busy while
                // the download starts.
                getTitleView().setText("Retrying...");
                getListener().applyEvent(retryListener, "documentCard");
            }
        }

    }


    public static class DocumentItem implements CacheSized {
        private final String fileName;
        private final String title;
        private final String subtitle;
        private final String prefix;
        private final int size;
        private final String extra;

        public DocumentItem(ChatMessage message, String prefix) {
            this.fileName = message.getMimeType();
            Object attachment = message.getAttachment();
            if(attachment instanceof FileAttachment) {
                this.title = ((FileAttachment) attachment).getShortName();
                this.subtitle = ((FileAttachment) attachment).getFormattedSize();
                this.extra =((FileAttachment) attachment).getThumbnailUrl();
            } else {
                // Without a FileAttachment the title is empty, the subtitle is "NA" and there is
                // no thumbnail URL.
                this.title = "";
                this.subtitle = "NA";
                this.extra = null;
            }
            this.prefix = prefix;
            // Size is the character count of fileName, title, subtitle and extra plus the prefix's
            // byte count. For example, a 10-char name, 6-char title, "NA" subtitle, no extra and a
            // 3-byte prefix "X: " give 21.
            int prefixBytes = prefix.getBytes().length;
            size = (fileName.length() + title.length() + subtitle.length() + ((extra != null) ? extra.length() : 0)) +
                    prefixBytes;
        }
        @Override
        public int size2() {
            return size;
        }
    }
}
