package com.calroto.atlas.util.imagepopup;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.File;

import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import chat.IdentityDao;

/**
 * Full-screen view of a chat image. The intent names the room ("conversationId") and the full
 * image part as "sessionId:version" ("fullId"); the part's stored file or address is shown.
 */
public class AtlasImagePopupActivity extends AppCompatActivity {
    private static String conversationKey;

    /** Remembers the chat and room the next popup belongs to. */
    public static void init(ChatManager manager, String key) {
        conversationKey = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setTransitionName("image");
        image.setOnClickListener(v -> finish());
        setContentView(image);

        Uri fullId = getIntent().getParcelableExtra("fullId");
        String roomId = getIntent().getStringExtra("conversationId");
        String source = fullId == null ? null : findSource(roomId != null ? roomId : conversationKey, fullId.toString());
        if (source == null) {
            return;
        }
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null) {
            Picasso.get().load(new File(source)).into(image);
        } else {
            Picasso.get().load(uri).into(image);
        }
    }

    private static String findSource(String roomId, String partId) {
        int colon = partId.lastIndexOf(':');
        String sessionId = partId.substring(0, colon);
        int version = Integer.parseInt(partId.substring(colon + 1));
        ChatRoom room = IdentityDao.getConversation(roomId);
        for (int i = 0; i < room.getEventType().getCount(); i++) {
            ChatSession session = room.getEventType().getItem(i);
            if (session.getId().equals(sessionId)) {
                for (ChatMessage part : session.getMessages()) {
                    if (part.getVersion() == version) {
                        return part.getMimeType();
                    }
                }
            }
        }
        return null;
    }
}
