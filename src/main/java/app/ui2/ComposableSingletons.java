package app.ui2;

import app.console.ConsoleContentRenderer;
import content.ContentLambda;

/**
 * Holds shared lambda wrappers, built once when the class loads and reused by every caller. Every
 * field is final, so a wrapper is never replaced after initialization.
 */
public abstract class ComposableSingletons {
    // Composable lambdas, named after their group keys
    public static final M0.f_2 lambdaMinus1334234923;
    public static final M0.f_2 lambdaMinus806840873;
    public static final M0.f_2 lambda879591799;
    public static final M0.f_2 lambda1143288824;
    public static final M0.f_2 lambdaMinus939991540;
    public static final M0.f_2 lambda2025255339;
    public static final M0.f_2 lambdaMinus827274586;
    public static final M0.f_2 lambda1169951653;
    public static final M0.f_2 lambda472219376;
    public static final M0.f_2 lambda228888816;
    public static final M0.f_2 lambdaMinus1201028575;
    public static final M0.f_2 lambda498485909;
    public static final M0.f_2 lambda32285054;
    public static final M0.f_2 lambda944322693;
    public static final M0.f_2 lambdaMinus2005150781;
    public static final M0.f_2 lambdaMinus1622431530;
    public static final M0.f_2 lambda126337432;
    public static final M0.f_2 lambda336505264;
    public static final M0.f_2 lambda586606543;
    public static final M0.f_2 lambda1257168274;
    public static final M0.f_2 lambda558955910;
    public static final M0.f_2 lambdaMinus1138046851;
    public static final M0.f_2 lambda1519082949;
    public static final M0.f_2 lambda2076166985;
    public static final M0.f_2 lambdaMinus492062568;
    public static final M0.f_2 lambdaMinus858039203;
    public static final M0.f_2 lambdaMinus1353423570;
    public static final M0.f_2 lambdaMinus2047347811;
    public static final M0.f_2 lambda1616467604;
    public static final M0.f_2 lambdaMinus1791183404;
    public static final M0.f_2 lambda1557214987;
    public static final M0.f_2 lambdaMinus1310149756;
    public static final M0.f_2 lambda1987325469;
    public static final M0.f_2 lambda902185302;
    public static final M0.f_2 lambdaMinus149526764;
    public static final M0.f_2 lambdaMinus1786188624;
    public static final M0.f_2 lambdaMinus1022074599;
    public static final M0.f_2 lambdaMinus2131333320;
    public static final M0.f_2 lambda227449921;
    public static final M0.f_2 lambdaMinus777034775;
    public static final M0.f_2 lambda1944831890;
    public static final M0.f_2 lambdaMinus592508268;
    public static final M0.f_2 lambdaMinus1725392257;
    public static final M0.f_2 lambda1510372403;
    public static final M0.f_2 lambdaMinus367421880;
    public static final M0.f_2 lambda1289102225;
    public static final M0.f_2 lambda1188582714;
    public static final M0.f_2 lambda396218908;
    public static final M0.f_2 lambda1013333108;
    public static final M0.f_2 lambda113979766;
    public static final M0.f_2 lambda715056151;
    public static final M0.f_2 lambdaMinus1140312230;
    public static final M0.f_2 lambda7767634;
    public static final M0.f_2 lambda517739003;
    public static final M0.f_2 lambda595860092;
    public static final M0.f_2 lambdaMinus817634726;
    public static final M0.f_2 lambda2039007548;
    public static final M0.f_2 lambdaMinus1136899568;
    public static final M0.f_2 lambda220383177;
    public static final M0.f_2 lambda622364080;
    public static final M0.f_2 lambda1612587066;
    public static final M0.f_2 lambdaMinus2112108424;
    public static final M0.f_2 lambdaMinus511307629;
    public static final M0.f_2 lambda1316023791;
    public static final M0.f_2 lambda2087295818;
    public static final M0.f_2 lambda1317377586;
    public static final M0.f_2 lambdaMinus525098128;
    public static final M0.f_2 lambda1132341259;
    public static final M0.f_2 lambdaMinus1936380246;
    public static final M0.f_2 lambdaMinus1247118958;

    static {
        // Each wrapper gets the key spelled in its field name, with Minus standing for the
        // negative sign. For example, lambdaMinus1334234923 holds key -1334234923. Callers such as
        // ProductPoolContent refer to these fields by name, so a field name and its key stay in
        // step only if both are edited together.
        ConsoleContentRenderer consoleContentRenderer3 = new ConsoleContentRenderer(3);
        // Every wrapper in this initializer passes false as its third argument.
        lambdaMinus1334234923 = new M0.f_2(-1334234923, consoleContentRenderer3, false);
        ConsoleContentRenderer consoleContentRenderer4 = new ConsoleContentRenderer(4);
        lambdaMinus806840873 = new M0.f_2(-806840873, consoleContentRenderer4, false);
        ConsoleContentRenderer consoleContentRenderer5 = new ConsoleContentRenderer(5);
        lambda879591799 = new M0.f_2(879591799, consoleContentRenderer5, false);
        ConsoleContentRenderer consoleContentRenderer6 = new ConsoleContentRenderer(6);
        lambda1143288824 = new M0.f_2(1143288824, consoleContentRenderer6, false);
        ConsoleContentRenderer consoleContentRenderer7 = new ConsoleContentRenderer(7);
        lambdaMinus939991540 = new M0.f_2(-939991540, consoleContentRenderer7, false);
        ConsoleContentRenderer consoleContentRenderer8 = new ConsoleContentRenderer(8);
        lambda2025255339 = new M0.f_2(2025255339, consoleContentRenderer8, false);
        ConsoleContentRenderer consoleContentRenderer9 = new ConsoleContentRenderer(9);
        lambdaMinus827274586 = new M0.f_2(-827274586, consoleContentRenderer9, false);
        // Four renderer families share this initializer. ConsoleContentRenderer takes indices 3
        // through 29, ComposeLambda 0 through 24, ContentLambda 19 through 29 and ConsoleActions 0
        // through 6, each index used exactly once. The index passed to a renderer has no
        // arithmetic relation to the key of the wrapper holding it. The assignments are not sorted
        // by index or by key.
        ContentLambda contentLambda19 = new ContentLambda(19);
        lambda1169951653 = new M0.f_2(1169951653, contentLambda19, false);
        ConsoleContentRenderer consoleContentRenderer10 = new ConsoleContentRenderer(10);
        lambda472219376 = new M0.f_2(472219376, consoleContentRenderer10, false);
        ConsoleContentRenderer consoleContentRenderer12 = new ConsoleContentRenderer(12);
        lambda228888816 = new M0.f_2(228888816, consoleContentRenderer12, false);
        ConsoleContentRenderer consoleContentRenderer21 = new ConsoleContentRenderer(21);
        lambdaMinus1201028575 = new M0.f_2(-1201028575, consoleContentRenderer21, false);
        // No assignment here reads another field of this class. Each local is created just before
        // the one wrapper that takes it and is used nowhere else.
        ComposeLambda composeLambda0 = new ComposeLambda(0);
        // No two fields in this class share a key. New entries take a key that is not already
        // listed, so every wrapper stays distinguishable by key.
        lambda498485909 = new M0.f_2(498485909, composeLambda0, false);
        ComposeLambda composeLambda7 = new ComposeLambda(7);
        lambda32285054 = new M0.f_2(32285054, composeLambda7, false);
        ComposeLambda composeLambda17 = new ComposeLambda(17);
        lambda944322693 = new M0.f_2(944322693, composeLambda17, false);
        ComposeLambda composeLambda19 = new ComposeLambda(19);
        lambdaMinus2005150781 = new M0.f_2(-2005150781, composeLambda19, false);
        ComposeLambda composeLambda20 = new ComposeLambda(20);
        lambdaMinus1622431530 = new M0.f_2(-1622431530, composeLambda20, false);
        ComposeLambda composeLambda22 = new ComposeLambda(22);
        lambda126337432 = new M0.f_2(126337432, composeLambda22, false);
        ConsoleActions consoleActions4 = new ConsoleActions(4);
        lambda336505264 = new M0.f_2(336505264, consoleActions4, false);
        ContentLambda contentLambda21 = new ContentLambda(21);
        lambda586606543 = new M0.f_2(586606543, contentLambda21, false);
        ConsoleContentRenderer consoleContentRenderer28 = new ConsoleContentRenderer(28);
        lambda1257168274 = new M0.f_2(1257168274, consoleContentRenderer28, false);
        ComposeLambda composeLambda6 = new ComposeLambda(6);
        lambda558955910 = new M0.f_2(558955910, composeLambda6, false);
        ComposeLambda composeLambda14 = new ComposeLambda(14);
        // This wrapper around ComposeLambda(14) is the content of the end button in
        // ProductPoolContent's screen frame. Changing what index 14 draws changes that button too.
        lambdaMinus1138046851 = new M0.f_2(-1138046851, composeLambda14, false);
        ComposeLambda composeLambda21 = new ComposeLambda(21);
        lambda1519082949 = new M0.f_2(1519082949, composeLambda21, false);
        ComposeLambda composeLambda23 = new ComposeLambda(23);
        lambda2076166985 = new M0.f_2(2076166985, composeLambda23, false);
        ComposeLambda composeLambda24 = new ComposeLambda(24);
        lambdaMinus492062568 = new M0.f_2(-492062568, composeLambda24, false);
        ConsoleActions consoleActions5 = new ConsoleActions(5);
        lambdaMinus858039203 = new M0.f_2(-858039203, consoleActions5, false);
        ConsoleActions consoleActions6 = new ConsoleActions(6);
        lambdaMinus1353423570 = new M0.f_2(-1353423570, consoleActions6, false);
        ConsoleContentRenderer consoleContentRenderer11 = new ConsoleContentRenderer(11);
        lambdaMinus2047347811 = new M0.f_2(-2047347811, consoleContentRenderer11, false);
        ConsoleContentRenderer consoleContentRenderer13 = new ConsoleContentRenderer(13);
        lambda1616467604 = new M0.f_2(1616467604, consoleContentRenderer13, false);
        ConsoleContentRenderer consoleContentRenderer14 = new ConsoleContentRenderer(14);
        lambdaMinus1791183404 = new M0.f_2(-1791183404, consoleContentRenderer14, false);
        ConsoleContentRenderer consoleContentRenderer15 = new ConsoleContentRenderer(15);
        lambda1557214987 = new M0.f_2(1557214987, consoleContentRenderer15, false);
        ConsoleContentRenderer consoleContentRenderer16 = new ConsoleContentRenderer(16);
        lambdaMinus1310149756 = new M0.f_2(-1310149756, consoleContentRenderer16, false);
        ContentLambda contentLambda20 = new ContentLambda(20);
        lambda1987325469 = new M0.f_2(1987325469, contentLambda20, false);
        ConsoleContentRenderer consoleContentRenderer17 = new ConsoleContentRenderer(17);
        lambda902185302 = new M0.f_2(902185302, consoleContentRenderer17, false);
        ConsoleContentRenderer consoleContentRenderer18 = new ConsoleContentRenderer(18);
        lambdaMinus149526764 = new M0.f_2(-149526764, consoleContentRenderer18, false);
        ConsoleContentRenderer consoleContentRenderer19 = new ConsoleContentRenderer(19);
        lambdaMinus1786188624 = new M0.f_2(-1786188624, consoleContentRenderer19, false);
        ConsoleContentRenderer consoleContentRenderer20 = new ConsoleContentRenderer(20);
        lambdaMinus1022074599 = new M0.f_2(-1022074599, consoleContentRenderer20, false);
        ContentLambda contentLambda22 = new ContentLambda(22);
        lambdaMinus2131333320 = new M0.f_2(-2131333320, contentLambda22, false);
        ContentLambda contentLambda23 = new ContentLambda(23);
        lambda227449921 = new M0.f_2(227449921, contentLambda23, false);
        ConsoleContentRenderer consoleContentRenderer22 = new ConsoleContentRenderer(22);
        lambdaMinus777034775 = new M0.f_2(-777034775, consoleContentRenderer22, false);
        ConsoleContentRenderer consoleContentRenderer23 = new ConsoleContentRenderer(23);
        lambda1944831890 = new M0.f_2(1944831890, consoleContentRenderer23, false);
        ConsoleContentRenderer consoleContentRenderer24 = new ConsoleContentRenderer(24);
        lambdaMinus592508268 = new M0.f_2(-592508268, consoleContentRenderer24, false);
        ConsoleContentRenderer consoleContentRenderer25 = new ConsoleContentRenderer(25);
        lambdaMinus1725392257 = new M0.f_2(-1725392257, consoleContentRenderer25, false);
        ConsoleContentRenderer consoleContentRenderer26 = new ConsoleContentRenderer(26);
        lambda1510372403 = new M0.f_2(1510372403, consoleContentRenderer26, false);
        ConsoleContentRenderer consoleContentRenderer27 = new ConsoleContentRenderer(27);
        lambdaMinus367421880 = new M0.f_2(-367421880, consoleContentRenderer27, false);
        ConsoleContentRenderer consoleContentRenderer29 = new ConsoleContentRenderer(29);
        lambda1289102225 = new M0.f_2(1289102225, consoleContentRenderer29, false);
        ContentLambda contentLambda24 = new ContentLambda(24);
        lambda1188582714 = new M0.f_2(1188582714, contentLambda24, false);
        ComposeLambda composeLambda1 = new ComposeLambda(1);
        lambda396218908 = new M0.f_2(396218908, composeLambda1, false);
        ComposeLambda composeLambda2 = new ComposeLambda(2);
        lambda1013333108 = new M0.f_2(1013333108, composeLambda2, false);
        ComposeLambda composeLambda3 = new ComposeLambda(3);
        lambda113979766 = new M0.f_2(113979766, composeLambda3, false);
        ComposeLambda composeLambda4 = new ComposeLambda(4);
        lambda715056151 = new M0.f_2(715056151, composeLambda4, false);
        ComposeLambda composeLambda5 = new ComposeLambda(5);
        lambdaMinus1140312230 = new M0.f_2(-1140312230, composeLambda5, false);
        ContentLambda contentLambda25 = new ContentLambda(25);
        lambda7767634 = new M0.f_2(7767634, contentLambda25, false);
        ContentLambda contentLambda26 = new ContentLambda(26);
        lambda517739003 = new M0.f_2(517739003, contentLambda26, false);
        ContentLambda contentLambda27 = new ContentLambda(27);
        lambda595860092 = new M0.f_2(595860092, contentLambda27, false);
        ContentLambda contentLambda28 = new ContentLambda(28);
        lambdaMinus817634726 = new M0.f_2(-817634726, contentLambda28, false);
        ComposeLambda composeLambda8 = new ComposeLambda(8);
        lambda2039007548 = new M0.f_2(2039007548, composeLambda8, false);
        ComposeLambda composeLambda9 = new ComposeLambda(9);
        lambdaMinus1136899568 = new M0.f_2(-1136899568, composeLambda9, false);
        ComposeLambda composeLambda10 = new ComposeLambda(10);
        lambda220383177 = new M0.f_2(220383177, composeLambda10, false);
        ComposeLambda composeLambda11 = new ComposeLambda(11);
        lambda622364080 = new M0.f_2(622364080, composeLambda11, false);
        ComposeLambda composeLambda12 = new ComposeLambda(12);
        lambda1612587066 = new M0.f_2(1612587066, composeLambda12, false);
        ComposeLambda composeLambda13 = new ComposeLambda(13);
        lambdaMinus2112108424 = new M0.f_2(-2112108424, composeLambda13, false);
        ContentLambda contentLambda29 = new ContentLambda(29);
        lambdaMinus511307629 = new M0.f_2(-511307629, contentLambda29, false);
        ComposeLambda composeLambda15 = new ComposeLambda(15);
        lambda1316023791 = new M0.f_2(1316023791, composeLambda15, false);
        ConsoleActions consoleActions0 = new ConsoleActions(0);
        lambda2087295818 = new M0.f_2(2087295818, consoleActions0, false);
        ComposeLambda composeLambda16 = new ComposeLambda(16);
        lambda1317377586 = new M0.f_2(1317377586, composeLambda16, false);
        ComposeLambda composeLambda18 = new ComposeLambda(18);
        lambdaMinus525098128 = new M0.f_2(-525098128, composeLambda18, false);
        ConsoleActions consoleActions1 = new ConsoleActions(1);
        lambda1132341259 = new M0.f_2(1132341259, consoleActions1, false);
        ConsoleActions consoleActions2 = new ConsoleActions(2);
        lambdaMinus1936380246 = new M0.f_2(-1936380246, consoleActions2, false);
        ConsoleActions consoleActions3 = new ConsoleActions(3);
        lambdaMinus1247118958 = new M0.f_2(-1247118958, consoleActions3, false);
    }

    // ---- Workstation (工作台): the upload buttons' labels (A 录, B 录, 绿幕, PNG 贴片) ----
    public static final M0.f_2 uploadOptionOne = lambdaMinus2047347811;
    public static final M0.f_2 uploadOptionTwo = lambda1616467604;
    public static final M0.f_2 uploadOptionThree = lambdaMinus1791183404;
    public static final M0.f_2 uploadOptionFour = lambda1557214987;

    // Wrappers under the names the plan dialog (保存) and the live console (结束直播) use.
    public static final M0.f_2 singleton5 = lambdaMinus939991540;
    public static final M0.f_2 singleton11 = lambdaMinus1201028575;
}
