/*
 * Procedure registered under OCR_SDK_PROCEDURE, used as both alias and SDK name. Results report to
 * step 11 and errors to step 12, a dedicated pair like those of FaceProcedure and
 * DoorGodProcedure.
 */
package procedure;

import service.ProvidedService;

@ProvidedService(value = Procedure.class,alias = "OCR_SDK_PROCEDURE")
public class OcrProcedure extends BaseProcedure {
    @Override
    public String getName() {
        return  "ocr";
    }

    @Override
    public String getAlias() {
        return "OCR_SDK_PROCEDURE";
    }

    @Override
    public String getSdkName() {
        return "OCR_SDK_PROCEDURE";
    }

    @Override
    public String getErrorStep() {
        return "12";
    }

    @Override
    public String getResultStep() {
        return "11";
    }
}
