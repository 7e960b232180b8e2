package app.res;

// Attribute id arrays (styleableN) and the positions of single attributes within them (styleableN_indexI).
public final class ResourceIds {
    /**
     * Each index constant's value equals the number after "index" in its name, and it is only
     * valid for the array with the same "styleableN" prefix. For example, styleable24_index9 is
     * position 9 of styleable24, not of any other array.
     */
    public static final int styleable24_index9 = 9;
    public static final int styleable29_index32 = 32;
    /**
     * styleable35_index1 is declared here, while styleable35_index0 comes much further down. Both
     * must stay below styleable35's length of 2.
     */
    public static final int styleable35_index1 = 1;
    public static final int styleable76_index9 = 9;
    public static final int styleable129_index3 = 3;
    public static final int styleable132_index11 = 11;
    /**
     * styleable132 has 72 entries, so valid positions run from 0 to 71. styleable132_index65 and
     * the constants after it fall in the upper part of that range.
     */
    public static final int styleable132_index65 = 65;
    public static final int styleable24_index10 = 10;
    public static final int styleable29_index33 = 33;
    public static final int styleable86_index0 = 0;
    public static final int styleable129_index4 = 4;
    public static final int styleable132_index12 = 12;
    public static final int styleable132_index66 = 66;
    public static final int styleable24_index11 = 11;
    public static final int styleable29_index34 = 34;
    public static final int styleable77_index0 = 0;
    public static final int styleable86_index1 = 1;
    public static final int styleable129_index5 = 5;
    public static final int styleable132_index13 = 13;
    public static final int styleable132_index67 = 67;
    public static final int styleable24_index12 = 12;
    public static final int styleable29_index35 = 35;
    public static final int styleable77_index1 = 1;
    public static final int styleable86_index2 = 2;
    public static final int styleable112_index0 = 0;
    public static final int styleable129_index6 = 6;
    public static final int styleable132_index14 = 14;
    public static final int styleable132_index68 = 68;
    public static final int styleable24_index13 = 13;
    public static final int styleable29_index36 = 36;
    public static final int styleable77_index2 = 2;
    public static final int styleable129_index7 = 7;
    public static final int styleable132_index15 = 15;
    public static final int styleable132_index69 = 69;
    public static final int styleable24_index14 = 14;
    public static final int styleable29_index37 = 37;
    public static final int styleable77_index3 = 3;
    public static final int styleable129_index8 = 8;
    public static final int styleable132_index16 = 16;
    public static final int styleable132_index70 = 70;
    public static final int styleable20_index0 = 0;
    public static final int styleable24_index15 = 15;
    public static final int styleable29_index39 = 39;
    public static final int styleable69_index0 = 0;
    public static final int styleable77_index4 = 4;
    public static final int styleable88_index0 = 0;
    public static final int styleable129_index9 = 9;
    public static final int styleable132_index17 = 17;
    /**
     * styleable132_index71 is the last position of styleable132's 72 entries. Adding an index 72
     * would need a 73rd entry in the array, or a read with it fails as out of range.
     */
    public static final int styleable132_index71 = 71;
    public static final int styleable20_index1 = 1;
    public static final int styleable24_index16 = 16;
    public static final int styleable29_index40 = 40;
    public static final int styleable69_index1 = 1;
    public static final int styleable77_index5 = 5;
    public static final int styleable88_index1 = 1;
    public static final int styleable115_index0 = 0;
    public static final int styleable129_index10 = 10;
    public static final int styleable132_index18 = 18;
    public static final int styleable20_index2 = 2;
    public static final int styleable24_index17 = 17;
    /**
     * styleable29 has 42 entries, so 41 is its last position. There is no styleable29_index38
     * constant; positions without a constant are simply not named here.
     */
    public static final int styleable29_index41 = 41;
    public static final int styleable77_index6 = 6;
    public static final int styleable88_index2 = 2;
    public static final int styleable115_index1 = 1;
    public static final int styleable129_index11 = 11;
    public static final int styleable132_index19 = 19;
    public static final int styleable133_index0 = 0;
    public static final int styleable20_index3 = 3;
    public static final int styleable24_index18 = 18;
    public static final int styleable77_index7 = 7;
    public static final int styleable88_index3 = 3;
    public static final int styleable115_index2 = 2;
    public static final int styleable129_index12 = 12;
    public static final int styleable132_index20 = 20;
    public static final int styleable133_index1 = 1;
    public static final int styleable20_index4 = 4;
    public static final int styleable24_index19 = 19;
    public static final int styleable30_index0 = 0;
    public static final int styleable77_index8 = 8;
    public static final int styleable88_index4 = 4;
    public static final int styleable115_index3 = 3;
    public static final int styleable129_index13 = 13;
    public static final int styleable132_index21 = 21;
    public static final int styleable133_index2 = 2;
    public static final int styleable20_index5 = 5;
    public static final int styleable24_index20 = 20;
    public static final int styleable30_index1 = 1;
    public static final int styleable77_index9 = 9;
    public static final int styleable115_index4 = 4;
    public static final int styleable129_index14 = 14;
    public static final int styleable132_index22 = 22;
    public static final int styleable20_index6 = 6;
    public static final int styleable24_index21 = 21;
    public static final int styleable30_index2 = 2;
    public static final int styleable73_index0 = 0;
    public static final int styleable115_index5 = 5;
    public static final int styleable129_index15 = 15;
    public static final int styleable132_index23 = 23;
    public static final int styleable20_index7 = 7;
    /**
     * styleable24 has 24 entries, so 23 is its last position. There is no styleable24_index22, so
     * the constants skip from 21 to 23.
     */
    public static final int styleable24_index23 = 23;
    public static final int styleable30_index3 = 3;
    public static final int styleable73_index1 = 1;
    public static final int styleable78_index0 = 0;
    public static final int styleable115_index6 = 6;
    public static final int styleable129_index16 = 16;
    public static final int styleable132_index24 = 24;
    public static final int styleable20_index8 = 8;
    public static final int styleable30_index4 = 4;
    public static final int styleable48_index0 = 0;
    public static final int styleable73_index2 = 2;
    public static final int styleable78_index1 = 1;
    public static final int styleable115_index7 = 7;
    public static final int styleable129_index17 = 17;
    public static final int styleable132_index25 = 25;
    public static final int styleable20_index9 = 9;
    public static final int styleable30_index5 = 5;
    public static final int styleable48_index1 = 1;
    public static final int styleable73_index3 = 3;
    public static final int styleable78_index2 = 2;
    public static final int styleable115_index8 = 8;
    public static final int styleable129_index18 = 18;
    public static final int styleable132_index26 = 26;
    public static final int styleable20_index10 = 10;
    public static final int styleable30_index6 = 6;
    public static final int styleable73_index4 = 4;
    public static final int styleable78_index3 = 3;
    public static final int styleable115_index9 = 9;
    public static final int styleable129_index19 = 19;
    public static final int styleable132_index27 = 27;
    public static final int styleable20_index11 = 11;
    public static final int styleable27_index3 = 3;
    public static final int styleable49_index0 = 0;
    public static final int styleable73_index5 = 5;
    public static final int styleable78_index4 = 4;
    public static final int styleable129_index20 = 20;
    public static final int styleable132_index28 = 28;
    public static final int styleable20_index12 = 12;
    public static final int styleable49_index1 = 1;
    public static final int styleable78_index5 = 5;
    public static final int styleable129_index21 = 21;
    public static final int styleable132_index29 = 29;
    public static final int styleable20_index13 = 13;
    public static final int styleable32_index0 = 0;
    public static final int styleable49_index2 = 2;
    public static final int styleable74_index0 = 0;
    public static final int styleable78_index6 = 6;
    public static final int styleable117_index2 = 2;
    public static final int styleable129_index22 = 22;
    public static final int styleable132_index30 = 30;
    public static final int styleable20_index14 = 14;
    public static final int styleable29_index0 = 0;
    public static final int styleable32_index1 = 1;
    public static final int styleable49_index3 = 3;
    public static final int styleable74_index1 = 1;
    public static final int styleable78_index7 = 7;
    public static final int styleable117_index3 = 3;
    public static final int styleable129_index23 = 23;
    public static final int styleable132_index31 = 31;
    public static final int styleable20_index15 = 15;
    public static final int styleable29_index1 = 1;
    public static final int styleable49_index4 = 4;
    public static final int styleable74_index2 = 2;
    public static final int styleable78_index11 = 11;
    public static final int styleable98_index0 = 0;
    public static final int styleable117_index4 = 4;
    public static final int styleable129_index24 = 24;
    public static final int styleable132_index32 = 32;
    public static final int styleable20_index16 = 16;
    public static final int styleable29_index2 = 2;
    public static final int styleable33_index0 = 0;
    public static final int styleable49_index5 = 5;
    public static final int styleable74_index3 = 3;
    public static final int styleable78_index12 = 12;
    public static final int styleable98_index1 = 1;
    public static final int styleable117_index5 = 5;
    public static final int styleable129_index25 = 25;
    public static final int styleable132_index33 = 33;
    public static final int styleable20_index17 = 17;
    public static final int styleable29_index3 = 3;
    public static final int styleable33_index1 = 1;
    public static final int styleable49_index6 = 6;
    public static final int styleable74_index4 = 4;
    public static final int styleable98_index2 = 2;
    public static final int styleable117_index6 = 6;
    public static final int styleable129_index26 = 26;
    public static final int styleable132_index34 = 34;
    public static final int styleable20_index18 = 18;
    public static final int styleable29_index4 = 4;
    public static final int styleable33_index2 = 2;
    public static final int styleable49_index7 = 7;
    public static final int styleable74_index5 = 5;
    public static final int styleable79_index0 = 0;
    public static final int styleable98_index3 = 3;
    public static final int styleable132_index35 = 35;
    public static final int styleable20_index19 = 19;
    public static final int styleable29_index5 = 5;
    /**
     * styleable49 has 26 entries. The constants jump from index7 to index17 and from index21 to
     * index24; only the named positions are read through these constants.
     */
    public static final int styleable49_index17 = 17;
    public static final int styleable74_index6 = 6;
    public static final int styleable79_index1 = 1;
    public static final int styleable98_index4 = 4;
    public static final int styleable130_index0 = 0;
    public static final int styleable132_index36 = 36;
    public static final int styleable20_index20 = 20;
    public static final int styleable29_index6 = 6;
    public static final int styleable34_index0 = 0;
    public static final int styleable49_index18 = 18;
    public static final int styleable74_index7 = 7;
    public static final int styleable79_index2 = 2;
    public static final int styleable130_index1 = 1;
    public static final int styleable132_index37 = 37;
    public static final int styleable20_index21 = 21;
    public static final int styleable29_index7 = 7;
    public static final int styleable34_index1 = 1;
    public static final int styleable49_index19 = 19;
    public static final int styleable74_index8 = 8;
    public static final int styleable79_index3 = 3;
    public static final int styleable99_index0 = 0;
    public static final int styleable120_index0 = 0;
    public static final int styleable130_index2 = 2;
    public static final int styleable132_index38 = 38;
    public static final int styleable29_index8 = 8;
    public static final int styleable34_index2 = 2;
    public static final int styleable49_index20 = 20;
    public static final int styleable74_index9 = 9;
    public static final int styleable79_index4 = 4;
    public static final int styleable99_index1 = 1;
    public static final int styleable120_index1 = 1;
    public static final int styleable130_index3 = 3;
    public static final int styleable132_index39 = 39;
    /**
     * styleable21's constants start at index1. Position 0 of styleable21 has no constant here.
     */
    public static final int styleable21_index1 = 1;
    public static final int styleable29_index9 = 9;
    public static final int styleable34_index3 = 3;
    public static final int styleable49_index21 = 21;
    public static final int styleable74_index10 = 10;
    public static final int styleable79_index6 = 6;
    public static final int styleable99_index2 = 2;
    public static final int styleable120_index2 = 2;
    public static final int styleable130_index5 = 5;
    public static final int styleable132_index40 = 40;
    public static final int styleable21_index2 = 2;
    public static final int styleable29_index10 = 10;
    public static final int styleable34_index4 = 4;
    public static final int styleable49_index24 = 24;
    /**
     * styleable74 has 22 entries; styleable74_index21 at a later declaration is its last valid
     * position. The jumps from index16 to index19 and the missing 17 and 18 are positions without
     * constants.
     */
    public static final int styleable74_index11 = 11;
    public static final int styleable79_index7 = 7;
    public static final int styleable99_index3 = 3;
    public static final int styleable120_index3 = 3;
    public static final int styleable130_index6 = 6;
    public static final int styleable132_index41 = 41;
    public static final int styleable21_index3 = 3;
    public static final int styleable29_index11 = 11;
    public static final int styleable34_index5 = 5;
    public static final int styleable49_index25 = 25;
    public static final int styleable74_index12 = 12;
    public static final int styleable79_index8 = 8;
    public static final int styleable99_index4 = 4;
    public static final int styleable120_index4 = 4;
    public static final int styleable130_index7 = 7;
    public static final int styleable132_index42 = 42;
    public static final int styleable21_index4 = 4;
    public static final int styleable29_index12 = 12;
    public static final int styleable34_index6 = 6;
    public static final int styleable74_index13 = 13;
    public static final int styleable79_index9 = 9;
    public static final int styleable99_index5 = 5;
    public static final int styleable120_index5 = 5;
    public static final int styleable130_index8 = 8;
    public static final int styleable132_index43 = 43;
    public static final int styleable21_index5 = 5;
    public static final int styleable29_index13 = 13;
    public static final int styleable34_index7 = 7;
    public static final int styleable50_index0 = 0;
    public static final int styleable74_index14 = 14;
    public static final int styleable79_index10 = 10;
    public static final int styleable99_index6 = 6;
    public static final int styleable120_index6 = 6;
    public static final int styleable130_index9 = 9;
    public static final int styleable132_index44 = 44;
    public static final int styleable21_index6 = 6;
    public static final int styleable29_index14 = 14;
    public static final int styleable34_index8 = 8;
    public static final int styleable74_index15 = 15;
    public static final int styleable99_index7 = 7;
    public static final int styleable120_index7 = 7;
    public static final int styleable130_index10 = 10;
    public static final int styleable132_index45 = 45;
    public static final int styleable21_index7 = 7;
    public static final int styleable29_index15 = 15;
    public static final int styleable34_index9 = 9;
    public static final int styleable51_index11 = 11;
    public static final int styleable74_index16 = 16;
    public static final int styleable99_index8 = 8;
    public static final int styleable120_index8 = 8;
    public static final int styleable130_index12 = 12;
    public static final int styleable132_index46 = 46;
    public static final int styleable21_index8 = 8;
    public static final int styleable29_index16 = 16;
    public static final int styleable34_index10 = 10;
    public static final int styleable51_index13 = 13;
    public static final int styleable74_index19 = 19;
    public static final int styleable81_index0 = 0;
    public static final int styleable99_index9 = 9;
    public static final int styleable120_index9 = 9;
    public static final int styleable130_index17 = 17;
    public static final int styleable132_index47 = 47;
    /**
     * styleable11 has 9 entries, so its constants index0 to index8 name every position it has.
     */
    public static final int styleable11_index0 = 0;
    public static final int styleable29_index17 = 17;
    public static final int styleable34_index11 = 11;
    public static final int styleable74_index20 = 20;
    public static final int styleable81_index1 = 1;
    public static final int styleable99_index10 = 10;
    public static final int styleable130_index19 = 19;
    public static final int styleable132_index48 = 48;
    public static final int styleable11_index1 = 1;
    public static final int styleable29_index18 = 18;
    public static final int styleable34_index12 = 12;
    public static final int styleable74_index21 = 21;
    public static final int styleable81_index2 = 2;
    public static final int styleable99_index11 = 11;
    public static final int styleable132_index49 = 49;
    public static final int styleable11_index2 = 2;
    public static final int styleable23_index0 = 0;
    public static final int styleable29_index19 = 19;
    public static final int styleable34_index13 = 13;
    public static final int styleable81_index3 = 3;
    public static final int styleable99_index12 = 12;
    public static final int styleable131_index0 = 0;
    public static final int styleable132_index50 = 50;
    public static final int styleable11_index3 = 3;
    public static final int styleable23_index1 = 1;
    public static final int styleable29_index20 = 20;
    public static final int styleable34_index14 = 14;
    public static final int styleable54_index0 = 0;
    public static final int styleable75_index0 = 0;
    public static final int styleable81_index4 = 4;
    public static final int styleable99_index13 = 13;
    public static final int styleable132_index51 = 51;
    public static final int styleable11_index4 = 4;
    public static final int styleable23_index2 = 2;
    public static final int styleable29_index21 = 21;
    public static final int styleable34_index15 = 15;
    public static final int styleable54_index1 = 1;
    public static final int styleable75_index1 = 1;
    public static final int styleable132_index0 = 0;
    public static final int styleable132_index52 = 52;
    public static final int styleable11_index5 = 5;
    public static final int styleable29_index22 = 22;
    public static final int styleable34_index16 = 16;
    public static final int styleable54_index2 = 2;
    public static final int styleable75_index2 = 2;
    public static final int styleable82_index0 = 0;
    public static final int styleable132_index1 = 1;
    public static final int styleable132_index53 = 53;
    public static final int styleable11_index6 = 6;
    public static final int styleable24_index0 = 0;
    public static final int styleable29_index23 = 23;
    public static final int styleable34_index17 = 17;
    public static final int styleable75_index3 = 3;
    public static final int styleable82_index1 = 1;
    public static final int styleable132_index2 = 2;
    public static final int styleable132_index54 = 54;
    public static final int styleable11_index7 = 7;
    public static final int styleable24_index1 = 1;
    public static final int styleable29_index24 = 24;
    public static final int styleable34_index18 = 18;
    public static final int styleable132_index3 = 3;
    public static final int styleable132_index55 = 55;
    public static final int styleable11_index8 = 8;
    public static final int styleable24_index2 = 2;
    public static final int styleable29_index25 = 25;
    public static final int styleable34_index19 = 19;
    public static final int styleable76_index1 = 1;
    public static final int styleable83_index0 = 0;
    public static final int styleable128_index0 = 0;
    public static final int styleable132_index4 = 4;
    public static final int styleable132_index56 = 56;
    public static final int styleable24_index3 = 3;
    public static final int styleable29_index26 = 26;
    public static final int styleable34_index20 = 20;
    public static final int styleable76_index2 = 2;
    public static final int styleable83_index1 = 1;
    public static final int styleable128_index1 = 1;
    public static final int styleable132_index5 = 5;
    public static final int styleable132_index57 = 57;
    public static final int styleable24_index4 = 4;
    public static final int styleable29_index27 = 27;
    public static final int styleable34_index21 = 21;
    public static final int styleable76_index3 = 3;
    public static final int styleable128_index2 = 2;
    public static final int styleable132_index6 = 6;
    public static final int styleable132_index58 = 58;
    public static final int styleable13_index0 = 0;
    public static final int styleable24_index5 = 5;
    public static final int styleable29_index28 = 28;
    public static final int styleable34_index22 = 22;
    public static final int styleable76_index4 = 4;
    public static final int styleable132_index7 = 7;
    public static final int styleable132_index59 = 59;
    public static final int styleable13_index1 = 1;
    public static final int styleable24_index6 = 6;
    public static final int styleable29_index29 = 29;
    public static final int styleable34_index23 = 23;
    public static final int styleable76_index6 = 6;
    public static final int styleable85_index0 = 0;
    public static final int styleable107_index0 = 0;
    public static final int styleable129_index0 = 0;
    public static final int styleable132_index8 = 8;
    public static final int styleable132_index62 = 62;
    public static final int styleable13_index2 = 2;
    public static final int styleable24_index7 = 7;
    public static final int styleable29_index30 = 30;
    public static final int styleable76_index7 = 7;
    public static final int styleable85_index1 = 1;
    public static final int styleable129_index1 = 1;
    public static final int styleable132_index9 = 9;
    public static final int styleable132_index63 = 63;
    public static final int styleable24_index8 = 8;
    public static final int styleable29_index31 = 31;
    public static final int styleable35_index0 = 0;
    public static final int styleable76_index8 = 8;
    public static final int styleable85_index2 = 2;
    public static final int styleable129_index2 = 2;
    public static final int styleable132_index10 = 10;
    public static final int styleable132_index64 = 64;
    /**
     * Each array lists attribute ids in ascending order, and the index constants name positions in
     * exactly this order. Inserting, removing or reordering an entry shifts every later position,
     * and the matching index constants must then be renumbered.
     */
    public static final int[] styleable1 = {2130968697, 2130968704, 2130968705, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969200, 2130969289, 2130969290, 2130969371, 2130969559, 2130969567, 2130969576, 2130969577, 2130969589, 2130969613, 2130969649, 2130969821, 2130970059, 2130970143, 2130970154, 2130970155, 2130970901, 2130970905, 2130971074, 2130971089};
    /**
     * A one-entry array has only position 0, so any index constant for it can only be 0.
     */
    public static final int[] styleable2 = {16842931};
    public static final int[] styleable3 = {16843071};
    /**
     * An empty array holds no attribute ids. No index constant can refer to it, because every
     * position is out of range.
     */
    public static final int[] styleable4 = new int[0];
    public static final int[] styleable5 = {2130968697, 2130968704, 2130968993, 2130969559, 2130970905, 2130971089};
    public static final int[] styleable6 = {2130969431, 2130969625};
    public static final int[] styleable7 = {16842994, 2130968798, 2130968801, 2130969788, 2130969789, 2130970049, 2130970402, 2130970434};
    /**
     * styleable8 holds the same six ids in the same order as styleable123. They are still two
     * distinct array objects, so comparing them by identity gives false, and changing one leaves
     * the other as it is.
     */
    public static final int[] styleable8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleable9 = {16842960, 16843161};
    public static final int[] styleable10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleable11 = {16842964, 16843919, 16844096, 2130969371, 2130969432, 2130969768, 2130969769, 2130969770, 2130970857};
    public static final int[] styleable12 = {2130970847, 2130970848, 2130970852, 2130970853};
    public static final int[] styleable13 = {2130969759, 2130969760, 2130969761};
    /**
     * An empty array, like styleable4. It is a separate array object from styleable4, even though
     * both have length 0.
     */
    public static final int[] styleable14 = new int[0];
    public static final int[] styleable15 = {16843033, 2130970833, 2130971071, 2130971072};
    public static final int[] styleable16 = {16843074, 2130971063, 2130971064, 2130971065};
    public static final int[] styleable17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleable18 = {16842804, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969347, 2130969348, 2130969349, 2130969350, 2130969352, 2130969353, 2130969354, 2130969355, 2130969375, 2130969481, 2130969526, 2130969536, 2130969676, 2130969774, 2130970973, 2130971028};
    /**
     * styleable19 has no index constant in this class. Positions into it are not named here.
     */
    public static final int[] styleable19 = {16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968622, 2130968627, 2130968628, 2130968629, 2130968630, 2130968682, 2130968762, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968803, 2130968804, 2130968922, 2130968933, 2130969007, 2130969008, 2130969009, 2130969011, 2130969012, 2130969013, 2130969014, 2130969039, 2130969041, 2130969063, 2130969100, 2130969284, 2130969285, 2130969286, 2130969292, 2130969297, 2130969359, 2130969360, 2130969364, 2130969365, 2130969366, 2130969576, 2130969606, 2130969784, 2130969785, 2130969786, 2130969787, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130970110, 2130970111, 2130970112, 2130970142, 2130970144, 2130970170, 2130970173, 2130970174, 2130970175, 2130970333, 2130970337, 2130970338, 2130970339, 2130970786, 2130970787, 2130970934, 2130970996, 2130970998, 2130970999, 2130971000, 2130971002, 2130971003, 2130971004, 2130971005, 2130971016, 2130971017, 2130971093, 2130971094, 2130971096, 2130971097, 2130971188, 2130971215, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221, 2130971222, 2130971223, 2130971224};
    /**
     * styleable20 has 22 entries, and the constants styleable20_index0 to styleable20_index21
     * cover every position in it.
     */
    public static final int[] styleable20 = {2130968698, 2130968709, 2130968710, 2130968711, 2130968714, 2130968715, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130969578, 2130969579, 2130969921, 2130970080, 2130970086, 2130971185, 2130971186};
    public static final int[] styleable21 = {16843065, 2130969564, 2130969614, 2130969941, 2130970395, 2130970397, 2130971137, 2130971140, 2130971145};
    public static final int[] styleable22 = {2130968626, 2130968706, 2130969371, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969568, 2130969932, 2130970058, 2130970099, 2130970101, 2130970102, 2130970224};
    public static final int[] styleable23 = {16843072, 2130969074, 2130969643};
    /**
     * styleable24 has 24 entries. The ids 2130970361 and 2130970369 sit at positions 21 and 22
     * here, while the same ids are at positions 37 and 38 in styleable29. The same id can have a
     * different position in each array, which is why an index constant must not be used with
     * another array.
     */
    public static final int[] styleable24 = {16843039, 16843040, 16843840, 2130968706, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754, 2130968755, 2130969552, 2130969863, 2130969864, 2130969865, 2130970099, 2130970101, 2130970102, 2130970105, 2130970361, 2130970369, 2130970393};
    public static final int[] styleable25 = {2130968631};
    public static final int[] styleable26 = {2130970168, 2130970392};
    public static final int[] styleable27 = {16843071, 16843072, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880, 2130968881, 2130969091, 2130969092, 2130969094, 2130969095, 2130969097};
    public static final int[] styleable28 = {16843016, 2130968919, 2130968920, 2130968921};
    /**
     * styleable29 has 42 entries, positions 0 to 41. The largest constant for it is
     * styleable29_index41.
     */
    public static final int[] styleable29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968925, 2130968926, 2130968930, 2130968931, 2130968934, 2130968935, 2130968936, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968949, 2130968950, 2130968951, 2130968953, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130969389, 2130969565, 2130969590, 2130969594, 2130970233, 2130970361, 2130970369, 2130970399, 2130971018, 2130971033};
    public static final int[] styleable30 = {2130968924, 2130968945, 2130968946, 2130968947, 2130970344, 2130970435, 2130970436};
    public static final int[] styleable31 = {2130969615, 2130969618, 2130969623};
    public static final int[] styleable32 = {2130968982, 2130968985};
    public static final int[] styleable33 = {2130968983, 2130969901, 2130970345};
    /**
     * styleable34 has 24 entries, and styleable34_index0 to styleable34_index23 name every
     * position in it.
     */
    public static final int[] styleable34 = {2130968998, 2130968999, 2130969000, 2130969098, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969450, 2130969544, 2130969924, 2130970322, 2130970324, 2130970858, 2130971074, 2130971076, 2130971077, 2130971085, 2130971088, 2130971092};
    /**
     * styleable35 has two entries, named by styleable35_index0 and styleable35_index1.
     */
    public static final int[] styleable35 = {2130969691, 2130969692};
    public static final int[] styleable36 = {16843173, 16843551, 16844359, 2130968632, 2130969672};
    public static final int[] styleable37 = {16843015, 2130968795, 2130968805, 2130968806};
    public static final int[] styleable38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968642, 2130968741, 2130968742, 2130968743, 2130968918, 2130969080, 2130969081, 2130969346, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969555, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969755, 2130969763, 2130969994, 2130969995, 2130970119, 2130970126, 2130970135, 2130970163, 2130970164, 2130970165, 2130971148, 2130971150, 2130971152, 2130971199};
    public static final int[] styleable39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968741, 2130968742, 2130968743, 2130968918, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969077, 2130969080, 2130969081, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969555, 2130969684, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969755, 2130969757, 2130969763};
    public static final int[] styleable40 = {2130969083, 2130970131};
    public static final int[] styleable41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968642, 2130968741, 2130968742, 2130968743, 2130968918, 2130969076, 2130969080, 2130969081, 2130969244, 2130969346, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969555, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969735, 2130969736, 2130969737, 2130969738, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969755, 2130969763, 2130969994, 2130969995, 2130970119, 2130970126, 2130970135, 2130970165, 2130971150, 2130971152};
    public static final int[] styleable42 = {2130969671, 2130970856};
    public static final int[] styleable43 = {16842931, 2130969688, 2130969689, 2130969690, 2130969739, 2130969753, 2130969754};
    public static final int[] styleable44 = {2130968680, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969936};
    public static final int[] styleable45 = {2130968676, 2130968677, 2130968736, 2130969006, 2130969351, 2130969550, 2130970785, 2130971048};
    public static final int[] styleable46 = {2130969371};
    public static final int[] styleable47 = {2130968996, 2130969371, 2130969443, 2130969444, 2130969565, 2130970399, 2130970413};
    public static final int[] styleable48 = {2130968744, 2130968745};
    /**
     * styleable49 has 26 entries, positions 0 to 25. styleable49_index25 is the last one.
     */
    public static final int[] styleable49 = {16842766, 2130968706, 2130968707, 2130968760, 2130969371, 2130969389, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969565, 2130969588, 2130969923, 2130970151, 2130970233, 2130970361, 2130970369, 2130970399, 2130971177};
    public static final int[] styleable50 = {2130968744};
    public static final int[] styleable51 = {16842927, 16842948, 2130969234, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969660, 2130969685, 2130969778, 2130971214};
    public static final int[] styleable52 = {2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533};
    public static final int[] styleable53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969525, 2130969534, 2130969536, 2130969537, 2130971157};
    public static final int[] styleable54 = {16843017, 16843264, 2130969547};
    public static final int[] styleable55 = {16842755, 16842960, 16842961};
    public static final int[] styleable56 = {16842755, 16842961};
    public static final int[] styleable57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleable58 = {16843173, 16844052};
    public static final int[] styleable59 = {2130968634, 2130968756, 2130968780, 2130969099, 2130969191, 2130969607, 2130969608, 2130969609, 2130969610, 2130970097, 2130970254, 2130970255, 2130970290, 2130971207};
    public static final int[] styleable60 = {2130969863, 2130969864, 2130969865, 2130970099, 2130970101, 2130970102, 2130970105};
    public static final int[] styleable61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969193, 2130969548, 2130969994, 2130969996, 2130971148, 2130971150, 2130971152};
    public static final int[] styleable62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969193, 2130969548, 2130969994, 2130969996, 2130971150, 2130971152, 2130971209, 2130971210, 2130971211, 2130971212, 2130971213};
    public static final int[] styleable63 = {2130969193, 2130969346, 2130969548, 2130969669, 2130969996, 2130970119, 2130970121, 2130970122, 2130970123, 2130970124, 2130970740, 2130971150};
    public static final int[] styleable64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969193, 2130969548, 2130969994, 2130969996, 2130971150, 2130971152, 2130971208, 2130971209, 2130971210, 2130971211, 2130971212};
    public static final int[] styleable65 = {2130969548, 2130969996, 2130969997, 2130969998, 2130970087, 2130970089, 2130970090, 2130971154, 2130971155, 2130971156, 2130971196, 2130971197, 2130971198};
    public static final int[] styleable66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968741, 2130968742, 2130968743, 2130968918, 2130969080, 2130969081, 2130969555, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969755, 2130969763, 2130969922, 2130969926, 2130969940, 2130969945};
    public static final int[] styleable67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969290, 2130969295, 2130969930, 2130970398};
    public static final int[] styleable68 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleable69 = {2130969612, 2130969616};
    public static final int[] styleable70 = {16843436, 16843437};
    public static final int[] styleable71 = {2130968699, 2130968700, 2130968701, 2130968702};
    public static final int[] styleable72 = {2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878};
    public static final int[] styleable73 = {16843296, 16843916, 2130970430, 2130970431, 2130970432, 2130970433};
    /**
     * styleable74 has 22 entries, positions 0 to 21.
     */
    public static final int[] styleable74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968706, 2130968707, 2130969109, 2130969371, 2130969589, 2130969591, 2130969592, 2130969593, 2130969595, 2130969596, 2130970233, 2130970361, 2130970369, 2130970891, 2130970892, 2130971091};
    public static final int[] styleable75 = {16842766, 2130968923, 2130970344, 2130970436};
    /**
     * styleable76 has 10 entries. Its constants cover positions 1 to 9 except 5; position 0 and
     * position 5 have no constant.
     */
    public static final int[] styleable76 = {16843277, 2130969226, 2130969227, 2130969228, 2130969229, 2130970066, 2130970172, 2130971225, 2130971226, 2130971227};
    /**
     * styleable77 has 10 entries, and styleable77_index0 to styleable77_index9 cover all of them.
     */
    public static final int[] styleable77 = {16843191, 16843192, 16843193, 16843194, 2130969641, 2130969653, 2130969654, 2130969661, 2130969662, 2130969666};
    /**
     * styleable78 has 13 entries. Its constants name positions 0 to 7, 11 and 12, and leave out 8
     * to 10.
     */
    public static final int[] styleable78 = {16843237, 2130968878, 2130968925, 2130968927, 2130968928, 2130968929, 2130968930, 2130970233, 2130970361, 2130970369, 2130970849, 2130970891, 2130970892};
    /**
     * styleable79 has 11 entries. Its constants name positions 0 to 4 and 6 to 10, and leave out
     * 5.
     */
    public static final int[] styleable79 = {16843015, 2130968795, 2130968797, 2130968799, 2130968800, 2130968805, 2130968915, 2130968932, 2130969391, 2130969398, 2130971179};
    public static final int[] styleable80 = {2130970850, 2130970851};
    public static final int[] styleable81 = {2130969291, 2130969293, 2130969294, 2130969296, 2130969677};
    public static final int[] styleable82 = {2130968805, 2130971179};
    /**
     * styleable83 holds only 2130970361 and 2130970369, at positions 0 and 1. Both ids also appear
     * in many other arrays at higher positions, for example 60 and 61 in styleable132.
     */
    public static final int[] styleable83 = {2130970361, 2130970369};
    public static final int[] styleable84 = {2130971051, 2130971052, 2130971053, 2130971141, 2130971142, 2130971143};
    public static final int[] styleable85 = {16843958, 16844159, 2130969774};
    public static final int[] styleable86 = {16842804, 16844159, 2130969774};
    public static final int[] styleable87 = {2130968984, 2130969670};
    public static final int[] styleable88 = {2130969822, 2130969824, 2130970058, 2130970902, 2130971075};
    public static final int[] styleable89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleable90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968618, 2130968620, 2130968633, 2130969084, 2130969595, 2130969596, 2130970081, 2130970396, 2130971099};
    public static final int[] styleable91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970150, 2130970895};
    public static final int[] styleable92 = {2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953};
    public static final int[] styleable93 = {2130968638, 2130968642, 2130969346, 2130969993, 2130969995, 2130970119, 2130970163, 2130970164, 2130970165, 2130971150};
    public static final int[] styleable94 = {2130970088, 2130970091};
    public static final int[] styleable95 = {2130968650, 2130969192, 2130969684, 2130969954, 2130969994, 2130970400};
    public static final int[] styleable96 = {2130969235, 2130969686};
    public static final int[] styleable97 = {2130970968, 2130970969, 2130970970};
    /**
     * styleable98 has 5 entries, and styleable98_index0 to styleable98_index4 cover all of them.
     */
    public static final int[] styleable98 = {16843093, 16843097, 16843173, 2130969862, 2130970361};
    /**
     * styleable99 has 14 entries, and its constants cover positions 0 to 13.
     */
    public static final int[] styleable99 = {2130968706, 2130969371, 2130969639, 2130969640, 2130969645, 2130969646, 2130969650, 2130969651, 2130969652, 2130969664, 2130969665, 2130969666, 2130969675, 2130969931};
    public static final int[] styleable100 = {2130969558, 2130969648, 2130969933, 2130970099, 2130970105};
    public static final int[] styleable101 = {16842931, 16842964, 16842973, 16843039, 2130968764, 2130969293, 2130969294, 2130969357, 2130969371, 2130969558, 2130969640, 2130969642, 2130969644, 2130969645, 2130969646, 2130969647, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969663, 2130969666, 2130969667, 2130969931, 2130970361, 2130970369, 2130970896, 2130970897, 2130970898, 2130970899, 2130971100};
    public static final int[] styleable102 = {2130968980, 2130970966};
    public static final int[] styleable103 = {2130968681, 2130969343, 2130969344, 2130969345, 2130969773, 2130969918, 2130969925, 2130969999, 2130970064, 2130970093, 2130970253, 2130970814, 2130970815, 2130970816, 2130970817, 2130970818, 2130971102, 2130971103, 2130971104};
    public static final int[] styleable104 = {16843126, 16843465, 2130970096};
    public static final int[] styleable105 = {2130970846};
    public static final int[] styleable106 = {16842972, 16843551, 2130969727, 2130969994, 2130971199};
    /**
     * styleable107 has a single entry, so styleable107_index0 is its only valid position.
     */
    public static final int[] styleable107 = {2130969901};
    public static final int[] styleable108 = {2130969942, 2130971184};
    public static final int[] styleable109 = {2130970098, 2130970104};
    public static final int[] styleable110 = {16842948, 16842987, 16842993, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969687, 2130970228, 2130970776, 2130970834};
    public static final int[] styleable111 = {2130969633};
    public static final int[] styleable112 = {2130968751};
    public static final int[] styleable113 = {16842804, 16843087, 16843088, 2130969236, 2130969239, 2130969371, 2130969545, 2130969566, 2130970058, 2130970891, 2130970892, 2130971073};
    public static final int[] styleable114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639, 2130968640, 2130968684, 2130968986, 2130969073, 2130969238, 2130969553, 2130969558, 2130969566, 2130969600, 2130969683, 2130970166, 2130970167, 2130970330, 2130970331, 2130970332, 2130970900, 2130970909, 2130971178, 2130971200};
    /**
     * styleable115 has 10 entries, and its constants cover positions 0 to 9.
     */
    public static final int[] styleable115 = {2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118};
    public static final int[] styleable116 = {2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130970361, 2130970369, 2130970891, 2130970892};
    public static final int[] styleable117 = {16843039, 16843040, 16843840, 2130968706, 2130968746, 2130969103, 2130970361, 2130970369};
    public static final int[] styleable118 = {16842766, 16842788, 16842927, 16843078, 16843486, 16843487, 2130969556, 2130969557, 2130969673, 2130969674, 2130969944, 2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 2130970751, 2130970752, 2130970753, 2130970754, 2130970755, 2130970756, 2130970757, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130971049, 2130971050, 2130971054, 2130971055, 2130971056, 2130971060, 2130971061, 2130971062, 2130971066, 2130971067, 2130971068, 2130971137, 2130971138, 2130971139, 2130971144};
    public static final int[] styleable119 = {2130970772, 2130970773, 2130970774};
    /**
     * styleable120 has 10 entries, and its constants cover positions 0 to 9.
     */
    public static final int[] styleable120 = {16843039, 2130968619, 2130968644, 2130968703, 2130968706, 2130968707, 2130969371, 2130969919, 2130970361, 2130970369};
    public static final int[] styleable121 = {16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130970143, 2130970793, 2130970794, 2130970795, 2130970796, 2130970797, 2130970798, 2130970799, 2130970800, 2130970801, 2130970802, 2130970803, 2130970804, 2130970805, 2130970806, 2130970807, 2130970808, 2130970809, 2130970810, 2130970811, 2130970812, 2130970813};
    public static final int[] styleable122 = {16842960, 2130969082};
    /**
     * This array has the same contents as styleable8. It is kept as its own object, so a change to
     * one leaves the other as it is.
     */
    public static final int[] styleable123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleable124 = {16843161};
    public static final int[] styleable125 = {2130969240};
    public static final int[] styleable126 = {16843044, 16843045, 16843074, 2130970401, 2130970792, 2130970932, 2130970933, 2130970935, 2130971057, 2130971058, 2130971059, 2130971136, 2130971146, 2130971147};
    public static final int[] styleable127 = {2130971179};
    public static final int[] styleable128 = {16842754, 16842994, 16843087};
    /**
     * styleable129 has 27 entries, and its constants cover positions 0 to 26. The ids jump at
     * several points, for example from 2130970957 to 2130970959, but the positions stay
     * contiguous.
     */
    public static final int[] styleable129 = {2130970936, 2130970937, 2130970938, 2130970939, 2130970940, 2130970941, 2130970942, 2130970943, 2130970944, 2130970945, 2130970946, 2130970947, 2130970948, 2130970949, 2130970950, 2130970951, 2130970952, 2130970953, 2130970954, 2130970955, 2130970956, 2130970957, 2130970959, 2130970960, 2130970962, 2130970963, 2130970965};
    /**
     * styleable130 has 22 entries. Its constants name positions 0 to 3, 5 to 10, 12, 17 and 19, so
     * 19 is the highest one used.
     */
    public static final int[] styleable130 = {16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969526, 2130969536, 2130970973, 2130971028, 2130971158};
    public static final int[] styleable131 = {2130971023};
    /**
     * styleable132 has 72 entries, positions 0 to 71. Its constants name positions 0 to 59 and 62
     * to 71, and leave out 60 and 61.
     */
    public static final int[] styleable132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969399, 2130969400, 2130969433, 2130969560, 2130969561, 2130969562, 2130969563, 2130969572, 2130969573, 2130969574, 2130969575, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970128, 2130970129, 2130970130, 2130970147, 2130970148, 2130970149, 2130970361, 2130970369, 2130970837, 2130970838, 2130970839, 2130970840, 2130970841, 2130970842, 2130970843, 2130970906, 2130970907, 2130970908};
    /**
     * styleable133 has three entries, named by styleable133_index0 to styleable133_index2.
     */
    public static final int[] styleable133 = {16842804, 2130969387, 2130969388};
    public static final int[] styleable134 = {16842927, 16843072, 2130968796, 2130968994, 2130968995, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969821, 2130969823, 2130969920, 2130969931, 2130970056, 2130970057, 2130970143, 2130970901, 2130970903, 2130970904, 2130971074, 2130971078, 2130971079, 2130971080, 2130971081, 2130971082, 2130971083, 2130971086, 2130971087};
    public static final int[] styleable135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968706};
    public static final int[] styleable136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130971148};
    public static final int[] styleable137 = {16842960, 2130968690, 2130969078, 2130969079, 2130969362, 2130969686, 2130969991, 2130970119, 2130970835, 2130971149, 2130971151};
    public static final int[] styleable138 = {2130969082, 2130970220, 2130970221, 2130970222, 2130970223};
    public static final int[] styleable139 = {16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130970100, 2130970103, 2130971047};
    public static final int[] styleable140 = {16842964, 2130968706, 2130968707};
    public static final int[] styleable141 = {16842948};
    public static final int[] styleable142 = {16842960, 16842994, 16842995};
}
