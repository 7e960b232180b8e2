package app.resource2;

/**
 * Every field is a compile-time constant, so the compiler copies the value into each class that
 * reads it. After changing a value, recompile every user, or old copies stay in use.
 */
public final class ViewIds {

    /**
     * The uppercase groups run A to Z, each as a bare name plus 0 and 1 suffixes. Within a group
     * the values rise with the suffix: viewIdA < viewIdA0 < viewIdA1.
     */
    public static final int viewIdA = 2131362622;

    public static final int viewIdA0 = 2131364209;

    public static final int viewIdA1 = 2131365475;

    public static final int viewIdB = 2131362626;

    public static final int viewIdB0 = 2131364216;

    public static final int viewIdB1 = 2131365545;

    public static final int viewIdC = 2131362630;

    public static final int viewIdC0 = 2131364265;

    public static final int viewIdC1 = 2131365604;

    public static final int viewIdD = 2131362754;

    public static final int viewIdD0 = 2131364435;

    public static final int viewIdD1 = 2131365613;

    public static final int viewIdE = 2131362765;

    public static final int viewIdE0 = 2131364437;

    public static final int viewIdE1 = 2131366418;

    public static final int viewIdF = 2131362767;

    public static final int viewIdF0 = 2131364501;

    public static final int viewIdF1 = 2131366420;

    public static final int viewIdG = 2131362811;

    public static final int viewIdG0 = 2131364502;

    public static final int viewIdG1 = 2131366421;

    public static final int viewIdH = 2131362812;

    public static final int viewIdH0 = 2131364513;

    public static final int viewIdH1 = 2131366485;

    public static final int viewIdI = 2131362813;

    public static final int viewIdI0 = 2131364623;

    public static final int viewIdI1 = 2131366575;

    public static final int viewIdJ = 2131362814;

    public static final int viewIdJ0 = 2131364680;

    public static final int viewIdJ1 = 2131366576;

    public static final int viewIdK = 2131362822;

    public static final int viewIdK0 = 2131364687;

    public static final int viewIdK1 = 2131366579;

    public static final int viewIdL = 2131362838;

    public static final int viewIdL0 = 2131364731;

    public static final int viewIdL1 = 2131366597;

    public static final int viewIdM = 2131362863;

    public static final int viewIdM0 = 2131364777;

    public static final int viewIdM1 = 2131366607;

    public static final int viewIdN = 2131362886;

    public static final int viewIdN0 = 2131364778;

    public static final int viewIdN1 = 2131366620;

    public static final int viewIdO = 2131362895;

    public static final int viewIdO0 = 2131364779;

    public static final int viewIdO1 = 2131366633;

    public static final int viewIdP = 2131362945;

    public static final int viewIdP0 = 2131364780;

    public static final int viewIdP1 = 2131366778;

    public static final int viewIdQ = 2131362947;

    public static final int viewIdQ0 = 2131364797;

    public static final int viewIdQ1 = 2131366803;

    public static final int viewIdR = 2131362948;

    public static final int viewIdR0 = 2131364798;

    public static final int viewIdR1 = 2131366808;

    public static final int viewIdS = 2131362995;

    public static final int viewIdS0 = 2131364846;

    public static final int viewIdS1 = 2131366813;

    public static final int viewIdT = 2131362996;

    public static final int viewIdT0 = 2131364866;

    public static final int viewIdT1 = 2131366881;

    public static final int viewIdU = 2131363022;

    public static final int viewIdU0 = 2131364883;

    public static final int viewIdU1 = 2131366915;

    public static final int viewIdV = 2131363023;

    public static final int viewIdV0 = 2131364896;

    public static final int viewIdV1 = 2131366933;

    public static final int viewIdW = 2131363131;

    public static final int viewIdW0 = 2131364925;

    public static final int viewIdW1 = 2131366954;

    public static final int viewIdX = 2131363136;

    public static final int viewIdX0 = 2131364926;

    public static final int viewIdX1 = 2131366960;

    public static final int viewIdY = 2131363202;

    public static final int viewIdY0 = 2131364947;

    public static final int viewIdY1 = 2131366974;

    public static final int viewIdZ = 2131363339;

    public static final int viewIdZ0 = 2131364950;

    public static final int viewIdZ1 = 2131366987;

    /**
     * The lowercase groups follow the same pattern, with an extra 2 suffix from viewIdLowerA to
     * viewIdLowerO. All their values sort below the matching uppercase ones, e.g. viewIdLowerA
     * 2131361867 < viewIdA 2131362622.
     */
    public static final int viewIdLowerA = 2131361867;

    public static final int viewIdLowerA0 = 2131363429;

    public static final int viewIdLowerA1 = 2131364952;

    public static final int viewIdLowerA2 = 2131367033;

    public static final int viewIdLowerB = 2131361873;

    public static final int viewIdLowerB0 = 2131363471;

    public static final int viewIdLowerB1 = 2131365055;

    public static final int viewIdLowerB2 = 2131367039;

    public static final int viewIdLowerC = 2131361943;

    public static final int viewIdLowerC0 = 2131363472;

    public static final int viewIdLowerC1 = 2131365094;

    public static final int viewIdLowerC2 = 2131367047;

    public static final int viewIdLowerD = 2131361992;

    public static final int viewIdLowerD0 = 2131363481;

    public static final int viewIdLowerD1 = 2131365099;

    public static final int viewIdLowerD2 = 2131367170;

    public static final int viewIdLowerE = 2131362022;

    public static final int viewIdLowerE0 = 2131363641;

    public static final int viewIdLowerE1 = 2131365100;

    public static final int viewIdLowerE2 = 2131367174;

    public static final int viewIdLowerF = 2131362051;

    public static final int viewIdLowerF0 = 2131363732;

    public static final int viewIdLowerF1 = 2131365101;

    public static final int viewIdLowerF2 = 2131367175;

    public static final int viewIdLowerG = 2131362055;

    public static final int viewIdLowerG0 = 2131363794;

    public static final int viewIdLowerG1 = 2131365137;

    public static final int viewIdLowerG2 = 2131367179;

    public static final int viewIdLowerH = 2131362064;

    public static final int viewIdLowerH0 = 2131363846;

    public static final int viewIdLowerH1 = 2131365139;

    public static final int viewIdLowerH2 = 2131367212;

    public static final int viewIdLowerI = 2131362066;

    public static final int viewIdLowerI0 = 2131364007;

    public static final int viewIdLowerI1 = 2131365140;

    public static final int viewIdLowerI2 = 2131367239;

    public static final int viewIdLowerJ = 2131362070;

    public static final int viewIdLowerJ0 = 2131364063;

    public static final int viewIdLowerJ1 = 2131365161;

    public static final int viewIdLowerJ2 = 2131367281;

    public static final int viewIdLowerK = 2131362110;

    public static final int viewIdLowerK0 = 2131364064;

    public static final int viewIdLowerK1 = 2131365191;

    public static final int viewIdLowerK2 = 2131367293;

    public static final int viewIdLowerL = 2131362273;

    public static final int viewIdLowerL0 = 2131364065;

    public static final int viewIdLowerL1 = 2131365250;

    public static final int viewIdLowerL2 = 2131367298;

    public static final int viewIdLowerM = 2131362353;

    public static final int viewIdLowerM0 = 2131364066;

    public static final int viewIdLowerM1 = 2131365266;

    public static final int viewIdLowerM2 = 2131367300;

    public static final int viewIdLowerN = 2131362416;

    public static final int viewIdLowerN0 = 2131364090;

    public static final int viewIdLowerN1 = 2131365272;

    public static final int viewIdLowerN2 = 2131367394;

    public static final int viewIdLowerO = 2131362531;

    public static final int viewIdLowerO0 = 2131364094;

    public static final int viewIdLowerO1 = 2131365314;

    public static final int viewIdLowerO2 = 2131367421;

    /**
     * From viewIdLowerP to viewIdLowerZ there is no 2 suffix, so nothing like viewIdLowerP2
     * exists.
     */
    public static final int viewIdLowerP = 2131362544;

    public static final int viewIdLowerP0 = 2131364095;

    public static final int viewIdLowerP1 = 2131365330;

    public static final int viewIdLowerQ = 2131362545;

    public static final int viewIdLowerQ0 = 2131364098;

    public static final int viewIdLowerQ1 = 2131365337;

    public static final int viewIdLowerR = 2131362546;

    public static final int viewIdLowerR0 = 2131364125;

    public static final int viewIdLowerR1 = 2131365341;

    public static final int viewIdLowerS = 2131362547;

    public static final int viewIdLowerS0 = 2131364127;

    public static final int viewIdLowerS1 = 2131365349;

    public static final int viewIdLowerT = 2131362548;

    public static final int viewIdLowerT0 = 2131364136;

    public static final int viewIdLowerT1 = 2131365351;

    public static final int viewIdLowerU = 2131362549;

    public static final int viewIdLowerU0 = 2131364137;

    public static final int viewIdLowerU1 = 2131365352;

    public static final int viewIdLowerV = 2131362556;

    public static final int viewIdLowerV0 = 2131364147;

    public static final int viewIdLowerV1 = 2131365353;

    public static final int viewIdLowerW = 2131362558;

    public static final int viewIdLowerW0 = 2131364148;

    public static final int viewIdLowerW1 = 2131365370;

    public static final int viewIdLowerX = 2131362562;

    public static final int viewIdLowerX0 = 2131364165;

    public static final int viewIdLowerX1 = 2131365376;

    public static final int viewIdLowerY = 2131362579;

    public static final int viewIdLowerY0 = 2131364169;

    public static final int viewIdLowerY1 = 2131365405;

    public static final int viewIdLowerZ = 2131362582;

    public static final int viewIdLowerZ0 = 2131364179;

    public static final int viewIdLowerZ1 = 2131365456;
}
