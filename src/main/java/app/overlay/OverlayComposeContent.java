/*
 * Provides composable content for the overlay, chosen by the action code. Action 0 wraps a nested
 * instance with action 1 in a lambda built by l_2.d and hands it to c0_2.b. Action 1 reads the
 * service's expanded state and renders PromoBannerKt.ExpandableTip with a callback that toggles
 * the panel. Both actions return m_2.a.
 */
package app.overlay;

import C0.N_2;
import C0.n_2;

import M0.l_2;

import com.evtato.promax2.overlay.FloatingControlService;

import m3.m_2;

import z0.c0_2;

public final class OverlayComposeContent implements A3.e_2 {
    public final int action;
    public final FloatingControlService service;

    public OverlayComposeContent(FloatingControlService floatingControlService, int i) {
        this.action = i;
        this.service = floatingControlService;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.action) {
            case 0:
                N_2 composer = (N_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // The body runs only when composer.P accepts the low flag bits; otherwise
                // composer.S is called instead of building any content.
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    c0_2.b(null, null, null, l_2.d(1350798268, new OverlayComposeContent(this.service, 1), composer), composer, 3072);
                } else {
                    composer.S();
                }
                return m_2.a;
            default:
                N_2 contentComposer = (N_2) composerArg;
                int contentFlags = ((Integer) flagsArg).intValue();
                if (contentComposer.P(contentFlags & 1, (contentFlags & 3) != 2)) {
                    FloatingControlService floatingControlService = this.service;
                    Boolean expanded = Boolean.valueOf(((Boolean) floatingControlService.expandedState.getValue()).booleanValue());
                    boolean changed = contentComposer.h(floatingControlService);
                    Object remembered = contentComposer.M();
                    // Reuse the remembered toggle callback unless the service changed
                    if (changed || remembered == n_2.a) {
                        // The new callback is an OverlaySupplier with action 1, which calls
                        // toggleExpanded on the service; it is stored with h0 so that later passes
                        // can reuse it.
                        remembered = new OverlaySupplier(floatingControlService, 1);
                        contentComposer.h0(remembered);
                    }
                    PromoBannerKt.ExpandableTip(expanded.booleanValue(), (A3.a) remembered, contentComposer, 0);
                } else {
                    contentComposer.S();
                }
                return m_2.a;
        }
    }
}
