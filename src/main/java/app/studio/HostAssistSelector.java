package app.studio;

/**
 * The broadcast's voices: the host (main) voice and the optional assistant voice, each a name and
 * a voice id, fixed for a broadcast; the mainline engine also calls them its voice slots.
 */
public abstract class HostAssistSelector {

    public static volatile boolean active;

    public static volatile Slot assist = new Slot();

    public static volatile Slot host = new Slot();

    /**
     * Returns false only when J3.g_2.z0 holds for both the assist's id and its name.
     */
    public static boolean hasAssist() {
        String sid = assist.slotId;
        if (J3.g_2.z0(sid)) {
            if (J3.g_2.z0(assist.slotName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Slots are replaced whole, never mutated. host is written before assist and active last, so a
     * concurrent reader may see the new host with the old assist.
     */
    public static void setSelection(String hostName, String hostId, String assistName, String assistId) {
        B3.k_2.e(hostName, "hostName");
        B3.k_2.e(hostId, "hostId");
        B3.k_2.e(assistName, "assistName");
        B3.k_2.e(assistId, "assistId");
        Slot hostSlot = new Slot(
            J3.g_2.P0((CharSequence) hostName).toString(),
            J3.g_2.P0((CharSequence) hostId).toString()
        );
        String assistIdTrimmed = J3.g_2.P0((CharSequence) assistId).toString();
        Slot newAssist = new Slot(J3.g_2.P0((CharSequence) assistName).toString(), assistIdTrimmed);
        // The assist cannot be the same person as the host
        if (!J3.g_2.z0(assistIdTrimmed) && B3.k_2.a(assistIdTrimmed, hostSlot.slotId)) {
            newAssist = new Slot();
        }
        String assistNameTrimmed = newAssist.slotName;
        // An assist whose name matches the host's name is also dropped, but only when it has no id
        // of its own.
        Slot assistFinal = (J3.g_2.z0(assistNameTrimmed) || !B3.k_2.a(assistNameTrimmed, hostSlot.slotName) || !J3.g_2.z0(newAssist.slotId)) ? newAssist : new Slot();
        host = hostSlot;
        assist = assistFinal;
        active = !J3.g_2.z0(hostSlot.slotName) || !J3.g_2.z0(hostSlot.slotId);
    }

    /** The voices a re-pin chose: setSelection with a draft's name (id) and voice id (tag). */
    public static void select(String hostName, String hostVoiceId, String assistName, String assistVoiceId) {
        setSelection(hostName, hostVoiceId, assistName, assistVoiceId);
    }
}
