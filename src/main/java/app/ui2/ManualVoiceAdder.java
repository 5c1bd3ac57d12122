/*
 * Each call appends a new placeholder ProductItem to a voice list, with an id built from the
 * current time. Both mode branches do the same work.
 */
package app.ui2;

import app.studio.ProductItem;

public final class ManualVoiceAdder implements A3.a {
    public final int mode;

    public final Q0.r_2 voiceList;

    public ManualVoiceAdder(Q0.r_2 voiceList, int mode) {
        this.mode = mode;
        this.voiceList = voiceList;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                z.c_2.h(16);
                // The millisecond clock in base 16 follows the "manual_" prefix, so 1700000000000
                // gives manual_18bcfe56800. Two calls in the same millisecond yield equal ids.
                String hex = Long.toString(currentTimeMillis, 16);
                B3.k_2.d(hex, "toString(...)");
                String id = "manual_".concat(hex);
                // Apart from the id and the "manual" string, the text arguments are empty and the
                // rest are false, 0 or null.
                ProductItem productItem = new ProductItem(id, "", "", "", false, false, 0, null, null, null, null, "manual", 8112);
                this.voiceList.add(productItem);
                return m3.m_2.a;
            }
            default: {
                long currentTimeMillis2 = System.currentTimeMillis();
                z.c_2.h(16);
                String hex2 = Long.toString(currentTimeMillis2, 16);
                B3.k_2.d(hex2, "toString(...)");
                String id2 = "manual_".concat(hex2);
                ProductItem productItem2 = new ProductItem(id2, "", "", "", false, false, 0, null, null, null, null, "manual", 8112);
                this.voiceList.add(productItem2);
                return m3.m_2.a;
            }
        }
    }
}
