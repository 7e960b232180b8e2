package app.chat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cards.Summary;
import app.chat.cards2.CellRenderer;
import app.chat2.ChatCellListener;
import app.chat2.DimenIds;
import app.chat2.HeaderBindingBase;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import app.imageloader.BitmapTransform;
import app.util2.AppUtils;
import app.util2.AtlasLog;
import cards.MessageAdapter;
import com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import image.RoundedCornersTransformation;

import java.io.File;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatImageCell extends CellRenderer<ChatImageCell.ImageViewHolder, ChatImageCell.ImageInfo> {
    private final static int PLACEHOLDER = HeaderBindingBase.imagePlaceholder;
    private final static String TAG = "c";

    private BitmapTransform sizer;
    private ChatManager chatContext;
    /**
     * A soft reference does not keep the activity alive, so get() may return null.
     */
    private SoftReference<Activity> activityRef;

    private final Picasso picasso;

    public ChatImageCell(Activity activity, ChatManager context, Picasso picasso) {
        super(262144);

        activityRef = new SoftReference<>(activity);
        this.picasso = picasso;
        this.chatContext = context;
        final float cornerRadius = activity.getResources().getDimension(DimenIds.imageCornerRadius);

        sizer = new RoundedCornersTransformation(cornerRadius);
    }

    /**
     * Returns null when the label is present but is not valid JSON or lacks one of the three keys.
     * When the attachment is not a Summary, it returns zero sizes and null URIs.
     */
    private static ImageInfo parseInfo(ChatSession chatSession) {
        try {
            ImageInfo imageInfo = new ImageInfo();
            Object attachment = ChatMessages.getInfoPart(chatSession).getAttachment();
            if (attachment instanceof Summary) {
                Summary summary = (Summary) attachment;
                if (summary.getLabel() != null) {
                    JSONObject m = new JSONObject(((Summary) attachment).getLabel());
                    imageInfo.orientation = m.getInt("orientation");
                    imageInfo.width = m.getInt("width");
                    imageInfo.height = m.getInt("height");
                    // Both URIs are the session id, a colon and the part version, for example
                    // "abc:2".
                    imageInfo.previewUri = Uri.parse(chatSession.getId() + ":" + ChatMessages.getPreviewPart(chatSession).getVersion());
                    imageInfo.fullUri = Uri.parse(chatSession.getId() + ":" + ChatMessages.getFullPart(chatSession).getVersion());
                } else {
                    // Without a label, the Summary counters are taken as orientation, width and
                    // height.
                    imageInfo.orientation = summary.getTotal();
                    imageInfo.width = summary.getUnread();
                    imageInfo.height = summary.getCount();

                    imageInfo.previewUri = Uri.parse(chatSession.getId() + ":" + ChatMessages.getPreviewPart(chatSession).getVersion());
                    imageInfo.fullUri = Uri.parse(chatSession.getId() + ":" + ChatMessages.getFullPart(chatSession).getVersion());
                }
            }
            return imageInfo;

        } catch (JSONException e) {
            if (AtlasLog.isLoggable(Log.ERROR)) {
                AtlasLog.logErrorWithThrowable(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * The sizer is built on demand if it is null. The constructor normally sets it already.
     */
    private BitmapTransform getSizer(Context context) {
        if (sizer == null) {
            final float cornerRadius = context.getResources().getDimension(DimenIds.imageCornerRadius);
            sizer = new RoundedCornersTransformation(cornerRadius);
        }
        return sizer;
    }

    @Override
    public String getTypeName() {
        return "chatImage";
    }

    @Override
    public boolean matches(ChatSession chatSession) {
        // isMuted() must return null here. Both false and true exclude the session.
        return chatSession.isMuted() == null && isImageGroup(chatSession);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void bindHolder(final ImageViewHolder holder, ImageInfo cache, final ChatSession session, CellRenderer.CellPosition cell, MessageAdapter.CellState state) {
        // The cache is filled again on every bind. If parsing fails, the stack trace is printed
        // and the values from the previous bind stay in place.
        try {
            Object attachment = ChatMessages.getInfoPart(session).getAttachment();
            if (attachment instanceof Summary) {
                Summary summary = (Summary) attachment;
                if (summary.getLabel() != null) {
                    JSONObject m = new JSONObject(((Summary) attachment).getLabel());
                    cache.orientation = m.getInt("orientation");
                    cache.width = m.getInt("width");
                    cache.height = m.getInt("height");
                    cache.previewUri = Uri.parse(session.getId() + ":" + ChatMessages.getPreviewPart(session).getVersion());
                    cache.fullUri = Uri.parse(session.getId() + ":" + ChatMessages.getFullPart(session).getVersion());
                } else {
                    cache.orientation = summary.getTotal();
                    cache.width = summary.getUnread();
                    cache.height = summary.getCount();

                    cache.previewUri = Uri.parse(session.getId() + ":" + ChatMessages.getPreviewPart(session).getVersion());
                    cache.fullUri = Uri.parse(session.getId() + ":" + ChatMessages.getFullPart(session).getVersion());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ImageInfo imageInfo = cache;
        // The image is enabled only for pinned sessions.
        holder.imageView.setEnabled(session.isPinned());

        // onClick reads this tag back as the ImageInfo, so it must be set before the view can be
        // clicked.
        holder.imageView.setTag(imageInfo);

        //Set Image Preview
        final ChatMessage message = ChatMessages.getPreviewPart(session);
        // activityRef.get() returns null once the soft reference has been cleared.
        final int maxWidth = computeWidth(activityRef.get(), cell);
        final int[] parentSize = AppUtils.fitSize(imageInfo.width, imageInfo.height, maxWidth, cell.count);
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.width = parentSize[0];
        params.height = parentSize[1];

        String path = Environment.getExternalStorageDirectory() + "/" + AppUtils.getVisitDocsDirName() + "/" + AppUtils.getThumbnailsDirName();
        // The thumbnail file name is the last path segment of the preview part's mime type string,
        // parsed as a Uri.
        File file = new File(path + "/" + Uri.parse(message.getMimeType()).getLastPathSegment());

        RequestCreator creator = Picasso.get().load(file).tag(TAG)
                .placeholder(PLACEHOLDER);
        // These calls are skipped when fitSize gives a zero or negative size on either side.
        if (parentSize[0] > 0 && parentSize[1] > 0) {

            // Rotated orientations swap width and height
            switch (imageInfo.orientation) {
                case 0:
                    creator.resize(parentSize[0], parentSize[1]);
                    break;
                case 1:
                    creator.resize(parentSize[0], parentSize[1])
                            .rotate(180);
                    break;
                case 2:
                    creator.resize(parentSize[1], parentSize[0])
                            .rotate(-90);
                    break;
                default:
                    creator.resize(parentSize[1], parentSize[0])
                            .rotate(90);
                    break;
            }
        }
        creator.transform(getSizer(holder.imageView.getContext()))
                .into(new Target() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        holder.imageView.setImageBitmap(bitmap);
                        // The overlay tag is set to this session's id once an upload starts, so
                        // later bitmap loads for the same session skip this block and do not start
                        // a second upload.
                        if (holder.frameLayout.getTag() != null && !holder.frameLayout.getTag().equals(session.getId())) {
                            Log.d(TAG, "onBitmapLoaded: " + session.getMessages().get(0).getMimeType());
                            // Start the upload when the image has not been sent yet
                            if (holder.isSelected() && !session.isPinned()) {
                                if (!session.getMessages().get(0).getMimeType().contains("samuraijack") || !session.getMessages().get(0).getMimeType().contains("https://api.service.example")) {
                                    Log.d(TAG, "bindCellHolder: found no job request starting upload ");
                                    session.attachFile(null, holder.listener2, holder.imageView.getContext(), "chatImage");
                                    holder.getTitleView().setText("connecting...");
                                    holder.frameLayout.setVisibility(View.VISIBLE);
                                    holder.frameLayout.setEnabled(false);
                                    holder.progressBar.setVisibility(View.VISIBLE);
                                    holder.frameLayout.setTag(session.getId());
                                    // This records the cell position at the time the upload
                                    // started.
                                    holder.loadState = cell.position;
                                }
                            }
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });

    }

    @Override
    public ImageViewHolder createHolder(ViewGroup parent, boolean viewType, LayoutInflater inflater) {
        View layout = inflater.inflate(LayoutIds2.imageCell, parent, true);
        return new ImageViewHolder(layout, chatContext);
    }

    // An image group holds exactly three "chatImage" parts
    public boolean isImageGroup(ChatSession chatSession) {
        // The size check comes first, so the three get calls never go out of range.
        return chatSession.getMessages().size() == 3
                && chatSession.getMessages().get(0).getFileName().equals("chatImage")
                && chatSession.getMessages().get(1).getFileName().equals("chatImage")
                && chatSession.getMessages().get(2).getFileName().equals("chatImage");
    }

    @Override
    public ImageInfo createCache(ChatManager context, ChatSession chatSession) {
        final ImageInfo cache = parseInfo(chatSession);
        return cache;
    }

    static class ImageViewHolder extends CellRenderer.CellHolder implements ChatCellListener, View.OnClickListener {

        ImageView imageView;
        ProgressBar progressBar;
        FrameLayout frameLayout;
        AppCompatImageView statusIcon;
        TextView statusText;
        ChatCellListener listener2 = this;
        private ChatManager chatContext;
        private int loadState;

        public ImageViewHolder(View view, ChatManager chatContext) {
            super();
            this.chatContext = chatContext;
            imageView = view.findViewById(ViewIds.cellImage);
            frameLayout = view.findViewById(ViewIds.uploadOverlay);
            // The tag starts out as a non-null value that differs from the session id, so the
            // first bitmap load can reach the upload check.
            frameLayout.setTag("");

            imageView.setOnClickListener(this);
            progressBar = view.findViewById(ViewIds.uploadProgress);
            progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
            statusIcon = view.findViewById(ViewIds.statusIcon);
            statusText = view.findViewById(ViewIds.statusText);

            statusIcon.setVisibility(View.GONE);

            // Tapping the overlay starts the attach again. Disabling the overlay stops further
            // taps from starting another attach while this one runs.
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getListener().attachFile(null, listener2, imageView.getContext(), "chatImage");
                    frameLayout.setEnabled(false);
                    frameLayout.setTag(getListener().getId());
                    progressBar.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("");
                    getTitleView().setText("Sending");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // This call runs before the null context check, so it happens even when no activity is
            // started.
            AtlasImagePopupActivity.init(chatContext, getListener().getKey());
            Context context = v.getContext();
            if (context == null) return;
            ImageInfo imageInfo = (ImageInfo) v.getTag();
            Intent intent = new Intent(context, AtlasImagePopupActivity.class);
            intent.putExtra("previewId", imageInfo.previewUri);
            intent.putExtra("fullId", imageInfo.fullUri);
            intent.putExtra("conversationId", getListener().getKey());
            intent.putExtra("info", imageInfo);

            // A scene transition needs an Activity. The shared element name "image" must match the
            // one in the popup.
            if (context instanceof Activity) {
                context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, v, "image").toBundle());
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static class ImageInfo implements CellRenderer.CacheSized, Parcelable {
        public int orientation;
        public int width;
        public int height;
        Uri previewUri;
        Uri fullUri;

        @Override
        public int size2() {
            // The estimate is 12 plus the byte length of each URI's string form. A null URI counts
            // as 4 bytes, because String.valueOf gives "null". For "a:1" and "a:2" the total is 12
            // + 3 + 3 = 18.
            return 12
                    + String.valueOf(fullUri).getBytes().length
                    + String.valueOf(previewUri).getBytes().length;
        }

        public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
            public ImageInfo createFromParcel(Parcel in) {

                ImageInfo chatImage = new ImageInfo();
                chatImage.orientation = in.readInt();
                chatImage.width = in.readInt();
                chatImage.height = in.readInt();

                return chatImage;
            }

            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orientation);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}
