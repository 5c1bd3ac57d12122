/*
 * Supplies the label content for eight button slots, chosen by variant when g is called with a
 * scope, a composer and an Integer change mask. Variants 0 to 5 and the default branch each emit
 * one text, and enabled picks which of two strings it is. Variant 6 emits a fixed title plus a
 * body text built from StudioSession and StudioLink state. Every branch returns m3.m_2.a.
 */
package app.ui2;

import app.studio.MatchProduct;
import app.studio.StudioLink;
import app.studio.StudioSession;
import java.util.List;

// Renders the label of one of several buttons; variant picks which one.
public final class ButtonContent implements A3.f_2 {
   /**
    * Selects the branch in g: values 0 to 6 have their own labels, and any other value, negative
    * ones included, goes to the default branch.
    */
   public final int variant;
   /**
    * When true, each branch uses the first of its two strings. In variant 6 it instead chooses
    * between live session status and a fixed prompt.
    */
   public final boolean enabled;

   public ButtonContent(int variant, boolean enabled) {
      this.variant = variant;
      this.enabled = enabled;
   }

   /**
    * Each branch casts its arguments the same way. A null changedObj fails on unboxing and a scope
    * of the wrong type fails on the cast; variant 6 expects e0.w_2, while every other branch
    * expects e0.g0_2.
    */
   @Override
   public final Object g(Object scopeObj, Object composerObj, Object changedObj) {
      switch (this.variant) {
         case 0: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$Button");
            // Text is emitted only when composer.P returns true for changed & 1 and for whether
            // changed & 17 differs from 16. For example, changed = 16 passes 0 and false, while
            // changed = 1 passes 1 and true. Otherwise composer.S is called and nothing is
            // emitted; the same test guards every branch.
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               z0.a2.b(this.enabled ? "下载中…" : "立即更新", null, 0L, z.c_2.t(16), H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 1: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$OutlinedButton");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               // Variants 1 and 2 differ only in wording. Both pass ButtonDefaults.accentColor as
               // the third argument, where variants 0, 3, 5 and the default pass 0L.
               z0.a2.b(this.enabled ? "正在读取…" : "刷新画面素材", null, ButtonDefaults.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 2: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$OutlinedButton");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               z0.a2.b(this.enabled ? "正在刷新…" : "刷新主线状态", null, ButtonDefaults.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 3: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$Button");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               z0.a2.b(this.enabled ? "重新绑定机构" : "绑定机构", null, 0L, 0L, H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 4: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$TextButton");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               // Variant 4 is the only branch that passes H1.k_2.P together with the accent
               // colour.
               z0.a2.b(this.enabled ? "仍然使用" : "确认", null, ButtonDefaults.accentColor, 0L, H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 5: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$Button");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               z0.a2.b(this.enabled ? "确认使用这个副播" : "确认使用这个主播音色", null, 0L, 0L, H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         case 6: {
            e0.w_2 thiz = (e0.w_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$CardBox");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               // The title is fixed and does not depend on enabled; only the body text below does.
               z0.a2.b("绑定工作台", null, ButtonDefaults.labelColor, z.c_2.t(10), H1.k_2.R, z.c_2.t(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
               String text;
               // While enabled, the body follows a priority order. A matched product wins over
               // received tags, tags win over a stored error, and the connection status is the
               // last resort.
               if (this.enabled) {
                  int tagCount = ((List)StudioSession.modeState.getValue()).size();
                  MatchProduct matched = (MatchProduct)StudioSession.greenState.getValue();
                  if (matched != null) {
                     String product = matched.name;
                     // When J3.g_2.z0 reports true for the product name, the product's linkNo is
                     // shown in its place.
                     if (J3.g_2.z0(product)) {
                        product = matched.linkNo;
                     }

                     text = "已匹配商品：" + product;
                  } else if (tagCount > 0) {
                     // Reached only with no match and at least one tag. For example, 3 tags with
                     // greenState null give a message built by s.r_2.c from 3 and the two fixed
                     // pieces.
                     text = s.r_2.c(tagCount, "已收到 ", " 个画面 tag，等待商品匹配");
                  } else {
                     C0.u0_2 error = StudioSession.errorState;
                     // The error value is read twice, once for the test and once for the text. A
                     // value for which J3.g_2.z0 reports true falls through to the message built
                     // from StudioLink.statusMessage.
                     if (!J3.g_2.z0((CharSequence)error.getValue())) {
                        text = (String)error.getValue();
                     } else {
                        text = "已连接：" + StudioLink.statusMessage.getValue() + "，等待工作台推送画面状态。";
                     }
                  }
               } else {
                  // When disabled, all session values are ignored and a fixed scan-to-bind prompt
                  // is shown.
                  text = "扫码绑定工作台，用于画面与商品卡匹配。";
               }

               // The body text is passed with a modifier built by e0.b_2.t from S0.m_2.a, whereas
               // the title passes null there.
               z0.a2.b(text, e0.b_2.t(S0.m_2.a, 0.0F, 8, 0.0F, 0.0F, 13), ButtonDefaults.bodyColor, z.c_2.t(14), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            } else {
               composer.S();
            }
            return m3.m_2.a;
         }
         // Handles every variant outside 0 to 6, with the same arguments as variant 3 apart from
         // the two strings.
         default: {
            e0.g0_2 thiz = (e0.g0_2)scopeObj;
            C0.N_2 composer = (C0.N_2)composerObj;
            int changed = (Integer)changedObj;
            B3.k_2.e(thiz, "$this$Button");
            if (composer.P(changed & 1, (changed & 17) != 16)) {
               z0.a2.b(this.enabled ? "解绑工作台" : "扫码绑定工作台", null, 0L, 0L, H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.S();
            }

            return m3.m_2.a;
         }
      }
   }
}
