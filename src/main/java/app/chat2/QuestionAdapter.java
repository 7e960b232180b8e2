package app.chat2;

import androidx.recyclerview.widget.DiffUtil;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import listener.PageSelectionListener;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import ui.history.HistoryLoader;
import ui.history.MessageDiffCallback;

/**
 * Adapter that keeps the loaded sessions indexed by position, by item and by id
 */
public class QuestionAdapter extends BaseItemAdapter<ChatSession> {

    private Question currentQuestion;

    private int skippedCount = 0;
    private BaseItemAdapter.AdapterListener adapterListener;
    private ChatRoom host;
    private Map<Integer, ChatSession> itemsByPosition;
    private Map<ChatSession, Integer> positionByItem;
    private Map<String, ChatSession> itemsById;
    private Map<String, List<ChatMessage>> evidenceById;

    private CompositeSubscription subscriptions;
    private PageSelectionListener scrollListener;
    private int offset = 0;
    private Map<String, ChatCellListener> cacheByKey = new HashMap<>();
    private Map<String, RetryListener> lookupByKey = new HashMap<>();

    public QuestionAdapter(BaseItemAdapter.AdapterListener listener, ChatRoom host) {
        this.adapterListener = listener;
        this.host = host;
        itemsByPosition = new HashMap<>();
        positionByItem = new HashMap<>();
        itemsById = new HashMap<>();
        evidenceById = new HashMap<>();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Rebuilds every index from scratch out of the stored sessions joined with their stored
     * evidence. Only sessions that have an evidence list are kept, numbered 0..n-1 in the order
     * the store returned them.
     */
    private void loadQuestions(Long initialTime, int count) {
        ChatManager.getStore().getMessages(host.getDeviceId(), initialTime, count).observeOn(AndroidSchedulers.mainThread())
                .zipWith(ChatManager.getCache().getPartsGroupedByMessage(count, host.getDeviceId(), initialTime).observeOn(AndroidSchedulers.mainThread()), new Func2<List<app.cards.ChatMessage>, Map<String, List<ChatMessage>>, Boolean>() {
                    @Override
                    public Boolean call(List<app.cards.ChatMessage> messages, Map<String, List<ChatMessage>> evidenceTable) {
                        Map<Integer, ChatSession> newPosition = new HashMap<>();
                        // Shadows the field on purpose. The field only grows by this amount when
                        // the host status is not 300.
                        int skippedCount = 0;
                        Long lastRead = ((ChatParticipant) host.getParticipantMap().get(20)).getTimestamp();
                        Map posByItem = new HashMap();
                        Map byId = new HashMap();
                        Map evidence = new HashMap();
                        for(app.cards.ChatMessage each: messages){

                            List<ChatMessage> messageList = evidenceTable.get(each.getId());
                            // Sessions without evidence are dropped without leaving a gap. For
                            // example, with A, B and C where only A and C have evidence, A gets
                            // position 0 and C gets position 1.
                            if (messageList != null){
                                int position = newPosition.size();
                                each.setPriority(position);
                                newPosition.put(position, each);
                                posByItem.put(each, position);
                                byId.put(each.getId(), each);
                                evidence.put(each.getId(), messageList);

                                // A null participant, token or timestamp only skips the unread
                                // count for this session. The session itself is already indexed.
                                try {
                                    if (!each.getParticipant().getToken().equals(host.getRoomNumber()) && lastRead != null && lastRead > 0) {
                                        // Counted when the session's unread count is greater than
                                        // the timestamp of entry 20 of the participant map.
                                        if (each.getUnreadCount() > lastRead) {
                                            skippedCount++;

                                        }

                                    }

                                }catch (NullPointerException ne){
                                    ne.printStackTrace();
                                }

                            }
                        }
                        // The diff must run against the old map before the swap. Swapping first
                        // would compare the new map with itself and report no changes.
                        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MessageDiffCallback(itemsByPosition, newPosition));
                        // All four indexes are replaced together so position, item, id and
                        // evidence lookups always agree.
                        itemsByPosition = newPosition;
                        positionByItem = posByItem;
                        itemsById = byId;
                        evidenceById = evidence;

                        if (scrollListener != null){
                            // With no sessions kept this reports -1.
                            scrollListener.onLastPositionChanged(itemsByPosition.size() - 1);
                            if (host.getStatus() == 300){
                                scrollListener.scrollToPosition(QuestionAdapter.this.itemsByPosition.size() - 1);
                            }

                        }
                        if (adapterListener != null) {
                            adapterListener.onDiffResult(result);
                        }
                        if (host.getStatus() != 300) {
                            QuestionAdapter.this.skippedCount = QuestionAdapter.this.skippedCount + skippedCount;
                            host.destroy();
                        }

                        // False only when the store returned no sessions at all. Sessions that
                        // were all filtered out still return true.
                        return messages.size() != 0;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean complete) {
                        boolean loggedIn = false;
                        try {
                            loggedIn = ChatManager.getInstance().isLoggedIn();
                        }catch (Exception ie){
                            ie.printStackTrace();
                        }
                        // A failing login check counts as not logged in, so the latest history is
                        // not loaded.
                        if (!complete && host.getStatus() == 300 && loggedIn){
                            new HistoryLoader(host).loadLatest();
                        }
                        onCompleted();
                    }
                });
    }

    public void setCurrentQuestion(Question question) {
        this.currentQuestion = question;
    }

    public void reload(){
        loadQuestions(null, -1);
    }

    @Override
    public ChatSession getItem(int position) {
        // Throws NullPointerException for a position not in the map. The priority is rewritten to
        // match the position on every read.
        ChatSession item = itemsByPosition.get(position);
        item.setPriority(position);
        return item;
    }

    @Override
    public int getCount() {
        if (itemsByPosition == null)
            return 0;
        return itemsByPosition.size();
    }

    @Override
    public int getPosition(ChatSession item) {
        // Lookup uses ChatSession equals/hashCode. An item that is not indexed fails when the null
        // is unboxed.
        return positionByItem.get(item);
    }

    @Override
    public boolean isLastPosition(int position) {
        return itemsByPosition.size() - 1 == position;
    }

    @Override
    public void resetPosition() {
        skippedCount = 0;
        host.destroy();
        try {
            ChatParticipant device = (ChatParticipant) host.getParticipantMap().get(20);
            // Uses the last item's unread count. With an empty list the lookup of -1 yields null
            // and the update is skipped, but destroy has already run.
            device.updateStatus(itemsByPosition.get(itemsByPosition.size() - 1).getUnreadCount(), host.getRoomNumber());
        }catch (NullPointerException ne){
            ne.printStackTrace();
        }
    }

    @Override
    public void setListener(BaseItemAdapter.AdapterListener listener) {
        this.adapterListener = listener;
    }

    public void clear() {
        itemsByPosition.clear();
        positionByItem.clear();
        itemsById.clear();
        evidenceById.clear();
    }

    public void cancelLoading() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public ChatSession getLastItem() {
        // Returns null when nothing is loaded.
        return itemsByPosition.get(itemsByPosition.size() - 1 );
    }

    public List<ChatMessage> getEvidence(String key){
        // Returns null both when nothing is loaded and when the key is absent.
        if (evidenceById.size() < 1){
            return null;
        }
        if(evidenceById.containsKey(key)){
            return evidenceById.get(key);
        }
        return null;
    }

    public int getSkippedCount(){
        return this.skippedCount;
    }

    /**
     * Appends an item and its evidence at the end of the list
     */
    public void addItem(ChatSession item, List<ChatMessage> evidence){

        // A null item or null evidence is ignored and no listener is told.
        if (item != null && evidence != null){

            // Appending at size() relies on keys staying contiguous from 0.
            int position = itemsByPosition.size();
            item.setPriority(position);

            evidenceById.put(item.getId(), evidence);

            itemsByPosition.put(position, item);
            positionByItem.put(item, position);
            itemsById.put(item.getId(), item);

            if (adapterListener != null){
                adapterListener.onItemAdded(this, position);
            }

            if (scrollListener != null){
                scrollListener.onLastPositionChanged(getCount() - 1);
            }

            if (host.getStatus() == 300 && item.getParticipant() != null){
                item.getParticipant().getToken().equals(host.getRoomNumber());
            }
        }

    }

    public void onRetry(HistoryLoader historyLoader) {
        loadQuestions(null, -1);
    }

    public void onConfirmed(Boolean confirmed) {
        if (confirmed){
            // A label containing "Q" loads 50 items, any other label loads 25.
            new HistoryLoader(host, host.getLabel().contains("Q") ? 50 : 25).loadLatest();
        }else{
            loadQuestions(null, -1);
        }
    }

    public void setScrollListener(PageSelectionListener pageListener) {
        this.scrollListener = pageListener;
    }
}
