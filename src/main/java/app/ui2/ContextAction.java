package app.ui2;

import android.content.Context;
import android.content.Intent;

import app.autopilot.AutoPilot;
import app.autopilot.DanmuProcessor;
import app.autopilot.EosState;
import app.autopilot.EosWebController;
import app.studio.ConsoleState;
import app.studio.PublishMonitor;
import app.studio.StudioSession;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A button's action that needs the context, chosen by kind: 1 clears the session record (the
 * lucky bags, coupon rounds and seckill restocks sent); 4 and 5 build the diagnostic pack (version, console and engine
 * states, the run log) as a txt file and share it (运行诊断 / 发送诊断包); 6 rereads the
 * workstation's state.
 */
public final class ContextAction implements A3.a {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
                ConsoleState.pendingRounds.set(0);
                ConsoleState.retryRounds.set(0);
                ConsoleState.skipCount.set(0);
                android.widget.Toast.makeText(context, "已清空本场记录", android.widget.Toast.LENGTH_SHORT).show();
                break;
            case 6:
                StudioSession.INSTANCE.persistStudioUrl(context, false);
                break;
            default:
                sharePack();
                break;
        }
        return m3.m_2.a;
    }

    /** The diagnostic pack: what a support person needs to see why a live went wrong. */
    static String buildPack() {
        EosState page = (EosState) EosWebController.pageState.getValue();
        StringBuilder sb = new StringBuilder();
        sb.append("直播AI ProMax 诊断包\n版本：v2.1.190（192）\n时间：")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append('\n');
        sb.append("\n[中控台]\n登录：").append(ConsoleState.isLoggedIn()).append(" 账号：").append(ConsoleState.getAccount())
                .append(" 直播中：").append(ConsoleState.isAutoSwitch()).append(" 房间：").append(ConsoleState.getLiveRoomId())
                .append("\n页面：").append(page).append("\n告警：").append(EosWebController.alertText.getValue())
                .append("\n状态：").append(ConsoleState.statusMessage.getValue());
        sb.append("\n\n[弹幕与回复]\n在线：").append(DanmuProcessor.onlineCount.getValue()).append(" 本场弹幕：")
                .append(DanmuProcessor.messageCount.g()).append(" 最近读到：")
                .append(((List) DanmuProcessor.recentDanmu.getValue()).size()).append("\n看到 ")
                .append(PublishMonitor.seenCount.get()).append(" 已答 ").append(PublishMonitor.answeredCount.get())
                .append(" 出声 ").append(PublishMonitor.spokenCount.get()).append(" 没出声 ")
                .append(PublishMonitor.silentCount.get()).append(" 丢弃 ").append(PublishMonitor.lastReplyText.getValue());
        sb.append("\n\n[自动发放]\n").append(AutoPilot.statusText.getValue()).append("\n券 ")
                .append(AutoPilot.couponSentCount.g()).append(" 福袋 ").append(AutoPilot.blessingCount.g())
                .append(" 补库存 ").append(AutoPilot.routineCount.g()).append(" 弹卡 ").append(AutoPilot.productCardCount.g());
        sb.append("\n\n[运行日志]\n").append(EosWebController.logText.getValue());
        return sb.toString();
    }

    /** Writes the pack under the app's cache and offers it to a share target. */
    private void sharePack() {
        String pack = buildPack();
        File dir = new File(context.getCacheDir(), "diagnostics");
        dir.mkdirs();
        File file = new File(dir, "pm2_diag_" + System.currentTimeMillis() + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pack.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            EosWebController.appendLog("诊断包写入失败：" + e.getMessage());
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, file.getName()).putExtra(Intent.EXTRA_TEXT, pack);
        Intent chooser = Intent.createChooser(send, "发送诊断包给总部").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
