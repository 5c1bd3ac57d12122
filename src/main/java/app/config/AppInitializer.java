package app.config;

/** app.core.AppInitializer, whose deviceKey the compute client reads, under the name it imports. */
public final class AppInitializer extends app.core.AppInitializer {
    private AppInitializer() {
    }
}
