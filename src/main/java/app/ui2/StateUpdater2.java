/*
 * Handles two-argument result callbacks for one Context, with variant choosing the behaviour.
 * Variants 0 and 1 store a slot list and message in AppStateStore and show a toast, and 2 toasts a
 * connection result. Variant 3 filters a voice list, fills the main and assist voice drafts from
 * saved preferences with several fallbacks, then starts WarmPackCache warming. Every other variant
 * only shows the message through AutoPilotUi.showToast, and h only forwards to invoke.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.autopilot.AutoPilotUi;
import app.studio.AppStateStore;
import app.studio.OrgIdentity;
import app.studio.StudioLink;
import app.studio.VoiceInfo;
import app.studio.WarmPackCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class StateUpdater2 implements Function2 {
    /**
     * Any variant above 3, or a negative one, reaches the toast-only branches.
     */
    public final int variant;
    public final Context context;

    public StateUpdater2(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    /** invoke under the name the result dispatch (DispatchRunnable2 12, 13) calls. */
    public final Object h(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = this.context;
        switch (this.variant) {
            // Case 0 stores the second argument as slotsMessage without a null check but always
            // toasts the fixed "已刷新门店数据". Case 1 toasts its message instead, falling back to
            // "已刷新卡槽" only when it is null.
            case 0:
                List it = (List) obj;
                String token = (String) obj2;
                Intrinsics.checkNotNullParameter(it, "slots");
                AppStateStore.slots.setValue(it);
                AppStateStore.slotsMessage.setValue(token);
                BroadcastController.showToast(context, "已刷新门店数据");
                return Unit.INSTANCE;
            case 1:
                List it2 = (List) obj;
                String msg = (String) obj2;
                Intrinsics.checkNotNullParameter(it2, "slots");
                AppStateStore.slots.setValue(it2);
                AppStateStore.slotsMessage.setValue(msg);
                BroadcastController.showToast(context, msg == null ? "已刷新卡槽" : msg);
                return Unit.INSTANCE;
            case 2:
                // The Boolean is unboxed directly, so a null first argument throws. True shows
                // "已连接：" plus StudioLink.statusMessage's current value and ignores msg2; false
                // shows msg2.
                boolean z = (Boolean) obj;
                String msg2 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg2, "msg");
                BroadcastController.showToast(context, z ? "已连接：" + StudioLink.statusMessage.getValue() : msg2);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                String msg3 = (String) obj2;
                // Keep only named voices that are neither test nor official presets
                ArrayList arrayList = new ArrayList<>();
                for (Object obj3 : list) {
                    VoiceInfo voiceInfo = (VoiceInfo) obj3;
                    if (!StringsKt.isBlank(voiceInfo.name) && !Intrinsics.areEqual(voiceInfo.name, "测试组长")
                            && !J3.n_2.o0(voiceInfo.voiceId, "xm_official_")) {
                        arrayList.add(obj3);
                    }
                }
                // The filtered list replaces AppStateStore.voices before any selection, so both
                // picks below come only from voices that passed the filter. If it is empty, every
                // search loop below finds nothing.
                AppStateStore.voices.setValue(arrayList);
                Object value = AppStateStore.draftId.getValue();
                VoiceInfo voiceInfo2 = null;
                String strN = "";
                // The main voice is chosen only while draftId is null, so a voice already set
                // there is never replaced by this callback.
                if (value == null) {
                    float f = BroadcastController.iconSize;
                    // Both saved values come from the "pm2_voice" preferences under keys from
                    // BroadcastController.voiceKey, with null mapped to "". Only when id and name
                    // are both blank is there no saved voice; otherwise VoiceInfo is built as
                    // (name, id).
                    SharedPreferences sharedPreferences = context.getSharedPreferences("pm2_voice", 0);
                    String strN2 = sharedPreferences.getString(BroadcastController.voiceKey("voice_id"), "");
                    if (strN2 == null) {
                        strN2 = "";
                    }
                    String strN3 = sharedPreferences.getString(BroadcastController.voiceKey("voice_name"), "");
                    if (strN3 == null) {
                        strN3 = "";
                    }
                    VoiceInfo voiceInfo3;
                    if (StringsKt.isBlank(strN2) && StringsKt.isBlank(strN3)) {
                        voiceInfo3 = null;
                    } else {
                        voiceInfo3 = new VoiceInfo(strN3, strN2);
                    }
                    // Saved main voice: match by id first, then by name
                    VoiceInfo mainVoice = null;
                    if (voiceInfo3 != null) {
                        // An id match needs a non-blank candidate id; failing that, the saved name
                        // is compared. Since the filter dropped blank names, a saved voice with a
                        // blank name cannot match by name. Example: saved id "v2" absent from the
                        // list but saved name "A" present selects the voice named "A".
                        for (Object next : arrayList) {
                            VoiceInfo voiceInfo4 = (VoiceInfo) next;
                            if (!StringsKt.isBlank(voiceInfo4.voiceId)
                                    && Intrinsics.areEqual(voiceInfo4.voiceId, voiceInfo3.voiceId)) {
                                mainVoice = voiceInfo4;
                                break;
                            }
                        }
                        if (mainVoice == null) {
                            for (Object next2 : arrayList) {
                                if (Intrinsics.areEqual(((VoiceInfo) next2).name, voiceInfo3.name)) {
                                    mainVoice = (VoiceInfo) next2;
                                    break;
                                }
                            }
                        }
                    }
                    OrgIdentity orgIdentity = (OrgIdentity) AppStateStore.currentTaskInfo.getValue();
                    String voice;
                    // The org's voice name counts only when an OrgIdentity exists and its voice is
                    // non-blank. Otherwise it is null, and since every listed name is non-blank,
                    // the name search below matches nothing.
                    if (orgIdentity == null || (voice = orgIdentity.voice) == null || StringsKt.isBlank(voice)) {
                        voice = null;
                    }
                    C0.u0_2 draftId = AppStateStore.draftId;
                    // Fall back to the org's voice, then the default voice, then the first one
                    if (mainVoice == null) {
                        for (Object next3 : arrayList) {
                            if (Intrinsics.areEqual(((VoiceInfo) next3).name, voice)) {
                                mainVoice = (VoiceInfo) next3;
                                break;
                            }
                        }
                        if (mainVoice == null) {
                            for (Object next4 : arrayList) {
                                if (Intrinsics.areEqual(((VoiceInfo) next4).name, "雪野")) {
                                    mainVoice = (VoiceInfo) next4;
                                    break;
                                }
                            }
                            if (mainVoice == null) {
                                mainVoice = (VoiceInfo) n3.l_2.r0(arrayList);
                            }
                        }
                    }
                    draftId.setValue(mainVoice);
                }
                // The assist voice is handled independently and only while draftTitle is null.
                // strN was set to "" before the main-voice block and is reused here for the saved
                // assist name.
                if (AppStateStore.draftTitle.getValue() == null) {
                    float f2 = BroadcastController.iconSize;
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("pm2_voice", 0);
                    String strN4 = sharedPreferences2.getString(BroadcastController.voiceKey("voice_assist_id"), "");
                    if (strN4 == null) {
                        strN4 = "";
                    }
                    String string = sharedPreferences2.getString(BroadcastController.voiceKey("voice_assist_name"), "");
                    if (string != null) {
                        strN = string;
                    }
                    VoiceInfo voiceInfo7;
                    if (StringsKt.isBlank(strN4) && StringsKt.isBlank(strN)) {
                        voiceInfo7 = null;
                    } else {
                        voiceInfo7 = new VoiceInfo(strN, strN4);
                    }
                    // Saved assist voice: match by id first, then by name
                    VoiceInfo assistVoice = null;
                    if (voiceInfo7 != null) {
                        for (Object next5 : arrayList) {
                            VoiceInfo voiceInfo8 = (VoiceInfo) next5;
                            if (!StringsKt.isBlank(voiceInfo8.voiceId)
                                    && Intrinsics.areEqual(voiceInfo8.voiceId, voiceInfo7.voiceId)) {
                                assistVoice = voiceInfo8;
                                break;
                            }
                        }
                        if (assistVoice == null) {
                            for (Object next6 : arrayList) {
                                VoiceInfo voiceInfo9 = (VoiceInfo) next6;
                                // Unlike the main-voice search, the assist name match also
                                // requires a non-blank candidate name.
                                if (!StringsKt.isBlank(voiceInfo9.name)
                                        && Intrinsics.areEqual(voiceInfo9.name, voiceInfo7.name)) {
                                    assistVoice = voiceInfo9;
                                    break;
                                }
                            }
                        }
                    }
                    C0.u0_2 draftTitle = AppStateStore.draftTitle;
                    if (assistVoice == null) {
                        // Pick one automatically unless the user explicitly chose none
                        if (!context.getSharedPreferences("pm2_voice", 0)
                                .getBoolean(BroadcastController.voiceKey("voice_assist_explicit"), false)) {
                            // pickVoiceProfile receives the filtered list and draftId's value
                            // after the main-voice step above, so it sees a freshly chosen main
                            // voice.
                            voiceInfo2 = BroadcastController.pickVoiceProfile(arrayList,
                                    (VoiceInfo) AppStateStore.draftId.getValue());
                        }
                    } else {
                        voiceInfo2 = assistVoice;
                    }
                    // When voice_assist_explicit is true and nothing saved matched, null is
                    // stored, leaving draftTitle null so this block runs again on the next call.
                    draftTitle.setValue(voiceInfo2);
                }
                // Cache warming starts on every case-3 call, whether or not either draft changed.
                WarmPackCache.warmInBackground(context);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).getClass();
                String msg4 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg4, "msg");
                C0.u0_2 toastVisible4 = AutoPilotUi.toastVisible;
                AutoPilotUi.showToast(context, msg4);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).getClass();
                String msg5 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg5, "msg");
                C0.u0_2 toastVisible5 = AutoPilotUi.toastVisible;
                AutoPilotUi.showToast(context, msg5);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).getClass();
                String msg6 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg6, "msg");
                C0.u0_2 toastVisible6 = AutoPilotUi.toastVisible;
                AutoPilotUi.showToast(context, msg6);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).getClass();
                String msg7 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg7, "msg");
                C0.u0_2 toastVisible7 = AutoPilotUi.toastVisible;
                AutoPilotUi.showToast(context, msg7);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                String msg8 = (String) obj2;
                Intrinsics.checkNotNullParameter(msg8, "msg");
                C0.u0_2 toastVisible8 = AutoPilotUi.toastVisible;
                AutoPilotUi.showToast(context, msg8);
                return Unit.INSTANCE;
        }
    }
}
