/*
 * Receives the generated lines for a mainline round and uses them only if that round is still
 * current. If so, it starts the progressive pipeline for a product taken from
 * MainlineController.products. When that list yields no product, it ends the round instead: it
 * clears the loading flags and posts a ResetRunnable. The group and step ids are passed on to
 * every pipeline callback, so each can make the same staleness check.
 */
package app.studio;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineCallback implements A3.c_2 {
    public final int groupId;
    public final int stepId;
    public final String token;
    public final Context context;

    /**
     * groupId is compared with MainlineController.requestSeq and stepId with
     * MainlineController.session. The token is the first argument given to the pipeline.
     */
    public LineCallback(int i, int i2, Context context, String str) {
        this.groupId = i;
        this.stepId = i2;
        this.token = str;
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.groupId;
        int i2 = this.stepId;
        String str = this.token;
        Context context = this.context;
        List list = (List) obj;
        B3.k_2.e(list, "lines");
        // Results that arrive late, after a newer request, a new session or deactivation, are
        // dropped with no side effects. For example, a callback created with groupId 3 does
        // nothing once requestSeq has moved to 4.
        if (i == MainlineController.requestSeq && i2 == MainlineController.session && MainlineController.active) {
            boolean empty = list.isEmpty();
            MainlineController controller = MainlineController.INSTANCE;
            // An empty line list is replaced by one play item per entry in products, so the
            // pipeline still gets input built from the product data.
            if (empty) {
                Object list2 = MainlineController.products;
                ArrayList arrayList = new ArrayList(n3.m_2.j0((Iterable) list2));
                Iterator it = ((Iterable) list2).iterator();
                while (it.hasNext()) {
                    arrayList.add(MainlineController.toPlayItem((app.studio.ProductItem) it.next()));
                }
                list = arrayList;
            }
            app.studio.ProductItem productItem = (app.studio.ProductItem) n3.l_2.r0((List) MainlineController.products);
            // No product: the round is closed. The roundRequested flag is cleared, loading is set
            // to false, progressive mode is turned off, and a reset for this group id is posted to
            // the main handler.
            if (productItem == null) {
                if (i == MainlineController.requestSeq) {
                    MainlineController.roundRequested = false;
                }
                MainlineController.loading.setValue(Boolean.FALSE);
                MainlineController.progressive = false;
                MainlineController.mainHandler.post(new ResetRunnable(i));
            } else {
                Context context2 = PipelineApi.appContext;
                String str2 = productItem.productName;
                String str3 = productItem.price;
                // The link number is sent unless J3.g_2.z0 holds for it, in which case the
                // product's local id is sent instead.
                String str4 = J3.g_2.z0(productItem.linkNo) ? productItem.localId : productItem.linkNo;
                String productKey = MainlineController.productKey(productItem);
                int ordinal = productItem.ordinal;
                String currentVoiceId = MainlineController.currentVoiceId();
                String currentVoiceName = MainlineController.currentVoiceName();
                Slot slot = HostAssistSelector.host;
                String slotName = HostAssistSelector.assist.slotName;
                String slotId = HostAssistSelector.assist.slotId;
                // The returned thread is kept on the controller. The error logger (kind 1, batch
                // wording) and both SceneBuildCallbacks (kinds 0 and 1) receive the same group and
                // step ids as this callback.
                MainlineController.streamThread = PipelineApi.startPipelineProgressive(str, str2, str3, str4, productKey, currentVoiceName, currentVoiceId, slotName, slotId, ordinal, productItem.brand, productItem.category, productItem.sold, productItem.spec, list, new TaskErrorLogger(i, i2, 1), new SceneBuildCallback(i, i2, context, str, 0), new SceneBuildCallback(i, i2, context, str, 1));
            }
        }
        return m3.m_2.a;
    }
}
