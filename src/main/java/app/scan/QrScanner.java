/*
 * Draws the camera scan screen and turns camera frames into decoded QR text. scanScreen remembers
 * a permission flag, a holder for the preview view and an AtomicBoolean scanned flag. It registers
 * a permission launcher and a lifecycle effect, then lays out a full-size box with the preview, a
 * framed hint, a close button and, while permission is missing, a grant prompt. Finally it starts
 * CameraPermissionLambda and an effect that builds the q_2 analyzer from these pieces and
 * onResult. decodeQr rotates a luminance frame with rotateYuv, wraps it for the reader and returns
 * the text or null.
 */
package app.scan;

import A0.G_2;
import A0.H_2;

import B3.k_2;

import C0.E0_2;
import C0.N_2;
import C0.f1_2;
import C0.j0_2;
import C0.n_2;
import C0.u_2;
import C0.y0_2;

import S0.m_2;
import S0.p_2;

import Y.A_2;

import Z0.I_2;
import Z0.z_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.t_2;

import c.i_2;

import app.scanner.C_2;
import app.scanner.h_2;
import app.scanner.i0_2;
import app.scanner.o_2;
import app.scanner.q_2;
import app.scanner.s_2;
import app.scanner.v_2;

import app.ui2.P0_2;
import app.ui2.W_2;

import java.util.concurrent.atomic.AtomicBoolean;

import q1.O_2;

import s1.y_2;

import z0.a2;

public abstract class QrScanner {
    public static final int ZERO_VALUE;
    /**
     * Color built once by z_2.d and shared by the scan-frame border and the grant button
     * background.
     */
    public static final long overlayColor;

    static {
        ZERO_VALUE = 0;
        overlayColor = z_2.d(4286275542L);
    }

    public static final void scanScreen(A3.c_2 onResult, A3.a onClose, N_2 composer, int changed) {
        k_2.e(onResult, "onResult");
        k_2.e(onClose, "onClose");
        composer.Y(985755380);
        // The onResult bits land in mask 14: 4 means onResult differs from the remembered value
        // and 2 means it does not, and the analyzer effect later tests (dirty & 14) == 4.
        int dirty = changed | (composer.h(onResult) ? 4 : 2);
        // Example: with changed = 16 and an unchanged onResult, dirty = 18, dirty & 19 is 18 and
        // the second argument is false; when P returns false the body is skipped through
        // composer.S(). With changed = 0 the second argument is true.
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            t_2 lifecycleOwner = (t_2) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Each M/h0 pair reads the next remembered slot and, when it still holds the empty
            // marker, creates the value and stores it; slots are matched by position, so these
            // reads must keep the same order on every composition.
            Object grantedSlot = composer.M();
            C0.g_2 composerEmptyMarker = n_2.a;
            if (grantedSlot == composerEmptyMarker) {
                // The flag starts true only when C.e_2.s reports 0 for the camera permission; the
                // launcher callback and lifecycle effect below receive this same holder.
                grantedSlot = u_2.v(C.e_2.s(context, "android.permission.CAMERA") == 0);
                composer.h0(grantedSlot);
            }
            j0_2 permissionGranted = (j0_2) grantedSlot;
            Object previewSlot = composer.M();
            if (previewSlot == composerEmptyMarker) {
                previewSlot = u_2.v(null);
                composer.h0(previewSlot);
            }
            j0_2 previewState = (j0_2) previewSlot;
            Object flagSlot = composer.M();
            if (flagSlot == composerEmptyMarker) {
                flagSlot = new AtomicBoolean(false);
                composer.h0(flagSlot);
            }
            // Remembered once, so every analyzer q_2 built later shares this single flag instance.
            AtomicBoolean scanned = (AtomicBoolean) flagSlot;
            g.a permissionContract = new g.a(1);
            boolean contextChanged = composer.h(context);
            Object permissionCallback = composer.M();
            // Rebuilt whenever context changes, because the callback captures context alongside
            // the permission flag.
            if (contextChanged || permissionCallback == composerEmptyMarker) {
                permissionCallback = new h3.k_2(context, permissionGranted, 8);
                composer.h0(permissionCallback);
            }
            // The returned launcher feeds both the grant button and CameraPermissionLambda.
            i_2 launcher = C.e_2.U(permissionContract, (A3.c_2) permissionCallback, composer);
            boolean lifecycleChanged = composer.h(context) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.M();
            if (lifecycleChanged || lifecycleEffect == composerEmptyMarker) {
                lifecycleEffect = new G_2(lifecycleOwner, context, permissionGranted, 7);
                composer.h0(lifecycleEffect);
            }
            // The G_2 effect captures owner, context and the permission flag, is rebuilt when
            // context or owner changes, and u_2.c gets the owner as its key.
            u_2.c(lifecycleOwner, (A3.c_2) lifecycleEffect, composer);
            m_2 modifier = m_2.a;
            C_2 fullSize = i0_2.b;
            long backgroundColor = Z0.t_2.b;
            I_2 backgroundShape = z_2.b;
            p_2 rootModifier = A_2.f(fullSize, backgroundColor, backgroundShape);
            S0.g_2 rootAlignment = S0.b_2.K;
            O_2 rootPolicy = o_2.d(rootAlignment, false);
            int rootHash = Long.hashCode(composer.T_3);
            y0_2 rootLocals = composer.l();
            p_2 rootMaterialized = S0.a.c(composer, rootModifier);
            s1.g_2.J.getClass();
            y_2 nodeFactory = s1.f_2.b;
            // Pattern repeated for every layout node: a0 opens it, the factory creates a node
            // while composer.S is set and k0 reuses the existing one otherwise, then policy,
            // locals, hash and modifier are written in that order; each such node is closed by a
            // later p(true).
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            s1.e_2 setPolicy = s1.f_2.e;
            u_2.C(setPolicy, composer, rootPolicy);
            s1.e_2 setLocals = s1.f_2.d;
            u_2.C(setLocals, composer, rootLocals);
            Integer rootHashValue = Integer.valueOf(rootHash);
            s1.e_2 setHash = s1.f_2.f;
            u_2.C(setHash, composer, rootHashValue);
            s1.d_2 applyHash = s1.f_2.g;
            u_2.y(composer, applyHash);
            s1.e_2 setModifier = s1.f_2.c;
            u_2.C(setModifier, composer, rootMaterialized);
            s_2 boxScope = s_2.b;
            if (((Boolean) permissionGranted.getValue()).booleanValue()) {
                // Each branch opens a group with its own key and closes it with p(false), so the
                // preview and the empty branch keep separate slots when the permission flag flips.
                composer.X(683844002);
                Object previewFactory = composer.M();
                if (previewFactory == composerEmptyMarker) {
                    // The factory captures previewState, the holder from which the analyzer effect
                    // later reads the preview view.
                    previewFactory = new P0_2(previewState, 26);
                    composer.h0(previewFactory);
                }
                S1.n_2.b((A3.c_2) previewFactory, fullSize, null, composer, 54);
                composer.p(false);
            } else {
                composer.X(684107316);
                composer.p(false);
            }
            S0.g_2 centerAlignment = S0.b_2.O;
            p_2 hintModifier = boxScope.e(modifier, centerAlignment);
            S0.e_2 columnAlignment = S0.b_2.W;
            e0.c_2 columnArrangement = h_2.c;
            v_2 hintPolicy = e0.t_2.a(columnArrangement, columnAlignment, composer, 48);
            int hintHash = Long.hashCode(composer.T_3);
            y0_2 hintLocals = composer.l();
            p_2 hintMaterialized = S0.a.c(composer, hintModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            u_2.C(setPolicy, composer, hintPolicy);
            u_2.C(setLocals, composer, hintLocals);
            // A.n_2.s writes the hash with setHash and applyHash in one call, the step done by
            // hand for the root node.
            A.n_2.s(hintHash, composer, setHash, composer, applyHash);
            u_2.C(setModifier, composer, hintMaterialized);
            p_2 frameSize = i0_2.f(modifier, 260);
            float frameRadius = 18;
            l0.d_2 frameShape = l0.e_2.a(frameRadius);
            long overlay = QrScanner.overlayColor;
            // Frame sized 260 through i0_2.f, drawn with a width-2 border in overlayColor and an
            // 18-radius rounded shape.
            o_2.a(A_2.g(frameSize, 2, overlay, frameShape), composer, 0);
            // Reuses frameRadius, 18, as the gap size between the frame and the first hint line.
            e0.b_2.d(composer, i0_2.b(modifier, frameRadius));
            long textColor = Z0.t_2.c;
            long hintTextSize = z.c_2.t(14);
            f1_2 previewSource = previewState;
            a2.b("将中控二维码放入框内", null, textColor, hintTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            e0.b_2.d(composer, i0_2.b(modifier, 6));
            // textColor passed through Z0.t_2.b with 0.6 and size 12, a quieter line than the
            // size-14 first one.
            a2.b("扫码后自动连接工作台/中控", null, Z0.t_2.b(0.6F, textColor), z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Closes the hint column node; the root box stays open until the final p(true).
            composer.p(true);
            p_2 closeAligned = boxScope.e(modifier, S0.b_2.M);
            float padding = 16;
            // Close button: aligned with S0.b_2.M in the box, padded 16, sized 40, clipped to
            // l0.e_2.a and filled with textColor passed through Z0.t_2.b with 0.18.
            p_2 closeBackground = A_2.f(W0.g_2.a(i0_2.f(e0.b_2.q(closeAligned, padding), 40), l0.e_2.a), Z0.t_2.b(0.18F, textColor), backgroundShape);
            boolean closeChanged = composer.h(onClose);
            Object closeClick = composer.M();
            if (closeChanged || closeClick == composerEmptyMarker) {
                // Rebuilt only when onClose changes, so a stable callback keeps the same
                // remembered click object.
                closeClick = new W_2(onClose, 9);
                composer.h0(closeClick);
            }
            p_2 closeModifier = A_2.j(15, (A3.a) closeClick, closeBackground, null, false);
            O_2 closePolicy = o_2.d(centerAlignment, false);
            int closeHash = Long.hashCode(composer.T_3);
            y0_2 closeLocals = composer.l();
            p_2 closeMaterialized = S0.a.c(composer, closeModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            u_2.C(setPolicy, composer, closePolicy);
            u_2.C(setLocals, composer, closeLocals);
            A.n_2.s(closeHash, composer, setHash, composer, applyHash);
            u_2.C(setModifier, composer, closeMaterialized);
            a2.b("✕", null, textColor, z.c_2.t(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.p(true);
            // The prompt shows only while the permission flag is false, centred in the box with
            // padding 32.
            if (!((Boolean) permissionGranted.getValue()).booleanValue()) {
                composer.X(684917160);
                p_2 deniedModifier = e0.b_2.q(boxScope.e(modifier, centerAlignment), 32);
                v_2 deniedPolicy = e0.t_2.a(columnArrangement, columnAlignment, composer, 48);
                int deniedHash = Long.hashCode(composer.T_3);
                y0_2 deniedLocals = composer.l();
                p_2 deniedMaterialized = S0.a.c(composer, deniedModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                u_2.C(setPolicy, composer, deniedPolicy);
                u_2.C(setLocals, composer, deniedLocals);
                A.n_2.s(deniedHash, composer, setHash, composer, applyHash);
                u_2.C(setModifier, composer, deniedMaterialized);
                a2.b("需要相机权限才能扫码", null, textColor, z.c_2.t(15), H1.k_2.O, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                e0.b_2.d(composer, i0_2.b(modifier, 8));
                a2.b("请授权相机后重新扫码", null, Z0.t_2.b(0.6F, textColor), z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                e0.b_2.d(composer, i0_2.b(modifier, padding));
                float buttonRadius = 10;
                p_2 grantBackground = A_2.f(W0.g_2.a(modifier, l0.e_2.a(buttonRadius)), overlay, backgroundShape);
                boolean grantChanged = composer.h(context) | composer.h(launcher);
                Object grantClick = composer.M();
                if (grantChanged || grantClick == composerEmptyMarker) {
                    // Captures context and launcher and is rebuilt when either changes.
                    grantClick = new H_2(25, context, launcher);
                    composer.h0(grantClick);
                }
                p_2 grantModifier = e0.b_2.r(A_2.j(15, (A3.a) grantClick, grantBackground, null, false), 20, buttonRadius);
                O_2 grantPolicy = o_2.d(rootAlignment, false);
                int grantHash = Long.hashCode(composer.T_3);
                y0_2 grantLocals = composer.l();
                p_2 grantMaterialized = S0.a.c(composer, grantModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                u_2.C(setPolicy, composer, grantPolicy);
                u_2.C(setLocals, composer, grantLocals);
                A.n_2.s(grantHash, composer, setHash, composer, applyHash);
                u_2.C(setModifier, composer, grantMaterialized);
                a2.b("去授权", null, textColor, z.c_2.t(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                // These three closes end, in order, the button node, the denied column node and
                // the group opened for this branch.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(685912756);
                composer.p(false);
            }
            // Closes the root box opened before the branch on the permission flag.
            composer.p(true);
            m3.m_2 unit = m3.m_2.a;
            boolean launcherChanged = composer.h(launcher);
            Object permissionEffect = composer.M();
            if (launcherChanged || permissionEffect == composerEmptyMarker) {
                // Stored with a null continuation as a template and rebuilt only when the launcher
                // changes; u_2.f is called with the unit value as key.
                permissionEffect = new CameraPermissionLambda(launcher, permissionGranted, null);
                composer.h0(permissionEffect);
            }
            u_2.f((A3.e_2) permissionEffect, composer, unit);
            // The preview view and permission flag are read here during composition and passed as
            // keys to u_2.e together with the lifecycle owner.
            P.k_2 previewView = (P.k_2) previewSource.getValue();
            Boolean grantedKey = Boolean.valueOf(((Boolean) permissionGranted.getValue()).booleanValue());
            // Rebuilds the analyzer effect when context, scanned, owner or onResult change; (dirty
            // & 14) == 4 is the onResult-changed bit set at the top.
            boolean analyzerChanged = composer.h(context) | composer.h(scanned) | ((dirty & 14) == 4) | composer.h(lifecycleOwner);
            Object analyzerEffect = composer.M();
            if (analyzerChanged || analyzerEffect == composerEmptyMarker) {
                // q_2 receives the preview holder rather than the current view, plus both flags,
                // the owner and onResult.
                q_2 effect = new q_2(context, previewSource, permissionGranted, lifecycleOwner, scanned, onResult, 2);
                composer.h0(effect);
                analyzerEffect = effect;
            }
            u_2.e(previewView, lifecycleOwner, grantedKey, (A3.c_2) analyzerEffect, composer);
        } else {
            composer.S();
        }
        E0_2 restartScope = composer.s();
        if (restartScope != null) {
            // Registers a C0.O_2 with the same onResult, onClose and changed, so the restart scope
            // can call this function again with the original arguments.
            restartScope.d = new C0.O_2(onResult, onClose, changed, 15);
        }
    }

    public static final String decodeQr(J2.g_2 reader, byte[] data, int width, int height, int rotation) {
        try {
            m3.k_2 rotated = rotateYuv(data, width, height, rotation);
            byte[] rotatedData = (byte[]) rotated.K;
            int rotatedWidth = ((Number) rotated.L).intValue();
            int rotatedHeight = ((Number) rotated.M).intValue();
            // The source covers the whole rotated frame: its width and height are repeated as the
            // crop size.
            I1.h_2 source = new I1.h_2(rotatedData, rotatedWidth, rotatedHeight, rotatedWidth, rotatedHeight);
            J2.b_2 bitmap = new J2.b_2(new N2.f_2(source));
            reader.d(null);
            J2.k_2 result = reader.c(bitmap);
            if (result != null) {
                return result.a;
            }
            return null;
        } catch (Exception unused) {
            try {
                reader.b();
                return null;
            } catch (Throwable error) {
                z.c_2.n(error);
                return null;
            }
        }
    }

    // Rotates a width x height luminance plane clockwise by the given degrees.
    public static final m3.k_2 rotateYuv(byte[] data, int width, int height, int rotation) {
        // Brings any int into 0..359, so -90 becomes ((-90 % 360) + 360) % 360 = 270 and 450
        // becomes 90.
        int degrees = ((rotation % 360) + 360) % 360;
        if (degrees == 0) {
            // The zero case returns the input array itself with its size, without copying.
            return new m3.k_2(data, width, height);
        }
        // A quarter turn swaps the sides: a 640 x 480 frame at 90 degrees yields 480 wide and 640
        // high.
        int newWidth = (degrees == 90 || degrees == 270) ? height : width;
        int newHeight = (degrees == 90 || degrees == 270) ? width : height;
        // Only the first width * height bytes of data are read, so bytes after the luminance plane
        // are dropped; the output keeps the same pixel count.
        byte[] rotated = new byte[width * height];
        if (degrees == 90) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Source column x becomes row x and source row y becomes column height-1-y;
                    // for width 4, height 2, pixel (0,0) lands at index 1 and pixel (3,1) at index
                    // 6 of the 2-wide output.
                    rotated[(((height - 1) - y) + (x * newWidth)) - 0] = data[(y * width) + x];
                }
            }
        } else if (degrees == 180) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Both axes flip: for width 4, height 2, pixel (0,0) lands at index 7 and
                    // pixel (3,1) at index 0.
                    rotated[(((width - 1) - x) + (((height - 1) - y) * width))] = data[(y * width) + x];
                }
            }
        } else if (degrees == 270) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Source row y becomes column y and column x becomes row width-1-x; for width
                    // 4, height 2, pixel (0,0) lands at index 6 and pixel (3,1) at index 1.
                    rotated[(((width - 1) - x) * newWidth) + y] = data[(y * width) + x];
                }
            }
        }
        return new m3.k_2(rotated, newWidth, newHeight);
    }
}
