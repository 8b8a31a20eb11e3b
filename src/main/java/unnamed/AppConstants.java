/*
 * Groups shared constants in an interface, so every field is implicitly public, static and final
 * and any implementing class can use them unqualified. The primitive and String fields are
 * compile-time constants that javac copies into each class that reads them, so a changed value
 * takes effect there only after those classes are recompiled. The Integer fields are set when the
 * interface is initialised and are not copied this way.
 */
package unnamed;

public interface AppConstants {
    //打包方式
    public static final String BUILD_TYPE = "release";
    public static final String EXTRA_TAG = "";
    public static final String EXTRA_NAME = "";
    /**
     * Equal to -1, the same int value as CONST_35.
     */
    public static final int INVALID_ID = -1;
    //是否是调试模式
    public static final boolean DEBUG_MODE = false;
    public static final String MULTIDEX_PACKAGE = "androidx.multidex";

    /**
     * This group mixes single-bit values with others, and some names share a value: CONST_1 and
     * CONST_25 are both 0x0004, CONST_10 and CONST_30 are both 0x0008, CONST_12 and CONST_14 are
     * both 0x0020, CONST_13 and CONST_15 are both 0x0040, and CONST_16 and CONST_18 are both
     * 0x0080. Such pairs cannot both be case labels in one switch.
     */
    int CONST_1 = 0x0004;
    int CONST_2 = 0x3002D;
    int CONST_3 = 0x002e;
    int CONST_4 = 0x002f;
    int CONST_5 = 0x0030;
    int CONST_6 = 0x0032;
    int CONST_7 = 0x0031;
    /**
     * CONST_8 through CONST_24 each have exactly one bit set, so any of them can be OR-ed into an
     * int mask and tested with a bitwise AND.
     */
    int CONST_8 = 0x0001;
    int CONST_9 = 0x0002;
    int CONST_10 = 0x0008;
    int CONST_11 = 0x0010;
    int CONST_12 = 0x0020;
    int CONST_13 = 0x0040;
    int CONST_14 = 0x0020;
    int CONST_15 = 0x0040;
    int CONST_16 = 0x0080;
    int CONST_17 = 0x0100;
    int CONST_18 = 0x0080;
    int CONST_19 = 0x0200;
    int CONST_20 = 0x4000;
    int CONST_21 = 0x0800;
    int CONST_22 = 0x0400;
    int CONST_23 = 0x1000;
    int CONST_24 = 0x2000;
    int CONST_25 = 0x0004;
    int CONST_26 = 0x20000;
    int CONST_27 = 0x0005;
    int CONST_28 = 0x0007;
    int CONST_29 = 0x0006;
    int CONST_30 = 0x0008;
    int CONST_31 = 0x0009;
    int CONST_32 = 0x0000;
    int CONST_33 = 0x000a;
    int CONST_34 = 0x000b;
    /**
     * All 32 bits are set, so as a signed int this is -1.
     */
    int CONST_35 = 0xFFFFFFFF;
    int CONST_36 = 0x00000001;
    int CONST_37 = 0x00000002;
    int CONST_38 = 0x00000004;
    int CONST_39 = 0x00000003;
    /**
     * CONST_40 to CONST_54 take the values 0x00 and 0x02 to 0x0f, with 0x0c and 0x0d in swapped
     * order. The value 0x01 is held by CONST_136 further down.
     */
    int CONST_40 = 0x00;
    int CONST_41 = 0x02;
    int CONST_42 = 0x03;
    int CONST_43 = 0x04;
    int CONST_44 = 0x05;
    int CONST_45 = 0x06;
    int CONST_46 = 0x07;
    int CONST_47 = 0x08;
    int CONST_48 = 0x09;
    int CONST_49 = 0x0a;
    int CONST_50 = 0x0b;
    int CONST_51 = 0x0d;
    int CONST_52 = 0x0c;
    int CONST_53 = 0x0e;
    int CONST_54 = 0x0f;

    int CONST_55 = 0x00ab;
    int NEWS_LIST_JSON_KEY = 0x71;
    int CONST_57 = 0x59;
    int CONST_58 = 0x50;
    int CONST_59 = 0x39;
    int CONST_60 = 0x3a;
    int CONST_61 = 0x4f;
    int CONST_62 = 0x52;
    int CONST_63 = 0x51;
    int CONST_64 = 0x53;
    int CONST_65 = 0x54;
    int CONST_66 = 0x55;
    int CONST_67 = 0x57;
    int CONST_68 = 0x58;
    int CONST_69 = 0x60;
    int CONST_70 = 0x5d;
    int CONST_71 = 0x5a;
    int MAX_TEXT_LENGTH = 0x5e;
    int CONST_73 = 0x62;
    int CONST_74 = 0x61;
    int CONST_75 = 0x63;
    int CONST_76 = 0x64;
    int CONST_77 = 0x66;
    int CONST_78 = 0x65;
    int CONST_79 = 0x67;
    int CONST_80 = 0x56;
    int CONST_81 = 0x6b;
    int CONST_82 = 0x68;
    int CONST_83 = 0x69;
    int CONST_84 = 0x6a;
    int CONST_85 = 0x5c;
    int VIP_TYPE = 0x6c;
    int REQUEST_TYPE_KEY = 0x6d;
    int HOME_NEWS_FUTURE_TYPE = 0x6e;
    int CONST_89 = 0x5b;
    int COLLECTION_TYPE = 0X6f;
    /**
     * The leading zero in 0x070 does not make it octal, because the hex prefix decides the base;
     * the value is 0x70.
     */
    int LIKE_TYPE = 0x070;
    int CONST_92 = 0x81;
    int CONST_93 = 0x7a;
    int CONST_94 = 0x78;
    int CONST_95 = 0x72;
    int CONST_96 = 0x79;
    int CONST_97 = 0x76;
    int CONST_98 = 0x7d;
    int CONST_99 = 0x7b;
    int CONST_100 = 0x74;
    int CONST_101 = 0x7e;
    int CONST_102 = 0x7f;
    int CONST_103 = 0x80;
    int CONST_104 = 0x5f;
    int CONST_105 = 0x82;
    int CONST_106 = 0x7c;
    int CONST_107 = 0x84;
    int CONST_108 = 0x85;
    int CONST_109 = 0x38;
    int CONST_110 = 0x86;
    int CONST_111 = 0x87;
    int CONST_112 = 0x8b;
    int CONST_113 = 0x77;
    int CONST_114 = 0x88;
    int CONST_115 = 0x89;
    int CONST_116 = 0x8a;
    int CONST_117 = 0x73;
    int CONST_118 = 0x8c;
    int CONST_119 = 0x8d;
    int CONST_120 = 0x75;
    int CONST_121 = 0x8e;
    int CONST_122 = 0x8f;
    int CONST_123 = 0x90;
    int CONST_124 = 0x92;
    int CONST_125 = 0x91;
    int CONST_126 = 0x93;
    int CONST_127 = 0x94;
    int CONST_128 = 0x97;
    int CONST_129 = 0x96;
    int CONST_130 = 0x98;
    int CONST_131 = 0x99;
    int CONST_132 = 0x9b;
    int CONST_133 = 0x9a;
    int CONST_134 = 0x9c;
    int CONST_135 = 0x9d;
    int CONST_136 = 0x01;
    int CONST_137 = 0x9e;
    int CONST_138 = 0xa3;
    int CONST_139 = 0xa0;
    int CONST_140 = 0x9f;
    int CONST_141 = 0xa1;
    int CONST_142 = 0xa2;
    int CONST_143 = 0xa5;
    int CONST_144 = 0xa4;
    int CONST_145 = 0xa6;
    int CONST_146 = 0xa8;
    int CONST_147 = 0xa7;
    int CONST_148 = 0xa9;
    int CONST_149 = 0xaa;
    int CONST_150 = 0xbb;
    int CONST_151 = 0xb1;
    int CONST_152 = 0xaf;
    int CONST_153 = 0xac;
    int CONST_154 = 0xb0;
    int CONST_155 = 0xb2;
    int CONST_156 = 0xb4;
    int CONST_157 = 0xb5;
    int CONST_158 = 0xb7;
    int CONST_159 = 0xb6;
    int CONST_160 = 0xb8;
    int CONST_161 = 0x12;
    int CONST_162 = 0xbd;
    int CONST_163 = 0xbc;
    int CONST_164 = 0xbe;
    int CONST_165 = 0xbf;
    int CONST_166 = 0xc2;
    int CONST_167 = 0xc0;
    int CONST_168 = 0xc3;
    int CONST_169 = 0xc5;
    int CONST_170 = 0xc6;
    int CONST_171 = 0x15;
    int CONST_172 = 0x16;
    int CONST_173 = 0x17;
    /**
     * Several values in this group repeat earlier ones. For example, CONST_174 and CONST_4 are
     * both 0x2f, and CONST_185 and CONST_5 are both 0x30, so two names with the same value cannot
     * be told apart at run time.
     */
    int CONST_174 = 0x2f;
    int CONST_175 = 0x2e;
    int CONST_176 = 0xae;
    int CONST_177 = 0x18;
    int CONST_178 = 0x37;
    int CONST_179 = 0xad;
    int CONST_180 = 0x35;
    int CONST_181 = 0x33;
    int CONST_182 = 0x34;
    int CONST_183 = 0x83;
    int CONST_184 = 0x10;
    int CONST_185 = 0x30;
    int CONST_186 = 0x31;
    int CONST_187 = 0x32;
    int CONST_188 = 0xb3;
    int CONST_189 = 0x19;
    int CONST_190 = 0xb9;
    int CONST_191 = 0xc1;
    int CONST_192 = 0x36;
    int CONST_193 = 0xc7;
    int CONST_194 = 0x11;
    int CONST_195 = 0x95;
    // separate instances rather than cached boxes
    Integer INTEGER_0 = new Integer(0);
    Integer INTEGER_1 = new Integer(1);
    Integer INTEGER_2 = new Integer(2);
    Integer INTEGER_3 = new Integer(3);
    Integer INTEGER_4 = new Integer(4);
    Integer INTEGER_5 = new Integer(5);
    Integer INTEGER_6 = new Integer(6);

}
