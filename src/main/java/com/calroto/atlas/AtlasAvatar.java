package com.calroto.atlas;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

import app.chat3.ChatParticipant;

/**
 * A message sender's avatar: the participant's picture loaded through Picasso, or a placeholder
 * when the participant has none.
 */
public class AtlasAvatar extends AppCompatImageView {
    private Picasso picasso;
    private boolean showPresence;

    public AtlasAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtlasAvatar init(Picasso picasso) {
        this.picasso = picasso;
        return this;
    }

    public AtlasAvatar setShouldShowPresence(boolean showPresence) {
        this.showPresence = showPresence;
        return this;
    }

    public void setParticipant(ChatParticipant participant) {
        String picture = participant == null ? null : participant.getDisplayName();
        if (picasso == null || TextUtils.isEmpty(picture)) {
            setImageResource(R.drawable.ic_placeholder);
        } else {
            picasso.load(picture).placeholder(R.drawable.ic_placeholder).into(this);
        }
    }
}
