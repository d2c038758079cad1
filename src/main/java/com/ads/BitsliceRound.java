/*
 * Updates a shared CipherState in place by running one fixed, straight-line sequence of AND,
 * AND-NOT, OR and XOR steps over its word fields. The constructor stores the state, and each call
 * to transform replays the whole sequence on that object; the byte arrays it receives take no
 * part. Only bitwise operators are used, so every bit position of every word is computed
 * independently, and each position acts as a separate lane running the same Boolean circuit. Many
 * fields serve both as inputs and as scratch registers that are overwritten partway through, so
 * the order of the assignments fixes the result. Fields read before they are written start from
 * whatever the previous call, or other code, left in them.
 */
package com.ads;

/**
 * Bitsliced round function working on the words of a shared state.
 * Warning: These routines are not thread safe.
 */
final class BitsliceRound implements RoundFunction {
	
	/**
	 * The state that every round reads and updates.
	 */
    private final CipherState	state;
	
    /**
     * @param state the state to operate on.
     */
	BitsliceRound(CipherState state){
		// Only the reference is stored, not a copy, so each transform call mutates the caller's
		// CipherState object, and any other holder of that object sees the new field values.
		this.state = state;
	}
	
	/**
	 * Runs one round over the state; the block arguments are not read.
	 * 
	 * @param inblk in block.
	 * @param outblk out block. 
	 */
	@Override
	public final void transform(byte[] inblk, byte[] outblk){
		// The opening four words depend only on w49 and w33. With four lanes where w49=1100 and
		// w33=1010, this gives w111=1000, w91=0010, w68=1000 and w82=1110. w68 matches w111
		// because w33 AND NOT (w33 AND NOT w49) reduces to w33 AND w49. These words are read again
		// only after w41 has been produced.
		state.w111 = state.w49 & state.w33;
		state.w91 = state.w33 & ~state.w49;
		state.w68 = state.w33 & ~state.w91;
		state.w82 = state.w49 | state.w33;
		// w1 is read here before it is replaced, near the end of the method, by XOR with w88. So
		// this step uses the value w1 held on entry, which is the value the previous call left.
		state.w101 = state.w101 ^ state.w1;
		state.w93 = state.w101 ^ state.w93;
		state.w75 = state.w93 ^ state.w75;
		// w75 is cleared in every lane where w3 is set, then XORed with w65, and w51 absorbs the
		// result. w3 is replaced only much later, so this mask uses its entry value.
		state.w75 = state.w75 & ~state.w3;
		state.w75 = state.w65 ^ state.w75;
		state.w51 = state.w75 ^ state.w51;
		state.w87 = state.w101 ^ state.w87;
		state.w135 = state.w87 ^ state.w135;
		state.w74 = state.w135 ^ state.w74;
		// w29 folds in w74, which already carries w135, w87 and w101. w29 is not assigned again in
		// this method, so every later mask that reads w29 sees this value.
		state.w29 = state.w74 ^ state.w29;
		// w74 is reused right after its old value was folded into w29. It now holds w29 AND NOT
		// w53, which is XORed with w81 further down.
		state.w74 = state.w29 & ~state.w53;
		// Each of w78, w128, w81, w129 and w140 is masked by w20 or its complement before an XOR,
		// so the result depends lane by lane on w20. For example, in lanes where w20 is 0, w78
		// ends up equal to w92. w20 keeps its entry value until it is overwritten further down.
		state.w78 = state.w20 & ~state.w78;
		state.w78 = state.w92 ^ state.w78;
		// w92 must be read by the line above before it is overwritten here. Swapping the two lines
		// would feed the new w92 into w78.
		state.w92 = state.w138 & ~state.w20;
		state.w92 = state.w81 ^ state.w92;
		// ANDing with w37 zeroes w92 in every lane where w37 is clear. w81 and w140 are gated by
		// w37 the same way below.
		state.w92 = state.w37 & state.w92;
		state.w128 = state.w20 & ~state.w128;
		state.w128 = state.w133 ^ state.w128;
		state.w81 = state.w20 & state.w81;
		state.w81 = state.w77 ^ state.w81;
		state.w81 = state.w37 & state.w81;
		state.w129 = state.w20 & state.w129;
		state.w129 = state.w83 ^ state.w129;
		state.w81 = state.w129 ^ state.w81;
		// The pair w59 and w81 is split into an OR and an AND. The OR must be taken first, because
		// the next line overwrites w81 with the AND.
		state.w129 = state.w59 | state.w81;
		state.w81 = state.w59 & state.w81;
		state.w140 = state.w20 & ~state.w140;
		state.w140 = state.w139 ^ state.w140;
		state.w92 = state.w140 ^ state.w92;
		state.w140 = state.w20 & ~state.w136;
		state.w140 = state.w127 ^ state.w140;
		state.w140 = state.w37 & ~state.w140;
		state.w140 = state.w78 ^ state.w140;
		// w78 is free again once w140 has consumed it on the line above. It now takes w140 AND NOT
		// w59 and then picks up w92 and w52 in turn.
		state.w78 = state.w140 & ~state.w59;
		state.w78 = state.w92 ^ state.w78;
		// w52 is assigned only here. It then drives a block of derived words built with w3, w44
		// and w28.
		state.w52 = state.w78 ^ state.w52;
		// w78 holds w52 XOR w3 just long enough to update w88, and is then replaced by w52 OR w3.
		// With w52=1100 and w3=1010, the XOR is 0110 and the OR is 1110.
		state.w78 = state.w52 ^ state.w3;
		state.w88 = state.w78 ^ state.w88;
		state.w78 = state.w52 | state.w3;
		state.w127 = state.w44 & ~state.w78;
		state.w127 = state.w28 & ~state.w127;
		state.w127 = state.w70 ^ state.w127;
		state.w139 = state.w52 ^ state.w44;
		state.w83 = state.w3 & ~state.w52;
		state.w77 = state.w83 & ~state.w28;
		state.w77 = state.w60 & state.w77;
		state.w72 = state.w83 ^ state.w72;
		state.w133 = state.w44 & state.w83;
		state.w135 = state.w44 & ~state.w83;
		state.w119 = state.w135 ^ state.w119;
		state.w119 = state.w60 & ~state.w119;
		state.w119 = state.w127 ^ state.w119;
		// w127 and w83 both receive w44 AND w83, computed from the same old w83. w127 has to be
		// written first, because the second assignment replaces the w83 it reads.
		state.w127 = state.w44 & state.w83;
		state.w83 = state.w44 & state.w83;
		state.w135 = state.w52 & state.w3;
		state.w127 = state.w135 ^ state.w127;
		state.w127 = state.w127 & ~state.w28;
		state.w87 = state.w44 & state.w135;
		state.w87 = state.w78 ^ state.w87;
		state.w87 = state.w28 | state.w87;
		state.w87 = state.w70 ^ state.w87;
		// w135 is narrowed to the same AND that w87 took from it a few lines up. Its own chain
		// then continues through w52, w28 and w134.
		state.w135 = state.w44 & state.w135;
		state.w135 = state.w52 ^ state.w135;
		state.w135 = state.w28 | state.w135;
		state.w135 = state.w134 ^ state.w135;
		state.w135 = state.w60 & ~state.w135;
		state.w108 = state.w52 ^ state.w108;
		state.w134 = state.w108 & ~state.w28;
		state.w134 = state.w60 & state.w134;
		state.w70 = state.w108 & ~state.w28;
		state.w78 = state.w52 & ~state.w3;
		// Since w78 was just set to w52 AND NOT w3, this OR equals w3 OR w52. With w52=1100 and
		// w3=1010 the result is 1110.
		state.w101 = state.w3 | state.w78;
		state.w133 = state.w101 ^ state.w133;
		state.w70 = state.w133 ^ state.w70;
		state.w70 = state.w60 & state.w70;
		state.w70 = state.w87 ^ state.w70;
		state.w87 = state.w101 & ~state.w28;
		state.w87 = state.w139 ^ state.w87;
		state.w135 = state.w87 ^ state.w135;
		state.w79 = state.w101 ^ state.w79;
		state.w79 = state.w60 & ~state.w79;
		state.w79 = state.w72 ^ state.w79;
		// w36 still has its entry value at this point. It is replaced only after w57 is built, so
		// this gate and the ones below it see the incoming w36.
		state.w79 = state.w36 & ~state.w79;
		state.w101 = state.w44 & state.w101;
		state.w101 = state.w28 & state.w101;
		state.w101 = state.w139 ^ state.w101;
		state.w77 = state.w101 ^ state.w77;
		state.w77 = state.w36 & state.w77;
		state.w77 = state.w119 ^ state.w77;
		// w13 is assigned only here, and the block after it mixes it with w51 and w29.
		state.w13 = state.w77 ^ state.w13;
		// Example with w51=1100 and w13=1010: w77=0100, w119=1110, w101=0100, w139=0110, w72=1000
		// and w87=0010. w101 always equals w77, because (w13 OR w51) AND NOT w13 reduces to w51
		// AND NOT w13.
		state.w77 = state.w51 & ~state.w13;
		state.w119 = state.w13 | state.w51;
		state.w101 = state.w119 & ~state.w13;
		state.w139 = state.w51 ^ state.w13;
		state.w72 = state.w51 & state.w13;
		state.w87 = state.w13 & ~state.w72;
		state.w133 = state.w29 & ~state.w13;
		state.w75 = state.w13 | state.w29;
		// w65 is written only here, while it is read near the top of the method. A following call
		// therefore starts from this w29 AND NOT w13 rather than from the value w65 had before.
		state.w65 = state.w29 & ~state.w13;
		state.w93 = state.w44 & ~state.w78;
		state.w127 = state.w93 ^ state.w127;
		state.w94 = state.w127 ^ state.w94;
		state.w94 = state.w36 & ~state.w94;
		state.w94 = state.w135 ^ state.w94;
		state.w24 = state.w94 ^ state.w24;
		state.w83 = state.w78 ^ state.w83;
		state.w83 = state.w28 & state.w83;
		state.w83 = state.w108 ^ state.w83;
		state.w134 = state.w83 ^ state.w134;
		state.w134 = state.w36 & ~state.w134;
		state.w134 = state.w70 ^ state.w134;
		// After w17 is updated, w134 and w70 both receive w17 AND NOT w35, and w83 receives w17
		// AND w35. So in each lane where w17 is set, exactly one of the two groups is set.
		state.w17 = state.w134 ^ state.w17;
		state.w134 = state.w17 & ~state.w35;
		state.w70 = state.w17 & ~state.w35;
		state.w83 = state.w17 & state.w35;
		state.w108 = state.w44 & state.w78;
		state.w108 = state.w78 ^ state.w108;
		state.w108 = state.w28 & state.w108;
		state.w108 = state.w60 & ~state.w108;
		state.w108 = state.w88 ^ state.w108;
		state.w79 = state.w108 ^ state.w79;
		state.w21 = state.w79 ^ state.w21;
		// w140 is folded with w92 into w62. w62 then becomes a mask or operand for most of the
		// words computed through the following block.
		state.w140 = state.w59 & ~state.w140;
		state.w140 = state.w92 ^ state.w140;
		state.w62 = state.w140 ^ state.w62;
		state.w140 = state.w38 & state.w62;
		state.w92 = state.w54 & ~state.w62;
		state.w79 = state.w38 & state.w92;
		state.w79 = state.w79 & ~state.w30;
		// w137 AND NOT w62 and w122 AND w62 are each XORed with the same w80, so in each lane at
		// most one of them keeps its old bit before the XOR. Both read w80 before it is
		// overwritten with w54 XOR w62.
		state.w137 = state.w137 & ~state.w62;
		state.w137 = state.w80 ^ state.w137;
		state.w122 = state.w122 & state.w62;
		state.w122 = state.w80 ^ state.w122;
		state.w80 = state.w54 ^ state.w62;
		state.w105 = state.w80 ^ state.w105;
		state.w108 = state.w30 & ~state.w105;
		state.w88 = state.w38 & state.w80;
		state.w78 = state.w38 & state.w80;
		state.w94 = state.w38 & state.w80;
		state.w94 = state.w92 ^ state.w94;
		state.w94 = state.w94 & state.w30;
		state.w94 = state.w98 ^ state.w94;
		state.w94 = state.w10 & ~state.w94;
		state.w80 = state.w38 & ~state.w80;
		state.w80 = state.w54 ^ state.w80;
		state.w108 = state.w80 ^ state.w108;
		state.w98 = state.w38 & ~state.w62;
		// w62 XOR (w38 AND NOT w62) reduces to w62 OR w38. With w62=1100 and w38=1010 this gives
		// w98=1110.
		state.w98 = state.w62 ^ state.w98;
		state.w84 = state.w62 & ~state.w84;
		state.w84 = state.w85 ^ state.w84;
		state.w95 = state.w62 & ~state.w95;
		state.w95 = state.w89 ^ state.w95;
		state.w95 = state.w10 & state.w95;
		state.w95 = state.w122 ^ state.w95;
		state.w31 = state.w95 ^ state.w31;
		state.w110 = state.w110 & ~state.w62;
		state.w110 = state.w89 ^ state.w110;
		state.w110 = state.w10 & state.w110;
		state.w110 = state.w137 ^ state.w110;
		state.w27 = state.w110 ^ state.w27;
		state.w110 = state.w27 | state.w87;
		state.w137 = state.w27 | state.w35;
		// w89 takes w62 OR w54 and is held unchanged through the next few gates, which read it as
		// an operand.
		state.w89 = state.w62 | state.w54;
		state.w103 = state.w89 ^ state.w103;
		state.w86 = state.w103 ^ state.w86;
		state.w79 = state.w103 ^ state.w79;
		state.w79 = state.w10 & state.w79;
		state.w103 = state.w38 & state.w89;
		state.w103 = state.w92 ^ state.w103;
		state.w95 = state.w103 & state.w30;
		state.w88 = state.w89 ^ state.w88;
		state.w88 = state.w30 & ~state.w88;
		state.w88 = state.w80 ^ state.w88;
		state.w88 = state.w10 & ~state.w88;
		state.w88 = state.w108 ^ state.w88;
		// w46 is read here with its entry value. It is replaced only near the end of the block
		// built on w43.
		state.w88 = state.w88 & ~state.w46;
		// (w62 OR w54) AND NOT w62 reduces to w54 AND NOT w62, so w108 starts equal to the w92
		// computed at the top of this w62 block.
		state.w108 = state.w89 & ~state.w62;
		state.w122 = state.w38 & ~state.w108;
		state.w122 = state.w30 & ~state.w122;
		state.w85 = state.w38 & ~state.w108;
		state.w85 = state.w92 ^ state.w85;
		state.w85 = state.w85 & ~state.w30;
		state.w85 = state.w103 ^ state.w85;
		state.w85 = state.w10 & ~state.w85;
		state.w71 = state.w108 ^ state.w71;
		state.w71 = state.w30 | state.w71;
		state.w71 = state.w105 ^ state.w71;
		// w103 and w105 both get w38 AND w105 from the same source. w103 is written first so that
		// the second line can narrow w105 in place.
		state.w105 = state.w62 & ~state.w54;
		state.w103 = state.w38 & state.w105;
		state.w105 = state.w38 & state.w105;
		state.w105 = state.w108 ^ state.w105;
		state.w105 = state.w30 & ~state.w105;
		state.w105 = state.w80 ^ state.w105;
		state.w105 = state.w10 & state.w105;
		state.w105 = state.w71 ^ state.w105;
		state.w88 = state.w105 ^ state.w88;
		// w59 is assigned only here. Earlier reads saw its entry value, and the gates built after
		// w43 read this new one.
		state.w59 = state.w88 ^ state.w59;
		state.w130 = state.w62 & ~state.w130;
		state.w130 = state.w109 ^ state.w130;
		state.w130 = state.w10 & ~state.w130;
		state.w130 = state.w84 ^ state.w130;
		// w20 still holds its entry value here, because it is overwritten only after w34 is
		// formed.
		state.w130 = state.w130 ^ state.w20;
		state.w69 = state.w69 & state.w62;
		state.w69 = state.w66 ^ state.w69;
		state.w69 = state.w10 & ~state.w69;
		state.w66 = state.w38 & state.w62;
		state.w116 = state.w62 & ~state.w116;
		state.w116 = state.w114 ^ state.w116;
		state.w69 = state.w116 ^ state.w69;
		// The new w41 drives the block below, where each word mixes w41 with w49, w33, w132, w76,
		// w91 or w111 that were prepared at the top of the method.
		state.w41 = state.w69 ^ state.w41;
		state.w69 = state.w41 | state.w76;
		state.w69 = state.w49 ^ state.w69;
		state.w82 = state.w41 | state.w82;
		state.w82 = state.w132 ^ state.w82;
		state.w116 = state.w33 & ~state.w41;
		state.w116 = state.w111 ^ state.w116;
		state.w114 = state.w41 | state.w91;
		state.w114 = state.w132 ^ state.w114;
		state.w84 = state.w132 & ~state.w41;
		state.w84 = state.w68 ^ state.w84;
		state.w68 = state.w41 | state.w49;
		// w49 XOR (w41 OR w49) equals w41 AND NOT w49. With w41=1100 and w49=1010 the OR is 1110,
		// and the XOR leaves 0100.
		state.w68 = state.w49 ^ state.w68;
		state.w109 = state.w76 & ~state.w41;
		state.w88 = state.w132 ^ state.w41;
		state.w105 = state.w49 & ~state.w41;
		state.w105 = state.w111 ^ state.w105;
		state.w111 = state.w91 & ~state.w41;
		state.w71 = state.w33 & ~state.w41;
		state.w80 = state.w41 | state.w132;
		state.w108 = state.w49 & ~state.w41;
		// w49 XOR (w49 AND NOT w41) reduces to w49 AND w41, so w108 keeps only the lanes set in
		// both.
		state.w108 = state.w49 ^ state.w108;
		state.w76 = state.w76 & ~state.w41;
		state.w76 = state.w132 ^ state.w76;
		// w132 is overwritten only after the lines above have read its earlier value. Moving this
		// assignment up would change w82, w114, w84, w88, w80 and w76.
		state.w132 = state.w33 & ~state.w41;
		state.w132 = state.w49 ^ state.w132;
		state.w92 = state.w49 & ~state.w41;
		state.w135 = state.w41 | state.w33;
		state.w127 = state.w54 & state.w62;
		// w62 AND NOT (w54 AND w62) reduces to w62 AND NOT w54. This is the complement pattern of
		// the earlier w54 AND NOT w62.
		state.w93 = state.w62 & ~state.w127;
		state.w126 = state.w93 ^ state.w126;
		state.w126 = state.w30 & ~state.w126;
		state.w126 = state.w140 ^ state.w126;
		state.w126 = state.w10 & state.w126;
		state.w103 = state.w93 ^ state.w103;
		state.w122 = state.w103 ^ state.w122;
		state.w122 = state.w10 & ~state.w122;
		state.w103 = state.w127 & state.w30;
		state.w103 = state.w78 ^ state.w103;
		state.w103 = state.w10 & state.w103;
		state.w103 = state.w86 ^ state.w103;
		state.w103 = state.w46 | state.w103;
		state.w66 = state.w127 ^ state.w66;
		state.w66 = state.w30 | state.w66;
		state.w86 = state.w127 ^ state.w38;
		state.w66 = state.w86 ^ state.w66;
		state.w94 = state.w66 ^ state.w94;
		state.w94 = state.w46 | state.w94;
		state.w86 = state.w86 ^ state.w30;
		state.w79 = state.w86 ^ state.w79;
		state.w103 = state.w79 ^ state.w103;
		state.w61 = state.w103 ^ state.w61;
		state.w103 = state.w127 & ~state.w30;
		state.w127 = state.w38 & state.w127;
		state.w127 = state.w89 ^ state.w127;
		state.w103 = state.w127 ^ state.w103;
		state.w85 = state.w103 ^ state.w85;
		state.w94 = state.w85 ^ state.w94;
		state.w22 = state.w94 ^ state.w22;
		state.w95 = state.w127 ^ state.w95;
		state.w122 = state.w95 ^ state.w122;
		state.w95 = state.w30 & ~state.w62;
		state.w95 = state.w98 ^ state.w95;
		state.w126 = state.w95 ^ state.w126;
		state.w126 = state.w126 & ~state.w46;
		state.w126 = state.w122 ^ state.w126;
		// Once w7 is updated, w126 and w95 both hold w24 OR w7, and w122 holds w7 AND NOT w24. So
		// w122 is set only where w24 is clear.
		state.w7 = state.w126 ^ state.w7;
		state.w126 = state.w24 | state.w7;
		state.w122 = state.w7 & ~state.w24;
		state.w95 = state.w24 | state.w7;
		// This is the last read of w20's entry value. The chain ends in w81 and w34, after which
		// w20 is reused as scratch.
		state.w138 = state.w20 & state.w138;
		state.w138 = state.w136 ^ state.w138;
		state.w138 = state.w37 & ~state.w138;
		state.w138 = state.w128 ^ state.w138;
		state.w81 = state.w138 ^ state.w81;
		state.w34 = state.w81 ^ state.w34;
		state.w81 = state.w34 ^ state.w9;
		state.w128 = state.w56 & state.w81;
		state.w136 = state.w81 | state.w11;
		state.w20 = state.w56 & ~state.w81;
		// w81 XOR (w56 AND NOT w81) reduces to w81 OR w56. With w81=1100 and w56=1010 this is
		// 1110, and the next step clears the lanes where w11 is set.
		state.w20 = state.w81 ^ state.w20;
		state.w20 = state.w20 & ~state.w11;
		state.w98 = state.w56 & state.w81;
		state.w98 = state.w9 ^ state.w98;
		state.w98 = state.w98 & state.w26;
		// w81 is turned into w81 XOR w56 only after the three gates above have read w34 XOR w9
		// from it.
		state.w81 = state.w81 ^ state.w56;
		state.w127 = state.w9 & ~state.w34;
		state.w94 = state.w56 & state.w127;
		state.w94 = state.w9 ^ state.w94;
		state.w94 = state.w11 | state.w94;
		state.w85 = state.w56 & state.w127;
		state.w85 = state.w85 & ~state.w11;
		state.w128 = state.w127 ^ state.w128;
		state.w128 = state.w128 & ~state.w11;
		// w127 switches from w9 AND NOT w34 to the mirror term w34 AND NOT w9, once the earlier
		// form has been consumed by w94, w85 and w128.
		state.w127 = state.w34 & ~state.w9;
		state.w103 = state.w56 & state.w127;
		state.w89 = state.w11 & state.w103;
		state.w89 = state.w103 ^ state.w89;
		state.w89 = state.w26 & ~state.w89;
		state.w85 = state.w103 ^ state.w85;
		state.w85 = state.w85 & state.w26;
		state.w79 = state.w56 & state.w127;
		state.w127 = state.w56 & state.w127;
		state.w86 = state.w56 & ~state.w34;
		state.w66 = state.w34 | state.w9;
		state.w78 = state.w56 & state.w66;
		state.w94 = state.w78 ^ state.w94;
		state.w78 = state.w56 & ~state.w66;
		state.w93 = state.w11 | state.w78;
		state.w93 = state.w81 ^ state.w93;
		state.w85 = state.w93 ^ state.w85;
		// Because w66 is w34 OR w9, masking out w9 leaves w34 AND NOT w9.
		state.w93 = state.w66 & ~state.w9;
		state.w79 = state.w93 ^ state.w79;
		state.w128 = state.w79 ^ state.w128;
		state.w128 = state.w26 & ~state.w128;
		state.w128 = state.w94 ^ state.w128;
		state.w86 = state.w93 ^ state.w86;
		state.w86 = state.w11 & ~state.w86;
		state.w144 = state.w34 & state.w144;
		state.w144 = state.w142 ^ state.w144;
		// w18 is updated from w144, and the following gates combine it with w29 and w13.
		state.w18 = state.w144 ^ state.w18;
		state.w144 = state.w18 & ~state.w29;
		state.w142 = state.w144 & ~state.w13;
		state.w144 = state.w144 ^ state.w13;
		state.w94 = state.w29 & state.w18;
		state.w79 = state.w18 & ~state.w94;
		state.w133 = state.w79 ^ state.w133;
		state.w79 = state.w94 ^ state.w13;
		state.w140 = state.w94 & ~state.w13;
		// w94 XOR (w94 AND NOT w13) reduces to w94 AND w13. Since w94 is w29 AND w18 here, w140
		// becomes the three-way AND of w29, w18 and w13.
		state.w140 = state.w94 ^ state.w140;
		state.w94 = state.w13 | state.w18;
		state.w94 = state.w29 ^ state.w94;
		state.w118 = state.w29 & ~state.w18;
		state.w142 = state.w118 ^ state.w142;
		state.w118 = state.w18 & ~state.w13;
		// w18 XOR (w18 AND NOT w13) reduces to w18 AND w13. With w18=1100 and w13=1010 this is
		// 1000.
		state.w118 = state.w18 ^ state.w118;
		state.w107 = state.w29 ^ state.w18;
		state.w115 = state.w107 & ~state.w13;
		state.w113 = state.w18 | state.w29;
		state.w75 = state.w113 ^ state.w75;
		state.w117 = state.w113 & ~state.w13;
		state.w117 = state.w18 ^ state.w117;
		state.w115 = state.w113 ^ state.w115;
		// w113 is recomputed as w13 OR w18 only after its earlier value, w18 OR w29, has been read
		// by w75, w117 and w115.
		state.w113 = state.w13 | state.w18;
		state.w131 = state.w13 | state.w18;
		state.w131 = state.w107 ^ state.w131;
		state.w107 = state.w56 & ~state.w34;
		// w34 XOR (w56 AND NOT w34) reduces to w34 OR w56.
		state.w107 = state.w34 ^ state.w107;
		state.w86 = state.w107 ^ state.w86;
		state.w112 = state.w11 & state.w107;
		state.w112 = state.w107 ^ state.w112;
		state.w107 = state.w107 | state.w11;
		state.w107 = state.w78 ^ state.w107;
		state.w107 = state.w26 & ~state.w107;
		state.w107 = state.w86 ^ state.w107;
		state.w107 = state.w8 & state.w107;
		state.w107 = state.w128 ^ state.w107;
		// w25 is updated here and then ORed into w95, so w95 is set in each lane where w25 or w24
		// or w7 is set.
		state.w25 = state.w107 ^ state.w25;
		state.w95 = state.w25 | state.w95;
		state.w67 = state.w34 & ~state.w67;
		state.w67 = state.w125 ^ state.w67;
		state.w2 = state.w67 ^ state.w2;
		state.w67 = state.w29 & state.w2;
		state.w125 = state.w67 & ~state.w53;
		// w67 XOR (w67 AND NOT w53) reduces to w67 AND w53. With w67 = w29 AND w2, w125 is set
		// only where w29, w2 and w53 are all set.
		state.w125 = state.w67 ^ state.w125;
		state.w67 = state.w61 & state.w2;
		state.w107 = state.w53 | state.w2;
		state.w128 = state.w53 | state.w2;
		state.w86 = state.w29 & ~state.w2;
		state.w107 = state.w86 ^ state.w107;
		state.w86 = state.w29 & state.w2;
		state.w78 = state.w2 & ~state.w53;
		state.w141 = state.w56 & ~state.w34;
		state.w100 = state.w11 & ~state.w141;
		state.w100 = state.w34 ^ state.w100;
		state.w100 = state.w26 & state.w100;
		state.w100 = state.w112 ^ state.w100;
		state.w100 = state.w8 & ~state.w100;
		state.w141 = state.w141 & ~state.w11;
		state.w141 = state.w103 ^ state.w141;
		state.w141 = state.w26 & ~state.w141;
		state.w141 = state.w20 ^ state.w141;
		state.w141 = state.w8 & state.w141;
		state.w141 = state.w85 ^ state.w141;
		// The new w39 is XORed with w55 into w141, which is reused here after its older value fed
		// w39 through w85.
		state.w39 = state.w141 ^ state.w39;
		state.w141 = state.w55 ^ state.w39;
		state.w85 = state.w141 & ~state.w63;
		state.w20 = state.w61 & state.w39;
		state.w103 = state.w2 ^ state.w39;
		state.w112 = state.w103 ^ state.w61;
		state.w99 = state.w61 & ~state.w103;
		state.w99 = state.w2 ^ state.w99;
		state.w120 = state.w39 | state.w55;
		state.w145 = state.w63 | state.w39;
		state.w143 = state.w39 & ~state.w2;
		state.w20 = state.w143 ^ state.w20;
		state.w102 = state.w61 & state.w143;
		state.w102 = state.w39 ^ state.w102;
		state.w106 = state.w61 & ~state.w143;
		state.w106 = state.w2 ^ state.w106;
		state.w106 = state.w21 & state.w106;
		// w39 AND NOT (w39 AND NOT w2) reduces to w39 AND w2.
		state.w146 = state.w39 & ~state.w143;
		state.w147 = state.w2 & state.w39;
		state.w147 = state.w61 & state.w147;
		state.w148 = state.w2 & ~state.w39;
		state.w149 = state.w61 & ~state.w148;
		state.w149 = state.w103 ^ state.w149;
		state.w150 = state.w61 & ~state.w148;
		// Since w148 is w2 AND NOT w39, w39 OR w148 equals w39 OR w2. w152 and w151 both take w61
		// AND that value, and w151 is then extended further.
		state.w151 = state.w39 | state.w148;
		state.w152 = state.w61 & state.w151;
		state.w151 = state.w61 & state.w151;
		state.w151 = state.w143 ^ state.w151;
		state.w151 = state.w21 & state.w151;
		state.w153 = state.w61 & state.w148;
		state.w153 = state.w21 & ~state.w153;
		state.w154 = state.w61 & state.w148;
		// w148 XOR (w61 AND w148) reduces to w148 AND NOT w61. Three lines down, w148 XOR (w61 AND
		// NOT w148) reduces to w148 OR w61.
		state.w154 = state.w148 ^ state.w154;
		state.w154 = state.w21 & ~state.w154;
		state.w155 = state.w61 & ~state.w148;
		state.w155 = state.w148 ^ state.w155;
		state.w156 = state.w61 & state.w148;
		state.w156 = state.w103 ^ state.w156;
		state.w103 = state.w61 & state.w148;
		state.w103 = state.w146 ^ state.w103;
		state.w146 = state.w61 & state.w39;
		// w39 XOR (w61 AND w39) reduces to w39 AND NOT w61, which is then gated by w21.
		state.w146 = state.w39 ^ state.w146;
		state.w146 = state.w21 & state.w146;
		state.w157 = state.w2 | state.w39;
		state.w150 = state.w157 ^ state.w150;
		state.w157 = state.w61 & ~state.w157;
		state.w157 = state.w39 ^ state.w157;
		state.w73 = state.w73 & state.w34;
		state.w73 = state.w96 ^ state.w73;
		// w57 is updated from w73, and most gates in the following block use it either as a mask
		// or through w35 and w27.
		state.w57 = state.w73 ^ state.w57;
		state.w80 = state.w57 | state.w80;
		state.w80 = state.w76 ^ state.w80;
		state.w73 = state.w57 & ~state.w35;
		state.w96 = state.w73 & ~state.w27;
		// w73 XOR (w73 AND NOT w27) reduces to w73 AND w27. With w73 = w57 AND NOT w35, w96 is set
		// where w57 and w27 are set and w35 is clear.
		state.w96 = state.w73 ^ state.w96;
		state.w158 = state.w96 | state.w17;
		state.w73 = state.w27 | state.w73;
		state.w73 = state.w57 ^ state.w73;
		state.w73 = state.w17 & ~state.w73;
		state.w92 = state.w57 & ~state.w92;
		state.w92 = state.w69 ^ state.w92;
		state.w92 = state.w17 & state.w92;
		state.w68 = state.w57 & ~state.w68;
		state.w68 = state.w76 ^ state.w68;
		state.w92 = state.w68 ^ state.w92;
		state.w69 = state.w57 & ~state.w49;
		state.w69 = state.w114 ^ state.w69;
		state.w69 = state.w69 ^ state.w17;
		state.w159 = state.w135 & ~state.w57;
		state.w159 = state.w88 ^ state.w159;
		state.w135 = state.w57 & state.w135;
		state.w135 = state.w109 ^ state.w135;
		state.w116 = state.w116 & state.w57;
		state.w116 = state.w91 ^ state.w116;
		state.w116 = state.w17 | state.w116;
		state.w116 = state.w159 ^ state.w116;
		state.w88 = state.w57 & state.w88;
		state.w88 = state.w111 ^ state.w88;
		state.w88 = state.w88 & ~state.w17;
		state.w111 = state.w57 | state.w17;
		state.w111 = state.w96 ^ state.w111;
		state.w132 = state.w132 & state.w57;
		state.w132 = state.w17 | state.w132;
		state.w132 = state.w135 ^ state.w132;
		state.w132 = state.w25 | state.w132;
		state.w132 = state.w92 ^ state.w132;
		// w36 is assigned only here. The block built after w15 reads this value, while the gates
		// before it read the entry value.
		state.w36 = state.w132 ^ state.w36;
		// w92, w135, w159 and w96 all start from w132 AND NOT w27, and then diverge through
		// different later steps.
		state.w132 = state.w35 & state.w57;
		state.w92 = state.w132 & ~state.w27;
		state.w135 = state.w132 & ~state.w27;
		state.w159 = state.w132 & ~state.w27;
		state.w159 = state.w159 & ~state.w17;
		state.w159 = state.w96 ^ state.w159;
		state.w96 = state.w132 & ~state.w27;
		state.w91 = state.w57 ^ state.w35;
		state.w92 = state.w91 ^ state.w92;
		state.w92 = state.w17 & state.w92;
		state.w160 = state.w91 & ~state.w27;
		state.w161 = state.w91 ^ state.w27;
		state.w73 = state.w161 ^ state.w73;
		state.w161 = state.w108 & state.w57;
		state.w161 = state.w109 ^ state.w161;
		state.w108 = state.w108 & state.w57;
		state.w108 = state.w82 ^ state.w108;
		state.w108 = state.w108 | state.w17;
		state.w108 = state.w161 ^ state.w108;
		state.w108 = state.w108 & ~state.w25;
		state.w161 = state.w35 & ~state.w57;
		// w35 AND NOT (w35 AND NOT w57) reduces to w35 AND w57.
		state.w82 = state.w35 & ~state.w161;
		state.w137 = state.w82 ^ state.w137;
		state.w135 = state.w82 ^ state.w135;
		state.w109 = state.w17 & ~state.w135;
		state.w134 = state.w135 ^ state.w134;
		state.w135 = state.w27 | state.w82;
		state.w135 = state.w91 ^ state.w135;
		state.w92 = state.w135 ^ state.w92;
		state.w135 = state.w27 | state.w82;
		state.w135 = state.w35 ^ state.w135;
		state.w135 = state.w17 & ~state.w135;
		state.w135 = state.w137 ^ state.w135;
		state.w82 = state.w27 | state.w82;
		state.w82 = state.w132 ^ state.w82;
		state.w83 = state.w82 ^ state.w83;
		state.w132 = state.w161 & ~state.w27;
		state.w132 = state.w35 ^ state.w132;
		state.w137 = state.w17 | state.w132;
		state.w137 = state.w35 ^ state.w137;
		state.w132 = state.w17 & state.w132;
		state.w162 = state.w161 ^ state.w27;
		state.w70 = state.w162 ^ state.w70;
		state.w162 = state.w27 | state.w161;
		state.w162 = state.w91 ^ state.w162;
		state.w91 = state.w17 & state.w162;
		state.w91 = state.w22 | state.w91;
		state.w132 = state.w162 ^ state.w132;
		state.w84 = state.w57 | state.w84;
		state.w84 = state.w114 ^ state.w84;
		state.w84 = state.w84 & ~state.w17;
		state.w84 = state.w68 ^ state.w84;
		state.w108 = state.w84 ^ state.w108;
		// w10 is assigned only here. All the earlier gates in the w62 block read its entry value,
		// and only the step after w54 reads this one.
		state.w10 = state.w108 ^ state.w10;
		state.w108 = state.w27 | state.w57;
		state.w108 = state.w161 ^ state.w108;
		state.w161 = state.w57 | state.w35;
		state.w96 = state.w161 ^ state.w96;
		state.w109 = state.w96 ^ state.w109;
		state.w158 = state.w161 ^ state.w158;
		state.w160 = state.w161 ^ state.w160;
		state.w160 = state.w17 & ~state.w160;
		state.w160 = state.w82 ^ state.w160;
		state.w161 = state.w17 & ~state.w161;
		state.w161 = state.w108 ^ state.w161;
		state.w71 = state.w71 & state.w57;
		state.w88 = state.w71 ^ state.w88;
		state.w88 = state.w25 | state.w88;
		state.w88 = state.w69 ^ state.w88;
		// This is the only write to w1. The read of w1 at the top of the method in the next call
		// sees this value, and the w38 block below also uses it.
		state.w1 = state.w88 ^ state.w1;
		state.w105 = state.w105 & ~state.w57;
		state.w105 = state.w76 ^ state.w105;
		state.w105 = state.w105 & ~state.w17;
		state.w105 = state.w80 ^ state.w105;
		state.w105 = state.w105 & ~state.w25;
		state.w105 = state.w116 ^ state.w105;
		// w8 is read here for the last time before it is rebuilt from w56, w116 and w11. Its entry
		// value reaches only w107, w100, w141, w98 and this XOR.
		state.w105 = state.w105 ^ state.w8;
		state.w116 = state.w9 & state.w34;
		state.w80 = state.w9 & ~state.w116;
		// Because w116 is w9 AND w34, w9 AND NOT w116 equals w9 AND NOT w34, and this line then
		// keeps only the lanes of w56 outside that set.
		state.w80 = state.w56 & ~state.w80;
		state.w80 = state.w93 ^ state.w80;
		state.w80 = state.w11 & ~state.w80;
		state.w80 = state.w26 & ~state.w80;
		state.w127 = state.w116 ^ state.w127;
		state.w127 = state.w11 | state.w127;
		state.w127 = state.w34 ^ state.w127;
		state.w98 = state.w127 ^ state.w98;
		state.w98 = state.w8 & ~state.w98;
		state.w8 = state.w56 & ~state.w116;
		state.w8 = state.w11 & ~state.w8;
		state.w8 = state.w81 ^ state.w8;
		state.w80 = state.w8 ^ state.w80;
		state.w100 = state.w80 ^ state.w100;
		// w45 is updated, and the block below combines it with w2, w29 and w53. w100 starts as w2
		// AND NOT w45.
		state.w45 = state.w100 ^ state.w45;
		state.w100 = state.w2 & ~state.w45;
		state.w80 = state.w29 & state.w100;
		state.w8 = state.w29 & ~state.w100;
		state.w8 = state.w8 & ~state.w53;
		state.w81 = state.w29 & state.w100;
		state.w74 = state.w81 ^ state.w74;
		// w2 AND NOT (w2 AND NOT w45) reduces to w2 AND w45.
		state.w127 = state.w2 & ~state.w100;
		state.w93 = state.w29 & ~state.w127;
		state.w78 = state.w127 ^ state.w78;
		state.w76 = state.w53 | state.w127;
		// w127 XOR (w53 OR w127) reduces to w53 AND NOT w127.
		state.w76 = state.w127 ^ state.w76;
		state.w88 = state.w127 & ~state.w53;
		state.w127 = state.w29 & ~state.w127;
		state.w69 = state.w29 & ~state.w100;
		state.w86 = state.w100 ^ state.w86;
		state.w71 = state.w86 & ~state.w53;
		state.w108 = state.w45 ^ state.w2;
		state.w127 = state.w108 ^ state.w127;
		state.w88 = state.w127 ^ state.w88;
		state.w127 = state.w29 & ~state.w108;
		state.w82 = state.w29 & state.w45;
		state.w82 = state.w108 ^ state.w82;
		state.w82 = state.w82 ^ state.w53;
		state.w96 = state.w45 & state.w2;
		state.w84 = state.w29 & state.w96;
		state.w93 = state.w96 ^ state.w93;
		state.w93 = state.w93 & ~state.w53;
		state.w93 = state.w81 ^ state.w93;
		state.w96 = state.w29 & state.w96;
		state.w81 = state.w2 | state.w45;
		state.w80 = state.w81 ^ state.w80;
		state.w84 = state.w81 ^ state.w84;
		state.w84 = state.w53 & ~state.w84;
		state.w84 = state.w86 ^ state.w84;
		state.w86 = state.w29 & ~state.w81;
		state.w68 = state.w45 & ~state.w2;
		state.w114 = state.w29 & state.w68;
		state.w114 = state.w108 ^ state.w114;
		state.w8 = state.w114 ^ state.w8;
		state.w114 = state.w29 & state.w68;
		state.w114 = state.w81 ^ state.w114;
		state.w114 = state.w53 & ~state.w114;
		// w2 OR (w45 AND NOT w2) equals w2 OR w45, the same value w81 held a few lines up. It is
		// recomputed because w81 was overwritten with other data between the two lines.
		state.w81 = state.w2 | state.w68;
		state.w127 = state.w81 ^ state.w127;
		state.w71 = state.w127 ^ state.w71;
		state.w86 = state.w81 ^ state.w86;
		state.w127 = state.w86 & ~state.w53;
		state.w127 = state.w80 ^ state.w127;
		state.w114 = state.w86 ^ state.w114;
		state.w69 = state.w81 ^ state.w69;
		state.w69 = state.w69 & ~state.w53;
		state.w69 = state.w96 ^ state.w69;
		state.w68 = state.w29 & ~state.w68;
		state.w68 = state.w100 ^ state.w68;
		state.w128 = state.w68 ^ state.w128;
		state.w116 = state.w56 & ~state.w116;
		state.w116 = state.w66 ^ state.w116;
		state.w136 = state.w116 ^ state.w136;
		state.w89 = state.w136 ^ state.w89;
		state.w98 = state.w89 ^ state.w98;
		// w43 is updated, and the block below mixes it with w77, w119, w13, w72, w139 and w101
		// from the w51/w13 block, gated by w27, w35 and w59.
		state.w43 = state.w98 ^ state.w43;
		state.w98 = state.w43 & state.w77;
		state.w98 = state.w27 | state.w98;
		state.w89 = state.w43 & state.w77;
		state.w89 = state.w87 ^ state.w89;
		state.w136 = state.w43 & ~state.w119;
		state.w136 = state.w136 & ~state.w27;
		state.w116 = state.w43 & state.w13;
		state.w116 = state.w51 ^ state.w116;
		state.w116 = state.w116 & ~state.w27;
		state.w66 = state.w43 & ~state.w72;
		state.w66 = state.w13 ^ state.w66;
		state.w100 = state.w43 & state.w139;
		state.w100 = state.w100 & ~state.w27;
		state.w100 = state.w89 ^ state.w100;
		state.w100 = state.w100 | state.w35;
		state.w89 = state.w43 & state.w139;
		state.w89 = state.w87 ^ state.w89;
		state.w89 = state.w27 & ~state.w89;
		state.w72 = state.w43 & ~state.w72;
		state.w72 = state.w77 ^ state.w72;
		state.w96 = state.w43 & ~state.w139;
		state.w101 = state.w43 & ~state.w101;
		state.w101 = state.w13 ^ state.w101;
		state.w101 = state.w27 | state.w101;
		state.w101 = state.w51 ^ state.w101;
		state.w101 = state.w101 & ~state.w35;
		state.w81 = state.w43 & state.w13;
		state.w81 = state.w119 ^ state.w81;
		state.w86 = state.w27 & ~state.w81;
		state.w81 = state.w27 & state.w81;
		state.w87 = state.w87 ^ state.w43;
		state.w81 = state.w87 ^ state.w81;
		state.w80 = state.w87 & ~state.w27;
		state.w108 = state.w27 | state.w87;
		state.w108 = state.w66 ^ state.w108;
		state.w66 = state.w43 & state.w119;
		state.w162 = state.w66 & ~state.w27;
		state.w162 = state.w96 ^ state.w162;
		state.w162 = state.w59 | state.w162;
		state.w66 = state.w66 & ~state.w27;
		state.w66 = state.w51 ^ state.w66;
		state.w66 = state.w66 & ~state.w35;
		// w119 is narrowed to w43 AND w119 only after w136 and w66 have read the unnarrowed value.
		state.w119 = state.w43 & state.w119;
		state.w119 = state.w77 ^ state.w119;
		state.w77 = state.w119 & ~state.w27;
		state.w77 = state.w87 ^ state.w77;
		state.w66 = state.w77 ^ state.w66;
		state.w98 = state.w119 ^ state.w98;
		state.w100 = state.w98 ^ state.w100;
		state.w162 = state.w100 ^ state.w162;
		// After w15 is updated, w162 and w98 both hold w36 AND NOT w15, and w100 holds w36 AND
		// w15. So in each lane where w36 is set, exactly one of the two groups is set.
		state.w15 = state.w162 ^ state.w15;
		state.w162 = state.w36 & ~state.w15;
		state.w100 = state.w36 & state.w15;
		state.w98 = state.w36 & ~state.w15;
		state.w89 = state.w119 ^ state.w89;
		state.w89 = state.w35 | state.w89;
		state.w89 = state.w81 ^ state.w89;
		state.w81 = state.w43 & state.w51;
		state.w81 = state.w13 ^ state.w81;
		state.w110 = state.w81 ^ state.w110;
		state.w101 = state.w110 ^ state.w101;
		state.w110 = state.w139 ^ state.w43;
		state.w86 = state.w110 ^ state.w86;
		state.w86 = state.w86 & ~state.w35;
		state.w86 = state.w136 ^ state.w86;
		state.w86 = state.w86 | state.w59;
		state.w86 = state.w66 ^ state.w86;
		state.w86 = state.w86 ^ state.w56;
		state.w116 = state.w110 ^ state.w116;
		state.w116 = state.w116 | state.w35;
		state.w116 = state.w108 ^ state.w116;
		state.w116 = state.w116 & ~state.w59;
		state.w116 = state.w89 ^ state.w116;
		// This is the only write to w3. Every mask on w3 earlier in the method used its entry
		// value, and the w38 gates below use this one.
		state.w3 = state.w116 ^ state.w3;
		state.w116 = state.w43 & ~state.w13;
		state.w116 = state.w139 ^ state.w116;
		state.w80 = state.w116 ^ state.w80;
		state.w80 = state.w80 | state.w35;
		state.w80 = state.w72 ^ state.w80;
		state.w80 = state.w80 | state.w59;
		state.w80 = state.w101 ^ state.w80;
		state.w46 = state.w80 ^ state.w46;
		state.w121 = state.w34 & ~state.w121;
		state.w121 = state.w123 ^ state.w121;
		// w47 is built from w121 and w123 in their entry form; both fields are reused as scratch
		// immediately afterwards.
		state.w47 = state.w121 ^ state.w47;
		state.w129 = state.w138 ^ state.w129;
		state.w48 = state.w129 ^ state.w48;
		// w129 takes w40 XOR w48 after w48's update, and the gates below mix it with w32 and w11.
		state.w129 = state.w40 ^ state.w48;
		state.w138 = state.w32 & state.w129;
		state.w138 = state.w11 & state.w138;
		state.w138 = state.w90 ^ state.w138;
		state.w121 = state.w32 & state.w129;
		state.w123 = state.w129 ^ state.w32;
		state.w64 = state.w123 ^ state.w64;
		state.w123 = state.w11 & ~state.w123;
		state.w123 = state.w97 ^ state.w123;
		// The masks on w23 in this block all use its entry value, because w23 is replaced only
		// after w12 is formed.
		state.w123 = state.w123 & ~state.w23;
		state.w123 = state.w48 ^ state.w123;
		state.w123 = state.w123 & ~state.w56;
		state.w124 = state.w48 ^ state.w124;
		state.w80 = state.w11 & ~state.w124;
		state.w80 = state.w90 ^ state.w80;
		state.w80 = state.w80 & ~state.w23;
		state.w124 = state.w11 & state.w124;
		state.w90 = state.w32 & ~state.w48;
		state.w101 = state.w40 | state.w48;
		state.w72 = state.w32 & ~state.w101;
		state.w72 = state.w48 ^ state.w72;
		state.w90 = state.w101 ^ state.w90;
		state.w90 = state.w11 & ~state.w90;
		state.w101 = state.w32 & ~state.w101;
		state.w101 = state.w129 ^ state.w101;
		state.w101 = state.w101 & ~state.w11;
		state.w116 = state.w48 & ~state.w40;
		// Since w116 is w48 AND NOT w40, w48 AND NOT w116 reduces to w48 AND w40.
		state.w139 = state.w48 & ~state.w116;
		state.w89 = state.w32 & ~state.w116;
		state.w89 = state.w40 ^ state.w89;
		state.w89 = state.w11 & ~state.w89;
		state.w89 = state.w72 ^ state.w89;
		state.w89 = state.w89 & ~state.w23;
		state.w72 = state.w32 & state.w116;
		state.w72 = state.w116 ^ state.w72;
		state.w124 = state.w72 ^ state.w124;
		state.w124 = state.w23 | state.w124;
		state.w104 = state.w116 ^ state.w104;
		state.w90 = state.w104 ^ state.w90;
		state.w90 = state.w90 & ~state.w23;
		state.w90 = state.w138 ^ state.w90;
		state.w90 = state.w90 & ~state.w56;
		state.w116 = state.w32 & ~state.w116;
		state.w116 = state.w129 ^ state.w116;
		state.w129 = state.w11 & ~state.w116;
		state.w129 = state.w97 ^ state.w129;
		state.w129 = state.w23 & ~state.w129;
		state.w116 = state.w11 & state.w116;
		state.w97 = state.w40 & ~state.w48;
		state.w138 = state.w11 & state.w97;
		state.w138 = state.w97 ^ state.w138;
		state.w138 = state.w138 & ~state.w23;
		state.w104 = state.w48 | state.w97;
		state.w72 = state.w32 & state.w104;
		state.w72 = state.w97 ^ state.w72;
		state.w72 = state.w72 & ~state.w11;
		state.w72 = state.w23 | state.w72;
		state.w72 = state.w64 ^ state.w72;
		state.w90 = state.w72 ^ state.w90;
		// w12 is updated and immediately used to gate words prepared in the w57 block: w135, w92
		// and w134 are ANDed with NOT w12, while w137, w83, w161 and w111 are ORed with it.
		state.w12 = state.w90 ^ state.w12;
		state.w135 = state.w135 & ~state.w12;
		state.w135 = state.w73 ^ state.w135;
		state.w91 = state.w135 ^ state.w91;
		// This is the only write to w44. All earlier reads used its entry value, and the w28 block
		// below reads this one.
		state.w44 = state.w91 ^ state.w44;
		state.w137 = state.w12 | state.w137;
		state.w137 = state.w132 ^ state.w137;
		state.w92 = state.w92 & ~state.w12;
		state.w92 = state.w109 ^ state.w92;
		state.w83 = state.w12 | state.w83;
		state.w83 = state.w70 ^ state.w83;
		state.w134 = state.w134 & ~state.w12;
		state.w134 = state.w160 ^ state.w134;
		state.w134 = state.w22 | state.w134;
		state.w134 = state.w137 ^ state.w134;
		state.w23 = state.w134 ^ state.w23;
		state.w161 = state.w12 | state.w161;
		state.w161 = state.w158 ^ state.w161;
		state.w161 = state.w161 & ~state.w22;
		state.w161 = state.w83 ^ state.w161;
		state.w42 = state.w161 ^ state.w42;
		state.w111 = state.w12 | state.w111;
		state.w111 = state.w159 ^ state.w111;
		state.w111 = state.w111 & ~state.w22;
		state.w111 = state.w92 ^ state.w111;
		state.w38 = state.w111 ^ state.w38;
		// w111 and w92 both take w3 AND w38, and w159 reduces to w38 AND NOT w3. With w38=1100 and
		// w3=1010 these are 1000 and 0100.
		state.w111 = state.w3 & state.w38;
		state.w92 = state.w3 & state.w38;
		state.w159 = state.w3 & state.w38;
		state.w159 = state.w38 ^ state.w159;
		state.w161 = state.w1 | state.w38;
		state.w83 = state.w38 ^ state.w3;
		// w83 becomes w38 XOR w3 XOR w1, using the updated w3 and w1.
		state.w83 = state.w83 ^ state.w1;
		state.w158 = state.w32 & state.w104;
		state.w158 = state.w40 ^ state.w158;
		state.w101 = state.w158 ^ state.w101;
		state.w124 = state.w101 ^ state.w124;
		state.w116 = state.w158 ^ state.w116;
		state.w89 = state.w116 ^ state.w89;
		state.w129 = state.w116 ^ state.w129;
		state.w123 = state.w129 ^ state.w123;
		// The new w16 gates words prepared in the w39 block, such as w20, w102, w67, w103, w155,
		// w147, w148 and w99, before they are folded into w28, w32, w54 and w50.
		state.w16 = state.w123 ^ state.w16;
		state.w20 = state.w16 & state.w20;
		state.w20 = state.w143 ^ state.w20;
		state.w20 = state.w21 & ~state.w20;
		state.w102 = state.w102 | state.w16;
		state.w102 = state.w155 ^ state.w102;
		state.w143 = state.w39 | state.w16;
		state.w143 = state.w155 ^ state.w143;
		state.w143 = state.w21 & ~state.w143;
		state.w143 = state.w102 ^ state.w143;
		state.w143 = state.w31 & state.w143;
		state.w102 = state.w16 & ~state.w103;
		state.w102 = state.w152 ^ state.w102;
		state.w146 = state.w102 ^ state.w146;
		state.w146 = state.w31 & state.w146;
		state.w102 = state.w16 & ~state.w67;
		state.w102 = state.w112 ^ state.w102;
		state.w67 = state.w16 & state.w67;
		state.w67 = state.w61 ^ state.w67;
		state.w67 = state.w21 & state.w67;
		state.w67 = state.w102 ^ state.w67;
		state.w103 = state.w16 & state.w103;
		state.w103 = state.w149 ^ state.w103;
		state.w153 = state.w103 ^ state.w153;
		state.w146 = state.w153 ^ state.w146;
		// This is the only write to w28. The gates after it combine it with w15, w36 and w44.
		state.w28 = state.w146 ^ state.w28;
		state.w146 = state.w28 | state.w15;
		state.w153 = state.w36 & ~state.w146;
		state.w103 = state.w36 & ~state.w146;
		state.w103 = state.w15 ^ state.w103;
		state.w149 = state.w36 & ~state.w28;
		state.w102 = state.w36 & ~state.w28;
		state.w112 = state.w28 & ~state.w44;
		state.w152 = state.w36 & state.w28;
		state.w123 = state.w28 & state.w15;
		state.w162 = state.w123 ^ state.w162;
		state.w123 = state.w36 & ~state.w28;
		// w28 XOR (w36 AND NOT w28) reduces to w28 OR w36.
		state.w123 = state.w28 ^ state.w123;
		state.w129 = state.w123 & ~state.w44;
		state.w116 = state.w15 & ~state.w28;
		state.w158 = state.w36 & ~state.w116;
		state.w158 = state.w146 ^ state.w158;
		state.w146 = state.w116 ^ state.w36;
		// Because w116 was just w15 AND NOT w28, w15 AND NOT w116 reduces to w15 AND w28.
		state.w116 = state.w15 & ~state.w116;
		state.w116 = state.w36 & ~state.w116;
		state.w101 = state.w28 ^ state.w15;
		state.w100 = state.w101 ^ state.w100;
		state.w116 = state.w101 ^ state.w116;
		state.w101 = state.w36 & ~state.w101;
		state.w101 = state.w15 ^ state.w101;
		state.w134 = state.w28 & ~state.w15;
		state.w137 = state.w36 & state.w134;
		state.w137 = state.w28 ^ state.w137;
		state.w160 = state.w15 | state.w134;
		state.w153 = state.w160 ^ state.w153;
		state.w134 = state.w36 & state.w134;
		state.w134 = state.w15 ^ state.w134;
		state.w98 = state.w28 ^ state.w98;
		state.w155 = state.w16 & ~state.w155;
		state.w154 = state.w155 ^ state.w154;
		state.w154 = state.w31 & ~state.w154;
		state.w154 = state.w67 ^ state.w154;
		// This is the only write to w32. Every read of w32 in the w48 block came before it.
		state.w32 = state.w154 ^ state.w32;
		state.w147 = state.w16 & ~state.w147;
		state.w147 = state.w157 ^ state.w147;
		state.w151 = state.w147 ^ state.w151;
		state.w148 = state.w16 & ~state.w148;
		state.w148 = state.w156 ^ state.w148;
		state.w20 = state.w148 ^ state.w20;
		state.w143 = state.w20 ^ state.w143;
		state.w54 = state.w143 ^ state.w54;
		state.w143 = state.w54 & ~state.w10;
		state.w99 = state.w16 & state.w99;
		state.w99 = state.w150 ^ state.w99;
		state.w106 = state.w99 ^ state.w106;
		state.w106 = state.w31 & ~state.w106;
		state.w106 = state.w151 ^ state.w106;
		state.w50 = state.w106 ^ state.w50;
		state.w121 = state.w104 ^ state.w121;
		state.w121 = state.w11 & state.w121;
		state.w121 = state.w139 ^ state.w121;
		state.w138 = state.w121 ^ state.w138;
		state.w138 = state.w56 | state.w138;
		state.w138 = state.w89 ^ state.w138;
		// w5 is updated, and the rest of the method combines it with w7, w24, w25, w39, w55, w63,
		// w47 and w33.
		state.w5 = state.w138 ^ state.w5;
		state.w138 = state.w55 & ~state.w5;
		state.w89 = state.w138 ^ state.w39;
		state.w121 = state.w138 & ~state.w39;
		// w106 takes w7 XOR w5. Two lines down, w106 XOR (w106 AND NOT w24) reduces to w106 AND
		// w24.
		state.w106 = state.w7 ^ state.w5;
		state.w151 = state.w24 | state.w106;
		state.w126 = state.w106 ^ state.w126;
		state.w126 = state.w25 & state.w126;
		state.w99 = state.w106 & ~state.w24;
		state.w99 = state.w106 ^ state.w99;
		state.w95 = state.w99 ^ state.w95;
		state.w95 = state.w63 & ~state.w95;
		state.w99 = state.w99 & state.w25;
		state.w150 = state.w106 ^ state.w24;
		state.w120 = state.w5 ^ state.w120;
		state.w85 = state.w120 ^ state.w85;
		// w120 is reused as w7 AND w5 only after its earlier value, w5 XOR (w39 OR w55), has been
		// consumed by w85.
		state.w120 = state.w7 & state.w5;
		state.w99 = state.w120 ^ state.w99;
		state.w99 = state.w63 & state.w99;
		state.w20 = state.w120 ^ state.w24;
		state.w20 = state.w25 | state.w20;
		state.w122 = state.w120 ^ state.w122;
		state.w148 = state.w122 & ~state.w25;
		state.w148 = state.w148 & state.w63;
		state.w122 = state.w25 & ~state.w122;
		state.w156 = state.w5 & ~state.w120;
		state.w147 = state.w120 & ~state.w24;
		state.w147 = state.w7 ^ state.w147;
		state.w157 = state.w39 | state.w5;
		state.w157 = state.w138 ^ state.w157;
		state.w157 = state.w63 & ~state.w157;
		state.w154 = state.w5 | state.w55;
		state.w67 = state.w39 | state.w154;
		state.w67 = state.w55 ^ state.w67;
		state.w155 = state.w154 & ~state.w39;
		state.w155 = state.w138 ^ state.w155;
		state.w121 = state.w154 ^ state.w121;
		state.w138 = state.w154 & ~state.w39;
		state.w160 = state.w154 & ~state.w55;
		state.w70 = state.w63 | state.w160;
		state.w109 = state.w39 | state.w160;
		state.w109 = state.w63 & ~state.w109;
		state.w132 = state.w5 & ~state.w39;
		state.w109 = state.w132 ^ state.w109;
		state.w91 = state.w5 & ~state.w55;
		state.w135 = state.w91 & ~state.w39;
		state.w135 = state.w160 ^ state.w135;
		state.w73 = state.w63 | state.w135;
		state.w145 = state.w135 ^ state.w145;
		state.w145 = state.w145 & ~state.w47;
		state.w135 = state.w91 & ~state.w39;
		state.w90 = state.w24 | state.w5;
		state.w72 = state.w39 | state.w5;
		state.w64 = state.w72 & ~state.w63;
		state.w64 = state.w132 ^ state.w64;
		state.w64 = state.w47 | state.w64;
		state.w72 = state.w63 | state.w72;
		state.w72 = state.w121 ^ state.w72;
		state.w72 = state.w47 | state.w72;
		state.w72 = state.w85 ^ state.w72;
		state.w85 = state.w5 & ~state.w7;
		state.w151 = state.w85 ^ state.w151;
		state.w151 = state.w25 & ~state.w151;
		state.w121 = state.w5 & ~state.w24;
		state.w121 = state.w85 ^ state.w121;
		state.w121 = state.w121 & state.w25;
		state.w121 = state.w120 ^ state.w121;
		state.w99 = state.w121 ^ state.w99;
		state.w99 = state.w33 & ~state.w99;
		state.w85 = state.w5 & ~state.w39;
		state.w85 = state.w160 ^ state.w85;
		state.w85 = state.w63 | state.w85;
		state.w85 = state.w67 ^ state.w85;
		state.w85 = state.w85 & ~state.w47;
		// w67 and w160 both take w24 OR w5. w160 then has w106 XORed into it and feeds w151 and
		// w20.
		state.w67 = state.w24 | state.w5;
		state.w160 = state.w24 | state.w5;
		state.w160 = state.w106 ^ state.w160;
		state.w151 = state.w160 ^ state.w151;
		state.w151 = state.w151 & ~state.w63;
		state.w151 = state.w121 ^ state.w151;
		state.w151 = state.w33 & ~state.w151;
		state.w20 = state.w160 ^ state.w20;
		state.w20 = state.w20 ^ state.w63;
		state.w160 = state.w5 & ~state.w24;
		// w121 holds w7 OR w5 from here on, and the last two steps read that value for w90 and
		// w120.
		state.w121 = state.w7 | state.w5;
		state.w90 = state.w121 ^ state.w90;
		state.w90 = state.w90 & ~state.w25;
		state.w90 = state.w120 ^ state.w90;
		state.w90 = state.w63 & ~state.w90;
		// (w7 OR w5) AND NOT w5 reduces to w7 AND NOT w5. With w7=1100 and w5=1010, w120 ends at
		// 0100.
		state.w120 = state.w121 & ~state.w5;
	}
}
