/*
 * Procedure registered under alias NATIVE_PAGE_PROCEDURE, also returned as its SDK name. Results
 * report to step 14, and errors go to the shared step -2, like the H5 and end-flow procedures.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "NATIVE_PAGE_PROCEDURE")
public class NativePageProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "native";
    }

    @Override
    public String getAlias() {
        return "NATIVE_PAGE_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "NATIVE_PAGE_PROCEDURE";
    }

    @Override
    public String getErrorStep() {
        return "-2";
    }

    @Override
    public String getResultStep() {
        return "14";
    }
}
