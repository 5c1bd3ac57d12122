package app.studio;

import java.util.List;

/**
 * Kind 0 publishes the final list and clears both loading flags. Any other kind publishes a
 * partial list.
 */
public final class LiveDataUpdater implements Runnable {
    public final int kind;
    public final List list;

    public LiveDataUpdater(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainlineController.loading.setValue(Boolean.FALSE);
                // The timestamp is taken when this runs, not when the task was created.
                MainlineController.lastUpdatedAt.setValue(Long.valueOf(System.currentTimeMillis()));
                ProductRepository.loading.setValue(Boolean.FALSE);
                B3.k_2.b(this.list);
                MainlineController.finalItems.setValue(n3.l_2.r0(this.list));
                return;
            default:
                MainlineController.partialItems.setValue(this.list);
                // Copies the controller's loading value so the repository shows the same state.
                ProductRepository.loading.setValue(MainlineController.loading.getValue());
                return;
        }
    }
}
