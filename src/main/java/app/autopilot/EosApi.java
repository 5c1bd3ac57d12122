package app.autopilot;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import app.studio.CompletionRunnable;
import app.studio.ConsoleState;
import app.studio.LotteryPlan;
import app.studio.PlaybackStartTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls into the EOS console page (eos.douyin.com) that runs in EosWebController's WebView. A call
 * injects {@link #PAGE_SCRIPT} with the method and its parameters under a request id "e&lt;n&gt;";
 * the page answers through the JavaScript bridge (EosBridge.api, AiConfig), WebViewCallbackTask
 * hands the JSON reply to the callback waiting in {@link #pendingCallbacks}, and CompletionRunnable
 * answers ok=false when the page stays silent past the timeout. The typed calls (shelves, coupons,
 * sendCoupon...) parse the reply and keep the last lists read.
 */
public final class EosApi {
    public static final EosApi INSTANCE = new EosApi();
    /** Callbacks waiting for the page's reply, by request id. */
    public static final ConcurrentHashMap<String, Function1> pendingCallbacks = new ConcurrentHashMap<>();
    /** The products last read from the shelf. */
    public static volatile List<ShelfInfo> cachedShelves = Collections.emptyList();
    /** The coupons last read. */
    public static volatile List<CouponInfo> cachedCoupons = Collections.emptyList();
    /** The lucky-bag templates last read. */
    public static volatile List<TemplateInfo> cachedLotteries = Collections.emptyList();
    private static final AtomicInteger requestSeq = new AtomicInteger();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String HOME = "https://eos.douyin.com";

    /**
     * The page side of the calls: window.__pm2eos[method](params) resolves to the reply. It works
     * the console page through its visible controls: the comment list ([class*=comment-wrap-]), the
     * product cards (#live-card-list), the explanation texts kept under each component id
     * ([data-component-id]), the buttons and panels named by their labels, and the live's figures
     * (成交金额, 直播质量...) read beside their labels.
     */
    static final String PAGE_SCRIPT = """
            (function(){
              function txt(e){return ((e&&(e.innerText||e.textContent))||'').trim();}
              function all(s,r){return Array.prototype.slice.call((r||document).querySelectorAll(s));}
              function wait(ms){return new Promise(function(r){setTimeout(r,ms);});}
              function find(words,root){var hit=null;all('button,[role=button],a,span,div,li',root).forEach(function(e){
                if(e.offsetParent!==null&&words.indexOf(txt(e))>=0)hit=e;});return hit;}
              function click(words,root){var e=find(words,root);if(!e)throw new Error('页面上没找到「'+words[0]+'」');e.click();return e;}
              function cents(t){var m=/(\\d+(?:\\.\\d+)?)/.exec((t||'').replace(/,/g,''));return m?Math.round(parseFloat(m[1])*100):0;}
              function idOf(e){return e.getAttribute('data-id')||e.getAttribute('data-card-id')||e.id||'';}
              function input(root,v){var i=root.querySelector('input');if(!i)return;
                var set=Object.getOwnPropertyDescriptor(HTMLInputElement.prototype,'value').set;set.call(i,String(v));
                i.dispatchEvent(new Event('input',{bubbles:true}));}
              function panel(open,label){click(open);return wait(800).then(function(){
                var d=all('[role=dialog],[class*=modal],[class*=drawer]').pop();if(!d)throw new Error('「'+label+'」面板没打开');return d;});}
              function rows(d){return all('[class*=item],tr,li',d).filter(function(e){return txt(e).length>0;});}
              return {
                comments:function(){var out=[];all('[class*="comment-wrap-"]').forEach(function(w){
                  Array.prototype.slice.call(w.children).forEach(function(c){var t=txt(c);if(!t)return;
                    var k=t.search(/[:：]/),nick=k>0?t.slice(0,k).trim():'',body=k>0?t.slice(k+1).trim():t;
                    var enter=/来了$|进入直播间/.test(t);
                    out.push({id:c.getAttribute('data-id')||'',uid:c.getAttribute('data-uid')||'',nick:enter?t.replace(/\\s*(来了|进入直播间)\\s*$/,''):nick,
                      text:enter?'':body,msgType:enter?2:1,time:0});});});return {ok:true,items:out};},
                shelves:function(){var list=document.querySelector('#live-card-list');if(!list)return {ok:false,msg:'还没读到商品卡列表'};
                  return {ok:true,items:Array.prototype.slice.call(list.children).map(function(c,i){var lines=txt(c).split('\\n');
                    var p=lines.filter(function(l){return /[¥￥]/.test(l);})[0];
                    return {id:c.getAttribute('data-product-id')||idOf(c),cardId:idOf(c),name:lines[0]||'',ordinal:i+1,priceCent:cents(p),
                      grouponId:c.getAttribute('data-groupon-id')||'',sold:'',spec:''};})};},
                coupons:function(){return panel(['优惠券','发券'],'优惠券').then(function(d){return {ok:true,items:rows(d).map(function(r){
                  var l=txt(r).split('\\n');return {id:idOf(r)||l[0],title:l[0]||'',subtitle:l[1]||''};})};});},
                lotteries:function(){return panel(['福袋','超级福袋'],'福袋').then(function(d){return {ok:true,items:rows(d).map(function(r){
                  var l=txt(r).split('\\n'),w=/(\\d+)\\s*(?:人|份|个)/.exec(txt(r)),c=/(\\d+)\\s*分钟/.exec(txt(r));
                  return {templateId:idOf(r)||l[0],title:l[0]||'',winners:w?parseInt(w[1],10):undefined,
                    countdown:c?parseInt(c[1],10):undefined};})};});},
                sendCoupon:function(p){return panel(['优惠券','发券'],'优惠券').then(function(d){var r=rows(d).filter(function(e){
                  return idOf(e)===p.couponId||txt(e).split('\\n')[0]===p.couponId;})[0];if(!r)throw new Error('没找到这张券');
                  click(['选择','选中'],r);input(d,p.count);click(['发放','确定','发券'],d);return {ok:true};});},
                refillSeckill:function(p){return panel(['秒杀','补库存'],'秒杀').then(function(d){input(d,p.count);
                  click(['补库存','确定','发放'],d);return {ok:true};});},
                sendLottery:function(p){return panel(['福袋','发福袋'],'福袋').then(function(d){input(d,p.plan.winners);
                  click(['发起福袋','发福袋','确定'],d);return {ok:true};});},
                switchCard:function(p){var list=document.querySelector('#live-card-list');var c=list&&all('*',list).filter(function(e){
                  return idOf(e)===p.cardId;})[0];if(!c)return {ok:false,msg:'没找到这张商品卡'};click(['讲解','开始讲解'],c);return {ok:true};},
                reply:function(p){var box=document.querySelector('textarea,[contenteditable=true]');if(!box)return {ok:false,msg:'没找到评论框'};
                  if(box.tagName==='TEXTAREA'){var set=Object.getOwnPropertyDescriptor(HTMLTextAreaElement.prototype,'value').set;
                    set.call(box,p.text);box.dispatchEvent(new Event('input',{bubbles:true}));}else{box.textContent=p.text;
                    box.dispatchEvent(new Event('input',{bubbles:true}));}click(['发送','回复']);return {ok:true};},
                liveStatus:function(){var t=txt(document.body);return {ok:true,isLive:/直播中|正在直播/.test(t),roomId:(/房间号[:：]?\\s*(\\d+)/.exec(t)||[])[1]||''};},
                componentScripts:function(p){return {ok:true,items:(p.ids||[]).map(function(id){
                  var e=all('[data-component-id]').filter(function(c){return c.getAttribute('data-component-id')===id;})[0];
                  return {componentId:id,text:txt(e)};}).filter(function(i){return i.text;})};},
                productScriptBest:function(p){return {ok:true,items:(p.lines||[]).map(function(l,i){return {id:String(i),text:l};})};},
                diagnosis:function(){
                  function figure(label){var e=all('span,div,p,dt,dd,th,td,label').filter(function(x){
                    return x.children.length===0&&txt(x).indexOf(label)===0;})[0];if(!e)return '';
                    var own=txt(e).slice(label.length).replace(/^\\S*?[:：]/,'').trim();if(/\\d/.test(own))return own;
                    return txt(e.parentElement).split('\\n').map(function(l){return l.trim();}).filter(function(l){
                      return l!==txt(e)&&/\\d/.test(l);})[0]||'';}
                  function num(t){var m=/(\\d+(?:\\.\\d+)?)\\s*(万)?/.exec(t.replace(/,/g,''));return m?parseFloat(m[1])*(m[2]?10000:1):0;}
                  function seconds(t){var h=/(\\d+)\\s*(?:小时|时)/.exec(t),m=/(\\d+)\\s*分/.exec(t),s=/(\\d+)\\s*秒/.exec(t);
                    return h||m||s?(h?h[1]*3600:0)+(m?m[1]*60:0)+(s?s[1]*1:0):num(t);}
                  var metrics=[['成交金额','成交金额',1],['成交订单','成交订单数',0],['累计看播','累计看播人数',0],
                    ['每分钟看播','每分钟看播人数',0],['人均观看','人均观看时长',2]].map(function(f){var t=figure(f[0]);
                    return t?{title:f[1],value:String(Math.round(f[2]===1?num(t)*100:f[2]===2?seconds(t):num(t))),valueType:f[2]}:null;})
                    .filter(function(m){return m;});
                  var level=/第\\s*(\\d)\\s*层/.exec(figure('直播质量'));
                  if(!metrics.length&&!level)return {ok:false,msg:'页面上没找到本场直播诊断数据'};
                  return {ok:true,metrics:metrics,qualityLevel:level?parseInt(level[1],10):0};}
              };
            })()""";

    private EosApi() {
    }

    /**
     * Starts a page call from any thread: the call is made on the main thread, where the WebView
     * lives, and callback gets the page's JSON reply there.
     */
    public static void callAction(String method, JSONObject params, long timeoutMs, Function1 callback) {
        mainHandler.post(new PlaybackStartTask(method, params, timeoutMs, callback));
    }

    /**
     * Makes a page call; main thread only. Off the console page the callback gets ok=false at once.
     */
    public static void callJs(String method, JSONObject params, long timeoutMs, Function1 callback) {
        WebView web = EosWebController.webView;
        String url = web == null ? null : web.getUrl();
        if (url == null || !url.startsWith(HOME)) {
            callback.invoke(failure("中控台没打开：先到「接中控」扫码登录"));
            return;
        }
        String id = "e" + requestSeq.incrementAndGet();
        pendingCallbacks.put(id, callback);
        mainHandler.postDelayed(new CompletionRunnable(id, timeoutMs), timeoutMs);
        web.evaluateJavascript(requestScript(id, method, params), null);
    }

    /** The script that runs one call in the page and reports the reply through EosBridge.api. */
    static String requestScript(String id, String method, JSONObject params) {
        return "(function(){var id=" + JSONObject.quote(id) + ",m=" + JSONObject.quote(method) + ",p=" + params
                + ";\nfunction done(r){EosBridge.api(id,JSON.stringify(r||{ok:false,msg:'页面没有回包'}));}\n"
                + "function fail(e){done({ok:false,msg:String((e&&e.message)||e)});}\n"
                + "try{var api=window.__pm2eos||(window.__pm2eos=" + PAGE_SCRIPT + ");\n"
                + "if(!api[m]){fail('页面不支持 '+m);return;}Promise.resolve(api[m](p)).then(done,fail);}catch(e){fail(e);}})();";
    }

    /** Reads the shelf; callback gets the products (none when the read failed). */
    public static void shelves(Function1 callback) {
        callAction("shelves", new JSONObject(), 15000L, reply -> {
            List<ShelfInfo> list = new ArrayList<>();
            JSONArray items = items((JSONObject) reply, "读商品");
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    String id = o.optString("id");
                    list.add(new ShelfInfo(id, o.optString("name"), o.optInt("priceCent"), o.optString("cardId"),
                            o.optInt("ordinal"), o.optString("brand"), o.optString("category"), o.optString("sold"),
                            o.optString("spec"), o.optString("grouponId").isEmpty() ? id : o.optString("grouponId")));
                }
            }
            if (((JSONObject) reply).optBoolean("ok")) {
                cachedShelves = list;
            }
            return callback.invoke(list);
        });
    }

    /** Reads the coupons the console can issue; callback gets them (none when the read failed). */
    public static void coupons(Function1 callback) {
        callAction("coupons", new JSONObject(), 15000L, reply -> {
            List<CouponInfo> list = new ArrayList<>();
            JSONArray items = items((JSONObject) reply, "读券");
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    list.add(new CouponInfo(o.optString("id"), o.optString("title"), o.optString("subtitle")));
                }
            }
            if (((JSONObject) reply).optBoolean("ok")) {
                cachedCoupons = list;
            }
            return callback.invoke(list);
        });
    }

    /** Reads the lucky-bag templates; callback gets them (none when the read failed). */
    public static void lotteries(Function1 callback) {
        callAction("lotteries", new JSONObject(), 15000L, reply -> {
            List<TemplateInfo> list = new ArrayList<>();
            JSONArray items = items((JSONObject) reply, "读福袋");
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    list.add(new TemplateInfo(o.optString("templateId"), o.optString("title"), o.optInt("winners", 1),
                            o.optInt("countdown", 5), o.optJSONArray("condition")));
                }
            }
            if (((JSONObject) reply).optBoolean("ok")) {
                cachedLotteries = list;
            }
            return callback.invoke(list);
        });
    }

    /**
     * Reads whether the room is live and its room id: SwitchLambda kind 24 keeps them in ConsoleState,
     * shows them as the console's status, then hands (isLive, roomId) to callback.
     */
    public static void liveStatus(C0.o_2 callback) {
        callAction("liveStatus", new JSONObject(), 8000L, new app.console.SwitchLambda(24, callback));
    }

    /** Issues count of the coupon for the configured minutes; callback gets (ok, message). */
    public static void sendCoupon(int count, Function2 callback, String couponId) {
        send("sendCoupon", params("couponId", couponId, "count", count, "minutes", ConsoleState.couponMinutes.g()),
                callback);
    }

    /** Puts count more units of the group-buy product on seckill; callback gets (ok, message). */
    public static void refillSeckill(int count, Function2 callback, String grouponId) {
        send("refillSeckill", params("grouponId", grouponId, "count", count), callback);
    }

    /** Starts a lucky bag from plan in the room; callback gets (ok, message). */
    public static void sendLottery(LotteryPlan plan, String roomId, Function2 callback) {
        JSONObject p = params("planId", plan.planId, "name", plan.name, "templateId", plan.templateId,
                "productName", plan.productName, "priceCent", plan.priceCent, "winners", plan.winners,
                "countdownMin", plan.countdownMin, "validDays", plan.validDays, "taskWatching", plan.taskWatching,
                "taskComment", plan.taskComment, "taskKeyword", plan.taskKeyword, "taskShare", plan.taskShare,
                "taskFans", plan.taskFans);
        send("sendLottery", params("roomId", roomId, "plan", p), callback);
    }

    /** Pops the product card up for explanation; callback gets (ok, message). */
    public static void switchCard(String cardId, Function2 callback) {
        send("switchCard", params("cardId", cardId), callback);
    }

    /** Posts text as the room's reply to a viewer's comment; callback gets (ok, message). */
    public static void reply(String text, String nick, String uid, String msgId, String msgText, Function2 callback) {
        send("reply", params("text", text, "nick", nick, "uid", uid, "msgId", msgId, "msgText", msgText), callback);
    }

    /** Reads the comment list; callback gets the messages (none when the read failed). */
    public static void fetchComments(Function1 callback) {
        callAction("comments", new JSONObject(), 8000L, reply -> {
            List<CommentInfo> list = new ArrayList<>();
            JSONArray items = items((JSONObject) reply, "读弹幕");
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    list.add(new CommentInfo(o.optString("id"), o.optString("nick"), o.optString("text"),
                            o.optString("uid"), o.optLong("time"), o.optInt("msgType", 1)));
                }
            }
            return callback.invoke(list);
        });
    }

    /**
     * Asks the page to rank lines as a product's explanation script; callback gets the chosen
     * ProductScriptItems and an error text ("" on success).
     */
    public static void productScriptBest(List<String> lines, Function2 callback) {
        callAction("productScriptBest", params("lines", new JSONArray(lines)), 8000L, reply -> {
            JSONObject r = (JSONObject) reply;
            List<ProductScriptItem> list = new ArrayList<>();
            JSONArray items = items(r, "讲解话术");
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    list.add(new ProductScriptItem(o.optString("id"), o.optString("text")));
                }
            }
            return callback.invoke(list, r.optBoolean("ok") ? "" : r.optString("msg"));
        });
    }

    /** A console log line, shown in the run log. */
    public static void log(String line) {
        Log.i("EosApi", line);
        EosWebController.appendLog(line);
    }

    /** A send: callback gets (ok, message), the message naming what happened when the page gave none. */
    private static void send(String method, JSONObject params, Function2 callback) {
        String what = SEND_NAMES.getOrDefault(method, method);
        callAction(method, params, 20000L, reply -> {
            JSONObject r = (JSONObject) reply;
            boolean ok = r.optBoolean("ok");
            String msg = r.optString("msg");
            if (msg.isEmpty()) {
                msg = what + (ok ? "成功" : "失败");
            }
            log(what + (ok ? " 成功：" : " 失败：") + msg);
            // The session record (本场记录) counts what went out.
            androidx.lifecycle.Counter sent = !ok ? null : "sendLottery".equals(method) ? ConsoleState.pendingRounds
                    : "sendCoupon".equals(method) ? ConsoleState.retryRounds
                    : "refillSeckill".equals(method) ? ConsoleState.skipCount : null;
            if (sent != null) {
                sent.set(sent.get() + 1);
            }
            return callback.invoke(ok, msg);
        });
    }

    private static final java.util.Map<String, String> SEND_NAMES = java.util.Map.of("sendCoupon", "发券",
            "refillSeckill", "补库存", "sendLottery", "发福袋", "switchCard", "弹商品卡", "reply", "回复");

    /** The reply's items, none when it failed (the failure is logged under what). */
    private static JSONArray items(JSONObject reply, String what) {
        if (!reply.optBoolean("ok")) {
            log(what + "失败：" + reply.optString("msg"));
            return new JSONArray();
        }
        JSONArray items = reply.optJSONArray("items");
        return items == null ? new JSONArray() : items;
    }

    /** A JSON object of the key/value pairs. */
    static JSONObject params(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    static JSONObject failure(String message) {
        return params("ok", false, "msg", message);
    }
}
