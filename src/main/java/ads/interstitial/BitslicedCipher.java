package ads.interstitial;

/**
 * Applies a fixed boolean circuit to the words of a BitSliceState. Every statement combines whole
 * words with only &, |, ^ and ~, so each bit position is computed on its own and no bit affects
 * its neighbours. Adding arithmetic or shifts would mix positions and break that property.
 */
final class BitslicedCipher implements BlockTransform {

    /**
     * The only assignment is in the constructor. The same state object is read and overwritten by
     * every call to transform.
     */
    private BitSliceState state;

    /**
     * Stores the reference without a null check. A null state only fails, with a
     * NullPointerException, on the first field access in transform.
     */
    BitslicedCipher(BitSliceState sliceState) {
        state = sliceState;
    }

    // Evaluates the bitsliced boolean circuit in place on the shared state; the byte arrays are not read here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Statement order is the circuit. Many words are read with their incoming value, then
        // folded or reused as scratch, and later reads see the new value. Moving a statement
        // across a write to a word it reads changes the result. w39, w63, w15, w134, w11 and w132
        // are never assigned here, so they keep their incoming values for the whole call. Because
        // the method reads and rewrites shared fields without locking, concurrent calls on one
        // state interleave.
        state.w83 = state.w81 ^ state.w83;

        state.w83 = state.w164 & ~state.w83;

        state.w83 = state.w140 ^ state.w83;

        state.w31 = state.w83 ^ state.w31;

        state.w83 = state.w15 | state.w31;

        // w140 holds w63 | w31 only for its reads at 35 and 49. It is overwritten at 51.
        state.w140 = state.w63 | state.w31;

        state.w81 = state.w31 & state.w63;

        state.w18 = state.w39 & state.w81;

        state.w155 = state.w63 ^ state.w31;

        state.w153 = state.w39 & ~state.w155;

        state.w153 = state.w140 ^ state.w153;

        state.w48 = state.w39 & state.w155;

        state.w48 = state.w155 ^ state.w48;

        state.w160 = state.w39 & ~state.w155;

        state.w95 = state.w155 ^ state.w39;

        state.w58 = state.w39 & ~state.w31;

        state.w178 = state.w39 & state.w31;

        state.w178 = state.w140 ^ state.w178;

        state.w140 = state.w39 & state.w31;

        state.w140 = state.w81 ^ state.w140;

        // w81 is reused once its last read at 53 is done. The value w31 & w63 from 27 is no longer
        // available after this.
        state.w81 = state.w31 & state.w15;

        state.w179 = state.w63 & ~state.w31;

        state.w180 = state.w39 & ~state.w179;

        // This makes w181 equal to w63 | w31. For example, w63=1 and w31=0 give w179=1, so w181=1.
        state.w181 = state.w179 | state.w31;

        state.w182 = state.w39 & state.w181;

        state.w182 = state.w179 ^ state.w182;

        // The form x = expr ^ x folds a computed word into a state word. XOR is its own inverse,
        // so folding the same expr a second time would restore the earlier value.
        state.w147 = state.w181 ^ state.w147;

        state.w181 = state.w39 & state.w181;

        state.w181 = state.w155 ^ state.w181;

        state.w179 = state.w39 & ~state.w179;

        state.w155 = state.w39 & state.w31;

        state.w155 = state.w63 ^ state.w155;

        state.w183 = state.w39 & ~state.w31;

        state.w184 = state.w31 & ~state.w63;

        // With w184 = w31 & ~w63, this reduces to w31 & w63. For example, w31=1 and w63=0 give
        // w184=1 and w185=0.
        state.w185 = state.w31 & ~state.w184;

        state.w180 = state.w185 ^ state.w180;

        state.w85 = state.w185 ^ state.w85;

        state.w185 = state.w39 & ~state.w184;

        state.w185 = state.w184 ^ state.w185;

        state.w183 = state.w184 ^ state.w183;

        state.w186 = state.w39 & ~state.w184;

        state.w186 = state.w31 ^ state.w186;

        state.w187 = state.w184 ^ state.w39;

        // w24 is read with its incoming value here. It is folded at 1593, and reads from 1595 on
        // see the updated word.
        state.w145 = state.w24 ^ state.w145;

        state.w188 = state.w145 & state.w149;

        state.w188 = state.w62 ^ state.w188;

        state.w188 = state.w40 & ~state.w188;

        state.w188 = state.w170 ^ state.w188;

        state.w107 = state.w188 ^ state.w107;

        // w37 is folded here. Reads from 201 on use this value.
        state.w37 = state.w107 ^ state.w37;

        state.w120 = state.w145 ^ state.w120;

        state.w120 = state.w40 & ~state.w120;

        state.w120 = state.w77 ^ state.w120;

        state.w120 = state.w120 & ~state.w32;

        state.w25 = state.w145 ^ state.w25;

        state.w103 = state.w25 ^ state.w103;

        state.w120 = state.w103 ^ state.w120;

        state.w89 = state.w120 ^ state.w89;

        // w129 is still the incoming word here. It is folded at 657, and the reads from 1241 on
        // use that updated value.
        state.w0 = state.w0 & ~state.w129;

        state.w169 = state.w0 ^ state.w169;

        state.w109 = state.w169 ^ state.w109;

        state.w109 = state.w75 & ~state.w109;

        state.w109 = state.w16 ^ state.w109;

        // First fold of w42. All reads up to 1361 see this value. 1361 folds it again, and later
        // reads see the second value.
        state.w42 = state.w109 ^ state.w42;

        state.w109 = state.w152 ^ state.w42;

        state.w80 = state.w42 & ~state.w80;

        state.w141 = state.w42 & state.w141;

        state.w141 = state.w151 ^ state.w141;

        state.w141 = state.w26 & ~state.w141;

        state.w151 = state.w42 & ~state.w34;

        state.w151 = state.w13 ^ state.w151;

        state.w151 = state.w26 & state.w151;

        state.w13 = state.w42 & state.w50;

        state.w13 = state.w59 ^ state.w13;

        state.w144 = state.w42 & state.w144;

        state.w144 = state.w26 & state.w144;

        state.w144 = state.w80 ^ state.w144;

        state.w144 = state.w124 | state.w144;

        state.w78 = state.w42 & state.w78;

        state.w78 = state.w138 ^ state.w78;

        state.w27 = state.w42 & state.w27;

        state.w27 = state.w26 & ~state.w27;

        state.w165 = state.w42 & ~state.w165;

        state.w165 = state.w152 ^ state.w165;

        state.w165 = state.w26 & ~state.w165;

        state.w165 = state.w78 ^ state.w165;

        state.w165 = state.w124 | state.w165;

        state.w52 = state.w42 & ~state.w52;

        state.w52 = state.w137 ^ state.w52;

        state.w141 = state.w52 ^ state.w141;

        state.w165 = state.w141 ^ state.w165;

        state.w7 = state.w165 ^ state.w7;

        state.w81 = state.w7 & ~state.w81;

        state.w165 = state.w7 & ~state.w37;

        state.w141 = state.w37 | state.w7;

        state.w52 = state.w141 & ~state.w37;

        state.w137 = state.w7 & state.w37;

        state.w78 = state.w37 & ~state.w7;

        state.w79 = state.w42 & state.w79;

        state.w79 = state.w106 ^ state.w79;

        state.w151 = state.w79 ^ state.w151;

        state.w151 = state.w124 | state.w151;

        state.w110 = state.w42 & ~state.w110;

        state.w110 = state.w116 ^ state.w110;

        state.w110 = state.w26 & state.w110;

        state.w110 = state.w13 ^ state.w110;

        state.w151 = state.w110 ^ state.w151;

        // w47 is folded here, and reads from 231 on use it. Its incoming value is not read
        // afterwards.
        state.w47 = state.w151 ^ state.w47;

        state.w85 = state.w47 & ~state.w85;

        state.w166 = state.w42 & state.w166;

        state.w166 = state.w35 ^ state.w166;

        state.w166 = state.w26 & state.w166;

        state.w166 = state.w109 ^ state.w166;

        state.w142 = state.w42 & ~state.w142;

        state.w142 = state.w118 ^ state.w142;

        state.w73 = state.w42 & ~state.w73;

        state.w73 = state.w69 ^ state.w73;

        state.w73 = state.w26 & ~state.w73;

        state.w73 = state.w142 ^ state.w73;

        state.w73 = state.w73 & ~state.w124;

        state.w73 = state.w166 ^ state.w73;

        state.w161 = state.w73 ^ state.w161;

        state.w73 = state.w161 | state.w134;

        state.w3 = state.w3 & ~state.w42;

        state.w3 = state.w138 ^ state.w3;

        state.w27 = state.w3 ^ state.w27;

        state.w144 = state.w27 ^ state.w144;

        state.w21 = state.w144 ^ state.w21;

        state.w19 = state.w19 & ~state.w0;

        state.w19 = state.w117 & ~state.w19;

        state.w19 = state.w131 ^ state.w19;

        state.w128 = state.w19 ^ state.w128;

        // w38 is folded here. The many reads up to 1505 use this value, and it is folded again at
        // 1507.
        state.w38 = state.w128 ^ state.w38;

        state.w128 = state.w38 & ~state.w66;

        state.w128 = state.w43 ^ state.w128;

        state.w19 = state.w128 & ~state.w54;

        state.w128 = state.w54 | state.w128;

        state.w131 = state.w157 ^ state.w38;

        state.w144 = state.w131 & ~state.w54;

        state.w111 = state.w131 ^ state.w111;

        state.w27 = state.w125 ^ state.w38;

        state.w27 = state.w27 & ~state.w54;

        state.w3 = state.w38 & state.w164;

        state.w3 = state.w43 ^ state.w3;

        state.w88 = state.w88 | state.w38;

        state.w88 = state.w17 ^ state.w88;

        state.w143 = state.w38 | state.w143;

        state.w143 = state.w104 ^ state.w143;

        state.w143 = state.w132 | state.w143;

        state.w104 = state.w57 ^ state.w38;

        state.w100 = state.w104 ^ state.w100;

        state.w104 = state.w38 & ~state.w164;

        state.w104 = state.w157 ^ state.w104;

        state.w90 = state.w90 | state.w38;

        state.w90 = state.w96 ^ state.w90;

        state.w17 = state.w68 | state.w38;

        state.w17 = state.w132 | state.w17;

        state.w138 = state.w38 & state.w43;

        state.w166 = state.w138 & ~state.w54;

        state.w142 = state.w38 & state.w30;

        state.w142 = state.w30 ^ state.w142;

        state.w144 = state.w142 ^ state.w144;

        state.w142 = state.w38 & ~state.w91;

        state.w142 = state.w43 ^ state.w142;

        state.w19 = state.w142 ^ state.w19;

        state.w19 = state.w76 | state.w19;

        state.w146 = state.w38 & state.w146;

        state.w146 = state.w126 ^ state.w146;

        state.w142 = state.w133 & ~state.w38;

        state.w142 = state.w92 ^ state.w142;

        state.w142 = state.w142 & ~state.w132;

        state.w142 = state.w113 ^ state.w142;

        state.w142 = state.w56 & ~state.w142;

        state.w142 = state.w100 ^ state.w142;

        state.w112 = state.w142 ^ state.w112;

        state.w142 = state.w38 & state.w30;

        state.w142 = state.w142 & ~state.w54;

        state.w100 = state.w38 & ~state.w30;

        state.w100 = state.w43 ^ state.w100;

        state.w100 = state.w100 & ~state.w54;

        state.w100 = state.w104 ^ state.w100;

        state.w100 = state.w100 & ~state.w76;

        state.w100 = state.w3 ^ state.w100;

        state.w100 = state.w46 | state.w100;

        state.w3 = state.w38 & state.w126;

        state.w17 = state.w3 ^ state.w17;

        state.w17 = state.w56 & state.w17;

        state.w3 = state.w38 & ~state.w164;

        state.w3 = state.w139 ^ state.w3;

        state.w104 = state.w54 | state.w3;

        state.w142 = state.w3 ^ state.w142;

        state.w150 = state.w150 | state.w38;

        state.w150 = state.w87 ^ state.w150;

        state.w150 = state.w150 & ~state.w132;

        state.w150 = state.w88 ^ state.w150;

        state.w88 = state.w38 & state.w164;

        state.w88 = state.w139 ^ state.w88;

        state.w27 = state.w88 ^ state.w27;

        state.w27 = state.w76 | state.w27;

        state.w27 = state.w144 ^ state.w27;

        state.w27 = state.w27 | state.w46;

        state.w144 = state.w38 & state.w157;

        state.w144 = state.w139 ^ state.w144;

        state.w65 = state.w38 & state.w65;

        state.w65 = state.w70 ^ state.w65;

        state.w143 = state.w65 ^ state.w143;

        state.w65 = state.w38 & ~state.w139;

        state.w65 = state.w157 ^ state.w65;

        state.w148 = state.w65 ^ state.w148;

        state.w166 = state.w65 ^ state.w166;

        state.w166 = state.w166 & ~state.w76;

        state.w57 = state.w57 | state.w38;

        state.w57 = state.w70 ^ state.w57;

        state.w57 = state.w132 | state.w57;

        state.w57 = state.w90 ^ state.w57;

        state.w57 = state.w56 & state.w57;

        state.w57 = state.w143 ^ state.w57;

        state.w51 = state.w57 ^ state.w51;

        state.w57 = state.w38 & state.w30;

        state.w57 = state.w91 ^ state.w57;

        state.w91 = state.w54 & ~state.w57;

        state.w91 = state.w65 ^ state.w91;

        state.w91 = state.w91 & ~state.w76;

        state.w91 = state.w142 ^ state.w91;

        state.w91 = state.w46 | state.w91;

        state.w57 = state.w54 | state.w57;

        state.w57 = state.w138 ^ state.w57;

        state.w57 = state.w76 | state.w57;

        state.w57 = state.w148 ^ state.w57;

        state.w57 = state.w57 & ~state.w46;

        state.w148 = state.w38 & ~state.w66;

        state.w148 = state.w54 | state.w148;

        state.w148 = state.w144 ^ state.w148;

        state.w19 = state.w148 ^ state.w19;

        state.w100 = state.w19 ^ state.w100;

        // w9 is folded here. 487 and later reads depend on this updated word.
        state.w9 = state.w100 ^ state.w9;

        state.w100 = state.w9 ^ state.w134;

        state.w19 = state.w100 & ~state.w63;

        state.w148 = state.w134 & ~state.w9;

        state.w144 = state.w148 & state.w63;

        state.w138 = state.w134 & ~state.w9;

        state.w142 = state.w134 & state.w9;

        // This reduces to w9 & ~w134. For example, w9=1 and w134=1 give 1 ^ 1 = 0.
        state.w142 = state.w9 ^ state.w142;

        state.w19 = state.w142 ^ state.w19;

        state.w19 = state.w89 & ~state.w19;

        state.w133 = state.w38 & ~state.w133;

        state.w133 = state.w126 ^ state.w133;

        state.w133 = state.w132 | state.w133;

        state.w133 = state.w146 ^ state.w133;

        state.w133 = state.w56 & ~state.w133;

        state.w133 = state.w150 ^ state.w133;

        state.w55 = state.w133 ^ state.w55;

        state.w140 = state.w140 & state.w55;

        state.w140 = state.w153 ^ state.w140;

        state.w140 = state.w47 & ~state.w140;

        state.w179 = state.w55 | state.w179;

        state.w179 = state.w153 ^ state.w179;

        state.w85 = state.w179 ^ state.w85;

        state.w58 = state.w58 & ~state.w55;

        state.w58 = state.w147 ^ state.w58;

        state.w58 = state.w47 & state.w58;

        state.w179 = state.w180 & state.w55;

        state.w179 = state.w160 ^ state.w179;

        state.w140 = state.w179 ^ state.w140;

        state.w140 = state.w89 & ~state.w140;

        state.w140 = state.w85 ^ state.w140;

        state.w86 = state.w140 ^ state.w86;

        state.w140 = state.w55 & state.w147;

        state.w140 = state.w63 ^ state.w140;

        state.w187 = state.w55 & ~state.w187;

        state.w187 = state.w8 ^ state.w187;

        state.w187 = state.w47 & ~state.w187;

        state.w184 = state.w184 & state.w55;

        state.w184 = state.w182 ^ state.w184;

        state.w184 = state.w47 & ~state.w184;

        state.w184 = state.w140 ^ state.w184;

        state.w140 = state.w183 & state.w55;

        state.w140 = state.w185 ^ state.w140;

        state.w140 = state.w47 & state.w140;

        state.w185 = state.w55 | state.w63;

        state.w185 = state.w95 ^ state.w185;

        state.w182 = state.w55 & ~state.w95;

        state.w182 = state.w155 ^ state.w182;

        state.w182 = state.w47 & state.w182;

        state.w182 = state.w185 ^ state.w182;

        state.w186 = state.w186 & ~state.w55;

        state.w186 = state.w147 ^ state.w186;

        state.w180 = state.w55 & ~state.w180;

        state.w180 = state.w63 ^ state.w180;

        state.w187 = state.w180 ^ state.w187;

        state.w187 = state.w89 & ~state.w187;

        state.w187 = state.w182 ^ state.w187;

        // w56 is still the incoming word here. It keeps being read as an input until 1211 and is
        // first reused as scratch at 1233.
        state.w187 = state.w187 ^ state.w56;

        state.w178 = state.w55 & ~state.w178;

        state.w178 = state.w95 ^ state.w178;

        state.w58 = state.w178 ^ state.w58;

        state.w18 = state.w18 & state.w55;

        state.w18 = state.w48 ^ state.w18;

        state.w140 = state.w18 ^ state.w140;

        state.w140 = state.w89 & ~state.w140;

        state.w140 = state.w184 ^ state.w140;

        state.w10 = state.w140 ^ state.w10;

        state.w183 = state.w183 & state.w55;

        state.w183 = state.w181 ^ state.w183;

        state.w183 = state.w47 & ~state.w183;

        state.w183 = state.w186 ^ state.w183;

        state.w183 = state.w89 & state.w183;

        state.w183 = state.w58 ^ state.w183;

        state.w124 = state.w183 ^ state.w124;

        state.w96 = state.w38 & ~state.w96;

        state.w96 = state.w68 ^ state.w96;

        state.w96 = state.w96 & ~state.w132;

        state.w68 = state.w38 & ~state.w30;

        state.w68 = state.w139 ^ state.w68;

        state.w68 = state.w68 & state.w54;

        state.w68 = state.w131 ^ state.w68;

        state.w131 = state.w38 & ~state.w164;

        state.w131 = state.w125 ^ state.w131;

        state.w104 = state.w131 ^ state.w104;

        state.w166 = state.w104 ^ state.w166;

        state.w57 = state.w166 ^ state.w57;

        // Second state of w129. The reads at 1241, 1245 and later use this value, not the one read
        // at 131.
        state.w129 = state.w57 ^ state.w129;

        state.w125 = state.w38 & state.w125;

        state.w125 = state.w30 ^ state.w125;

        state.w125 = state.w54 | state.w125;

        state.w125 = state.w3 ^ state.w125;

        state.w125 = state.w125 & ~state.w76;

        state.w125 = state.w68 ^ state.w125;

        state.w91 = state.w125 ^ state.w91;

        state.w121 = state.w91 ^ state.w121;

        state.w91 = state.w121 | state.w33;

        state.w125 = state.w154 & ~state.w121;

        state.w66 = state.w38 & ~state.w66;

        state.w66 = state.w127 ^ state.w66;

        state.w128 = state.w66 ^ state.w128;

        state.w128 = state.w76 | state.w128;

        state.w128 = state.w111 ^ state.w128;

        state.w27 = state.w128 ^ state.w27;

        // w61 is folded here. The block that follows derives many scratch words from it together
        // with w7, w37 and w31.
        state.w61 = state.w27 ^ state.w61;

        state.w27 = state.w61 & ~state.w7;

        state.w128 = state.w61 & state.w7;

        state.w128 = state.w37 ^ state.w128;

        state.w111 = state.w61 & state.w137;

        state.w66 = state.w61 & state.w7;

        state.w66 = state.w141 ^ state.w66;

        state.w127 = state.w31 & ~state.w61;

        state.w68 = state.w61 & ~state.w15;

        state.w3 = state.w61 & state.w78;

        state.w3 = state.w137 ^ state.w3;

        state.w57 = state.w61 & ~state.w7;

        state.w57 = state.w137 ^ state.w57;

        state.w166 = state.w61 & ~state.w37;

        state.w166 = state.w141 ^ state.w166;

        state.w104 = state.w52 ^ state.w61;

        state.w131 = state.w61 | state.w31;

        // This reduces to w61 & ~w31. For example, w61=1 and w31=1 give (1|1) & 0 = 0.
        state.w139 = state.w131 & ~state.w31;

        state.w183 = state.w15 | state.w131;

        state.w58 = state.w131 & ~state.w15;

        state.w186 = state.w61 & state.w31;

        // This reduces to w31 & ~w61, which is the same value w127 received at 705.
        state.w181 = state.w31 & ~state.w186;

        state.w140 = state.w181 & ~state.w15;

        state.w184 = state.w15 | state.w181;

        state.w18 = state.w141 ^ state.w61;

        state.w48 = state.w61 & state.w7;

        state.w178 = state.w61 ^ state.w31;

        state.w95 = state.w61 & ~state.w137;

        state.w95 = state.w7 ^ state.w95;

        state.w52 = state.w61 & ~state.w52;

        state.w52 = state.w37 ^ state.w52;

        state.w182 = state.w61 & state.w78;

        state.w182 = state.w7 ^ state.w182;

        state.w180 = state.w61 & ~state.w31;

        state.w180 = state.w180 & ~state.w15;

        state.w147 = state.w61 & state.w165;

        state.w147 = state.w137 ^ state.w147;

        state.w185 = state.w61 & state.w7;

        state.w185 = state.w137 ^ state.w185;

        state.w137 = state.w38 & ~state.w30;

        state.w137 = state.w113 ^ state.w137;

        state.w96 = state.w137 ^ state.w96;

        state.w17 = state.w96 ^ state.w17;

        state.w29 = state.w17 ^ state.w29;

        state.w17 = state.w29 & ~state.w7;

        state.w17 = state.w128 ^ state.w17;

        state.w182 = state.w182 & ~state.w29;

        state.w182 = state.w18 ^ state.w182;

        state.w18 = state.w111 & ~state.w29;

        state.w18 = state.w37 ^ state.w18;

        state.w18 = state.w18 & ~state.w53;

        state.w147 = state.w147 & ~state.w29;

        state.w147 = state.w48 ^ state.w147;

        state.w141 = state.w141 | state.w29;

        state.w141 = state.w66 ^ state.w141;

        state.w141 = state.w141 & ~state.w53;

        state.w66 = state.w185 & ~state.w29;

        state.w66 = state.w78 ^ state.w66;

        state.w66 = state.w66 & ~state.w53;

        state.w78 = state.w165 & ~state.w29;

        state.w78 = state.w185 ^ state.w78;

        state.w78 = state.w78 & ~state.w53;

        state.w78 = state.w147 ^ state.w78;

        state.w78 = state.w45 & ~state.w78;

        state.w147 = state.w29 & ~state.w7;

        state.w147 = state.w165 ^ state.w147;

        state.w165 = state.w3 & ~state.w29;

        state.w165 = state.w52 ^ state.w165;

        state.w66 = state.w165 ^ state.w66;

        state.w66 = state.w45 & ~state.w66;

        state.w165 = state.w21 & ~state.w29;

        state.w52 = state.w29 | state.w104;

        state.w52 = state.w52 & ~state.w53;

        state.w166 = state.w166 | state.w29;

        state.w166 = state.w57 ^ state.w166;

        state.w166 = state.w53 | state.w166;

        state.w166 = state.w17 ^ state.w166;

        state.w78 = state.w166 ^ state.w78;

        state.w2 = state.w78 ^ state.w2;

        state.w78 = state.w29 & state.w27;

        state.w78 = state.w78 & ~state.w53;

        state.w78 = state.w147 ^ state.w78;

        state.w78 = state.w45 & ~state.w78;

        state.w147 = state.w95 & ~state.w29;

        state.w147 = state.w128 ^ state.w147;

        state.w52 = state.w147 ^ state.w52;

        state.w66 = state.w52 ^ state.w66;

        state.w159 = state.w66 ^ state.w159;

        state.w111 = state.w29 & ~state.w111;

        state.w111 = state.w95 ^ state.w111;

        state.w18 = state.w111 ^ state.w18;

        state.w104 = state.w29 & ~state.w104;

        state.w104 = state.w128 ^ state.w104;

        state.w141 = state.w104 ^ state.w141;

        state.w141 = state.w45 & ~state.w141;

        state.w141 = state.w18 ^ state.w141;

        state.w4 = state.w141 ^ state.w4;

        state.w27 = state.w29 & state.w27;

        state.w27 = state.w3 ^ state.w27;

        state.w27 = state.w53 | state.w27;

        state.w27 = state.w182 ^ state.w27;

        state.w78 = state.w27 ^ state.w78;

        state.w22 = state.w78 ^ state.w22;

        state.w78 = state.w187 | state.w22;

        state.w27 = state.w187 ^ state.w22;

        state.w182 = state.w187 & ~state.w22;

        state.w3 = state.w182 | state.w22;

        state.w141 = state.w22 & ~state.w187;

        state.w18 = state.w22 & ~state.w141;

        state.w104 = state.w22 & state.w187;

        state.w71 = state.w0 ^ state.w71;

        state.w114 = state.w71 ^ state.w114;

        state.w114 = state.w117 & ~state.w114;

        state.w114 = state.w94 ^ state.w114;

        state.w102 = state.w114 ^ state.w102;

        state.w44 = state.w102 ^ state.w44;

        state.w102 = state.w44 & ~state.w132;

        state.w114 = state.w102 & ~state.w122;

        state.w102 = state.w102 & ~state.w122;

        state.w94 = state.w132 | state.w44;

        state.w71 = state.w122 | state.w94;

        // This reduces to w122 & ~w94. For example, w94=0 and w122=1 give (1|0) ^ 0 = 1.
        state.w71 = state.w94 ^ state.w71;

        state.w82 = state.w71 ^ state.w82;

        state.w82 = state.w36 | state.w82;

        state.w71 = state.w94 & ~state.w132;

        state.w71 = state.w122 | state.w71;

        state.w102 = state.w94 ^ state.w102;

        state.w102 = state.w56 & ~state.w102;

        state.w102 = state.w132 ^ state.w102;

        state.w162 = state.w102 ^ state.w162;

        state.w162 = state.w108 | state.w162;

        state.w102 = state.w132 & ~state.w44;

        state.w99 = state.w102 ^ state.w99;

        state.w99 = state.w56 & state.w99;

        state.w82 = state.w99 ^ state.w82;

        state.w82 = state.w82 & ~state.w108;

        state.w99 = state.w102 & ~state.w122;

        state.w99 = state.w99 & ~state.w56;

        state.w99 = state.w36 | state.w99;

        state.w102 = state.w102 & ~state.w122;

        state.w102 = state.w94 ^ state.w102;

        state.w101 = state.w102 ^ state.w101;

        state.w101 = state.w36 | state.w101;

        state.w102 = state.w44 ^ state.w132;

        // w0 is reused as scratch after its last input read at 911. The value folded into w0 at
        // 131 is not available after this line.
        state.w0 = state.w122 | state.w102;

        state.w0 = state.w94 ^ state.w0;

        state.w128 = state.w56 & ~state.w0;

        state.w114 = state.w102 ^ state.w114;

        state.w114 = state.w56 | state.w114;

        state.w111 = state.w44 & state.w132;

        state.w72 = state.w111 ^ state.w72;

        state.w72 = state.w36 | state.w72;

        state.w95 = state.w111 & ~state.w122;

        state.w95 = state.w94 ^ state.w95;

        state.w95 = state.w36 | state.w95;

        state.w66 = state.w122 | state.w111;

        // This reduces to w122 & ~w111, following the same pattern as 933.
        state.w66 = state.w111 ^ state.w66;

        state.w163 = state.w66 ^ state.w163;

        state.w163 = state.w36 | state.w163;

        state.w66 = state.w111 & state.w56;

        state.w52 = state.w122 | state.w111;

        state.w52 = state.w102 ^ state.w52;

        state.w66 = state.w52 ^ state.w66;

        state.w99 = state.w66 ^ state.w99;

        state.w66 = state.w132 & ~state.w111;

        state.w52 = state.w122 | state.w66;

        state.w52 = state.w56 & ~state.w52;

        state.w147 = state.w122 | state.w66;

        state.w147 = state.w94 ^ state.w147;

        state.w52 = state.w147 ^ state.w52;

        state.w95 = state.w52 ^ state.w95;

        state.w95 = state.w95 & ~state.w108;

        state.w71 = state.w66 ^ state.w71;

        state.w156 = state.w71 ^ state.w156;

        state.w72 = state.w156 ^ state.w72;

        state.w162 = state.w72 ^ state.w162;

        // w23 is folded here. The block through 1201 builds on it together with w61, w31 and w15.
        state.w23 = state.w162 ^ state.w23;

        state.w162 = state.w139 ^ state.w23;

        state.w72 = state.w15 | state.w162;

        state.w156 = state.w162 & state.w15;

        state.w156 = state.w162 ^ state.w156;

        state.w156 = state.w7 & ~state.w156;

        state.w162 = state.w23 & ~state.w186;

        state.w162 = state.w131 ^ state.w162;

        state.w68 = state.w162 ^ state.w68;

        state.w68 = state.w7 & ~state.w68;

        state.w66 = state.w23 & state.w178;

        state.w66 = state.w131 ^ state.w66;

        state.w66 = state.w15 | state.w66;

        state.w52 = state.w23 & ~state.w131;

        state.w52 = state.w127 ^ state.w52;

        state.w72 = state.w52 ^ state.w72;

        state.w72 = state.w7 & ~state.w72;

        state.w52 = state.w23 & state.w61;

        state.w66 = state.w52 ^ state.w66;

        state.w72 = state.w66 ^ state.w72;

        state.w72 = state.w39 & state.w72;

        state.w66 = state.w23 & ~state.w186;

        state.w66 = state.w127 ^ state.w66;

        state.w180 = state.w66 ^ state.w180;

        state.w68 = state.w180 ^ state.w68;

        state.w68 = state.w39 & state.w68;

        state.w180 = state.w23 & state.w61;

        state.w180 = state.w31 ^ state.w180;

        state.w140 = state.w180 ^ state.w140;

        state.w140 = state.w7 & state.w140;

        state.w180 = state.w23 & ~state.w131;

        state.w180 = state.w139 ^ state.w180;

        state.w140 = state.w180 ^ state.w140;

        state.w140 = state.w39 & ~state.w140;

        state.w178 = state.w23 & ~state.w178;

        state.w178 = state.w186 ^ state.w178;

        state.w58 = state.w178 ^ state.w58;

        state.w178 = state.w23 & state.w131;

        state.w178 = state.w181 ^ state.w178;

        state.w184 = state.w178 ^ state.w184;

        state.w184 = state.w7 & state.w184;

        state.w83 = state.w178 ^ state.w83;

        state.w81 = state.w83 ^ state.w81;

        state.w140 = state.w81 ^ state.w140;

        // w122 is still the incoming word here. It is only rewritten at 1699.
        state.w140 = state.w140 ^ state.w122;

        state.w81 = state.w23 & state.w61;

        state.w81 = state.w61 ^ state.w81;

        state.w81 = state.w81 & state.w15;

        state.w81 = state.w7 & ~state.w81;

        state.w81 = state.w58 ^ state.w81;

        state.w58 = state.w23 & ~state.w131;

        state.w58 = state.w131 ^ state.w58;

        state.w183 = state.w58 ^ state.w183;

        state.w183 = state.w7 & state.w183;

        state.w183 = state.w39 & ~state.w183;

        state.w183 = state.w81 ^ state.w183;

        state.w32 = state.w183 ^ state.w32;

        // w183, w81 and w58 all receive w32 & ~w159. They diverge later, at 1557, 1607 and 1581
        // respectively.
        state.w183 = state.w32 & ~state.w159;

        state.w81 = state.w32 & ~state.w159;

        state.w58 = state.w32 & ~state.w159;

        // Together with 1165, this yields w159 & ~w32. For example, w159=1 and w32=0 give 1 ^ 0 =
        // 1, and w159=1 and w32=1 give 1 ^ 1 = 0.
        state.w131 = state.w159 | state.w32;

        state.w131 = state.w32 ^ state.w131;

        state.w83 = state.w159 | state.w32;

        state.w178 = state.w23 & ~state.w61;

        state.w178 = state.w139 ^ state.w178;

        state.w139 = state.w178 ^ state.w15;

        state.w184 = state.w139 ^ state.w184;

        state.w68 = state.w184 ^ state.w68;

        state.w50 = state.w68 ^ state.w50;

        state.w68 = state.w4 | state.w50;

        state.w184 = state.w50 & state.w4;

        state.w139 = state.w50 ^ state.w4;

        state.w181 = state.w4 & ~state.w50;

        // This reduces to w4 & w50, the same value as w184 at 1183.
        state.w186 = state.w4 & ~state.w181;

        state.w180 = state.w50 & ~state.w4;

        // This reduces to w4 | w50, the same value as w68 at 1181.
        state.w66 = state.w4 | state.w180;

        state.w178 = state.w15 | state.w178;

        state.w178 = state.w162 ^ state.w178;

        state.w156 = state.w178 ^ state.w156;

        state.w72 = state.w156 ^ state.w72;

        state.w54 = state.w72 ^ state.w54;

        state.w71 = state.w56 | state.w71;

        state.w71 = state.w0 ^ state.w71;

        state.w71 = state.w71 & ~state.w36;

        state.w111 = state.w56 | state.w111;

        state.w163 = state.w111 ^ state.w163;

        state.w163 = state.w108 | state.w163;

        state.w163 = state.w99 ^ state.w163;

        // w117 is folded here. Reads before this line, at 273 and 915, used its incoming value.
        // Everything from 1221 on uses the new one.
        state.w117 = state.w163 ^ state.w117;

        state.w163 = state.w117 & ~state.w134;

        state.w99 = state.w163 & ~state.w11;

        state.w99 = state.w117 ^ state.w99;

        state.w111 = state.w161 | state.w99;

        state.w111 = state.w117 ^ state.w111;

        state.w111 = state.w41 | state.w111;

        // w56 and w0 both get w163 & ~w161 here. w56 stops holding an input word at this point.
        state.w56 = state.w163 & ~state.w161;

        state.w0 = state.w163 & ~state.w161;

        state.w158 = state.w117 & ~state.w158;

        state.w158 = state.w1 ^ state.w158;

        state.w1 = state.w129 & state.w158;

        state.w72 = state.w117 | state.w67;

        state.w72 = state.w72 & ~state.w129;

        state.w72 = state.w158 ^ state.w72;

        state.w158 = state.w134 & ~state.w117;

        state.w156 = state.w158 & ~state.w11;

        state.w178 = state.w156 & ~state.w161;

        state.w156 = state.w161 | state.w156;

        state.w130 = state.w117 | state.w130;

        state.w130 = state.w64 ^ state.w130;

        state.w1 = state.w130 ^ state.w1;

        state.w130 = state.w134 | state.w117;

        state.w162 = state.w11 | state.w130;

        state.w127 = state.w161 | state.w130;

        state.w127 = state.w130 ^ state.w127;

        // 1271, 1279, 1281 and 1289 all compute w130 & ~w11 into different words, which each then
        // diverge.
        state.w52 = state.w130 & ~state.w11;

        state.w52 = state.w134 ^ state.w52;

        state.w0 = state.w52 ^ state.w0;

        state.w0 = state.w41 | state.w0;

        state.w52 = state.w130 & ~state.w11;

        state.w147 = state.w130 & ~state.w11;

        state.w94 = state.w130 & ~state.w117;

        state.w166 = state.w11 | state.w94;

        state.w166 = state.w163 ^ state.w166;

        state.w17 = state.w130 & ~state.w11;

        state.w17 = state.w161 | state.w17;

        state.w168 = state.w117 & state.w168;

        state.w168 = state.w129 & ~state.w168;

        state.w57 = state.w134 & state.w117;

        state.w185 = state.w57 & ~state.w11;

        state.w185 = state.w117 ^ state.w185;

        state.w48 = state.w161 | state.w185;

        state.w185 = state.w185 & state.w161;

        state.w185 = state.w117 ^ state.w185;

        state.w185 = state.w41 | state.w185;

        state.w96 = state.w117 & ~state.w57;

        state.w137 = state.w11 | state.w96;

        state.w137 = state.w130 ^ state.w137;

        state.w156 = state.w137 ^ state.w156;

        state.w111 = state.w156 ^ state.w111;

        state.w147 = state.w96 ^ state.w147;

        state.w73 = state.w147 ^ state.w73;

        state.w73 = state.w73 & ~state.w41;

        state.w73 = state.w127 ^ state.w73;

        state.w73 = state.w112 & ~state.w73;

        state.w178 = state.w57 ^ state.w178;

        state.w127 = state.w57 & ~state.w11;

        state.w127 = state.w158 ^ state.w127;

        state.w158 = state.w11 | state.w117;

        state.w158 = state.w130 ^ state.w158;

        state.w158 = state.w161 & ~state.w158;

        state.w158 = state.w117 ^ state.w158;

        state.w158 = state.w158 & ~state.w41;

        state.w6 = state.w6 & ~state.w117;

        state.w74 = state.w117 & state.w74;

        state.w74 = state.w98 ^ state.w74;

        state.w74 = state.w129 & state.w74;

        state.w74 = state.w176 ^ state.w74;

        state.w74 = state.w161 | state.w74;

        state.w74 = state.w1 ^ state.w74;

        // Second fold of w42. Reads from 1363 on, including those at 1931 through 2001, use this
        // value.
        state.w42 = state.w74 ^ state.w42;

        state.w74 = state.w42 & ~state.w186;

        state.w74 = state.w50 ^ state.w74;

        state.w74 = state.w124 | state.w74;

        state.w1 = state.w42 & ~state.w180;

        state.w176 = state.w134 ^ state.w117;

        state.w98 = state.w176 & ~state.w11;

        state.w98 = state.w57 ^ state.w98;

        state.w48 = state.w98 ^ state.w48;

        state.w185 = state.w48 ^ state.w185;

        state.w162 = state.w176 ^ state.w162;

        state.w17 = state.w162 ^ state.w17;

        state.w0 = state.w17 ^ state.w0;

        state.w73 = state.w0 ^ state.w73;

        state.w14 = state.w73 ^ state.w14;

        // Together with 1393, this yields w187 & ~w14. For example, w14=1 and w187=1 give 1 ^ 1 =
        // 0.
        state.w73 = state.w14 & state.w187;

        state.w73 = state.w187 ^ state.w73;

        state.w0 = state.w78 ^ state.w14;

        state.w17 = state.w14 & state.w187;

        state.w17 = state.w22 ^ state.w17;

        state.w162 = state.w14 & state.w141;

        state.w48 = state.w14 & ~state.w187;

        state.w48 = state.w187 ^ state.w48;

        state.w98 = state.w14 & state.w22;

        state.w98 = state.w141 ^ state.w98;

        state.w57 = state.w14 & state.w182;

        state.w57 = state.w3 ^ state.w57;

        state.w3 = state.w14 & state.w3;

        state.w3 = state.w104 ^ state.w3;

        state.w130 = state.w14 & ~state.w27;

        state.w130 = state.w141 ^ state.w130;

        state.w147 = state.w14 & ~state.w187;

        state.w147 = state.w22 ^ state.w147;

        state.w96 = state.w14 & ~state.w187;

        state.w96 = state.w182 ^ state.w96;

        state.w156 = state.w14 & state.w27;

        state.w156 = state.w27 ^ state.w156;

        state.w137 = state.w14 & ~state.w78;

        state.w137 = state.w104 ^ state.w137;

        state.w104 = state.w14 & state.w187;

        state.w104 = state.w182 ^ state.w104;

        state.w182 = state.w176 & ~state.w11;

        state.w182 = state.w163 ^ state.w182;

        state.w56 = state.w182 ^ state.w56;

        state.w56 = state.w56 & ~state.w41;

        state.w56 = state.w112 & ~state.w56;

        state.w182 = state.w161 | state.w176;

        state.w182 = state.w99 ^ state.w182;

        state.w182 = state.w182 & ~state.w41;

        state.w182 = state.w178 ^ state.w182;

        state.w182 = state.w112 & state.w182;

        state.w182 = state.w111 ^ state.w182;

        state.w105 = state.w182 ^ state.w105;

        state.w52 = state.w176 ^ state.w52;

        state.w52 = state.w161 | state.w52;

        state.w52 = state.w166 ^ state.w52;

        state.w158 = state.w52 ^ state.w158;

        state.w56 = state.w158 ^ state.w56;

        state.w36 = state.w56 ^ state.w36;

        state.w172 = state.w172 & ~state.w117;

        state.w93 = state.w117 & state.w93;

        state.w93 = state.w129 & state.w93;

        state.w119 = state.w117 & ~state.w119;

        state.w119 = state.w177 ^ state.w119;

        state.w119 = state.w129 & state.w119;

        state.w119 = state.w6 ^ state.w119;

        state.w119 = state.w161 | state.w119;

        state.w173 = state.w117 & state.w173;

        state.w173 = state.w97 ^ state.w173;

        state.w173 = state.w129 & state.w173;

        state.w173 = state.w172 ^ state.w173;

        state.w173 = state.w161 | state.w173;

        state.w173 = state.w72 ^ state.w173;

        state.w38 = state.w173 ^ state.w38;

        state.w173 = state.w161 | state.w117;

        state.w173 = state.w127 ^ state.w173;

        state.w173 = state.w41 | state.w173;

        state.w174 = state.w117 & ~state.w174;

        state.w174 = state.w60 ^ state.w174;

        state.w60 = state.w11 | state.w117;

        state.w60 = state.w161 | state.w60;

        state.w60 = state.w94 ^ state.w60;

        state.w173 = state.w60 ^ state.w173;

        state.w173 = state.w112 & ~state.w173;

        state.w173 = state.w185 ^ state.w173;

        // w76 is folded here. The earlier reads at 345 to 667 used its incoming value.
        state.w76 = state.w173 ^ state.w76;

        state.w173 = state.w32 | state.w76;

        state.w185 = state.w159 | state.w173;

        state.w173 = state.w159 | state.w173;

        state.w173 = state.w76 ^ state.w173;

        state.w60 = state.w76 ^ state.w32;

        state.w94 = state.w159 | state.w60;

        state.w127 = state.w60 & ~state.w159;

        state.w72 = state.w60 ^ state.w159;

        state.w172 = state.w32 & ~state.w76;

        // This reduces to w32 & w76. For example, w32=1 and w76=0 give w172=1, so w97=0.
        state.w97 = state.w32 & ~state.w172;

        state.w97 = state.w159 | state.w97;

        state.w97 = state.w172 ^ state.w97;

        state.w183 = state.w172 ^ state.w183;

        state.w127 = state.w172 ^ state.w127;

        state.w6 = state.w76 & state.w32;

        state.w6 = state.w6 ^ state.w159;

        state.w177 = state.w76 & ~state.w32;

        // This reduces to w32 | w76, the same value as w173 at 1533.
        state.w56 = state.w32 | state.w177;

        state.w94 = state.w56 ^ state.w94;

        state.w56 = state.w56 & ~state.w159;

        state.w56 = state.w76 ^ state.w56;

        state.w158 = state.w159 | state.w177;

        state.w158 = state.w60 ^ state.w158;

        state.w60 = state.w177 & ~state.w159;

        state.w58 = state.w177 ^ state.w58;

        state.w171 = state.w117 & ~state.w171;

        state.w171 = state.w154 ^ state.w171;

        state.w171 = state.w129 & ~state.w171;

        state.w171 = state.w174 ^ state.w171;

        state.w119 = state.w171 ^ state.w119;

        // Second state of w24. Reads from 1595 on differ from the read at 101.
        state.w24 = state.w119 ^ state.w24;

        state.w173 = state.w173 & ~state.w24;

        state.w173 = state.w72 ^ state.w173;

        state.w119 = state.w131 & state.w24;

        state.w119 = state.w83 ^ state.w119;

        state.w119 = state.w86 & ~state.w119;

        state.w56 = state.w24 | state.w56;

        state.w81 = state.w24 & ~state.w81;

        state.w81 = state.w94 ^ state.w81;

        state.w131 = state.w131 & state.w24;

        state.w131 = state.w185 ^ state.w131;

        state.w119 = state.w131 ^ state.w119;

        state.w131 = state.w172 & ~state.w24;

        state.w131 = state.w172 ^ state.w131;

        state.w131 = state.w86 & ~state.w131;

        state.w131 = state.w81 ^ state.w131;

        state.w158 = state.w24 & ~state.w158;

        state.w158 = state.w72 ^ state.w158;

        state.w83 = state.w24 & ~state.w83;

        state.w83 = state.w127 ^ state.w83;

        state.w83 = state.w86 & ~state.w83;

        state.w83 = state.w56 ^ state.w83;

        state.w172 = state.w24 & ~state.w172;

        state.w172 = state.w76 ^ state.w172;

        state.w172 = state.w86 & ~state.w172;

        state.w172 = state.w173 ^ state.w172;

        state.w97 = state.w97 ^ state.w24;

        state.w173 = state.w24 & ~state.w6;

        state.w173 = state.w76 ^ state.w173;

        state.w173 = state.w173 & state.w86;

        state.w173 = state.w97 ^ state.w173;

        state.w6 = state.w24 | state.w6;

        state.w6 = state.w72 ^ state.w6;

        state.w6 = state.w86 & ~state.w6;

        state.w72 = state.w32 | state.w24;

        state.w58 = state.w58 & state.w24;

        state.w58 = state.w183 ^ state.w58;

        state.w58 = state.w86 & ~state.w58;

        state.w58 = state.w158 ^ state.w58;

        state.w158 = state.w24 & ~state.w32;

        state.w60 = state.w60 & state.w24;

        state.w60 = state.w32 ^ state.w60;

        state.w6 = state.w60 ^ state.w6;

        state.w60 = state.w24 & ~state.w32;

        state.w175 = state.w117 & state.w175;

        state.w175 = state.w136 ^ state.w175;

        state.w93 = state.w175 ^ state.w93;

        state.w93 = state.w93 & ~state.w161;

        state.w64 = state.w117 & ~state.w64;

        state.w64 = state.w167 ^ state.w64;

        state.w168 = state.w64 ^ state.w168;

        state.w93 = state.w168 ^ state.w93;

        // w44 here still holds the value folded in at 921. 1699 reads it too, before 1733 reuses
        // w44 as scratch.
        state.w93 = state.w93 ^ state.w44;

        state.w122 = state.w44 & ~state.w122;

        state.w122 = state.w102 ^ state.w122;

        state.w114 = state.w122 ^ state.w114;

        state.w71 = state.w114 ^ state.w71;

        state.w95 = state.w71 ^ state.w95;

        state.w115 = state.w95 ^ state.w115;

        state.w95 = state.w9 & ~state.w115;

        state.w71 = state.w134 & state.w95;

        state.w114 = state.w115 & state.w9;

        state.w102 = state.w134 & state.w114;

        state.w102 = state.w95 ^ state.w102;

        state.w102 = state.w63 | state.w102;

        state.w95 = state.w9 | state.w115;

        state.w95 = state.w134 & ~state.w95;

        state.w95 = state.w95 & state.w63;

        state.w95 = state.w100 ^ state.w95;

        state.w100 = state.w115 & ~state.w9;

        // From here on w44 is scratch. Its value from 921 is no longer available.
        state.w44 = state.w134 & state.w100;

        state.w44 = state.w100 ^ state.w44;

        state.w44 = state.w44 & state.w63;

        state.w71 = state.w100 ^ state.w71;

        state.w168 = state.w63 | state.w71;

        state.w71 = state.w71 & state.w63;

        state.w100 = state.w9 | state.w100;

        state.w64 = state.w134 & state.w100;

        state.w64 = state.w114 ^ state.w64;

        state.w71 = state.w64 ^ state.w71;

        state.w100 = state.w100 ^ state.w134;

        state.w100 = state.w63 & state.w100;

        state.w100 = state.w142 ^ state.w100;

        state.w100 = state.w89 & ~state.w100;

        state.w142 = state.w115 & ~state.w63;

        state.w142 = state.w148 ^ state.w142;

        state.w142 = state.w89 & ~state.w142;

        state.w142 = state.w71 ^ state.w142;

        state.w142 = state.w142 & ~state.w112;

        state.w71 = state.w115 ^ state.w9;

        state.w144 = state.w71 ^ state.w144;

        state.w144 = state.w89 & state.w144;

        state.w144 = state.w95 ^ state.w144;

        state.w95 = state.w134 & ~state.w71;

        state.w95 = state.w9 ^ state.w95;

        state.w148 = state.w63 | state.w95;

        state.w95 = state.w63 | state.w95;

        state.w64 = state.w134 & ~state.w71;

        state.w64 = state.w115 ^ state.w64;

        state.w95 = state.w64 ^ state.w95;

        state.w95 = state.w89 & ~state.w95;

        state.w95 = state.w168 ^ state.w95;

        state.w95 = state.w95 & ~state.w112;

        state.w168 = state.w134 & ~state.w71;

        state.w168 = state.w63 | state.w168;

        state.w114 = state.w134 & ~state.w115;

        state.w114 = state.w71 ^ state.w114;

        state.w114 = state.w114 ^ state.w63;

        state.w138 = state.w115 ^ state.w138;

        state.w102 = state.w138 ^ state.w102;

        state.w19 = state.w102 ^ state.w19;

        state.w95 = state.w19 ^ state.w95;

        // w30 is folded here. The earlier reads from 333 to 769 used its incoming value.
        state.w30 = state.w95 ^ state.w30;

        state.w17 = state.w17 & ~state.w30;

        state.w95 = state.w89 & state.w138;

        state.w95 = state.w114 ^ state.w95;

        state.w142 = state.w95 ^ state.w142;

        // w40 is folded here. The earlier reads at 107 and 117 used its incoming value.
        state.w40 = state.w142 ^ state.w40;

        state.w142 = state.w40 ^ state.w24;

        state.w95 = state.w32 | state.w40;

        state.w95 = state.w142 ^ state.w95;

        state.w114 = state.w40 & ~state.w24;

        state.w19 = state.w114 & ~state.w32;

        state.w102 = state.w114 & ~state.w32;

        state.w167 = state.w24 | state.w114;

        state.w175 = state.w167 & ~state.w32;

        state.w136 = state.w167 & ~state.w32;

        state.w136 = state.w24 ^ state.w136;

        state.w60 = state.w114 ^ state.w60;

        state.w183 = state.w114 & ~state.w32;

        state.w183 = state.w24 ^ state.w183;

        state.w97 = state.w40 | state.w24;

        state.w72 = state.w97 ^ state.w72;

        state.w97 = state.w40 & ~state.w32;

        state.w56 = state.w24 & ~state.w40;

        state.w102 = state.w56 ^ state.w102;

        state.w127 = state.w24 & ~state.w56;

        state.w175 = state.w127 ^ state.w175;

        state.w81 = state.w32 | state.w127;

        state.w81 = state.w56 ^ state.w81;

        state.w185 = state.w56 & ~state.w32;

        state.w185 = state.w167 ^ state.w185;

        state.w167 = state.w56 ^ state.w32;

        state.w94 = state.w40 & ~state.w32;

        state.w94 = state.w40 ^ state.w94;

        state.w171 = state.w40 & state.w24;

        state.w171 = state.w171 & ~state.w32;

        state.w171 = state.w127 ^ state.w171;

        state.w148 = state.w138 ^ state.w148;

        state.w148 = state.w89 & state.w148;

        state.w168 = state.w138 ^ state.w168;

        state.w148 = state.w168 ^ state.w148;

        state.w148 = state.w148 | state.w112;

        state.w148 = state.w144 ^ state.w148;

        state.w12 = state.w148 ^ state.w12;

        state.w148 = state.w134 & state.w115;

        state.w148 = state.w71 ^ state.w148;

        state.w71 = state.w63 & state.w148;

        state.w71 = state.w138 ^ state.w71;

        state.w100 = state.w71 ^ state.w100;

        state.w148 = state.w63 & ~state.w148;

        state.w148 = state.w64 ^ state.w148;

        state.w148 = state.w89 & state.w148;

        state.w148 = state.w44 ^ state.w148;

        state.w148 = state.w112 | state.w148;

        state.w148 = state.w100 ^ state.w148;

        // w26 is folded here. The earlier reads at 151 to 249 used its incoming value. The closing
        // block from 1927 on uses the new one.
        state.w26 = state.w148 ^ state.w26;

        state.w148 = state.w26 & state.w4;

        // This reduces to w4 & ~w26. For example, w4=1 and w26=1 give 1 ^ 1 = 0.
        state.w148 = state.w4 ^ state.w148;

        state.w148 = state.w42 & ~state.w148;

        state.w100 = state.w26 & state.w180;

        state.w100 = state.w4 ^ state.w100;

        state.w44 = state.w42 & ~state.w100;

        state.w100 = state.w42 & ~state.w100;

        state.w64 = state.w4 ^ state.w26;

        state.w64 = state.w42 & ~state.w64;

        state.w71 = state.w26 & state.w139;

        // This reduces to w139 & ~w26, following the same pattern as 1929.
        state.w71 = state.w139 ^ state.w71;

        state.w138 = state.w42 & ~state.w26;

        state.w144 = state.w26 & state.w4;

        state.w144 = state.w186 ^ state.w144;

        state.w144 = state.w42 & ~state.w144;

        state.w168 = state.w26 & ~state.w180;

        state.w168 = state.w181 ^ state.w168;

        state.w138 = state.w168 ^ state.w138;

        state.w148 = state.w168 ^ state.w148;

        state.w148 = state.w148 & ~state.w124;

        state.w168 = state.w26 & ~state.w4;

        state.w168 = state.w181 ^ state.w168;

        state.w168 = state.w42 & state.w168;

        state.w127 = state.w26 & state.w181;

        // This reduces to w181 & ~w26.
        state.w127 = state.w181 ^ state.w127;

        state.w174 = state.w26 & ~state.w181;

        state.w174 = state.w50 ^ state.w174;

        state.w64 = state.w174 ^ state.w64;

        state.w64 = state.w64 & ~state.w124;

        state.w68 = state.w26 & ~state.w68;

        state.w68 = state.w68 & ~state.w42;

        state.w68 = state.w124 | state.w68;

        state.w68 = state.w138 ^ state.w68;

        state.w138 = state.w26 & state.w50;

        state.w138 = state.w186 ^ state.w138;

        state.w138 = state.w42 & ~state.w138;

        state.w174 = state.w26 & state.w4;

        state.w174 = state.w42 & ~state.w174;

        state.w174 = state.w71 ^ state.w174;

        state.w174 = state.w174 & ~state.w124;

        state.w177 = state.w26 & ~state.w181;

        state.w177 = state.w4 ^ state.w177;

        state.w1 = state.w177 ^ state.w1;

        // Final statement. The w74 produced at 1367 is folded with w1 here, and w1 itself was
        // folded at 2011 just before.
        state.w74 = state.w1 ^ state.w74;
    }
}
