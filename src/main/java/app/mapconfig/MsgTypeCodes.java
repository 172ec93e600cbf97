/*
 * Lists the integer message type codes and one-way translates some of them into other codes.
 * mapTypeCode turns the low codes 1–10, 15 and 16 into codes in the 60–100 range and returns 0 for
 * everything else. The other two methods just return fixed codes. The translation cannot be
 * reversed, because more than one input can share an output and no inverse method exists.
 */
package app.mapconfig;

public class MsgTypeCodes {
    public static final int typeCode1 = 1;
    public static final int typeCode2 = 2;
    public static final int typeCode3 = 3;
    public static final int typeCode4 = 4;
    public static final int typeCode5 = 5;
    public static final int typeCode6 = 6;
    public static final int typeCode7 = 7;
    public static final int typeCode8 = 8;
    public static final int typeCode9 = 9;
    public static final int typeCode10 = 10;
    public static final int typeCode15 = 15;
    public static final int typeCode16 = 16;

    public static final int typeCode30 = 30;
    public static final int typeCode60 = 60;
    public static final int typeCode65 = 65;
    public static final int typeCode70 = 70;
    public static final int typeCode75 = 75;
    public static final int typeCode73 = 73;
    public static final int typeCode74 = 74;
    public static final int typeCode85 = 85;
    public static final int typeCode90 = 90;
    public static final int typeCode95 = 95;
    /**
     * This has the same value as typeCode95, so the two can never be told apart at runtime, and
     * only one of them may appear as a case label in a single switch.
     */
    public static final int typeCode95Alt = 95;
    public static final int typeCode100 = 100;
    public static final int typeCode68 = 68;
    public static final int typeCode120 = 120;

    public static int getFallbackCode(){
        // Always 30. That code is not an input to mapTypeCode, so passing it there returns 0.
        return typeCode30;
    }
    public static int getDefaultCode(){
        // Always 120, which is also outside the input set of mapTypeCode.
        return typeCode120;
    }

    // Unknown codes map to 0
    public static int mapTypeCode(int currentCode) {

        // Twelve input codes are handled. Codes 4 and 5 both return 95, so the result alone cannot
        // tell which was given. An output code fed back in, such as 85, is not a case and returns
        // 0.
        switch (currentCode) {
            case typeCode1:
                return typeCode85;
            case typeCode2:
                return typeCode90;
            case typeCode3:
                return typeCode100;
            case typeCode4:
            case typeCode5:
                return typeCode95;
            case typeCode6:
                return typeCode75;
            case typeCode7:
                return typeCode70;
            case typeCode15:
                return typeCode60;
            case typeCode16:
                return typeCode68;
            case typeCode8:
                return typeCode65;
            case typeCode9:
                return typeCode73;
            case typeCode10:
                return typeCode74;
        }
        return 0;
    }
}
