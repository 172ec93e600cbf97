/*
 * Procedure registered under alias DORVONIX_SDK_PROCEDURE, which getAlias and getSdkName both
 * return, so the service alias and SDK name match. Results report to step 5 and errors to step 6.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "DORVONIX_SDK_PROCEDURE")
public class DorvoNixProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "dorvoNix";
    }

    @Override
    public String getAlias() {
        return "DORVONIX_SDK_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "DORVONIX_SDK_PROCEDURE";
    }

    @Override
    public String getErrorStep() {
        return "6";
    }

    @Override
    public String getResultStep() {
        return "5";
    }
}
