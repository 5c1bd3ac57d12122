package startup;

/** app.core.AppInitializer, whose deviceKey ApiClient reads, under the name ApiClient imports. */
public final class AppInitializer extends app.core.AppInitializer {
    private AppInitializer() {
    }
}
