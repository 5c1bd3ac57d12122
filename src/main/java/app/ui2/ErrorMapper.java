package app.ui2;

/** app.studio.DensityHelper, which keeps the saved product lists, under the name WorkbenchRefresher reads them by. */
public final class ErrorMapper extends app.studio.DensityHelper {
    private ErrorMapper() {
    }
}
