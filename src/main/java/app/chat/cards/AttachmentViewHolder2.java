package app.chat.cards;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.k_2;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout;
import com.zoho.livechat.android.utils.LiveChatUtil;

import countrycode.MediaFileStore;
import countrycode.ProgressTracker;
import countrycode.ThemeColors;
import countrycode.TimeFormatter;
import countrycode.TransferManager;

import handlers.ChatActionHandler;

import animation.x_2;

import views.ViewUtils;

import theme.AppFonts;

import config.ApiConfig;

import messages.ChatMessage;

import java.io.File;
import java.net.URLEncoder;

public class AttachmentViewHolder2 extends BaseChatViewHolder {

    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    private ConstraintLayout bubbleFrame;
    private ImageView stateIcon;
    private RelativeLayout actionButton;
    private RelativeLayout downloadLayout;
    private RelativeLayout completedLayout;
    private CircularProgressView progressView;
    private ImageView attachmentIcon;
    private SeekBar seekBar;
    private TextView timeText;
    private ConstraintLayout captionLayout;
    private MobilistenFlexboxLayout tagsLayout;
    private TextView captionText;
    private TextView fileNameText;
    public ImageView downloadIcon;
    public ImageView uploadIcon;
    private TextView captionLabel;

    private ChatMessage currentMessage;
    private SalesIQChat currentChat;

    public AttachmentViewHolder2(View itemView, boolean isMe, ChatActionHandler handler) {
        super(itemView, isMe);
        this.isMe = isMe;

        rootLayout = itemView.findViewById(R.id.P6);
        ConstraintLayout.LayoutParams rootLp = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        // The root width comes from getBubbleWidth, and the height wraps its content.
        rootLp.width = getBubbleWidth();
        rootLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootLayout.setLayoutParams(rootLp);

        contentLayout = itemView.findViewById(R.id.G0);
        bubbleFrame = itemView.findViewById(R.id.M0);
        stateIcon = itemView.findViewById(R.id.w0);
        actionButton = itemView.findViewById(R.id.z0);
        downloadLayout = itemView.findViewById(R.id.A0);
        completedLayout = itemView.findViewById(R.id.A);
        progressView = itemView.findViewById(R.id.H0);
        attachmentIcon = itemView.findViewById(R.id.x0);
        seekBar = itemView.findViewById(R.id.I0);
        timeText = itemView.findViewById(R.id.B0);
        timeText.setTypeface(AppFonts.getMediumTypeface());

        captionLayout = itemView.findViewById(R.id.K0);
        tagsLayout = itemView.findViewById(R.id.C0);
        captionText = itemView.findViewById(R.id.L0);
        captionText.setTypeface(AppFonts.getRegularTypeface());
        fileNameText = itemView.findViewById(R.id.E0);
        fileNameText.setTypeface(AppFonts.getRegularTypeface());

        downloadIcon = itemView.findViewById(R.id.J0);
        uploadIcon = itemView.findViewById(R.id.D0);
        captionLabel = itemView.findViewById(R.id.y0);

        // The click reads currentChat and currentMessage at click time, so it always acts on the
        // message bound most recently.
        downloadLayout.setOnClickListener(v -> onDownloadClick(handler, v));
    }

    /**
     * Picks the tint attribute by sender and caption. The same four attributes tint the progress
     * view in bindMessage, so the icons match the bubble.
     */
    private static int getColorResId(boolean isMe, boolean hasCaption) {
        if (isMe) {
            return hasCaption ? R.attr.q : R.attr.u;
        } else {
            return hasCaption ? R.attr.r : R.attr.v;
        }
    }

    private static String formatDuration(String duration) {
        if (duration != null) {
            // duration is a string of milliseconds. It is cut down to whole seconds, and only the
            // seconds are zero-padded, e.g. "65000" -> 65 s -> "1:05" and "725000" -> "12:05". A
            // null duration gives null, and a non-numeric string throws NumberFormatException.
            long time = Long.valueOf(duration) / 1000;
            long minutes = time / 60;
            long seconds = time % 60;
            return minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
        }
        return null;
    }

    /**
     * In playback, bindMessage shows this drawable while the key is playing.
     */
    private Drawable getUploadIcon(boolean isMe, boolean hasCaption) {
        Drawable src = LiveChatUtil.changeDrawableColor(completedLayout.getContext(), R.drawable.k3,
                ThemeColors.resolveColor(completedLayout.getContext(), getColorResId(isMe, hasCaption)));
        return src;
    }

    /**
     * In playback, bindMessage shows this drawable while the key is not playing, and when a
     * download has not started.
     */
    private Drawable getDownloadIcon(boolean isMe, boolean hasCaption) {
        Drawable src = LiveChatUtil.changeDrawableColor(completedLayout.getContext(), R.drawable.l3,
                ThemeColors.resolveColor(completedLayout.getContext(), getColorResId(isMe, hasCaption)));
        return src;
    }

    /**
     * Builds base + "/visitor/v2/<screen name>/conversations/<visitor
     * id>/download?url=...&file_size=...&file_name=...". Only file_name is URL-encoded as UTF-8.
     * On any exception the part built so far is returned, which is "" if the first step failed.
     */
    private String buildDownloadUrl(SalesIQChat chat, ChatMessage.AttachmentInfo filedata) {
        String url = "";
        try {
            url = ApiConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download",
                    LiveChatUtil.getScreenName(), chat.getVisitorid());
            url = url + "?url=" + filedata.getUrl() + "&file_size=" + filedata.getSize();
            url = url + "&file_name=" + URLEncoder.encode(filedata.getName(), "UTF-8");
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return url;
    }

    /**
     * The holder is rebound only when the transfer reports success, so the new file state is
     * picked up. A false status leaves the views unchanged.
     */
    private x_2 onCompleted(Boolean status, ChatMessage message) {
        if (status) {
            bindMessage(currentChat, message);
        }
        return x_2.a;
    }

    private void onDownloadClick(ChatActionHandler handler, View v) {
        handleAttachmentClick(currentChat, currentMessage, attachmentIcon, handler, this::onCompleted);
    }
    
    private void onProgressUpdate(ChatMessage message, int progress, boolean isDownload) {
        ChatActivity activity1 = (ChatActivity) itemView.getContext();
        // Callbacks can arrive after the holder has been unbound, rebound to another message or
        // the activity has closed. NO_POSITION (-1), another bound message and a non-live activity
        // all skip the update so stale views are not touched. The cast requires the item view to
        // be hosted by ChatActivity.
        if (activity1 != null && LiveChatUtil.isActivityLive(activity1) && getAdapterPosition() != -1
                && message == currentMessage) {
            seekBar.setProgress(progress);
            if (progress != 0) {
                // Progress is in milliseconds, e.g. 9000 shows "0:09". Zero falls back to the full
                // formatted duration.
                timeText.setText(formatDuration("" + progress));
            } else {
                timeText.setText(message.getMediaInfo().getFormattedDuration());
            }
            if (isDownload) {
                stateIcon.setImageDrawable(getDownloadIcon(isMe, message.getCaption() != null));
            } else {
                stateIcon.setImageDrawable(getUploadIcon(isMe, message.getCaption() != null));
            }
        }
    }
    
    private void onPlayClick(String fileKey, ChatMessage message, File file, View v) {
        String currentPlaying = MediaFileStore.getCurrentKey();
        // Before another key starts, the key that was playing has its listener called with its
        // stored progress and true. That true makes its holder show the getDownloadIcon drawable,
        // which bindMessage uses for the not-playing state. Its progress is then stored again
        // unchanged.
        if (currentPlaying != null && !currentPlaying.equals(fileKey)) {
            ProgressTracker.ProgressListener listener = ProgressTracker.getListener("" + currentPlaying);
            if (listener != null) {
                listener.onProgress(ProgressTracker.getProgress("" + currentPlaying), true);
                ProgressTracker.setProgress("" + currentPlaying, ProgressTracker.getProgress("" + currentPlaying));
            }
        }
        // If this key is already playing, the icon goes back to the not-playing drawable and play
        // is given -1. Otherwise the icon switches to the playing drawable and playback starts
        // from the seek bar's current position.
        if (MediaFileStore.isPlaying(fileKey)) {
            stateIcon.setImageDrawable(getDownloadIcon(isMe, message.getCaption() != null));
            MediaFileStore.play(fileKey, Uri.fromFile(file), -1);
        } else {
            stateIcon.setImageDrawable(getUploadIcon(isMe, message.getCaption() != null));
            MediaFileStore.play(fileKey, Uri.fromFile(file), seekBar.getProgress());
        }
    }
    
    /**
     * The local file name is built from the attachment name and the message id as a long. After
     * the in-progress views are shown, the holder is rebound, so the final state comes from
     * TransferManager.isDownloading.
     */
    private void startDownload(ChatMessage message, String fileKey, SalesIQChat chat, View view) {
        TransferManager.getInstance().download(message.getChatId(), message.getId(), fileKey,
                TimeFormatter.INSTANCE.buildFileName(message.getAttachmentInfo().getName(),
                        LiveChatUtil.getLong(message.getId())),
                message.getAttachmentInfo().getSize());
        downloadLayout.setVisibility(View.VISIBLE);
        completedLayout.setVisibility(View.GONE);
        attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(attachmentIcon.getContext(), R.drawable.X2, Color.WHITE));
        progressView.setVisibility(View.VISIBLE);
        bindMessage(chat, message);
    }

    /**
     * Failure hides both status icons and the spinner and shows the m3 drawable in place of the
     * progress.
     */
    private void showRetryState() {
        downloadIcon.setVisibility(View.GONE);
        uploadIcon.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
        completedLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        attachmentIcon.setImageResource(R.drawable.m3);
    }

    /**
     * Returning true from onTouch consumes every touch, so the user cannot drag the bar. Returning
     * false lets SeekBar handle touches normally.
     */
    private void setSeekBarTouchable(boolean enabled) {
        if (enabled) {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public void bindMessage(SalesIQChat chat, ChatMessage message) {
        super.bindMessage(chat, message);

        currentMessage = message;
        currentChat = chat;

        // The caption label is hidden before the early return, so a recycled holder never shows
        // the previous message's caption.
        captionLabel.setVisibility(View.GONE);

        // Without attachment info, every view except the caption label keeps whatever the previous
        // binding set.
        if (message.getAttachmentInfo() == null) {
            return;
        }

        // 1. Upload/Download icon visibility
        if (isMe) {
            uploadIcon.setVisibility(View.GONE);
            fileNameText.setTextColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.n1));
        } else {
            fileNameText.setTextColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.o1));
            uploadIcon.setVisibility(View.VISIBLE);
            setMessageStatus(uploadIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
        }

        // 2. SeekBar and duration
        seekBar.setProgress(0);
        // The download URL doubles as the key for MediaFileStore, ProgressTracker and
        // TransferManager. Any change to its format changes which stored progress and playback
        // state this item picks up.
        String fileKey = buildDownloadUrl(chat, message.getAttachmentInfo());
        String filename = message.getContent();

        // 3. Caption vs non-caption
        if (message.getCaption() != null) {
            // ---- Has caption ----
            captionLayout.setVisibility(View.GONE);
            tagsLayout.setVisibility(View.VISIBLE);
            contentLayout.setPadding(
                    AppFonts.dpToPx(10), AppFonts.dpToPx(10), AppFonts.dpToPx(10), AppFonts.dpToPx(10));
            captionLabel.setVisibility(View.VISIBLE);

            k_2.D(captionLabel, message.getCaption(), isMe);
            fileNameText.setText(filename);

            if (isMe) {
                progressView.setColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.q));
                attachmentIcon.setColorFilter(ThemeColors.resolveColor(progressView.getContext(), R.attr.q));
                bubbleFrame.setBackgroundResource(R.drawable.D1);
                bubbleFrame.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.e1));
                seekBar.getProgressDrawable().setColorFilter(ThemeColors.resolveColor(seekBar.getContext(), R.attr.w), PorterDuff.Mode.SRC_IN);
                actionButton.setBackground(ThemeColors.createShapeDrawable(1, ThemeColors.resolveColor(actionButton.getContext(), R.attr.o)));
                captionLabel.setTextColor(ThemeColors.resolveColor(captionLabel.getContext(), android.R.attr.textColorPrimary));
                timeText.setTextColor(ThemeColors.resolveColor(timeText.getContext(), R.attr.E));
                seekBar.getThumb().setTint(ThemeColors.resolveColor(seekBar.getContext(), R.attr.y));
            } else {
                progressView.setColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.r));
                attachmentIcon.setColorFilter(ThemeColors.resolveColor(progressView.getContext(), R.attr.r));
                bubbleFrame.setBackgroundResource(R.drawable.D1);
                bubbleFrame.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.f1));
                seekBar.getProgressDrawable().setColorFilter(ThemeColors.resolveColor(seekBar.getContext(), R.attr.x), PorterDuff.Mode.SRC_IN);
                actionButton.setBackground(ThemeColors.createShapeDrawable(1, ThemeColors.resolveColor(actionButton.getContext(), R.attr.p)));
                captionLabel.setTextColor(ThemeColors.resolveColor(captionLabel.getContext(), R.attr.m1));
                timeText.setTextColor(ThemeColors.resolveColor(timeText.getContext(), R.attr.F));
                seekBar.getThumb().setTint(ThemeColors.resolveColor(seekBar.getContext(), R.attr.z));
            }

            if (!isMe) {
                uploadIcon.setVisibility(View.VISIBLE);
                setMessageStatus(uploadIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }

            float radius = AppFonts.dpToPx(10);
            // Only the first four radius values are 10dp, and the remaining four are zero.
            ViewUtils.setRoundedBackground(contentLayout, new float[]{radius, radius, radius, radius, 0, 0, 0, 0},
                    null, ThemeColors.resolveColor(contentLayout.getContext(), R.attr.k));
        } else {
            // ---- No caption ----
            captionLabel.setVisibility(View.GONE);
            captionLayout.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.GONE);
            // There is no bottom padding here, while the caption branch pads all four sides by
            // 10dp.
            contentLayout.setPadding(AppFonts.dpToPx(10), AppFonts.dpToPx(10), AppFonts.dpToPx(10), 0);

            captionText.setText(filename);

            if (isMe) {
                progressView.setColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.u));
                attachmentIcon.setColorFilter(ThemeColors.resolveColor(progressView.getContext(), R.attr.u));
                bubbleFrame.setBackgroundResource(R.drawable.D1);
                bubbleFrame.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.e1));
                seekBar.getProgressDrawable().setColorFilter(ThemeColors.resolveColor(seekBar.getContext(), R.attr.C), PorterDuff.Mode.SRC_IN);
                actionButton.setBackground(ThemeColors.createShapeDrawable(1, ThemeColors.resolveColor(actionButton.getContext(), R.attr.s)));
                captionLayout.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.e1));
                captionText.setTextColor(ThemeColors.resolveColor(captionText.getContext(), R.attr.n1));
                contentLayout.setBackgroundColor(ThemeColors.resolveColor(contentLayout.getContext(), R.attr.e1));
                timeText.setTextColor(ThemeColors.resolveColor(timeText.getContext(), R.attr.G));
                seekBar.getThumb().setTint(ThemeColors.resolveColor(seekBar.getContext(), R.attr.A));
            } else {
                progressView.setColor(ThemeColors.resolveColor(progressView.getContext(), R.attr.v));
                attachmentIcon.setColorFilter(ThemeColors.resolveColor(progressView.getContext(), R.attr.v));
                bubbleFrame.setBackgroundResource(R.drawable.D1);
                bubbleFrame.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.f1));
                seekBar.getProgressDrawable().setColorFilter(ThemeColors.resolveColor(seekBar.getContext(), R.attr.D), PorterDuff.Mode.SRC_IN);
                actionButton.setBackground(ThemeColors.createShapeDrawable(1, ThemeColors.resolveColor(actionButton.getContext(), R.attr.t)));
                contentLayout.setBackgroundColor(ThemeColors.getBackgroundColor(contentLayout.getContext()));
                captionLayout.setBackgroundColor(ThemeColors.resolveColor(bubbleFrame.getContext(), R.attr.f1));
                captionText.setTextColor(ThemeColors.resolveColor(captionText.getContext(), R.attr.o1));
                timeText.setTextColor(ThemeColors.resolveColor(timeText.getContext(), R.attr.H));
                seekBar.getThumb().setTint(ThemeColors.resolveColor(seekBar.getContext(), R.attr.B));
            }

            if (!isMe) {
                downloadIcon.setVisibility(View.VISIBLE);
                setMessageStatus(downloadIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }
        }

        // 4. State-based UI
        if (message.getStatus() == ChatMessage.AttachmentState.Sent || Boolean.TRUE.equals(message.isRead())) {
            File targetFile = null;
            if (message.getMediaInfo() != null && message.getMediaInfo().getFilePath() != null) {
                targetFile = new File(message.getMediaInfo().getFilePath());
            }

            // The file counts as complete only if it exists and its local size is at least the
            // attachment size. A partial file falls through to the download path below. targetFile
            // is non-null only when getMediaInfo() is non-null, so the getFileSize() call here has
            // an object to read.
            if (targetFile != null && targetFile.exists() && message.getAttachmentInfo() != null
                    && message.getMediaInfo().getFileSize() >= message.getAttachmentInfo().getSize()) {
                downloadLayout.setVisibility(View.GONE);
                completedLayout.setVisibility(View.VISIBLE);
                setSeekBarTouchable(true);

                if (MediaFileStore.isPlaying(fileKey)) {
                    stateIcon.setImageDrawable(getUploadIcon(isMe, message.getCaption() != null));
                } else {
                    stateIcon.setImageDrawable(getDownloadIcon(isMe, message.getCaption() != null));
                }

                // The max uses the same millisecond units as the progress values passed to
                // formatDuration. A duration string that is not an integer throws
                // NumberFormatException.
                seekBar.setMax(Integer.parseInt(LiveChatUtil.getString(message.getMediaInfo().getDuration())));
                // Progress is kept in ProgressTracker under fileKey, so the playback position
                // survives recycling and rebinding of this holder.
                int progressStatus = ProgressTracker.getProgress(fileKey);
                // The listener left from the previous binding is still attached while these calls
                // run. That is harmless because it acts only on fromUser changes.
                seekBar.setProgress(0);
                if (progressStatus != 0) {
                    seekBar.setProgress(progressStatus);
                    timeText.setText(formatDuration("" + progressStatus));
                } else {
                    timeText.setText(message.getMediaInfo().getFormattedDuration());
                }

                ProgressTracker.setListener(fileKey,
                        (progress, isDownload) -> onProgressUpdate(message, progress, isDownload));

                File finalTargetFile = targetFile;
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Storing the dragged position lets a later bind restore it. Playback
                            // jumps to the new position only when this key is already playing.
                            ProgressTracker.setProgress(fileKey, progress);
                            if (progress != 0) {
                                timeText.setText(formatDuration("" + progress));
                            } else {
                                timeText.setText(message.getMediaInfo().getFormattedDuration());
                            }
                            if (MediaFileStore.isPlaying(fileKey)) {
                                MediaFileStore.play(fileKey, Uri.fromFile(finalTargetFile), progress);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                // In the completed state only the action button responds. Note that this binding
                // removes the constructor's listener on downloadLayout.
                downloadLayout.setOnClickListener(null);
                actionButton.setOnClickListener(v -> onPlayClick(fileKey, message, finalTargetFile, v));
            } else {
                // File missing
                timeText.setText(LiveChatUtil.getDisplayFileSize(rootLayout.getContext(), "" + message.getAttachmentInfo().getSize()));
                setSeekBarTouchable(false);

                // Downloads are tracked by message id, while playback uses fileKey.
                if (TransferManager.getInstance().isDownloading(message.getId())) {
                    // Still in progress
                    downloadLayout.setVisibility(View.VISIBLE);
                    completedLayout.setVisibility(View.GONE);
                    if (isMe) {
                        attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(
                                attachmentIcon.getContext(), R.drawable.X2,
                                ThemeColors.resolveColor(attachmentIcon.getContext(), R.attr.u)));
                    } else if (message.getCaption() != null) {
                        attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(
                                attachmentIcon.getContext(), R.drawable.X2,
                                ThemeColors.resolveColor(attachmentIcon.getContext(), R.attr.a)));
                    } else {
                        attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(
                                attachmentIcon.getContext(), R.drawable.X2,
                                ThemeColors.resolveColor(attachmentIcon.getContext(), R.attr.v)));
                    }
                    progressView.setVisibility(View.VISIBLE);
                    // Indeterminate mode is set only when h() is false. updateUploadProgress
                    // switches back to determinate progress when h() is true.
                    if (!progressView.h()) {
                        progressView.setIndeterminate(true);
                    }
                    actionButton.setOnClickListener(null);
                } else {
                    // Not started — show download button
                    downloadLayout.setVisibility(View.GONE);
                    completedLayout.setVisibility(View.VISIBLE);
                    stateIcon.setImageDrawable(getDownloadButtonDrawable(attachmentIcon.getContext(), isMe, message.getCaption() != null));
                    actionButton.setOnClickListener(v -> startDownload(message, fileKey, chat, v));
                }
            }
        } else if (message.getStatus() == ChatMessage.AttachmentState.Sending
                || message.getStatus() == ChatMessage.AttachmentState.Uploading
                || message.getStatus() == ChatMessage.AttachmentState.Failure) {
            // Upload in progress or failed
            timeText.setText(message.getMediaInfo().getFormattedDuration());
            setSeekBarTouchable(false);

            if (message.getStatus() == ChatMessage.AttachmentState.Failure) {
                showRetryState();
            } else {
                downloadLayout.setVisibility(View.VISIBLE);
                completedLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                if (isMe) {
                    attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(
                            attachmentIcon.getContext(), R.drawable.X2,
                            ThemeColors.resolveColor(attachmentIcon.getContext(), R.attr.u)));
                } else {
                    attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(
                            attachmentIcon.getContext(), R.drawable.X2,
                            ThemeColors.resolveColor(attachmentIcon.getContext(), R.attr.v)));
                }
                if (!progressView.h()) {
                    progressView.setIndeterminate(true);
                }
            }
        }
    }

    public void updateUploadProgress(String entityId, int progress) {
        // The id check keeps progress for another message from landing on a recycled holder.
        // Negative progress values are ignored.
        if ((currentMessage.getStatus() == ChatMessage.AttachmentState.Uploading
                || TransferManager.getInstance().isDownloading(entityId))
                && currentMessage.getId().equals(entityId)
                && getAdapterPosition() != -1 && progress > -1) {
            // k() is called and indeterminate mode is cleared before the first real value, so the
            // value is drawn as determinate progress.
            if (progressView.h()) {
                progressView.k();
                progressView.setIndeterminate(false);
            }
            progressView.setProgress(progress);
        }
    }
}
