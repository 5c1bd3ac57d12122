// Made-up name for the AndroidComposeView lambda that redraws a host View after the layout-bounds setting changed.
package app.render;

/** Redraws every View below a host View (kind 2: the setting changed below API 30; kind 3: from API 30). */
public final class RenderTask implements Runnable {
    private final RenderContext view;

    public RenderTask(RenderContext view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidateDescendants();
    }
}
