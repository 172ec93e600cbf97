/*
 * Shared reporting for procedures: subclasses only supply step codes. Both methods send to
 * ReportManager under that step. Errors carry a code and JSON text, and results carry
 * ProcedureResult serialized to JSON.
 */
package procedure;

import com.didi.greatwall.frame.http.data.ProcedureResult;

import app.report.ReportManager;

import gz.JsonUtil2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseProcedure implements Procedure {
    @Override
    public void reportError(int code, JSONObject data) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("code", code);
        // Null data is reported as an empty string rather than left out.
        param.put("result", data != null ? data.toString() : "");
        ReportManager.getInstance().report(getErrorStep(), param);
    }

    @Override
    public void reportResult(ProcedureResult result) {
        ReportManager.getInstance().report(getResultStep(), Collections.<String, Object>singletonMap("ProcedureResult", JsonUtil2.toJson(result)));
    }

    public abstract String getErrorStep();

    public abstract String getResultStep();
}
