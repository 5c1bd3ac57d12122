/*
 * Callback that logs a pipeline task's error text under the tag EosApi. It logs only while the
 * mainline round identified by its group and step ids is still current and active, and only when
 * the text is non-null. Kind 0 words the entry as a progressive task and any other kind as a batch
 * pipeline task.
 */
package app.studio;

import android.util.Log;

public final class TaskErrorLogger implements A3.e_2 {
    public final int groupId;
    public final int kind;
    public final int stepId;

    /**
     * Arguments go as groupId, stepId, kind. LineCallback passes kind 1, which selects the batch
     * wording.
     */
    public TaskErrorLogger(int groupId, int stepId, int kind) {
        this.kind = kind;
        this.groupId = groupId;
        this.stepId = stepId;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        Object unit = m3.m_2.a;
        String str = (String) obj2;
        int i2 = this.groupId;
        int i3 = this.stepId;
        switch (i) {
            case 0:
                // Same staleness check as in LineCallback: both ids must equal requestSeq and
                // session and the controller must be active. Only the second argument, the error
                // string, is read.
                if (i2 == MainlineController.requestSeq && i3 == MainlineController.session && MainlineController.active && str != null) {
                    Log.i("EosApi", "progressiveTask err=" + str);
                }
                return unit;
            default:
                if (i2 == MainlineController.requestSeq && i3 == MainlineController.session && MainlineController.active && str != null) {
                    Log.i("EosApi", "batchPipeline task err=" + str);
                }
                return unit;
        }
    }
}
