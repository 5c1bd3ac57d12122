/*
 * Appends incoming ProductItems to a state list, skipping any whose localId already appears there.
 * The existing ids are gathered into a Set first, then each incoming item is checked against that
 * set. h builds a fresh copy through l and runs n immediately with the unit value.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;
import app.studio.ProductItem;

public final class MergeListTask extends t3.i_2 implements A3.e_2 {
    public final ArrayList $incoming;
    public final Q0.r_2 $target;

    public MergeListTask(Q0.r_2 list, ArrayList arrayList, r3.d_2 continuation) {
        super(2, continuation);
        this.$target = list;
        this.$incoming = arrayList;
    }

    @Override
    public final r3.d_2 l(Object obj, r3.d_2 continuation) {
        return new MergeListTask(this.$target, this.$incoming, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MergeListTask mergeListTask = (MergeListTask) l((L3.u_2) obj, (r3.d_2) obj2);
        m3.m_2 unit = m3.m_2.a;
        mergeListTask.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        z.c_2.H(obj);
        Q0.r_2 list = this.$target;
        // Ids are copied out before any item is added, so the list is not changed while its
        // iterator is in use.
        ArrayList arrayList = new ArrayList(n3.m_2.j0(list));
        ListIterator iterator = list.listIterator();
        while (true) {
            Q0.v_2 stateIterator = (Q0.v_2) iterator;
            if (!stateIterator.hasNext()) {
                break;
            }
            arrayList.add(((ProductItem) stateIterator.next()).localId);
        }
        // The set is not updated inside the loop, so two incoming items that share a new localId
        // are both added.
        Set existingIds = n3.l_2.J0(arrayList);
        for (ProductItem item : (ArrayList<ProductItem>) this.$incoming) {
            if (!existingIds.contains(item.localId)) {
                // Kept items go in at the end of the list, in incoming order.
                list.add(item);
            }
        }
        return m3.m_2.a;
    }
}
