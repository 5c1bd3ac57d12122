package app.ui2;

import android.content.Context;

import A3.Function0;
import A3.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.studio.AppStateStore;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.NodeStatus;
import app.studio.VoiceInfo;
import kotlin.Unit;

/**
 * Body of the status card. It reads the live mainline, node and audio state on each call and lays
 * out a title, a status line, optional sync and progress rows, the next item, a three-column info
 * row and the action button.
 */
public final class StatusCard implements Function3 {
    public final boolean $autoPlay;
    public final Context $appContext;
    public final boolean $live;
    public final long $voiceColor;
    public final String $voiceLabel;

    public StatusCard(boolean live, boolean autoPlay, long voiceColor, String voiceLabel, Context context) {
        this.$live = live;
        this.$autoPlay = autoPlay;
        this.$voiceColor = voiceColor;
        this.$voiceLabel = voiceLabel;
        this.$appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.w_2 CardBox = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // The body runs only when P returns true; otherwise the branch at the end calls S and
        // emits nothing new.
        if (composer.P(changedFlags & 1, (changedFlags & 17) != 16)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            boolean warming = ((Boolean) MainlineController.warmingFlag.getValue()).booleanValue();
            String mainlineText = (String) MainlineController.description.getValue();
            String nextItem = (String) MainlineController.nextItem.getValue();
            String voiceName = (String) MainlineController.voiceName.getValue();
            // With no voice name from the controller, the draft's name is used. A blank draft name
            // counts as none, so the label later falls back to "未指定".
            if (voiceName == null) {
                VoiceInfo voiceInfo = (VoiceInfo) AppStateStore.draftId.getValue();
                if (voiceInfo != null) {
                    voiceName = voiceInfo.name;
                    if (voiceName == null || StringsKt.isBlank(voiceName)) {
                        voiceName = null;
                    }
                } else {
                    voiceName = null;
                }
            }
            NodeStatus nodeStatus = (NodeStatus) MainlineController.nodeStatus.getValue();
            if (MainlineController.fatalError.getValue() != null) {
                throw new ClassCastException();
            }
            String statusError = (String) MainlineController.statusError.getValue();
            boolean generating = ((Boolean) MainlineController.generating.getValue()).booleanValue();
            final float progress = ((Number) MainlineController.progress.getValue()).floatValue();
            String scriptText = (String) MainlineController.scriptText.getValue();
            String syncInfo = (String) MainlineController.syncInfo.getValue();
            boolean live = this.$live;
            String title = live ? "直播中 · 主线状态" : "未开播";
            long titleSize = z.c_2.t(10);
            H1.k_2 fontWeight = H1.k_2.R;
            long letterSpacing = z.c_2.t(1);
            long colorTitle = BroadcastController.colorTitle;
            z0.a2.b(title, null, colorTitle, titleSize, fontWeight, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
            // Priority of the main line: not live, then the read error, then a missing
            // description. A real description is shown only when live and error-free.
            if (!live) {
                mainlineText = "点「开始开播」后，这里显示算力下发的当前主线。";
            } else if (statusError != null) {
                mainlineText = "主线状态读取失败：".concat(statusError);
            } else if (mainlineText == null) {
                mainlineText = "等待算力下发：还没有收到主线话术包。";
            }
            // The error text uses borderColor2 so a failed read stands out from the normal title
            // colour.
            long mainlineColor = statusError == null ? BroadcastController.titleColor : BroadcastController.borderColor2;
            long mainlineSize = z.c_2.t(16);
            H1.k_2 fontWeight2 = H1.k_2.P;
            long lineHeight = z.c_2.t(24);
            S0.m_2 companion = S0.m_2.a;
            float spacing = 8;
            z0.a2.b(mainlineText, e0.b_2.t(companion, 0.0F, spacing, 0.0F, 0.0F, 13), mainlineColor, mainlineSize, fontWeight2, 0L, null, lineHeight, 2, false, 2, 2, null, composer, 1597488, 221616, 206760);
            // The sync line appears only while live and when sync info exists. Both branches open
            // a group with X and close it with p(false), so the group count stays balanced.
            if (!live || syncInfo == null) {
                composer.X(-880176056);
                composer.p(false);
            } else {
                composer.X(-880357034);
                z0.a2.b("配置同步：".concat(syncInfo), e0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.borderColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.p(false);
            }
            app.scanner.C_2 fillModifier = e0.i0_2.a;
            S0.p_2 boxModifier = e0.i0_2.b(fillModifier, 36);
            q1.O_2 rememberBox = e0.o_2.d(S0.b_2.K, false);
            int boxHash = Long.hashCode(composer.T_3);
            C0.y0_2 boxLocals = composer.l();
            S0.p_2 boxMaterialized = S0.a.c(composer, boxModifier);
            s1.g_2.J.getClass();
            s1.y_2 composeNodeConstructor = s1.f_2.b;
            // Every layout node below follows the same order: open with a0, then k or k0, then the
            // four setters and the initializer, then children. Each node is closed by a later
            // p(true); adding or removing one shifts every close after it.
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            s1.e_2 setMeasurePolicy = s1.f_2.e;
            C0.u_2.C(setMeasurePolicy, composer, rememberBox);
            s1.e_2 setLocals = s1.f_2.d;
            C0.u_2.C(setLocals, composer, boxLocals);
            s1.e_2 setHash = s1.f_2.f;
            C0.u_2.C(setHash, composer, Integer.valueOf(boxHash));
            s1.d_2 initializer = s1.f_2.g;
            C0.u_2.y(composer, initializer);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, boxMaterialized);
            C0.g_2 empty = C0.n_2.a;
            S0.e_2 horizontalAlignment = S0.b_2.V;
            // The progress bar and script preview exist only while generating. When idle, an empty
            // group keeps the structure the same shape.
            if (generating) {
                composer.X(-1898812206);
                e0.v_2 progressPolicy = e0.t_2.a(e0.h_2.c, horizontalAlignment, composer, 0);
                int progressHash = Long.hashCode(composer.T_3);
                C0.y0_2 progressLocals = composer.l();
                S0.p_2 progressMaterialized = S0.a.c(composer, fillModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(composeNodeConstructor);
                } else {
                    composer.k0();
                }
                C0.u_2.C(setMeasurePolicy, composer, progressPolicy);
                C0.u_2.C(setLocals, composer, progressLocals);
                A.n_2.s(progressHash, composer, setHash, composer, initializer);
                C0.u_2.C(setModifier, composer, progressMaterialized);
                // The lambda is rebuilt only when the progress value changes or the slot is still
                // empty. It returns the captured value, for example 0.4F for 40 %.
                boolean changed = composer.c(progress);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return Float.valueOf(progress);
                        }
                    };
                    composer.h0(rememberedValue);
                }
                Function0 progressProvider = (Function0) rememberedValue;
                S0.p_2 progressModifier = e0.i0_2.b(e0.b_2.t(fillModifier, 0.0F, 10, 0.0F, 0.0F, 13), spacing);
                long accentColor = BroadcastController.accentColor;
                // The track colour is the accent at 15 % alpha, so bar and track share a hue.
                z0.n1_2.b(progressProvider, progressModifier, accentColor, Z0.t_2.b(0.15F, accentColor), 1, 0.0F, null, composer, 3504, 96);
                // A blank script shows a placeholder rather than an empty line.
                String scriptLine = StringsKt.isBlank(scriptText) ? "主线生成中…" : scriptText;
                z0.a2.b(scriptLine, e0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.bodyColor, z.c_2.t(11), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-1898047250);
                composer.p(false);
            }
            // Closes the 36-unit box opened above.
            composer.p(true);
            // A null next item reads "下一条：等待下发".
            String nextLine = "下一条：" + (nextItem == null ? "等待下发" : nextItem);
            long nextSize = z.c_2.t(11);
            S0.p_2 nextModifier = e0.b_2.t(companion, 0.0F, 10, 0.0F, 0.0F, 13);
            long bodyColor = BroadcastController.bodyColor;
            z0.a2.b(nextLine, nextModifier, bodyColor, nextSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
            float rowSpacing = 12;
            S0.p_2 rowModifier = e0.b_2.t(fillModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.e, S0.b_2.U, composer, 54);
            int rowHash = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowMaterialized = S0.a.c(composer, rowModifier);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setMeasurePolicy, composer, rowPolicy);
            C0.u_2.C(setLocals, composer, rowLocals);
            A.n_2.s(rowHash, composer, setHash, composer, initializer);
            C0.u_2.C(setModifier, composer, rowMaterialized);
            e0.c_2 top = e0.h_2.c;
            e0.v_2 voicePolicy = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int voiceHash = Long.hashCode(composer.T_3);
            C0.y0_2 voiceLocals = composer.l();
            S0.p_2 voiceMaterialized = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setMeasurePolicy, composer, voicePolicy);
            C0.u_2.C(setLocals, composer, voiceLocals);
            A.n_2.s(voiceHash, composer, setHash, composer, initializer);
            C0.u_2.C(setModifier, composer, voiceMaterialized);
            z0.a2.b("本场音色（锁死）", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            String voiceText;
            // With a primary voice, a non-blank secondary voice gives "A + 副播 B", otherwise "A ·
            // 无副播". Without a primary voice the label is "未指定" even if a secondary is set.
            if (voiceName != null) {
                String secondaryVoice = (String) MainlineController.secondaryVoice.getValue();
                if (secondaryVoice != null && !StringsKt.isBlank(secondaryVoice)) {
                    voiceText = voiceName + " + 副播 " + secondaryVoice;
                } else {
                    voiceText = voiceName.concat(" · 无副播");
                }
                if (voiceText == null) {
                    voiceText = "未指定";
                }
            } else {
                voiceText = "未指定";
            }
            z0.a2.b(voiceText, null, BroadcastController.titleColor, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the voice column.
            composer.p(true);
            e0.v_2 nodePolicy = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int nodeHash = Long.hashCode(composer.T_3);
            C0.y0_2 nodeLocals = composer.l();
            S0.p_2 nodeMaterialized = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setMeasurePolicy, composer, nodePolicy);
            C0.u_2.C(setLocals, composer, nodeLocals);
            A.n_2.s(nodeHash, composer, setHash, composer, initializer);
            C0.u_2.C(setModifier, composer, nodeMaterialized);
            z0.a2.b("算力节点", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Node text: no status while warming reads "检测中…". An engine that is up shows its
            // load, for example inflight 2 and capacity 8 read "已就绪 · 负载 2/8". A status with the
            // engine down reads "节点未就绪". No status and no warming reads "未连接".
            String nodeText = nodeStatus == null && warming ? "检测中…"
                    : nodeStatus != null && nodeStatus.engineUp ? "已就绪 · 负载 " + nodeStatus.inflight + "/" + nodeStatus.capacity
                    : nodeStatus != null ? "节点未就绪" : "未连接";
            long accentColor = BroadcastController.accentColor;
            // Accent colour only when the engine is up.
            z0.a2.b(nodeText, null, (nodeStatus != null && nodeStatus.engineUp) ? accentColor : bodyColor, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
            e0.v_2 audioPolicy = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int audioHash = Long.hashCode(composer.T_3);
            C0.y0_2 audioLocals = composer.l();
            S0.p_2 audioMaterialized = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setMeasurePolicy, composer, audioPolicy);
            C0.u_2.C(setLocals, composer, audioLocals);
            A.n_2.s(audioHash, composer, setHash, composer, initializer);
            C0.u_2.C(setModifier, composer, audioMaterialized);
            z0.a2.b("音频", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            C0.u0_2 isPlaying = LiveAudioPlayer.isPlaying;
            String audioStatus;
            // isPlaying is checked before isPreparing, so it wins when both are true. When neither
            // is set, a non-blank status message is shown, else "待下发".
            if ((Boolean) isPlaying.getValue()) {
                audioStatus = "播放中";
            } else if ((Boolean) LiveAudioPlayer.isPreparing.getValue()) {
                audioStatus = "准备中";
            } else {
                C0.u0_2 statusMessage = LiveAudioPlayer.statusMessage;
                audioStatus = !StringsKt.isBlank((CharSequence) statusMessage.getValue()) ? (String) statusMessage.getValue() : "待下发";
            }
            // The accent follows the same isPlaying flag as the "播放中" text.
            long statusColor = ((Boolean) isPlaying.getValue()).booleanValue() ? accentColor : bodyColor;
            z0.a2.b(audioStatus, null, statusColor, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
            // The first p(true) closes the audio column, the second closes the three-column row.
            composer.p(true);
            // The button is disabled while warming.
            boolean enabled = !warming;
            S0.p_2 buttonModifier = e0.i0_2.b(e0.b_2.t(fillModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13), 44);
            l0.d_2 shape = l0.e_2.a(18);
            boolean autoPlay = this.$autoPlay;
            // The click action is rebuilt when any of the four captured values changes, so it
            // never acts on a stale voice or context.
            boolean changed2 = composer.g(autoPlay);
            long voiceColor = this.$voiceColor;
            boolean changed3 = changed2 | composer.e(voiceColor);
            String voiceLabel = this.$voiceLabel;
            boolean changed4 = changed3 | composer.f(voiceLabel);
            Context context = this.$appContext;
            boolean changed5 = changed4 | composer.h(context);
            Object rememberedValue2 = composer.M();
            if (changed5 || rememberedValue2 == empty) {
                LoginRequiredAction loginRequiredAction = new LoginRequiredAction(autoPlay, voiceColor, voiceLabel, context);
                composer.h0(loginRequiredAction);
                rememberedValue2 = loginRequiredAction;
            }
            z0.k_2.e((Function0) rememberedValue2, buttonModifier, enabled, shape, null, null, null, M0.l_2.d(1371296104, new ButtonContent(2, warming), composer), composer, 805306416, 496);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
