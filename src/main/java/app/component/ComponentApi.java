package app.component;

import app.autopilot.EosApi;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads products' component scripts (the explanation lines kept under each component_id) through
 * the EOS console page, as EosApi's other page calls do.
 */
public final class ComponentApi {
    private ComponentApi() {
    }

    /**
     * Asks the page for the scripts of ids; callback gets (the ComponentScripts, null), or (null,
     * the page's message) when the read failed.
     */
    public static void fetchScripts(List ids, Function2 callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("ids", new JSONArray(ids));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        EosApi.callAction("componentScripts", params, 8000L, reply -> {
            JSONObject r = (JSONObject) reply;
            if (!r.optBoolean("ok")) {
                EosApi.log("组件话术读取失败：" + r.optString("msg"));
                return callback.invoke(null, r.optString("msg", "组件话术读取失败"));
            }
            List<ComponentScript> scripts = new ArrayList<>();
            JSONArray items = r.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                if (o != null) {
                    scripts.add(new ComponentScript(o.optString("componentId"), o.optString("text")));
                }
            }
            return callback.invoke(scripts, null);
        });
    }
}
