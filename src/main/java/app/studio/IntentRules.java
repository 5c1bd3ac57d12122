package app.studio;

import java.util.List;

public abstract class IntentRules {
    public static final List rules;
    public static final C0.r0_2 counter;
    public static final Q0.r_2 monitor;

    static {
        // Eight labelled keyword groups, built once when the class loads. Their order in this
        // array is their order in rules.
        KeywordRule[] elements = new KeywordRule[]{
                new KeywordRule("退款退货", D.k_2.K(new String[]{"退款", "退货", "退钱", "不想要了", "申请退", "退一下"}))
                , new KeywordRule("换货补发", D.k_2.K(new String[]{"换货", "换一个", "补发", "少发", "漏发", "发错", "少了一"}))
                , new KeywordRule("未收到·物流", D.k_2.K(new String[]{"没收到", "没发货", "未发货", "什么时候发", "物流", "快递", "发货了"}))
                , new KeywordRule("质量·变质", D.k_2.K(new String[]{"坏了", "烂了", "不新鲜", "变质", "过期", "有异味", "破损", "质量问题"}))
                , new KeywordRule("核销·券", D.k_2.K(new String[]{"核销", "券", "用不了", "不能用", "二维码", "扫不了"}))
                , new KeywordRule("预约·排队", D.k_2.K(new String[]{"预约", "排队", "等位"}))
                , new KeywordRule("发票", D.k_2.K(new String[]{"发票", "开票"}))
                , new KeywordRule("投诉·客服", D.k_2.K(new String[]{"投诉", "差评", "举报", "客服"}))
        };
        rules = D.k_2.K(elements);
        // counter and monitor are shared statics, created once alongside rules.
        counter = new C0.r0_2(0);
        monitor = new Q0.r_2();
    }

    /** The hit counter and the newest-first hit lines under the names the comment engine uses. */
    public static final C0.r0_2 hitCount = counter;
    public static final Q0.r_2 recentHits = monitor;
}
