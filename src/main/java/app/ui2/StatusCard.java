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

    public StatusCard(boolean z, boolean z2, long j, String str, Context context) {
        this.$live = z;
        this.$autoPlay = z2;
        this.$voiceColor = j;
        this.$voiceLabel = str;
        this.$appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.w_2 CardBox = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // The body runs only when P returns true; otherwise the branch at the end calls S and
        // emits nothing new.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            boolean booleanValue = ((Boolean) MainlineController.warmingFlag.getValue()).booleanValue();
            String str = (String) MainlineController.description.getValue();
            String str2 = (String) MainlineController.nextItem.getValue();
            String str3 = (String) MainlineController.voiceName.getValue();
            // With no voice name from the controller, the draft's name is used. A blank draft name
            // counts as none, so the label later falls back to "未指定".
            if (str3 == null) {
                VoiceInfo voiceInfo = (VoiceInfo) AppStateStore.draftId.getValue();
                if (voiceInfo != null) {
                    str3 = voiceInfo.name;
                    if (str3 == null || StringsKt.isBlank(str3)) {
                        str3 = null;
                    }
                } else {
                    str3 = null;
                }
            }
            NodeStatus nodeStatus = (NodeStatus) MainlineController.nodeStatus.getValue();
            if (MainlineController.fatalError.getValue() != null) {
                throw new ClassCastException();
            }
            String str4 = (String) MainlineController.statusError.getValue();
            boolean booleanValue2 = ((Boolean) MainlineController.generating.getValue()).booleanValue();
            final float floatValue = ((Number) MainlineController.progress.getValue()).floatValue();
            String str5 = (String) MainlineController.scriptText.getValue();
            String str6 = (String) MainlineController.syncInfo.getValue();
            boolean live = this.$live;
            String str7 = live ? "直播中 · 主线状态" : "未开播";
            long sp = z.c_2.t(10);
            H1.k_2 fontWeight = H1.k_2.R;
            long sp2 = z.c_2.t(1);
            long colorTitle = BroadcastController.colorTitle;
            z0.a2.b(str7, null, colorTitle, sp, fontWeight, sp2, null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
            // Priority of the main line: not live, then the read error, then a missing
            // description. A real description is shown only when live and error-free.
            if (!live) {
                str = "点「开始开播」后，这里显示算力下发的当前主线。";
            } else if (str4 != null) {
                str = "主线状态读取失败：".concat(str4);
            } else if (str == null) {
                str = "等待算力下发：还没有收到主线话术包。";
            }
            String str8 = str;
            // The error text uses borderColor2 so a failed read stands out from the normal title
            // colour.
            long j = str4 == null ? BroadcastController.titleColor : BroadcastController.borderColor2;
            long sp3 = z.c_2.t(16);
            H1.k_2 fontWeight2 = H1.k_2.P;
            long sp4 = z.c_2.t(24);
            S0.m_2 companion = S0.m_2.a;
            float spacing = 8;
            z0.a2.b(str8, e0.b_2.t(companion, 0.0F, spacing, 0.0F, 0.0F, 13), j, sp3, fontWeight2, 0L, null, sp4, 2, false, 2, 2, null, composer, 1597488, 221616, 206760);
            // The sync line appears only while live and when sync info exists. Both branches open
            // a group with X and close it with p(false), so the group count stays balanced.
            if (!live || str6 == null) {
                composer.X(-880176056);
                composer.p(false);
            } else {
                composer.X(-880357034);
                z0.a2.b("配置同步：".concat(str6), e0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.borderColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.p(false);
            }
            app.scanner.C_2 fillModifier = e0.i0_2.a;
            S0.p_2 boxModifier = e0.i0_2.b(fillModifier, 36);
            q1.O_2 rememberBox = e0.o_2.d(S0.b_2.K, false);
            int hashCode = Long.hashCode(composer.T_3);
            C0.y0_2 localMap = composer.l();
            S0.p_2 materialize = S0.a.c(composer, boxModifier);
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
            s1.e_2 setter = s1.f_2.e;
            C0.u_2.C(setter, composer, rememberBox);
            s1.e_2 setter2 = s1.f_2.d;
            C0.u_2.C(setter2, composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            s1.e_2 setter3 = s1.f_2.f;
            C0.u_2.C(setter3, composer, valueOf);
            s1.d_2 initializer = s1.f_2.g;
            C0.u_2.y(composer, initializer);
            s1.e_2 setter4 = s1.f_2.c;
            C0.u_2.C(setter4, composer, materialize);
            C0.g_2 empty = C0.n_2.a;
            S0.e_2 horizontalAlignment = S0.b_2.V;
            // The progress bar and script preview exist only while generating. When idle, an empty
            // group keeps the structure the same shape.
            if (booleanValue2) {
                composer.X(-1898812206);
                e0.v_2 measure = e0.t_2.a(e0.h_2.c, horizontalAlignment, composer, 0);
                int hashCode2 = Long.hashCode(composer.T_3);
                C0.y0_2 localMap2 = composer.l();
                S0.p_2 materialize2 = S0.a.c(composer, fillModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(composeNodeConstructor);
                } else {
                    composer.k0();
                }
                C0.u_2.C(setter, composer, measure);
                C0.u_2.C(setter2, composer, localMap2);
                A.n_2.s(hashCode2, composer, setter3, composer, initializer);
                C0.u_2.C(setter4, composer, materialize2);
                // The lambda is rebuilt only when the progress value changes or the slot is still
                // empty. It returns the captured value, for example 0.4F for 40 %.
                boolean changed = composer.c(floatValue);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return Float.valueOf(floatValue);
                        }
                    };
                    composer.h0(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                S0.p_2 progressModifier = e0.i0_2.b(e0.b_2.t(fillModifier, 0.0F, 10, 0.0F, 0.0F, 13), spacing);
                long j2 = BroadcastController.accentColor;
                // The track colour is the accent at 15 % alpha, so bar and track share a hue.
                z0.n1_2.b(function0, progressModifier, j2, Z0.t_2.b(0.15F, j2), 1, 0.0F, null, composer, 3504, 96);
                // A blank script shows a placeholder rather than an empty line.
                String scriptLine = StringsKt.isBlank(str5) ? "主线生成中…" : str5;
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
            String str9 = "下一条：" + (str2 == null ? "等待下发" : str2);
            long sp5 = z.c_2.t(11);
            S0.p_2 nextModifier = e0.b_2.t(companion, 0.0F, 10, 0.0F, 0.0F, 13);
            long bodyColor = BroadcastController.bodyColor;
            z0.a2.b(str9, nextModifier, bodyColor, sp5, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
            float rowSpacing = 12;
            S0.p_2 rowModifier = e0.b_2.t(fillModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.e, S0.b_2.U, composer, 54);
            int hashCode3 = Long.hashCode(composer.T_3);
            C0.y0_2 localMap3 = composer.l();
            S0.p_2 materialize3 = S0.a.c(composer, rowModifier);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setter, composer, rowPolicy);
            C0.u_2.C(setter2, composer, localMap3);
            A.n_2.s(hashCode3, composer, setter3, composer, initializer);
            C0.u_2.C(setter4, composer, materialize3);
            e0.c_2 top = e0.h_2.c;
            e0.v_2 measure2 = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.T_3);
            C0.y0_2 localMap4 = composer.l();
            S0.p_2 materialize4 = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setter, composer, measure2);
            C0.u_2.C(setter2, composer, localMap4);
            A.n_2.s(hashCode4, composer, setter3, composer, initializer);
            C0.u_2.C(setter4, composer, materialize4);
            z0.a2.b("本场音色（锁死）", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            String str11;
            // With a primary voice, a non-blank secondary voice gives "A + 副播 B", otherwise "A ·
            // 无副播". Without a primary voice the label is "未指定" even if a secondary is set.
            if (str3 != null) {
                String str10 = (String) MainlineController.secondaryVoice.getValue();
                if (str10 != null && !StringsKt.isBlank(str10)) {
                    str11 = str3 + " + 副播 " + str10;
                } else {
                    str11 = str3.concat(" · 无副播");
                }
                if (str11 == null) {
                    str11 = "未指定";
                }
            } else {
                str11 = "未指定";
            }
            z0.a2.b(str11, null, BroadcastController.titleColor, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the voice column.
            composer.p(true);
            e0.v_2 measure3 = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int hashCode5 = Long.hashCode(composer.T_3);
            C0.y0_2 localMap5 = composer.l();
            S0.p_2 materialize5 = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setter, composer, measure3);
            C0.u_2.C(setter2, composer, localMap5);
            A.n_2.s(hashCode5, composer, setter3, composer, initializer);
            C0.u_2.C(setter4, composer, materialize5);
            z0.a2.b("算力节点", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Node text: no status while warming reads "检测中…". An engine that is up shows its
            // load, for example inflight 2 and capacity 8 read "已就绪 · 负载 2/8". A status with the
            // engine down reads "节点未就绪". No status and no warming reads "未连接".
            String str12 = nodeStatus == null && booleanValue ? "检测中…"
                    : nodeStatus != null && nodeStatus.engineUp ? "已就绪 · 负载 " + nodeStatus.inflight + "/" + nodeStatus.capacity
                    : nodeStatus != null ? "节点未就绪" : "未连接";
            long j3 = BroadcastController.accentColor;
            // Accent colour only when the engine is up.
            z0.a2.b(str12, null, (nodeStatus != null && nodeStatus.engineUp) ? j3 : bodyColor, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
            e0.v_2 measure4 = e0.t_2.a(top, horizontalAlignment, composer, 0);
            int hashCode6 = Long.hashCode(composer.T_3);
            C0.y0_2 localMap6 = composer.l();
            S0.p_2 materialize6 = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(composeNodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setter, composer, measure4);
            C0.u_2.C(setter2, composer, localMap6);
            A.n_2.s(hashCode6, composer, setter3, composer, initializer);
            C0.u_2.C(setter4, composer, materialize6);
            z0.a2.b("音频", null, bodyColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            C0.u0_2 isPlaying = LiveAudioPlayer.isPlaying;
            String str13;
            // isPlaying is checked before isPreparing, so it wins when both are true. When neither
            // is set, a non-blank status message is shown, else "待下发".
            if ((Boolean) isPlaying.getValue()) {
                str13 = "播放中";
            } else if ((Boolean) LiveAudioPlayer.isPreparing.getValue()) {
                str13 = "准备中";
            } else {
                C0.u0_2 statusMessage = LiveAudioPlayer.statusMessage;
                str13 = !StringsKt.isBlank((CharSequence) statusMessage.getValue()) ? (String) statusMessage.getValue() : "待下发";
            }
            // The accent follows the same isPlaying flag as the "播放中" text.
            long j4 = ((Boolean) isPlaying.getValue()).booleanValue() ? j3 : bodyColor;
            z0.a2.b(str13, null, j4, z.c_2.t(12), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
            // The first p(true) closes the audio column, the second closes the three-column row.
            composer.p(true);
            // The button is disabled while warming.
            boolean z4 = !booleanValue;
            S0.p_2 buttonModifier = e0.i0_2.b(e0.b_2.t(fillModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13), 44);
            l0.d_2 shape = l0.e_2.a(18);
            boolean z5 = this.$autoPlay;
            // The click action is rebuilt when any of the four captured values changes, so it
            // never acts on a stale voice or context.
            boolean changed2 = composer.g(z5);
            long j5 = this.$voiceColor;
            boolean changed3 = changed2 | composer.e(j5);
            String str14 = this.$voiceLabel;
            boolean changed4 = changed3 | composer.f(str14);
            Context context = this.$appContext;
            boolean changed5 = changed4 | composer.h(context);
            Object rememberedValue2 = composer.M();
            if (changed5 || rememberedValue2 == empty) {
                LoginRequiredAction loginRequiredAction = new LoginRequiredAction(z5, j5, str14, context);
                composer.h0(loginRequiredAction);
                rememberedValue2 = loginRequiredAction;
            }
            z0.k_2.e((Function0) rememberedValue2, buttonModifier, z4, shape, null, null, null, M0.l_2.d(1371296104, new ButtonContent(2, booleanValue), composer), composer, 805306416, 496);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
