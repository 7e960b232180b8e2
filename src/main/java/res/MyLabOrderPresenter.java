package res;

/**
 * Attribute id arrays and the indices of single attributes within them.
 */
public final class MyLabOrderPresenter {
  /**
   * None of these fields gets a value at its declaration. All are set in the static block, so none
   * is a compile-time constant. Other classes read them at run time instead of copying them in,
   * and they cannot be used as switch case labels.
   */
  public static final int resIdA;

  public static final int resIdA0;

  public static final int resIdA1;

  public static final int resIdA2;

  public static final int resIdB;

  public static final int resIdB0;

  public static final int resIdB1;

  public static final int resIdB2;

  public static final int resIdC;

  public static final int resIdC0;

  public static final int resIdC1;

  public static final int resIdC2;

  public static final int resIdD0;

  public static final int resIdD1;

  public static final int resIdD2;

  public static final int resIdE1;

  public static final int resIdE2;

  public static final int resIdF0;

  public static final int resIdF1;

  public static final int resIdG0;

  public static final int resIdG1;

  public static final int resIdH1;

  public static final int resIdI1;

  public static final int resIdJ1;

  public static final int resIdK1;

  public static final int resIdL1;

  public static final int resIdM1;

  public static final int resIdN1;

  public static final int resIdO1;

  public static final int resIdP1;

  public static final int resIdQ0;

  public static final int resIdQ1;

  public static final int resIdR0;

  public static final int resIdR1;

  public static final int resIdS0;

  public static final int resIdS1;

  public static final int resIdT0;

  public static final int resIdT1;

  public static final int resIdU0;

  public static final int resIdU1;

  public static final int resIdV0;

  public static final int resIdV1;

  public static final int resIdW0;

  public static final int resIdW1;

  public static final int resIdX0;

  public static final int resIdY0;

  public static final int resIdY1;

  public static final int resIdZ0;

  public static final int resIdLower_a1;

  public static final int resIdLower_a2;

  public static final int resIdLower_b1;

  public static final int resIdLower_c1;

  public static final int resIdLower_d1;

  public static final int resIdLower_e1;

  public static final int resIdLower_f1;

  public static final int resIdLower_f2;

  public static final int resIdLower_g1;

  public static final int resIdLower_g2;

  public static final int resIdLower_h2;

  public static final int resIdLower_i1;

  public static final int resIdLower_i2;

  public static final int resIdLower_j0;

  public static final int resIdLower_j1;

  public static final int resIdLower_j2;

  public static final int resIdLower_k0;

  public static final int resIdLower_k1;

  public static final int resIdLower_k2;

  public static final int resIdLower_l0;

  public static final int resIdLower_l1;

  public static final int resIdLower_l2;

  public static final int resIdM;

  public static final int resIdM0;

  public static final int resIdM1b;

  public static final int resIdM2;

  public static final int resIdN;

  public static final int resIdN0;

  public static final int resIdN1b;

  public static final int resIdN2;

  public static final int resIdO;

  public static final int resIdO0;

  public static final int resIdO1b;

  public static final int resIdO2;

  public static final int resIdP;

  public static final int resIdP0;

  public static final int resIdP1b;

  public static final int resIdP2;

  public static final int resIdQ;

  public static final int resIdQ0b;

  public static final int resIdQ1b;

  public static final int resIdQ2;

  public static final int resIdR;

  public static final int resIdR0b;

  public static final int resIdR1b;

  public static final int resIdR2;

  public static final int resIdS;

  public static final int resIdS0b;

  public static final int resIdS1b;

  public static final int resIdS2;

  public static final int resIdT;

  public static final int resIdT0b;

  public static final int resIdT1b;

  public static final int resIdT2;

  public static final int resIdU0b;

  public static final int resIdU1b;

  public static final int resIdU2;

  public static final int resIdV;

  public static final int resIdV0b;

  public static final int resIdV1b;

  public static final int resIdV2;

  public static final int resIdW;

  public static final int resIdW0b;

  public static final int resIdW1b;

  public static final int resIdW2;

  public static final int resIdX;

  public static final int resIdX0b;

  public static final int resIdX1;

  public static final int resIdX2;

  public static final int resIdY;

  public static final int resIdY0b;

  public static final int resIdY1b;

  public static final int resIdY2;

  public static final int resIdZ;

  public static final int resIdZ0b;

  public static final int resIdZ1;

  public static final int resIdZ2;

  /**
   * Each array's order fixes the meaning of every index constant used with it. Inserting, removing
   * or reordering an entry shifts the positions of everything after it. Every index constant that
   * points past the change must then be renumbered.
   */
  public static final int[] styleableAttrsA;

  public static final int[] styleableAttrsB;

  public static final int[] styleableAttrsC;

  public static final int[] styleableAttrsD;

  public static final int[] styleableAttrsE;

  public static final int[] styleableAttrsF;

  public static final int[] styleableAttrsG;

  public static final int[] styleableAttrsH;

  public static final int[] styleableAttrsI;

  public static final int[] styleableAttrsJ;

  public static final int[] styleableAttrsK;

  public static final int[] styleableAttrsL;

  public static final int[] styleableAttrsU;

  public static final int[] styleableAttrsBigD;

  public static final int[] styleableAttrsBigE;

  public static final int[] styleableAttrsBigF;

  public static final int[] styleableAttrsBigG;

  public static final int[] styleableAttrsBigH;

  public static final int[] styleableAttrsBigI;

  public static final int[] styleableAttrsBigJ;

  public static final int[] styleableAttrsBigK;

  public static final int[] styleableAttrsBigL;

  public static final int[] styleableAttrsBigM;

  public static final int[] styleableAttrsBigN;

  public static final int[] styleableAttrsBigO;

  public static final int[] styleableAttrsBigP;

  public static final int[] styleableAttrsBigQ;

  public static final int[] styleableAttrsBigR;

  public static final int[] styleableAttrsBigS;

  public static final int[] styleableAttrsBigT;

  public static final int[] styleableAttrsBigU;

  public static final int[] styleableAttrsBigV;

  public static final int[] styleableAttrsBigW;

  public static final int[] styleableAttrsBigX;

  public static final int[] styleableAttrsBigY;

  public static final int[] styleableAttrsBigZ;

  public static final int[] styleableAttrsA0;

  public static final int[] styleableAttrsB0;

  public static final int[] styleableAttrsC0;

  public static final int[] styleableAttrsD0;

  public static final int[] styleableAttrsE0;

  public static final int[] styleableAttrsF0;

  public static final int[] styleableAttrsG0;

  public static final int[] styleableAttrsH0;

  public static final int[] styleableAttrsI0;

  public static final int[] styleableAttrsBigE0;

  public static final int[] styleableAttrsBigH0;

  public static final int[] styleableAttrsBigI0;

  public static final int[] styleableAttrsBigJ0;

  public static final int[] styleableAttrsBigK0;

  public static final int[] styleableAttrsBigL0;

  public static final int[] styleableAttrsBigM0;

  public static final int[] styleableAttrsBigN0;

  public static final int[] styleableAttrsBigO0;

  public static final int[] styleableAttrsBigP0;

  public static final int[] styleableAttrsH1;

  public static final int[] styleableAttrsX1;

  public static final int[] styleableAttrsZ1;

  public static final int[] styleableAttrsB2;

  public static final int[] styleableAttrsC2;

  public static final int[] styleableAttrsD2;

  public static final int[] styleableAttrsE2;

  public static final int[] styleableAttrsBigF2;

  public static final int[] styleableAttrsBigG2;

  public static final int[] styleableAttrsBigH2;

  static {
    // These three are consecutive positions, 5, 6 and 7. They are only meaningful against an array
    // with at least 8 entries.
    resIdA = 5;
    resIdB = 6;
    resIdC = 7;
    // Two adjacent positions at the start of an array, 0 and 1. Any array they are used with needs
    // at least 2 entries.
    resIdF0 = 0; resIdG0 = 1; ;
    // A run of eight consecutive positions, 0 through 7. Adding an entry at the front of the array
    // they index shifts all eight by one.
    resIdM = 0; resIdN = 1; resIdO = 2; resIdP = 3; resIdQ = 4; resIdR = 5; resIdS = 6; resIdT = 7; ;
    // Position 0 is the only index valid for any array of length 1. The one-entry arrays below,
    // such as styleableAttrsB, styleableAttrsC, styleableAttrsBigD, styleableAttrsD0,
    // styleableAttrsX1 and styleableAttrsZ1, accept nothing else.
    resIdY1 = 0;
    resIdLower_a2 = 0; resIdLower_f2 = 1; resIdLower_g2 = 2; resIdLower_h2 = 3; ;
    resIdLower_i1 = 0;
    resIdLower_j0 = 0; resIdLower_j1 = 1; ;
    // These overlap the next line's values (resIdLower_k1 and resIdLower_l0 are both 2). They are
    // positions in separate arrays, or separate slots of one, not one shared attribute.
    resIdLower_k0 = 1; resIdLower_k1 = 2; ;
    resIdLower_l0 = 2; resIdLower_l1 = 3; ;
    resIdV = 0; resIdW = 1; resIdX = 2; resIdY = 3; resIdZ = 4; ;
    resIdQ0 = 0; resIdR0 = 1; resIdS0 = 2; resIdT0 = 3; resIdU0 = 4; resIdV0 = 5; resIdW0 = 6; ;
    resIdLower_b1 = 11; ;
    // Several constants here hold equal values, for example resIdA1 and resIdB0 are both 18. Equal
    // numbers name the same attribute only when used against the same array.
    resIdA0 = 17; resIdA1 = 18; resIdA2 = 23; resIdB0 = 18; resIdB1 = 19; resIdB2 = 24; resIdC0 = 19; resIdC1 = 20; resIdC2 = 25; resIdD0 = 20; resIdD1 = 21; resIdD2 = 26; resIdE1 = 22; resIdE2 = 27; resIdF1 = 24; resIdG1 = 26; resIdH1 = 27; resIdI1 = 28; resIdJ1 = 29; resIdK1 = 30; resIdL1 = 31; resIdM1 = 32; resIdN1 = 33; resIdO1 = 34; resIdP1 = 37; resIdQ1 = 38; resIdR1 = 39; resIdS1 = 40; resIdT1 = 41; resIdU1 = 42; resIdV1 = 43; resIdW1 = 44; ;
    resIdX0 = 7; resIdY0 = 8; resIdZ0 = 9; resIdLower_a1 = 10; resIdLower_c1 = 12; resIdLower_d1 = 13; resIdLower_e1 = 14; resIdLower_f1 = 15; resIdLower_g1 = 21; ;
    resIdLower_i2 = 4; resIdLower_j2 = 5; resIdLower_k2 = 6; resIdLower_l2 = 7; resIdM0 = 3; resIdM1b = 4; resIdM2 = 8; resIdN0 = 4; resIdN1b = 5; resIdN2 = 10; ;
    // As on the lines above, each group's 0 and 1 members are one apart (resIdO0 = 5, resIdO1b =
    // 6; resIdZ0b = 16, resIdZ1 = 17). The 2 members do not follow one fixed offset: resIdM2 = 8
    // but resIdN2 = 10.
    resIdO0 = 5; resIdO1b = 6; resIdO2 = 11; resIdP0 = 6; resIdP1b = 7; resIdP2 = 12; resIdQ0b = 7; resIdQ1b = 8; resIdQ2 = 13; resIdR0b = 8; resIdR1b = 9; resIdR2 = 14; resIdS0b = 9; resIdS1b = 10; resIdS2 = 15; resIdT0b = 10; resIdT1b = 11; resIdT2 = 16; resIdU0b = 11; resIdU1b = 12; resIdU2 = 17; resIdV0b = 12; resIdV1b = 13; resIdV2 = 18; resIdW0b = 13; resIdW1b = 14; resIdW2 = 19; resIdX0b = 14; resIdX1 = 15; resIdX2 = 20; resIdY0b = 15; resIdY1b = 16; resIdY2 = 21; resIdZ0b = 16; resIdZ1 = 17; resIdZ2 = 22; ;
    // Every array in this block lists its values in strictly ascending numeric order, with no
    // repeats inside one array. New entries go in at their sorted position, and every index
    // constant after that point moves up by one.
    styleableAttrsA = new int[] { 0x7f040079, 0x7f040080, 0x7f040081, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040270, 0x7f0402c9, 0x7f0402ca, 0x7f04031b, 0x7f0403d7, 0x7f0403df, 0x7f0403e8, 0x7f0403e9, 0x7f0403f5, 0x7f04040d, 0x7f040431, 0x7f0404dd, 0x7f0405cb, 0x7f04061f, 0x7f04062a, 0x7f04062b, 0x7f040915, 0x7f040919, 0x7f0409c2, 0x7f0409d1 };
    // The same value can appear in more than one array. This one is also the first entry of
    // styleableAttrsBigK and of styleableAttrsBigV. An index into one array never carries over to
    // another.
    styleableAttrsB = new int[] { 0x010100b3 };
    styleableAttrsC = new int[] { 0x0101013f };
    styleableAttrsD = new int[] { 0x7f040079, 0x7f040080, 0x7f0401a1, 0x7f0403d7, 0x7f040919, 0x7f0409d1 };
    styleableAttrsE = new int[] { 0x7f040357, 0x7f040419 };
    styleableAttrsF = new int[] { 0x010100f2, 0x7f0400de, 0x7f0400e1, 0x7f0404bc, 0x7f0404bd, 0x7f0405c1, 0x7f040722, 0x7f040742 };
    styleableAttrsG = new int[] { 0x01010119, 0x7f0408d1, 0x7f0409bf, 0x7f0409c0 };
    styleableAttrsH = new int[] { 0x01010142, 0x7f0409b7, 0x7f0409b8, 0x7f0409b9 };
    styleableAttrsI = new int[] { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
    styleableAttrsJ = new int[] { 0x01010034, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040303, 0x7f040304, 0x7f040305, 0x7f040306, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b, 0x7f04031f, 0x7f040389, 0x7f0403b6, 0x7f0403c0, 0x7f04044c, 0x7f0404ae, 0x7f04095d, 0x7f040994 };
    styleableAttrsK = new int[] { 0x01010057, 0x010100ae, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f04002e, 0x7f040033, 0x7f040034, 0x7f040035, 0x7f040036, 0x7f04006a, 0x7f0400ba, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400da, 0x7f0400e3, 0x7f0400e4, 0x7f04015a, 0x7f040165, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401cf, 0x7f0401d1, 0x7f0401e7, 0x7f04020c, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402cc, 0x7f0402d1, 0x7f04030f, 0x7f040310, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f0403e8, 0x7f040406, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6, 0x7f0405fe, 0x7f0405ff, 0x7f040600, 0x7f04061e, 0x7f040620, 0x7f04063a, 0x7f04063d, 0x7f04063e, 0x7f04063f, 0x7f0406dd, 0x7f0406e1, 0x7f0406e2, 0x7f0406e3, 0x7f0408a2, 0x7f0408a3, 0x7f040936, 0x7f040974, 0x7f040976, 0x7f040977, 0x7f040978, 0x7f04097a, 0x7f04097b, 0x7f04097c, 0x7f04097d, 0x7f040988, 0x7f040989, 0x7f0409d5, 0x7f0409d6, 0x7f0409d8, 0x7f0409d9, 0x7f040a34, 0x7f040a4f, 0x7f040a50, 0x7f040a51, 0x7f040a52, 0x7f040a53, 0x7f040a54, 0x7f040a55, 0x7f040a56, 0x7f040a57, 0x7f040a58 };
    styleableAttrsL = new int[] { 0x01010172, 0x01010174, 0x01010176, 0x01010262, 0x01010263, 0x01010283, 0x010102ac, 0x010102ad };
    styleableAttrsU = new int[] { 0x010100f5, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3 };
    styleableAttrsBigD = new int[] { 0x7f040037 };
    styleableAttrsBigE = new int[] { 0x0101013f, 0x01010140, 0x7f04012b, 0x7f04012c, 0x7f04012d, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040203, 0x7f040204, 0x7f040206, 0x7f040207, 0x7f040209 };
    styleableAttrsBigF = new int[] { 0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144 };
    // The last three values here also appear in styleableAttrsBigW and styleableAttrsE0, each time
    // at a different position. 0x7f04062f is at index 17 here, at index 14 in styleableAttrsBigW
    // and at index 2 in styleableAttrsE0.
    styleableAttrsBigG = new int[] { 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f04062f, 0x7f040630, 0x7f040632 };
    styleableAttrsBigH = new int[] { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040038, 0x7f040448 };
    styleableAttrsBigI = new int[] { 0x01010107, 0x7f0400db, 0x7f0400e5, 0x7f0400e6 };
    styleableAttrsBigJ = new int[] { 0x7f040447, 0x7f0408e8 };
    styleableAttrsBigK = new int[] { 0x010100b3, 0x7f040458, 0x7f040459, 0x7f04045a, 0x7f04048b, 0x7f040499, 0x7f04049a };
    styleableAttrsBigL = new int[] { 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f5, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fc, 0x7f0402fd };
    styleableAttrsBigM = new int[] { 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402f6 };
    styleableAttrsBigN = new int[] { 0x010100f4, 0x010100f5, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c2, 0x7f0402c3 };
    styleableAttrsBigO = new int[] { 0x7f040064, 0x7f040065, 0x7f0400a0, 0x7f0401ae, 0x7f040307, 0x7f0403ce, 0x7f0408a1, 0x7f0409a8 };
    styleableAttrsBigP = new int[] { 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347, 0x7f040348, 0x7f040349, 0x7f04034a, 0x7f04034b, 0x7f04034c, 0x7f04034d, 0x7f04034e, 0x7f04034f, 0x7f040350, 0x7f040351, 0x7f040352, 0x7f040353, 0x7f040354, 0x7f040355 };
    // This array starts with the same value as styleableAttrsBigY and styleableAttrsBigJ0. After
    // that first slot the arrays diverge, so only index 0 lines up across them.
    styleableAttrsBigQ = new int[] { 0x0101000e, 0x7f040082, 0x7f040083, 0x7f0400b8, 0x7f04031b, 0x7f04032d, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379, 0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f0403dd, 0x7f0403f4, 0x7f040543, 0x7f040627, 0x7f040679, 0x7f0406f9, 0x7f040701, 0x7f04071f, 0x7f040a29 };
    styleableAttrsBigR = new int[] { 0x7f0403b7, 0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd };
    styleableAttrsBigS = new int[] { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0403b5, 0x7f0403be, 0x7f0403c0, 0x7f0403c1, 0x7f040a15 };
    styleableAttrsBigT = new int[] { 0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9, 0x7f0404da, 0x7f0404db, 0x7f0404dc };
    styleableAttrsBigU = new int[] { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0402ca, 0x7f0402cf, 0x7f04054a, 0x7f04071e };
    styleableAttrsBigV = new int[] { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
    styleableAttrsBigW = new int[] { 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff, 0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503, 0x7f04062f, 0x7f040630, 0x7f040632 };
    styleableAttrsBigX = new int[] { 0x010102ac, 0x010102ad };
    styleableAttrsBigY = new int[] { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
    styleableAttrsBigZ = new int[] { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040016, 0x7f04002a, 0x7f04002c, 0x7f040039, 0x7f0401fc, 0x7f0403fb, 0x7f0403fc, 0x7f0405e1, 0x7f04071c, 0x7f0409db };
    styleableAttrsA0 = new int[] { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f040626, 0x7f04090f };
    styleableAttrsB0 = new int[] { 0x7f0405ce, 0x7f0405cf };
    styleableAttrsC0 = new int[] { 0x01010176, 0x010102c9, 0x7f0405f0 };
    styleableAttrsD0 = new int[] { 0x7f0408de };
    styleableAttrsE0 = new int[] { 0x7f04062d, 0x7f04062e, 0x7f04062f, 0x7f040630, 0x7f040631, 0x7f040632 };
    styleableAttrsF0 = new int[] { 0x7f040640, 0x7f040641, 0x7f040642, 0x7f040643, 0x7f040644, 0x7f040645, 0x7f040646 };
    styleableAttrsG0 = new int[] { 0x7f0405f2, 0x7f0405f8 };
    styleableAttrsH0 = new int[] { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040457, 0x7f040674, 0x7f040898, 0x7f0408d2 };
    styleableAttrsI0 = new int[] { 0x7f040650, 0x7f040651, 0x7f040652, 0x7f040653, 0x7f040654, 0x7f040655, 0x7f040656, 0x7f040657, 0x7f040659, 0x7f04065a, 0x7f04065b, 0x7f04065c, 0x7f04065d, 0x7f04065e, 0x7f04065f, 0x7f040660, 0x7f040661, 0x7f040662, 0x7f040664, 0x7f040665, 0x7f040666 };
    styleableAttrsBigE0 = new int[] { 0x7f040658, 0x7f040663, 0x7f0406a2, 0x7f0406a3, 0x7f0406a4, 0x7f0406a5, 0x7f0406a6, 0x7f0406a7, 0x7f0406a8, 0x7f0406a9, 0x7f0406aa, 0x7f0406ab };
    styleableAttrsBigH0 = new int[] { 0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f04003f, 0x7f040040, 0x7f04006c, 0x7f04019a, 0x7f0401f1, 0x7f040296, 0x7f0403d1, 0x7f0403d6, 0x7f0403de, 0x7f040400, 0x7f040453, 0x7f040636, 0x7f040637, 0x7f0406da, 0x7f0406db, 0x7f0406dc, 0x7f040914, 0x7f04091d, 0x7f040a2a, 0x7f040a40 };
    styleableAttrsBigI0 = new int[] { 0x7f0402a5, 0x7f0402ac, 0x7f0402ad, 0x7f0402b2, 0x7f0402b3, 0x7f0402c1 };
    styleableAttrsBigJ0 = new int[] { 0x0101000e, 0x01010024, 0x010100af, 0x01010146, 0x010102de, 0x010102df, 0x7f0403d4, 0x7f0403d5, 0x7f040449, 0x7f04044a, 0x7f040558, 0x7f040876, 0x7f040877, 0x7f040878, 0x7f040879, 0x7f04087a, 0x7f04087b, 0x7f04087c, 0x7f04087d, 0x7f04087e, 0x7f04087f, 0x7f040880, 0x7f040881, 0x7f040882, 0x7f040883, 0x7f040884, 0x7f040885, 0x7f040886, 0x7f040887, 0x7f040888, 0x7f040889, 0x7f04088a, 0x7f04088b, 0x7f0409a9, 0x7f0409aa, 0x7f0409ae, 0x7f0409af, 0x7f0409b0, 0x7f0409b4, 0x7f0409b5, 0x7f0409b6, 0x7f0409ba, 0x7f0409bb, 0x7f0409bc, 0x7f040a01, 0x7f040a02, 0x7f040a03, 0x7f040a08 };
    styleableAttrsBigK0 = new int[] { 0x7f0406b3, 0x7f0406b4, 0x7f0406b5, 0x7f0406b6, 0x7f0406b7, 0x7f0406b8, 0x7f0406b9, 0x7f0406ba, 0x7f0406bb, 0x7f0406bc, 0x7f0406bd, 0x7f0406be, 0x7f0406bf, 0x7f0406c0, 0x7f0406c1, 0x7f0406c2, 0x7f0406c3, 0x7f0406c4, 0x7f0406c5, 0x7f0406c6, 0x7f0406c7, 0x7f0406c8, 0x7f0406c9, 0x7f0406ca, 0x7f0406cb, 0x7f0406cc, 0x7f0406cd, 0x7f0406ce, 0x7f0406cf };
    styleableAttrsBigL0 = new int[] { 0x010100af, 0x010100b2, 0x0101013f, 0x01010140, 0x01010176, 0x0101017b, 0x01010262, 0x7f04061f, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab, 0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b0, 0x7f0408b1, 0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6, 0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb, 0x7f0408bc, 0x7f0408bd };
    styleableAttrsBigM0 = new int[] { 0x010100af, 0x01010106, 0x7f04092b, 0x7f04092c, 0x7f04092d, 0x7f04092e, 0x7f04092f, 0x7f040930, 0x7f040931, 0x7f040932 };
    styleableAttrsBigN0 = new int[] { 0x01010124, 0x01010125, 0x01010142, 0x7f040721, 0x7f0408a8, 0x7f040934, 0x7f040935, 0x7f040937, 0x7f0409b1, 0x7f0409b2, 0x7f0409b3, 0x7f040a00, 0x7f040a0a, 0x7f040a0b };
    styleableAttrsBigO0 = new int[] { 0x01010034, 0x7f0409f8, 0x7f0409f9, 0x7f0409fa, 0x7f0409fb, 0x7f0409fc, 0x7f0409fd, 0x7f0409fe, 0x7f0409ff };
    styleableAttrsBigP0 = new int[] { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x0101038c, 0x010103ac, 0x0101045d, 0x010104b6, 0x010104b7, 0x01010585, 0x7f0403b6, 0x7f0403c0, 0x7f04095d, 0x7f040994, 0x7f040a16 };
    // The first seven entries equal the first seven of styleableAttrsBigP0, so indices 0 through 6
    // name the same values in both. From index 7 on the two arrays differ.
    styleableAttrsH1 = new int[] { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b, 0x010100af, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x01010151, 0x01010152, 0x01010153, 0x01010154, 0x01010155, 0x01010156, 0x01010157, 0x01010158, 0x01010159, 0x0101015a, 0x0101015b, 0x0101015d, 0x0101015f, 0x01010160, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010171, 0x01010217, 0x01010218, 0x0101038c, 0x01010392, 0x01010393, 0x010103ac, 0x0101045d, 0x010104b6, 0x010104b7, 0x7f040a16 };
    styleableAttrsX1 = new int[] { 0x01010034 };
    styleableAttrsZ1 = new int[] { 0x7f040a2f };
    styleableAttrsB2 = new int[] { 0x7f0409e2, 0x7f0409e4, 0x7f0409e5, 0x7f0409e6, 0x7f0409e8, 0x7f0409e9, 0x7f0409eb, 0x7f0409ec, 0x7f0409ed, 0x7f0409ef, 0x7f0409f0, 0x7f0409f1, 0x7f0409f2, 0x7f0409f3, 0x7f0409f4, 0x7f0409f7 };
    styleableAttrsC2 = new int[] { 0x7f0409e3, 0x7f0409e7, 0x7f0409ea, 0x7f0409ee, 0x7f0409f5, 0x7f0409f6 };
    styleableAttrsD2 = new int[] { 0x010100af, 0x01010140, 0x7f0400dc, 0x7f0401a2, 0x7f0401a3, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f0404dd, 0x7f0404df, 0x7f040540, 0x7f04054b, 0x7f0405c8, 0x7f0405c9, 0x7f04061f, 0x7f040915, 0x7f040917, 0x7f040918, 0x7f0409c2, 0x7f0409c6, 0x7f0409c7, 0x7f0409c8, 0x7f0409c9, 0x7f0409ca, 0x7f0409cb, 0x7f0409ce, 0x7f0409cf };
    styleableAttrsE2 = new int[] { 0x01010000, 0x01010063, 0x0101007f, 0x010100d4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100da, 0x010100dc, 0x010100e0, 0x01010119, 0x0101013f, 0x01010140, 0x01010215, 0x010102a8, 0x010102a9, 0x010102aa, 0x010103a5, 0x010103b0, 0x010103b1, 0x010103b2, 0x010103b3, 0x010103b4, 0x01010440, 0x0101046b, 0x0101046c, 0x7f0405f4, 0x7f0405f7, 0x7f0409a7 };
    // The second and third entries also sit at indices 1 and 2 of styleableAttrsBigQ. Any later
    // change to either array can break that match.
    styleableAttrsBigF2 = new int[] { 0x010100d4, 0x7f040082, 0x7f040083 };
    styleableAttrsBigG2 = new int[] { 0x010100d0, 0x010100f2, 0x010100f3 };
    // This shares several values with styleableAttrsBigL but holds them at different positions.
    // For example, 0x7f0402e2 is index 0 here and index 5 there.
    styleableAttrsBigH2 = new int[] { 0x7f0402e2, 0x7f0402e7, 0x7f0402ee, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f7, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe };
  }
}
