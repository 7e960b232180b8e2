package ui.history;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;
import app.chat3.ChatRoom;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Fetches one page of channel history, stores accepted messages, then posts itself to the room's
 * event type.
 */
public class HistoryLoader extends BooleanResultSubscriber {
    private PubNub pubnub = null;
    private int loadState = 0;
    private ChatRoom session = null;
    private int limit = 0;

    /**
     * The limit stays 0 here, so pages default to 25 messages.
     */
    public HistoryLoader(ChatRoom session) {
        this.pubnub = ChatManager.getPubNub();
        this.session = session;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Boolean o) {
        onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.loadState = 200201;
    }

    /**
     * Clearing the stored sync state lets a later load begin without a saved position.
     */
    public void clearState() {
        ChatManager.getDatabase().setSyncState(null);
    }

    /**
     * Loads the latest page of history.
     */
    public void loadLatest() {
        // A null start with reverse false asks for the newest page.
        loadHistory(null, false);
    }

    /**
     * Loads a page of history for the room's channel and stores its messages.
     *
     * @param startTime the timetoken to start from, or null
     * @param reverse whether to page in reverse order
     */
    public void loadHistory(final Long startTime, boolean reverse) {
        this.loadState = 100101;

        // A limit of 0 means the default page size of 25.
        this.pubnub.history().channel(session.getLabel()).start(startTime).reverse(reverse).count(
                limit == 0 ? 25
                        : limit
        ).includeTimetoken(true).async(
                new PNCallback<PNHistoryResult>() {
                    @Override
                    public void onResponse(PNHistoryResult result, PNStatus status) {
                        // The error check comes first, so the result's message list is never read
                        // when the status reports an error. An empty page is treated the same as
                        // an error.
                        if (status.isError()
                                || result.getMessages().size() == 0) {
                            clearState();
                            loadState = 200201;
                        } else {
                             processMessages(result.getMessages());
                        }
                    }
                });
    }

    public void processMessages(List<PNHistoryItemResult> messages) {
        // Each history item is handled in its own inner stream and yields 1 if it was stored, else
        // 0.
        Observable.from(
                new Iterable<PNHistoryItemResult>() {
                    @Override
                    public Iterator<PNHistoryItemResult> iterator() {
                        return messages.iterator();
                    }
                }
        ).subscribeOn(
                Schedulers.computation()
        ).flatMap(
                new Func1<PNHistoryItemResult, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(PNHistoryItemResult publishResponse) {
                        return Observable.just(publishResponse).subscribeOn(
                                Schedulers.computation()
                        ).flatMap(new Func1<PNHistoryItemResult, Observable<Integer>>() {
                            @Override
                            public Observable<Integer> call(PNHistoryItemResult pn) {
                                try {
                                    JSONObject jsonObject = new JSONObject(pn.getEntry().toString())
                                            .getJSONObject("pn_gcm").getJSONObject("data");

                                    String senderId = jsonObject.getString("senderId");
                                    // Only messages whose sender matches this room's code or
                                    // number are stored; all others count as 0.
                                    if (senderId == null
                                            || senderId.equals(session.getRoomCode())
                                            || senderId.equals(session.getRoomNumber())) {
                                        jsonObject.put("timetoken", pn.getTimetoken());
                                        jsonObject.put("receivedFrom", session.getLabel());
                                        // A message without its own id gets its timetoken, so the
                                        // store and the cache still key it consistently.
                                        if (!jsonObject.has("messageId")) {
                                            // fall back to the timetoken as message id
                                            jsonObject.put("messageId", String.valueOf(pn.getTimetoken()));
                                        }

                                        // write the message to the store and the cache
                                        return Observable.zip(
                                                ChatManager.getStore().insertMessage(jsonObject, session.getLabel()),
                                                ChatManager.getCache().insertPayload(jsonObject, session.getLabel()),
                                                new Func2<Long, Long, Integer>() {
                                                    @Override
                                                    public Integer call(Long aLong, Long aLong2) {
                                                        // A message counts as stored only if neither the
                                                        // store nor the cache returned -1.
                                                        if (aLong == -1 || aLong2 == -1) {
                                                            return 0;
                                                        } else {
                                                            return 1;
                                                        }
                                                    }
                                                }
                                        );
                                    } else {
                                        return Observable.just(0);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return Observable.just(0);
                                }
                            }
                        }
                        );

                    }
                }
        ).toList().map(
                new Func1<List<Integer>, Boolean>() {

                    @Override
                    public Boolean call(List<Integer> integers) {
                        // The per-message counts are not inspected; the loader itself is posted as
                        // the completion signal.
                        session.getEventType().onRetry(HistoryLoader.this);
                        return null;
                    }

                }).subscribe(
                this
        );
    }

    /**
     * A limit of 0 still falls back to 25 in loadHistory.
     */
    public HistoryLoader(ChatRoom session, int limit) {
        this.pubnub = ChatManager.getPubNub();
        this.session = session;
        this.limit = limit;
    }



}
