package procedure;

import com.didi.greatwall.frame.http.data.ProcedureResult;

import org.json.JSONObject;

/**
 * @description: 表示一个流程
 */
public interface Procedure {
    /**
     * 获取流程名称
     */
    String getName();

    /**
     * 获取流程别名，即对应ProvidedService的alias
     */
    String getAlias();

    /**
     * 获取sdk名称，和{@link #getAlias()}可以不同
     */
    String getSdkName();

    /**
     * 上报失败
     */
    void reportError(int code, JSONObject data);

    /**
     * 上报结果
     */
    void reportResult(ProcedureResult result);
}
