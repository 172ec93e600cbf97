/*
 * Procedure registered as a Procedure service under FACE_SDK_PROCEDURE, matching getAlias. Its SDK
 * name is the shorter FACE, results report to step 7 and errors to step 8.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "FACE_SDK_PROCEDURE")
public class FaceProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "face";
    }

    @Override
    public String getAlias() {
        return "FACE_SDK_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "FACE";
    }

    @Override
    public String getErrorStep() {
        return "8";
    }

    @Override
    public String getResultStep() {
        return "7";
    }
}
