/*
 * Callback bound to the floating control service, whose behaviour depends on the action code given
 * at construction: it either returns the touch slop for the service's display density or toggles
 * the panel and returns m_2.a.
 */
package app.overlay;

import android.view.ViewConfiguration;

import com.evtato.promax2.overlay.FloatingControlService;

import m3.m_2;

public final class OverlaySupplier implements A3.a {
    public final int action;
    public final FloatingControlService service;

    public OverlaySupplier(FloatingControlService floatingControlService, int i) {
        this.action = i;
        this.service = floatingControlService;
    }

    // Action 0 supplies the touch slop; any other action toggles the panel.
    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                return Integer.valueOf(ViewConfiguration.get(this.service).getScaledTouchSlop());
            default:
                this.service.toggleExpanded();
                return m_2.a;
        }
    }
}
