package app.component;

/** One component script of a product: the component's id and the explanation text the console keeps for it. */
public final class ComponentScript {
    public final String componentId;
    public final String text;

    public ComponentScript(String componentId, String text) {
        this.componentId = componentId;
        this.text = text;
    }
}
