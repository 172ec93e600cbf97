/*
 * Procedure registered as a Procedure service under DOORGOD_SDK_PROCEDURE, which getAlias repeats.
 * Results go to step 9 and errors to step 10, and getSdkName returns DOORGOD rather than the
 * alias.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "DOORGOD_SDK_PROCEDURE")
public class DoorGodProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "doorGod";
    }

    @Override
    public String getAlias() {
        return "DOORGOD_SDK_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "DOORGOD";
    }

    @Override
    public String getErrorStep() {
        return  "10";
    }

    @Override
    public String getResultStep() {
        return "9";
    }
}
