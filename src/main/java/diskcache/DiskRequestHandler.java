package diskcache;

import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.util2.AppUtils;
import chat.IdentityDao;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Source;

public class DiskRequestHandler extends RequestHandler {
    private final ChatManager client;

    public DiskRequestHandler(ChatManager client) {
        this.client = client;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        // Claims every request, so URIs not in the tag:position:conversation format reach load and
        // fail there.
        return true;
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {

        // uri format: "<tag>:<position>:<conversation>"
        String msgTag = String.valueOf(request.uri).split(":")[0];
        // A tag containing ':' shifts the fields; fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String pos = String.valueOf(request.uri).split(":")[1];

        // Only part [2] is used as the conversation key, so text after a third ':' is dropped. A
        // non-numeric position throws NumberFormatException.
        ChatMessage ele = (ChatMessage) (IdentityDao.getConversation(String.valueOf(request.uri).split(":")[2]).getMessages().byTag(msgTag)).get(Integer.parseInt(pos));

        if(ele == null)
            return null;

        // Messages flagged deleted are streamed at once and reported as loaded from disk.
        if(ele.isDeleted())
            return new Result((Source) ele.openStream(), Picasso.LoadedFrom.DISK);

        // Otherwise a stream is opened only if waitUntil reports true within the three-minute
        // bound; if it reports false, load returns null.
        if(AppUtils.waitUntil(client, ele, 3, TimeUnit.MINUTES)) {
            return new Result((Source) ele.openStream(), Picasso.LoadedFrom.NETWORK);
        }

        return null;
    }
}
