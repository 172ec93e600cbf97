/*
 * Procedure registered under alias END_FLOW_PROCEDURE, which is also its SDK name. Results report
 * to step 15, while errors share step -2 with the H5, native and custom procedures.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "END_FLOW_PROCEDURE")
public class EndFlowProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "endFlow";
    }

    @Override
    public String getAlias() {
        return "END_FLOW_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "END_FLOW_PROCEDURE";
    }

    @Override
    public String getErrorStep() {
        return "-2";
    }

    @Override
    public String getResultStep() {
        return "15";
    }
}
