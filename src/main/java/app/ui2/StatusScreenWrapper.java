package app.ui2;

import java.util.List;

import A3.Function1;
import A3.Function2;
import kotlin.Unit;

/**
 * Restart lambda that calls SpriteRolePanel again with the arguments captured from the first call.
 */
public final class StatusScreenWrapper implements Function2 {
    public final SpriteRoleConfig $config;
    public final Function1 $onAction;
    public final Function1 $onSelect;
    public final int $$changed;
    public final int $$default;
    public final SpriteRoleCard $card;
    public final M0.f_2 $footer;
    public final M0.f_2 $header;
    public final List $items;
    public final String $label;
    public final String $subtitle;
    public final String $title;

    public StatusScreenWrapper(SpriteRoleConfig spriteRoleConfig, String str, String str2, SpriteRoleCard spriteRoleCard, Function1 function13, List list, String str3, Function1 function14, M0.f_2 header, M0.f_2 footer, int i, int i2) {
        this.$config = spriteRoleConfig;
        this.$title = str;
        this.$subtitle = str2;
        this.$card = spriteRoleCard;
        this.$onAction = function13;
        this.$items = list;
        this.$label = str3;
        this.$onSelect = function14;
        this.$header = header;
        this.$footer = footer;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The saved flags are passed on with bit 1 set through E, and
        // the defaults mask goes through unchanged.
        int updateChangedFlags = C0.u_2.E(this.$$changed | 1);
        BroadcastController.SpriteRolePanel(this.$config, this.$title, this.$subtitle, this.$card, this.$onAction, this.$items, this.$label, this.$onSelect, this.$header, this.$footer, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
