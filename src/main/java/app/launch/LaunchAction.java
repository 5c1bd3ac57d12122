package app.launch;

/**
 * The 选视频 button of an upload (kind 1): remembers which product the picked video is for and
 * opens the video picker; the picker's answer uploads the file for that product.
 */
public final class LaunchAction implements A3.a {
    public final c.i_2 launcher;
    public final C0.j0_2 target;
    public final C0.j0_2 product;
    public final C0.j0_2 status;
    public final int kind;

    public LaunchAction(c.i_2 launcher, C0.j0_2 target, C0.f1_2 product, C0.j0_2 status, int kind) {
        this.launcher = launcher;
        this.target = target;
        this.product = (C0.j0_2) product;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        target.setValue(product.getValue());
        status.setValue("请选择要上传的视频…");
        launcher.launch("video/*");
        return m3.m_2.a;
    }
}
