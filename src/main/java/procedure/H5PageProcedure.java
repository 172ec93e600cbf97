/*
 * Procedure registered under alias H5_PAGE_PROCEDURE, also returned as its SDK name. Results
 * report to step 13, and errors fall into the shared step -2 used by EndFlowProcedure and
 * NativePageProcedure.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "H5_PAGE_PROCEDURE")
public class H5PageProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "h5";
    }

    @Override
    public String getAlias() {
        return "H5_PAGE_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "H5_PAGE_PROCEDURE";
    }

    @Override
    public String getErrorStep() {
        return "-2";
    }

    @Override
    public String getResultStep() {
        return "13";
    }
}
