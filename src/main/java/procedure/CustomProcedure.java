/*
 * Procedure built from a runtime name, used alike as name, alias and SDK name. It reports errors
 * under step -2 and results under -1.
 */
package procedure;

public class CustomProcedure extends BaseProcedure {

    public final String name;

    public CustomProcedure(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAlias() {
        return name;
    }

    @Override
    public String getSdkName() {
        return name;
    }

    @Override
    public String getErrorStep() {
        return "-2";
    }

    @Override
    public String getResultStep() {
        return "-1";
    }
}
