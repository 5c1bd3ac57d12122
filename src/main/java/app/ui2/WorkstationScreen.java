/*
 * Draws the body of a workstation screen inside a ScreenFrame scope, using state holders and
 * callbacks captured at construction. When g runs and the change test passes,
 * AppStateStore.isSyncing picks between a single section built from NodeState and a run of five
 * sections with sync, scan and console content. After that, toastState can add one more section
 * and routeState can add a dialog. A row holding a clickable version label comes last. Some
 * holders are shared: routeState feeds both the toast-gated section and the dialog, and toastState
 * also goes to the label's click action.
 */
package app.ui2;

import android.content.Context;
import app.actions.ClickAction;
import app.handlers.ActionHandler;
import app.studio.AppStateStore;

public final class WorkstationScreen implements A3.f_2 {
   /**
    * Passed only into NodeState, together with the six holders that follow it, for the non-syncing
    * layout.
    */
   public final A3.f_2 content;
   public final C0.j0_2 appState;
   public final C0.j0_2 pageState;
   public final C0.j0_2 scanState;
   public final C0.j0_2 tagState;
   /**
    * Used in both layouts: it reaches NodeState and SyncCardContent.
    */
   public final C0.j0_2 bindingState;
   public final C0.j0_2 cardState;
   /**
    * Used by the sync card, the scan lambda, both console cards and the label's click action. A
    * change to it rebuilds the click action.
    */
   public final Context context;
   public final C0.j0_2 workstationState;
   public final C0.j0_2 updateState;
   /**
    * Handed, with context and onAction, only to WorkstationScreenLambda in the syncing layout.
    */
   public final TileSheet scanHandler;
   public final A3.a onAction;
   public final C0.j0_2 loginState;
   /**
    * Gates the extra console section and is also given to ClickAction, so the label's click
    * handler holds this same holder.
    */
   public final C0.j0_2 toastState;
   /**
    * Given to the toast-gated ConsoleCardContent and to the dialog's ActionHandler; its value also
    * decides whether the dialog is shown.
    */
   public final C0.j0_2 routeState;
   /**
    * This holder and resetState are used only by the label's ClickAction.
    */
   public final C0.j0_2 bindState;
   public final C0.j0_2 resetState;

   /**
    * Stores each argument as given; none is checked for null.
    */
   public WorkstationScreen(A3.f_2 content, C0.j0_2 appState, C0.j0_2 pageState, C0.j0_2 scanState, C0.j0_2 tagState, C0.j0_2 bindingState, C0.j0_2 cardState, Context context, C0.j0_2 workstationState, C0.j0_2 updateState, TileSheet scanHandler, A3.a onAction, C0.j0_2 loginState, C0.j0_2 toastState, C0.j0_2 routeState, C0.j0_2 bindState, C0.j0_2 resetState) {
      this.content = content;
      this.appState = appState;
      this.pageState = pageState;
      this.scanState = scanState;
      this.tagState = tagState;
      this.bindingState = bindingState;
      this.cardState = cardState;
      this.context = context;
      this.workstationState = workstationState;
      this.updateState = updateState;
      this.scanHandler = scanHandler;
      this.onAction = onAction;
      this.loginState = loginState;
      this.toastState = toastState;
      this.routeState = routeState;
      this.bindState = bindState;
      this.resetState = resetState;
   }

   /**
    * Unboxing changedObj fails on null, and the scope must be an e0.w_2.
    */
   @Override
   public final Object g(Object columnObj, Object composerObj, Object changedObj) {
      e0.w_2 scope = (e0.w_2)columnObj;
      C0.N_2 composer = (C0.N_2)composerObj;
      int changed = (Integer)changedObj;
      B3.k_2.e(scope, "$this$ScreenFrame");
      // The body runs only when composer.P returns true for changed & 1 and for (changed & 17) !=
      // 16. Otherwise composer.S is called and nothing is emitted.
      if (composer.P(changed & 1, (changed & 17) != 16)) {
         // When isSyncing is false, the single NodeState section is shown; when it is true, the
         // five-section run replaces it.
         boolean syncing = (Boolean)AppStateStore.isSyncing.getValue();
         if (!syncing) {
            // Each branch opens with its own integer passed to composer.X and closes with
            // composer.p(false). Branches that emit nothing keep the same pairing, so a new branch
            // needs it too.
            composer.X(-1089616490);
            ButtonDefaults.Section(M0.l_2.d(-1955671534, new NodeState(this.content, this.appState, this.pageState, this.scanState, this.tagState, this.bindingState, this.cardState), composer), composer, 6);
            composer.p(false);
         } else {
            composer.X(-1087378972);
            ButtonDefaults.Section(M0.l_2.d(-1131024997, new SyncCardContent(this.context, this.workstationState, this.updateState, this.bindingState, 1), composer), composer, 6);
            // Static sections from ComposableSingletons sit between the ones built with M0.l_2.d
            // from captured state.
            ButtonDefaults.Section(ComposableSingletons.singleton41, composer, 6);
            ButtonDefaults.Section(M0.l_2.d(676161811, new WorkstationScreenLambda(this.scanHandler, this.context, this.onAction), composer), composer, 6);
            ButtonDefaults.Section(ComposableSingletons.singleton42, composer, 6);
            ButtonDefaults.Section(M0.l_2.d(-1861178347, new ConsoleCardContent(this.context, this.loginState, 2), composer), composer, 6);
            composer.p(false);
         }

         C0.f1_2 toast = this.toastState;
         if ((Boolean)toast.getValue()) {
            composer.X(-1079780376);
            ButtonDefaults.Section(M0.l_2.d(-131041207, new ConsoleCardContent(this.context, this.routeState, 3), composer), composer, 6);
            composer.p(false);
         } else {
            composer.X(-1078824181);
            composer.p(false);
         }

         boolean routeShown = (Boolean)this.routeState.getValue();
         C0.g_2 empty = C0.n_2.a;
         if (routeShown) {
            composer.X(-1078799133);
            // The dismiss handler is created only when composer.M returns the C0.n_2.a value, and
            // is then passed to composer.h0. On later passes the object M returns is reused, so
            // the ActionHandler is not rebuilt each time.
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ActionHandler(this.routeState, 20);
               composer.h0(onDismiss);
            }

            ButtonDefaults.Dialog((A3.a)onDismiss, composer, 6);
            composer.p(false);
         } else {
            composer.X(-1078729941);
            composer.p(false);
         }

         // Row layout node that holds the clickable version label
         S0.m_2 modifier = S0.m_2.a;
         S0.p_2 rowModifier = e0.b_2.t(e0.i0_2.a, 0.0F, 18, 0.0F, 4, 5);
         e0.f0_2 measurePolicy = e0.e0_2.a(e0.h_2.d, S0.b_2.U, composer, 54);
         // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves; for
         // example, 0x100000002 gives 3.
         int keyHash = Long.hashCode(composer.T_3);
         C0.y0_2 locals = composer.l();
         S0.p_2 materialized = S0.a.c(composer, rowModifier);
         s1.y_2 factory = s1.f_2.b;
         composer.a0();
         // When composer.S is true the row is created through composer.k with the factory;
         // otherwise composer.k0 is called. Either way, the C0.u_2 calls below then apply to it.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.k0();
         }

         C0.u_2.C(s1.f_2.e, composer, measurePolicy);
         C0.u_2.C(s1.f_2.d, composer, locals);
         Integer hash = keyHash;
         C0.u_2.C(s1.f_2.f, composer, hash);
         C0.u_2.y(composer, s1.f_2.g);
         C0.u_2.C(s1.f_2.c, composer, materialized);
         long fontSize = z.c_2.t(10);
         // composer.h(context) runs before composer.M on every pass. The click action is rebuilt
         // when context changed or when M returns the C0.n_2.a value.
         boolean contextChanged = composer.h(this.context);
         Object onClick = composer.M();
         if (contextChanged || onClick == empty) {
            ClickAction action = new ClickAction(this.context, this.bindState, this.resetState, toast, 2);
            composer.h0(action);
            onClick = action;
         }

         // The label is made clickable through Y.A_2.j with the remembered action. Its text is a
         // literal and does not follow any runtime value.
         z0.a2.b("v2.1.190（192）", Y.A_2.j(15, (A3.a)onClick, modifier, null, false), ButtonDefaults.labelColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
         // Closes with p(true), pairing with the a0 call above, unlike the p(false) calls that
         // close each branch.
         composer.p(true);
      } else {
         composer.S();
      }

      return m3.m_2.a;
   }
}
