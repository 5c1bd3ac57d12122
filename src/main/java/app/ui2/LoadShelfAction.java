package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.autopilot.EosApi;

import java.util.List;

/**
 * "读商品" of the seckill section: marks the shelf read as the running task, reads the shelf and puts
 * the products into items; an empty shelf is toasted.
 */
public final class LoadShelfAction implements A3.a {
    public final C0.j0_2 runningTask;
    public final Context context;
    public final C0.j0_2 items;

    public LoadShelfAction(C0.j0_2 runningTask, Context context, C0.j0_2 items) {
        this.runningTask = runningTask;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object a() {
        runningTask.setValue("shelves");
        EosApi.INSTANCE.shelves((A3.c_2) list -> {
            items.setValue(list);
            runningTask.setValue("");
            if (((List) list).isEmpty()) {
                Toast.makeText(context, "还没读到直播间商品：先开播并挂好商品", Toast.LENGTH_SHORT).show();
            }
            return m3.m_2.a;
        });
        return m3.m_2.a;
    }
}
