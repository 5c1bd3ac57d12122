/*
 * Kind 0 copies body and tags text into both MainlineController and AppStateStore, storing null
 * for blank strings. Any other kind removes the pending EosApi callback for a request id and
 * invokes it with the parsed reply, but only while the controller's WebView shows the EOS page.
 */
package app.studio;

import android.webkit.WebView;

import org.json.JSONObject;

import app.autopilot.EosApi;
import app.autopilot.EosWebController;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class WebViewCallbackTask implements Runnable {
    public final int kind;
    public final String key;
    public final String value;

    /**
     * For kind 0, key is the body text and value is the tags text; otherwise key is the request id
     * and value is the raw JSON reply.
     */
    public WebViewCallbackTask(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    MainlineController.bodyText.setValue(StringsKt.isBlank(this.key) ? null : this.key);
                    MainlineController.tagsText.setValue(StringsKt.isBlank(this.value) ? null : this.value);
                    AppStateStore.draftBody.setValue(StringsKt.isBlank(this.key) ? null : this.key);
                    AppStateStore.draftTags.setValue(!StringsKt.isBlank(this.value) ? this.value : null);
                    break;
                default:
                    WebView webView = EosWebController.webView;
                    WebView currentView = EosWebController.webView;
                    String url;
                    boolean onEosPage;
                    if (currentView != null && (url = currentView.getUrl()) != null) {
                        // The prefix test is case-sensitive, and a null WebView or a null URL
                        // counts as not being on the page.
                        onEosPage = StringsKt.startsWith(url, "https://eos.douyin.com", false);
                    } else {
                        onEosPage = false;
                    }
                    // Page replies are only delivered while the EOS page is loaded
                    if (onEosPage) {
                        EosApi eosApi = EosApi.INSTANCE;
                        String requestId = this.key;
                        String json = this.value;
                        // Removing the entry rather than reading it means the callback for each
                        // request id runs at most once; while not on the page, the entry is left
                        // pending.
                        Function1 callback = (Function1) EosApi.pendingCallbacks.remove(requestId);
                        if (callback != null) {
                            Object parsed;
                            try {
                                parsed = new JSONObject(json);
                            } catch (Throwable th) {
                                parsed = ResultKt.createFailure(th);
                            }
                            // Unparseable JSON is replaced by an object with ok set to false and a
                            // failure message, so the callback always receives a JSONObject.
                            JSONObject response = (JSONObject) (parsed instanceof Result.Failure
                                    ? new JSONObject().put("ok", false).put("msg", "页面回包解析失败") : parsed);
                            try {
                                // Exceptions thrown by the callback are swallowed here, so they do
                                // not escape run.
                                callback.invoke(response);
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                    break;
            }
        } catch (Throwable th2) {
            // Anything else thrown in the body is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
