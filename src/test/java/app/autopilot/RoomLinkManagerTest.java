package app.autopilot;

import static com.evtato.promax2.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.evtato.promax2.MainActivity;
import com.evtato.promax2.MainActivityTest;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live-room link pasted on the 开播 tab opens the room page and reads comments out of its protobuf im/fetch answers. */
@RunWith(RobolectricTestRunner.class)
public class RoomLinkManagerTest {

    /** A protobuf writer for the test's messages: tag, then varint or length-delimited value. */
    private static final class Proto {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto varint(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
            return this;
        }

        Proto num(int field, long v) {
            return varint((long) field << 3).varint(v);
        }

        Proto bytes(int field, byte[] b) {
            varint((long) field << 3 | 2).varint(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Proto str(int field, String s) {
            return bytes(field, s.getBytes(StandardCharsets.UTF_8));
        }

        byte[] done() {
            return out.toByteArray();
        }
    }

    private static byte[] message(String method, byte[] payload, long msgId) {
        return new Proto().str(1, method).bytes(2, payload).num(3, msgId).done();
    }

    @Test
    public void aPastedShareTextOpensTheRoomPageWhoseWatchdogMutesItAndOtherLinksAreRefused() {
        RoomLinkManager.stopSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        ShadowLooper.idleMainLooper();
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        MainActivityTest.fields(root, fields);
        EditText link = fields.get(0);
        link.setText("3.8 复制打开抖音，看看【小店】的直播 https://live.douyin.com/734512345678 ");
        // RoomLinkSync waits 450 ms after the last change.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals("734512345678", RoomLinkManager.currentRoomId());
        assertTrue(texts(root).contains("正在连接链接弹幕…"));
        WebView page = RoomLinkManager.webView;
        assertTrue(shadowOf(page).getWebViewClient() instanceof LiveRoomWebClient);
        assertEquals("https://live.douyin.com/734512345678", shadowOf(page).getLastLoadedUrl());

        // The page has loaded; a little later its watchdog mutes it and says no comment came yet.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://live.douyin.com/734512345678");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("e.muted=true"));
        assertTrue(texts(root).contains("还没读到弹幕：直播间可能未开播，或需要先登录抖音账号后重试"));
        // 复制 beside "已转成 …" puts the room's address on the clipboard.
        MainActivityTest.click(root, "复制");
        assertEquals("https://live.douyin.com/734512345678", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        link.setText("https://example.com/live/7345123");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(RoomLinkManager.getActive());
        assertTrue(texts(root).contains("没找到抖音直播间链接，请直接粘贴直播间链接，或把分享文案整段贴进来"));
    }

    @Test
    public void aChatAndAnEntranceAreQueuedOnceWithTheirViewers() {
        byte[] user = new Proto().num(1, 4242).str(3, "小王").num(9, 7).done();
        byte[] common = new Proto().num(2, 9001).num(4, 1_700_000_000_000L).done();
        byte[] chat = new Proto().bytes(1, common).bytes(2, user).str(3, "这个多少钱").done();
        byte[] member = new Proto().bytes(2, new Proto().num(2, 77).str(3, "小李").done()).done();
        byte[] response = new Proto()
                .bytes(1, message("WebcastChatMessage", chat, 11))
                .bytes(1, message("WebcastLikeMessage", new byte[]{8, 1}, 12))
                .bytes(1, message("WebcastMemberMessage", member, 13))
                .bytes(1, message("WebcastChatMessage", chat, 11))
                .str(5, "cursor").num(6, 1000).done();

        RoomLinkManager.stopSession();
        RoomLinkManager.INSTANCE.parseImFetch(response);
        ShadowLooper.idleMainLooper();

        DanmuInfo first = RoomLinkManager.pendingMessages.poll();
        assertEquals("9001", first.id);
        assertEquals("小王", first.nick);
        assertEquals("这个多少钱", first.text);
        assertEquals("4242", first.uid);
        assertEquals(1_700_000_000_000L, first.timeMs);
        DanmuInfo second = RoomLinkManager.pendingMessages.poll();
        assertEquals("13", second.id);
        assertEquals("小李", second.nick);
        assertEquals("77", second.uid);
        assertEquals(2, second.msgType);
        assertNull(RoomLinkManager.pendingMessages.poll());
        assertEquals(1, ((Number) RoomLinkManager.chatCount.getValue()).intValue());
        assertEquals(2, RoomLinkManager.getMsgCount());
    }

    @Test
    public void aCutShortResponseIsDroppedWholeAndReadOnceComplete() {
        byte[] chat = new Proto().bytes(2, new Proto().num(1, 5).str(3, "甲").done()).str(3, "在吗").done();
        byte[] whole = new Proto().bytes(1, message("WebcastChatMessage", chat, 21))
                .bytes(1, message("WebcastChatMessage", chat, 22)).done();
        byte[] cut = java.util.Arrays.copyOf(whole, whole.length - 3);

        RoomLinkManager.stopSession();
        RoomLinkManager.INSTANCE.parseImFetch(cut);

        assertTrue(RoomLinkManager.pendingMessages.isEmpty());
        RoomLinkManager.INSTANCE.parseImFetch(whole);
        assertEquals("21", RoomLinkManager.pendingMessages.poll().id);
        assertEquals("22", RoomLinkManager.pendingMessages.poll().id);
    }
}
