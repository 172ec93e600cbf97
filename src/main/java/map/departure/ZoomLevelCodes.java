/*
 * Integer level codes with a lookup from codes 1 to 10 to other integer values; the getters report
 * 30 and 120 as the code bounds.
 */
package map.departure;

public class ZoomLevelCodes {

    /**
     * Codes 1 to 10 are the inputs mapLevelCodeToZoom accepts; every higher constant except 30 and
     * 120 equals one of the values it returns.
     */
    public static final int LEVEL_CODE_1 = 1;
    public static final int LEVEL_CODE_2 = 2;
    public static final int LEVEL_CODE_3 = 3;
    public static final int LEVEL_CODE_4 = 4;
    public static final int LEVEL_CODE_5 = 5;
    public static final int LEVEL_CODE_6 = 6;
    public static final int LEVEL_CODE_7 = 7;
    public static final int LEVEL_CODE_8 = 8;
    public static final int LEVEL_CODE_9 = 9;
    public static final int LEVEL_CODE_10 = 10;
    public static final int LEVEL_CODE_30 = 30;
    public static final int LEVEL_CODE_65 = 65;
    public static final int LEVEL_CODE_70 = 70;
    public static final int LEVEL_CODE_73 = 73;
    public static final int LEVEL_CODE_74 = 74;
    public static final int LEVEL_CODE_75 = 75;
    public static final int LEVEL_CODE_85 = 85;
    public static final int LEVEL_CODE_90 = 90;
    public static final int LEVEL_CODE_95_A = 95;
    public static final int LEVEL_CODE_95_B = 95;
    public static final int LEVEL_CODE_100 = 100;
    public static final int LEVEL_CODE_120 = 120;

    /**
     * The bounds come from fixed constants, not from the mapping below.
     */
    public static int getMinLevelCode() {
        return LEVEL_CODE_30;
    }

    public static int getMaxLevelCode() {
        return LEVEL_CODE_120;
    }

    /**
     * Codes outside 1 to 10 return 0. Example: code 3 gives 100, codes 4 and 5 both give 95, and
     * code 30 gives 0; the results do not rise with the code.
     */
    public static int mapLevelCodeToZoom(int levelCode) {
        switch (levelCode) {
            case LEVEL_CODE_1:
                return 85;
            case LEVEL_CODE_2:
                return 90;
            case LEVEL_CODE_3:
                return 100;
            case LEVEL_CODE_4:
                return 95;
            case LEVEL_CODE_5:
                return 95;
            case LEVEL_CODE_6:
                return 75;
            case LEVEL_CODE_7:
                return 70;
            case LEVEL_CODE_8:
                return 65;
            case LEVEL_CODE_9:
                return 73;
            case LEVEL_CODE_10:
                return 74;
            default:
                return 0;
        }
    }
}
