/*
 * Holds a list of three promotional keywords and five canned viewer tip lines. It also has two
 * checks: whether the current account is not a clerk, and whether a text mentions any keyword.
 */
package app.studio;

import java.util.Iterator;
import java.util.List;

import app.ui2.StudioRole;

public abstract class Promotions {
    public static final List keywords = app.util.CollectionHelper.listOfItems(new String[]{"福袋", "抽奖", "锦鲤"});
    public static final List tips = app.util.CollectionHelper.listOfItems(new String[]{"先把关注点上，链接里能领券的先领一张，领完再拍更划算。", "优惠券在下方链接里，能领的先领，领完到店核销就行。", "没点关注的家人点个关注，下方链接里有券，领了再下单更省。", "价格和规格都写在链接里，有券的先领券，到店看实物再核销。", "先把关注点一下，券在链接里，领完拍下来，到店核销就行。"});

    /**
     * True for every account type other than StudioRole.CLERK, including when the stored value is
     * null.
     */
    public static final boolean isNotClerk() {
        return AppStateStore.accountType.getValue() != StudioRole.CLERK;
    }

    public static final boolean containsKeyword(String str) {
        B3.k_2.e(str, "text");
        // Text for which J3.g_2.z0 holds returns false without scanning. Otherwise the result is
        // true as soon as J3.g_2.r0 matches the text against one keyword, with false as its third
        // argument.
        if (!J3.g_2.z0(str)) {
            List list = Promotions.keywords;
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (J3.g_2.r0(str, (String) iterator.next(), false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
