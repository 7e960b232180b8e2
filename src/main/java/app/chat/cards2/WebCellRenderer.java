package app.chat.cards2;

import com.androidnetworking.interfaces.DownloadProgressListener;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.google_fit.pojo.SleepCard;
import com.calroto.atlas.util.ChatLayoutManager;
import com.calroto.atlas.util.CustomChromeClient;

import app.callbacks.BaseChatClient;
import app.callbacks.ChatClient;
import app.chat2.AnswerListener;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.RetryListener;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import app.util2.AppUtils;
import app.util2.UserPrefs;
import cards.MessageAdapter;
import cards.MessageCardAdapter;
import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCellRenderer extends CellRenderer<WebCellRenderer.WebHolder, WebCellRenderer.WebCache> {
    public static final String TAG = "d";
    private boolean wide;

    public WebCellRenderer(boolean wide) {
        super(1 << 18);
        this.wide = wide;
    }

    public WebCellRenderer() {
        super(1 << 18);
        this.wide = false;
    }

    @Override
    public String getTypeName() {
        return "html";
    }

    @Override
    public boolean matches(final ChatSession session) {
        return isHtml(session);
    }

    @Override
    public WebHolder createHolder(ViewGroup listView, boolean rightSide, LayoutInflater layoutInflater) {

        final View root = layoutInflater.inflate(LayoutIds2.webCell, listView, true);
        root.setBackgroundResource(rightSide ? BubbleStyles.ownBubble : BubbleStyles.otherBubble);
        WebHolder cellHolder = new WebHolder(root, getStyle(), getListener(), layoutInflater, wide);
        cellHolder.webView.clearView();

        ViewGroup.LayoutParams layoutParams = cellHolder.webView.getLayoutParams();
        if (this.wide) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = (int) AppUtils.dpToPx(290, cellHolder.webView.getContext());

        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        }

        cellHolder.style = this.getStyle();
        return cellHolder;
    }

    @Override
    public WebCache createCache(ChatManager chatManager, ChatSession session) {
        return null;
    }

    @Override
    public void bindHolder(WebHolder holder, WebCache cache, ChatSession session, CellPosition position, MessageAdapter.CellState cellState) {
        ChatMessage chatMessage = session.getMessages().get(0);
        String fileUri = null;
        String index = "";
        Log.d(TAG, "bindCellHolder: Inside ChatWebViewFactory ");
        if (chatMessage.getMimeType() != null)
            fileUri = chatMessage.getMimeType();
        try {
            // Carousel pages take the link for their own position.
            if (((Question) session.getMessages().get(0).getAttachment()).getAnswer().getCardLinks() != null) {
                fileUri = (((Question) session.getMessages().get(0).getAttachment()).getAnswer().getCardLinks()).get(position.position);
                index = String.valueOf(position.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fileUri != null) {
            String fileName;
            if (this.wide) {
                fileName = session.getId() + index + ".html";
                holder.resetAdapter(position.position);
            } else
                fileName = session.getId() + ".html";

            String webFileDir = holder.webView.getContext().getFilesDir().getAbsolutePath() + "/" + AppUtils.getVisitDocsDirName() + "/" + AppUtils.getVisitHtmlDirName();
            File webFile = new File(webFileDir + "/" + fileName);
            WebSettings webSettings = holder.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            holder.webView.setWebChromeClient(new CustomChromeClient());
            holder.webView.addJavascriptInterface(new WebJsBridge(holder), "Android");
            holder.webView.loadUrl(fileUri);
            holder.webView.setTag(fileName);
        }
        if (!wide && !position.fullWidthFlag && position.position == position.total - 1) {
            getListener().onFailure(session.getId());
        }
    }

    public boolean isHtml(final ChatSession session) {
        return session.getMessages().get(0) != null && session.getMessages().get(0).getFileName().equals("html");
    }

    public static class WebHolder extends CellRenderer.CellHolder implements DownloadProgressListener, RetryListener, WebJsBridge.WebJsCallbacks {

        View root;
        AdvancedWebView webView;
        LottieAnimationView animation;
        MessageCardAdapter adapter;
        AnswerListener listener3;
        RecyclerView recycler;
        int index = -1;
        ChatStyle style;
        LayoutInflater inflater;
        private boolean restricted;

        public WebHolder(final View root, final ChatStyle style, final AnswerListener listener, LayoutInflater layoutInflater, boolean wide) {
            root.setTag("html");

            this.inflater = layoutInflater;
            this.root = root;
            listener3 = listener;
            webView = root.findViewById(ViewIds.webView);
            restricted = UserPrefs.getInstance(root.getContext()).isFitBitConnected();

            recycler = root.findViewById(ViewIds.recycler);
            recycler.setLayoutManager(new ChatLayoutManager(this.root.getContext()));
            if (!wide) {
                adapter = new MessageCardAdapter(webView.getContext(), getListener(), listener3, -1);
                recycler.setAdapter(adapter);
            }

            animation = root.findViewById(ViewIds.animation);

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webView.setWebChromeClient(new CustomChromeClient());
        }

        @Override
        public void onProgress(long current, long total) {
            Log.d(TAG, "onProgress: " + current + " of " + total);
        }

        @Override
        public void onActivityData(String str) {
        }

        @Override
        public void onGraphReady() {
            Log.d(TAG, "graphReady: ");
            ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.GONE);
                    if (adapter != null) {
                        Log.d(TAG, "setMessage :  message set " + getListener().getId());
                        try {
                            adapter.setMessage(getListener());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void onSleepData(String str) {
            Log.d(TAG, "getTotalSleepForToday: ");

            BaseChatClient baseChatClient = new ChatClient(recycler.getContext());
            if (!restricted)
                baseChatClient.getSleepCard().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SleepCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SleepCard sleepCard) {
                        Log.d(TAG, "onNext: total sleep in seconds for today: " + sleepCard.getSleepSeconds());
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("sleepDurationMillis", sleepCard.getSleepSeconds() * 1000);
                            obj.put("startTimeStamp", sleepCard.getStartSleepTime());
                            obj.put("endTimeStamp", sleepCard.getEndSleepTime());
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        String evaluateJavaScript = "window." + str + "(" + obj.toString() + ")";
                        Log.d(TAG, "onNext: evaluatingJS: " + evaluateJavaScript);
                        webView.evaluateJavascript(evaluateJavaScript, null);
                        webView.evaluateJavascript("setInterval(function() {" + evaluateJavaScript + "}, " + 1000 + ");", null);
                    }
                });
        }

        @Override
        public void onStepsData(String str) {
            Log.d(TAG, "getTotalStepsForToday: ");
            BaseChatClient baseChatClient = new ChatClient(recycler.getContext());
            if (!restricted)
                baseChatClient.getDailySteps().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Integer> t) {
                        String evaluateJavaScript = "window." + str + "(" + String.valueOf(t.get(0)) + ")";
                        Log.d(TAG, "onNext: evaluateJS: " + evaluateJavaScript);
                        webView.evaluateJavascript(evaluateJavaScript, null);
                        webView.evaluateJavascript("setInterval(function() {" + evaluateJavaScript + "}, " + 1000 + ");", null);

                    }
                });
        }

        public void resetAdapter(int pos) {
            index = pos;
            adapter = new MessageCardAdapter(webView.getContext(), getListener(), listener3, pos);
            recycler.setAdapter(adapter);
        }
    }

    public static class WebCache implements CacheSized {

        private int sizeValue;

        @Override
        public int size2() {
            return sizeValue;
        }
    }

    // Bridge exposed to the page's JavaScript; forwards calls to the holder.
    public static class WebJsBridge {
        private WebJsBridge.WebJsCallbacks callback;

        WebJsBridge(WebJsBridge.WebJsCallbacks callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void getTotalActivityTimeForToday(String str) {
            Log.d("WebViewEvents", "onLoaded: ");
            if (this.callback != null)
                this.callback.onActivityData(str);
        }

        @JavascriptInterface
        public void getTotalSleepForToday(String str) {
            Log.d("WebViewEvents", "onLoaded: ");
            if (this.callback != null)
                this.callback.onSleepData(str);
        }

        @JavascriptInterface
        public void getTotalStepsForToday(String str) {
            Log.d("WebViewEvents", "onLoaded: ");
            if (this.callback != null)
                this.callback.onStepsData(str);
        }

        @JavascriptInterface
        public void graphReady() {
            Log.d("WebViewEvents", "onLoaded: ");
            if (this.callback != null)
                this.callback.onGraphReady();
        }

        public interface WebJsCallbacks {
            void onSleepData(String callbackName);

            void onActivityData(String callbackName);

            void onStepsData(String callbackName);

            void onGraphReady();
        }
    }
}
