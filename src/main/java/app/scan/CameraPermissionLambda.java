/*
 * Runs as a two-argument lambda body that holds a permission launcher and a Boolean state. When
 * the state reads false, it requests the camera permission through the launcher. h builds a fresh
 * copy through l for each run, so the instance stored by the screen acts only as a template.
 */
package app.scan;

import C0.f1_2;
import C0.j0_2;

import L3.u_2;

import m3.m_2;

import t3.i_2;

public final class CameraPermissionLambda extends i_2 implements A3.e_2 {
    public final c.i_2 launcher;
    public final j0_2 permissionGranted;

    public CameraPermissionLambda(c.i_2 launcher, j0_2 permissionGranted, r3.d_2 continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CameraPermissionLambda lambda = (CameraPermissionLambda) l((u_2) scope, (r3.d_2) continuation);
        m_2 unit = m_2.a;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final r3.d_2 l(Object value, r3.d_2 continuation) {
        return new CameraPermissionLambda(this.launcher, this.permissionGranted, continuation);
    }

    @Override
    public final Object n(Object result) {
        z.c_2.H(result);
        f1_2 granted = this.permissionGranted;
        int zero = QrScanner.ZERO_VALUE;
        // A granted state skips the request, so running the body again after permission was given
        // asks nothing.
        if (!(Boolean) granted.getValue()) {
            this.launcher.j0("android.permission.CAMERA");
        }
        return m_2.a;
    }
}
