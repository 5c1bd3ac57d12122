package app.studio;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Product ids the console's shelf must not add back: the products deleted on this device. */
public final class Phrases {
    /** A live view of AppStateStore.deletedProducts. */
    public static final Set<String> excludedIds = new AbstractSet<String>() {
        @Override
        public Iterator<String> iterator() {
            return current().iterator();
        }

        @Override
        public int size() {
            return current().size();
        }

        @Override
        public boolean contains(Object id) {
            return current().contains(id);
        }

        private Set<String> current() {
            Object ids = AppStateStore.deletedProducts.getValue();
            return ids == null ? Collections.emptySet() : (Set<String>) ids;
        }
    };

    private Phrases() {
    }
}
