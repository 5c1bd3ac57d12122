package content;

/**
 * Fixed texts of the app's forms, built once in ComposableSingletons, chosen by kind. Kinds 19 to 27
 * are the labels and placeholders of text fields (composer, changed): 19 to 22 the product edit
 * sheet's name, details (label and placeholder) and notes fields, 23 the org code, 24 the voice
 * search, 25 the login account, 26 and 27 the live-room link field. Kinds 28 and 29 are the labels
 * of the product pool's two text buttons (scope, composer, changed).
 */
public final class ContentLambda implements A3.e_2, A3.f_2 {
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    /** The text of this kind. */
    public final String text() {
        switch (kind) {
            case 19:
                return "商品名称";
            case 20:
                return "规格 / 卖点";
            case 21:
                return "如：500g 装 · 现做现发（生成话术时会用到）";
            case 22:
                return "到手价（元）";
            case 23:
                return "机构码";
            case 24:
                return "搜索音色";
            case 25:
                return "账号";
            case 26:
                return "直播间链接";
            case 27:
                return "粘贴直播间链接、房间号或分享口令";
            case 28:
                return "重新读取商品卡";
            default:
                return "编辑商品卡";
        }
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            show(composer);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            show(composer);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }

    /** The text in the colour its field or button gives (the placeholder and labels take the field's). */
    private void show(C0.N_2 composer) {
        z0.a2.b(text(), null, Z0.t_2.UNSPECIFIED, z.c_2.t(kind >= 28 ? 13 : 14), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0x3ff46);
    }
}
