/*
 * Runs one fixed round of a bitsliced boolean network over the words held in a shared CipherState.
 * The constructor only captures the state reference. transform then runs a long straight-line
 * sequence of AND, OR, XOR and AND-NOT assignments on that state's fields. Java's bitwise
 * operators act on each bit position separately, so bit i of every result depends only on bit i of
 * its operands, and all bit lanes are computed in parallel. Fields double as temporaries, so the
 * statements must run in exactly the listed order, and the results stay in the state for every
 * other holder of it.
 */
package com.ads;

/**
 * Keeps no data of its own beyond the state reference. Two instances built on the same CipherState
 * therefore read and write the same fields.
 */
final class BitsliceRound4 implements RoundFunction
{
        /**
         * State shared with the caller. Every read and write in transform goes through it, and
         * nothing here resets or copies it between calls.
         */
        private final CipherState state;
        
        /**
         * Stores the given state as is, without copying it or checking for null. A null argument
         * only surfaces as a NullPointerException when transform first dereferences the field.
         */
        BitsliceRound4(CipherState s){
                state = s;
        }
        
        // Bitsliced boolean network over the shared state words; the byte arrays are not touched.
        @Override
        public final void transform(byte input[], byte output[]) {
		// The three assignments collapse to slice83 = slice140 ^ (slice164 & ~(slice81 ^
		// slice83)). Worked bit: if slice81 and slice83 agree, their XOR is 0, the AND-NOT passes
		// slice164 through, and the result is slice164 ^ slice140. If they differ, the result is
		// just slice140. The old slice140 must be read here because the next line overwrites it.
		state.slice83 = state.slice81 ^ state.slice83; state.slice83 = state.slice164 & ~state.slice83; state.slice83 = state.slice140 ^ state.slice83;
		// slice31 absorbs the value just built, and only then is slice83 recycled as slice16 |
		// slice31; swapping those steps would lose it. slice140, slice81 and slice8 are rebuilt
		// from the updated slice31 and slice63, so from here on they no longer carry their
		// incoming values.
		state.slice31 = state.slice83 ^ state.slice31; state.slice83 = state.slice16 | state.slice31; state.slice140 = state.slice63 | state.slice31; state.slice81 = state.slice31 & state.slice63; state.slice8 = state.slice39 & state.slice81;
		// slice48 ends as slice155 ^ (slice39 & slice155), which equals slice155 & ~slice39. With
		// slice155 = 1 and slice39 = 1 it gives 1 ^ 1 = 0; with slice39 = 0 it gives 1 ^ 0 = 1.
		state.slice155 = state.slice63 ^ state.slice31; state.slice153 = state.slice39 & ~state.slice155; state.slice153 = state.slice140 ^ state.slice153; state.slice48 = state.slice39 & state.slice155; state.slice48 = state.slice155 ^ state.slice48;
		// These terms, like the rest of this opening group, come from slice31, slice63, slice39,
		// slice16 and a few incoming fields. They stay in the state until slice55 is recomputed
		// much further down, where they are combined with it under the slice47 and slice89 masks.
		state.slice160 = state.slice39 & ~state.slice155; state.slice95 = state.slice155 ^ state.slice39; state.slice58 = state.slice39 & ~state.slice31; state.slice178 = state.slice39 & state.slice31; state.slice178 = state.slice140 ^ state.slice178;
		// slice140 and slice81 are overwritten only after slice153 and slice178 have consumed the
		// previous slice140, and slice8 the previous slice81. Moving this line up would feed those
		// terms the new values.
		state.slice140 = state.slice39 & state.slice31; state.slice140 = state.slice81 ^ state.slice140; state.slice81 = state.slice31 & state.slice16; state.slice179 = state.slice63 & ~state.slice31; state.slice180 = state.slice39 & ~state.slice179;
		// slice179 is slice63 & ~slice31, so slice181 = slice179 | slice31 reduces to slice63 |
		// slice31; for example, slice63 = 1 and slice31 = 0 give 1. slice147 is XORed in place
		// with that union before slice181 is narrowed by slice39.
		state.slice181 = state.slice179 | state.slice31; state.slice182 = state.slice39 & state.slice181; state.slice182 = state.slice179 ^ state.slice182; state.slice147 = state.slice181 ^ state.slice147; state.slice181 = state.slice39 & state.slice181;
		// slice179 becomes slice39 & ~slice179 only after slice180 and slice181 have read its
		// earlier form. slice155 is rebuilt as slice63 ^ (slice39 & slice31), replacing the plain
		// XOR that slice153, slice48, slice160 and slice95 already used.
		state.slice181 = state.slice155 ^ state.slice181; state.slice179 = state.slice39 & ~state.slice179; state.slice155 = state.slice39 & state.slice31; state.slice155 = state.slice63 ^ state.slice155; state.slice183 = state.slice39 & ~state.slice31;
		// slice184 = slice31 & ~slice63, so slice185 = slice31 & ~slice184 reduces to slice31 &
		// slice63. For slice31 = 1 and slice63 = 0 it is 1 & ~1 = 0; for both 1 it is 1 & ~0 = 1.
		// That overlap is XORed into slice180 and into the incoming slice85 before slice185 is
		// reused.
		state.slice184 = state.slice31 & ~state.slice63; state.slice185 = state.slice31 & ~state.slice184; state.slice180 = state.slice185 ^ state.slice180; state.slice85 = state.slice185 ^ state.slice85; state.slice185 = state.slice39 & ~state.slice184;
		state.slice185 = state.slice184 ^ state.slice185; state.slice183 = state.slice184 ^ state.slice183; state.slice186 = state.slice39 & ~state.slice184; state.slice186 = state.slice31 ^ state.slice186; state.slice187 = state.slice184 ^ state.slice39;
		// A second chain starts here. It reads slice23, slice40 and slice32 long before the round
		// rewrites them, so it sees their incoming values. The nested steps give slice188 =
		// slice170 ^ (slice40 & ~(slice62 ^ (slice145 & slice149))).
		state.slice145 = state.slice23 ^ state.slice145; state.slice188 = state.slice145 & state.slice149; state.slice188 = state.slice62 ^ state.slice188; state.slice188 = state.slice40 & ~state.slice188;
		// slice188 is folded into slice107, and slice107 into slice37. slice120 starts a parallel
		// chain from the updated slice145.
		state.slice188 = state.slice170 ^ state.slice188; state.slice107 = state.slice188 ^ state.slice107; state.slice37 = state.slice107 ^ state.slice37; state.slice120 = state.slice145 ^ state.slice120;
		state.slice120 = state.slice40 & ~state.slice120; state.slice120 = state.slice77 ^ state.slice120; state.slice120 = state.slice120 & ~state.slice32; state.slice25 = state.slice145 ^ state.slice25;
		// slice120 is XORed into slice89, which later masks many outputs. slice10 is cleared
		// wherever slice129 is set. This cleared slice10 feeds slice169, slice12 and slice71 while
		// slice129 still holds its incoming value.
		state.slice103 = state.slice25 ^ state.slice103; state.slice120 = state.slice103 ^ state.slice120; state.slice89 = state.slice120 ^ state.slice89; state.slice10 = state.slice10 & ~state.slice129;
		// slice109 becomes slice4 ^ (slice75 & ~(slice169 ^ slice109)). For a bit where slice75 =
		// 0 the inner term vanishes and the result is slice4.
		state.slice169 = state.slice10 ^ state.slice169; state.slice109 = state.slice169 ^ state.slice109; state.slice109 = state.slice75 & ~state.slice109; state.slice109 = state.slice4 ^ state.slice109;
		// slice42 absorbs slice109 and selects the following group. Most terms there have the form
		// slice42 & x or slice42 & ~x, are then gated by slice26, and are ORed with or masked by
		// slice124. slice109 is immediately reused as slice152 ^ slice42.
		state.slice42 = state.slice109 ^ state.slice42; state.slice109 = state.slice152 ^ state.slice42; state.slice80 = state.slice42 & ~state.slice80; state.slice141 = state.slice42 & state.slice141;
		state.slice141 = state.slice151 ^ state.slice141; state.slice141 = state.slice26 & ~state.slice141; state.slice151 = state.slice42 & ~state.slice34; state.slice151 = state.slice20 ^ state.slice151;
		state.slice151 = state.slice26 & state.slice151; state.slice20 = state.slice42 & state.slice50; state.slice20 = state.slice59 ^ state.slice20; state.slice144 = state.slice42 & state.slice144;
		// slice144 becomes slice124 | (slice80 ^ (slice26 & slice42 & old slice144)). A bit where
		// slice124 = 1 forces 1 whatever the rest holds.
		state.slice144 = state.slice26 & state.slice144; state.slice144 = state.slice80 ^ state.slice144; state.slice144 = state.slice124 | state.slice144; state.slice78 = state.slice42 & state.slice78;
		state.slice78 = state.slice138 ^ state.slice78; state.slice27 = state.slice42 & state.slice27; state.slice27 = state.slice26 & ~state.slice27; state.slice165 = state.slice42 & ~state.slice165;
		state.slice165 = state.slice152 ^ state.slice165; state.slice165 = state.slice26 & ~state.slice165; state.slice165 = state.slice78 ^ state.slice165; state.slice165 = state.slice124 | state.slice165;
		// slice141 here holds slice52 ^ (slice26 & ~(slice151 ^ (slice42 & slice141))). It is
		// XORed into slice165, which then flows into slice2 before slice141 is reused.
		state.slice52 = state.slice42 & ~state.slice52; state.slice52 = state.slice137 ^ state.slice52; state.slice141 = state.slice52 ^ state.slice141; state.slice165 = state.slice141 ^ state.slice165;
		// Once slice2 changes, slice165, slice141, slice137 and slice78 give slice2 & ~slice37,
		// the union, the overlap and slice37 & ~slice2. slice52 = (slice37 | slice2) & ~slice37
		// equals slice165; slice2 = 1 with slice37 = 0 gives 1 for both. slice81 is narrowed to
		// slice2 & ~(slice31 & slice16).
		state.slice2 = state.slice165 ^ state.slice2; state.slice81 = state.slice2 & ~state.slice81; state.slice165 = state.slice2 & ~state.slice37; state.slice141 = state.slice37 | state.slice2;
		state.slice52 = state.slice141 & ~state.slice37; state.slice137 = state.slice2 & state.slice37; state.slice78 = state.slice37 & ~state.slice2; state.slice79 = state.slice42 & state.slice79;
		state.slice79 = state.slice106 ^ state.slice79; state.slice151 = state.slice79 ^ state.slice151; state.slice151 = state.slice124 | state.slice151; state.slice110 = state.slice42 & ~state.slice110;
		state.slice110 = state.slice116 ^ state.slice110; state.slice110 = state.slice26 & state.slice110; state.slice110 = state.slice20 ^ state.slice110; state.slice151 = state.slice110 ^ state.slice151;
		// slice47 absorbs slice151 and then masks slice85, which came from the opening group. The
		// masked slice85 waits for the slice55 terms.
		state.slice47 = state.slice151 ^ state.slice47; state.slice85 = state.slice47 & ~state.slice85; state.slice166 = state.slice42 & state.slice166; state.slice166 = state.slice35 ^ state.slice166;
		state.slice166 = state.slice26 & state.slice166; state.slice166 = state.slice109 ^ state.slice166; state.slice142 = state.slice42 & ~state.slice142; state.slice142 = state.slice118 ^ state.slice142;
		state.slice73 = state.slice42 & ~state.slice73; state.slice73 = state.slice69 ^ state.slice73; state.slice73 = state.slice26 & ~state.slice73; state.slice73 = state.slice142 ^ state.slice73;
		// slice73 is cleared where slice124 is set and XORed with slice166, then folded into
		// slice161. It is then reused as slice161 | slice134, which the slice117 group reads.
		state.slice73 = state.slice73 & ~state.slice124; state.slice73 = state.slice166 ^ state.slice73; state.slice161 = state.slice73 ^ state.slice161; state.slice73 = state.slice161 | state.slice134;
		state.slice17 = state.slice17 & ~state.slice42; state.slice17 = state.slice138 ^ state.slice17; state.slice27 = state.slice17 ^ state.slice27; state.slice144 = state.slice27 ^ state.slice144;
		// slice18 absorbs slice144, ending the slice42 group. slice12 = slice131 ^ (slice117 &
		// ~(slice12 & ~slice10)) uses the masked slice10 and flows through slice128 into slice38.
		state.slice18 = state.slice144 ^ state.slice18; state.slice12 = state.slice12 & ~state.slice10; state.slice12 = state.slice117 & ~state.slice12; state.slice12 = state.slice131 ^ state.slice12; state.slice128 = state.slice12 ^ state.slice128;
		// slice38 drives a long group in which slice38 & x, slice38 | x and slice38 & ~x are
		// combined under slice54, slice76, slice132, slice56 and slice46. slice128 and slice12 are
		// recycled at once as scratch.
		state.slice38 = state.slice128 ^ state.slice38; state.slice128 = state.slice38 & ~state.slice66; state.slice128 = state.slice43 ^ state.slice128; state.slice12 = state.slice128 & ~state.slice54; state.slice128 = state.slice54 | state.slice128;
		// slice111 is XORed in place with slice157 ^ slice38. The same XOR is kept in slice131 so
		// it can be masked by slice54 into slice144.
		state.slice131 = state.slice157 ^ state.slice38; state.slice144 = state.slice131 & ~state.slice54; state.slice111 = state.slice131 ^ state.slice111; state.slice27 = state.slice125 ^ state.slice38; state.slice27 = state.slice27 & ~state.slice54;
		state.slice17 = state.slice38 & state.slice164; state.slice17 = state.slice43 ^ state.slice17; state.slice88 = state.slice88 | state.slice38; state.slice88 = state.slice24 ^ state.slice88; state.slice143 = state.slice38 | state.slice143;
		// slice143 becomes slice132 | (incoming slice104 ^ (slice38 | slice143)). slice104 is then
		// reused: first as slice57 ^ slice38, which is XORed into slice100, then as slice38 &
		// ~slice164.
		state.slice143 = state.slice104 ^ state.slice143; state.slice143 = state.slice132 | state.slice143; state.slice104 = state.slice57 ^ state.slice38; state.slice100 = state.slice104 ^ state.slice100; state.slice104 = state.slice38 & ~state.slice164;
		state.slice104 = state.slice157 ^ state.slice104; state.slice90 = state.slice90 | state.slice38; state.slice90 = state.slice96 ^ state.slice90; state.slice24 = state.slice68 | state.slice38; state.slice24 = state.slice132 | state.slice24;
		state.slice138 = state.slice38 & state.slice43; state.slice166 = state.slice138 & ~state.slice54; state.slice142 = state.slice38 & state.slice30; state.slice142 = state.slice30 ^ state.slice142; state.slice144 = state.slice142 ^ state.slice144;
		state.slice142 = state.slice38 & ~state.slice91; state.slice142 = state.slice43 ^ state.slice142; state.slice12 = state.slice142 ^ state.slice12; state.slice12 = state.slice76 | state.slice12; state.slice146 = state.slice38 & state.slice146;
		state.slice146 = state.slice126 ^ state.slice146; state.slice142 = state.slice133 & ~state.slice38; state.slice142 = state.slice92 ^ state.slice142; state.slice142 = state.slice142 & ~state.slice132; state.slice142 = state.slice113 ^ state.slice142;
		// slice112 absorbs slice100 ^ (slice56 & ~(…)), whose inner term mixes slice133, slice92,
		// slice132 and slice113. The slice100 used is the one just updated with slice57 ^ slice38.
		state.slice142 = state.slice56 & ~state.slice142; state.slice142 = state.slice100 ^ state.slice142; state.slice112 = state.slice142 ^ state.slice112; state.slice142 = state.slice38 & state.slice30; state.slice142 = state.slice142 & ~state.slice54;
		// slice100 is rebuilt from scratch. The next line forces it to 1 wherever slice46 is set.
		// Together with slice12, this is the value later folded into slice7.
		state.slice100 = state.slice38 & ~state.slice30; state.slice100 = state.slice43 ^ state.slice100; state.slice100 = state.slice100 & ~state.slice54; state.slice100 = state.slice104 ^ state.slice100; state.slice100 = state.slice100 & ~state.slice76;
		state.slice100 = state.slice17 ^ state.slice100; state.slice100 = state.slice46 | state.slice100; state.slice17 = state.slice38 & state.slice126; state.slice24 = state.slice17 ^ state.slice24; state.slice24 = state.slice56 & state.slice24;
		// slice104 = slice54 | slice17 keeps this slice17 for the later XOR with slice131.
		// slice150 starts a chain that ends, via slice132 and slice88, in slice133 and then
		// slice55.
		state.slice17 = state.slice38 & ~state.slice164; state.slice17 = state.slice139 ^ state.slice17; state.slice104 = state.slice54 | state.slice17; state.slice142 = state.slice17 ^ state.slice142; state.slice150 = state.slice150 | state.slice38;
		state.slice150 = state.slice87 ^ state.slice150; state.slice150 = state.slice150 & ~state.slice132; state.slice150 = state.slice88 ^ state.slice150; state.slice88 = state.slice38 & state.slice164; state.slice88 = state.slice139 ^ state.slice88;
		// slice27 ends as (slice76 | (slice88 ^ slice27)) ^ slice144, forced to 1 where slice46 is
		// set. It waits until it is XORed with slice128 and folded into slice61.
		state.slice27 = state.slice88 ^ state.slice27; state.slice27 = state.slice76 | state.slice27; state.slice27 = state.slice144 ^ state.slice27; state.slice27 = state.slice27 | state.slice46; state.slice144 = state.slice38 & state.slice157;
		state.slice144 = state.slice139 ^ state.slice144; state.slice65 = state.slice38 & state.slice65; state.slice65 = state.slice70 ^ state.slice65; state.slice143 = state.slice65 ^ state.slice143; state.slice65 = state.slice38 & ~state.slice139;
		state.slice65 = state.slice157 ^ state.slice65; state.slice148 = state.slice65 ^ state.slice148; state.slice166 = state.slice65 ^ state.slice166; state.slice166 = state.slice166 & ~state.slice76; state.slice57 = state.slice57 | state.slice38;
		state.slice57 = state.slice70 ^ state.slice57; state.slice57 = state.slice132 | state.slice57; state.slice57 = state.slice90 ^ state.slice57; state.slice57 = state.slice56 & state.slice57; state.slice57 = state.slice143 ^ state.slice57;
		// slice51 absorbs slice57 = slice143 ^ (slice56 & (slice90 ^ (slice132 | …))). slice57 is
		// then reused as slice91 ^ (slice38 & slice30), and slice91 is rebuilt from it.
		state.slice51 = state.slice57 ^ state.slice51; state.slice57 = state.slice38 & state.slice30; state.slice57 = state.slice91 ^ state.slice57; state.slice91 = state.slice54 & ~state.slice57; state.slice91 = state.slice65 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice76; state.slice91 = state.slice142 ^ state.slice91; state.slice91 = state.slice46 | state.slice91; state.slice57 = state.slice54 | state.slice57; state.slice57 = state.slice138 ^ state.slice57;
		state.slice57 = state.slice76 | state.slice57; state.slice57 = state.slice148 ^ state.slice57; state.slice57 = state.slice57 & ~state.slice46; state.slice148 = state.slice38 & ~state.slice66; state.slice148 = state.slice54 | state.slice148;
		// slice7 absorbs slice100, which at this point is slice12 XORed with the earlier slice100.
		// slice100 is reused as slice7 ^ slice134, and the following terms split slice7 and
		// slice134.
		state.slice148 = state.slice144 ^ state.slice148; state.slice12 = state.slice148 ^ state.slice12; state.slice100 = state.slice12 ^ state.slice100; state.slice7 = state.slice100 ^ state.slice7; state.slice100 = state.slice7 ^ state.slice134;
		// slice148 and slice138 both equal slice134 & ~slice7. slice142 = slice7 ^ (slice134 &
		// slice7) gives slice7 & ~slice134: slice7 = 1 and slice134 = 1 yield 0, while slice7 = 1
		// and slice134 = 0 yield 1.
		state.slice12 = state.slice100 & ~state.slice63; state.slice148 = state.slice134 & ~state.slice7; state.slice144 = state.slice148 & state.slice63; state.slice138 = state.slice134 & ~state.slice7; state.slice142 = state.slice134 & state.slice7;
		// slice12 = slice89 & ~(slice142 ^ ((slice7 ^ slice134) & ~slice63)), so it is 0 wherever
		// slice89 is 0. slice133 then starts the chain that ends in slice55.
		state.slice142 = state.slice7 ^ state.slice142; state.slice12 = state.slice142 ^ state.slice12; state.slice12 = state.slice89 & ~state.slice12; state.slice133 = state.slice38 & ~state.slice133; state.slice133 = state.slice126 ^ state.slice133;
		state.slice133 = state.slice132 | state.slice133; state.slice133 = state.slice146 ^ state.slice133; state.slice133 = state.slice56 & ~state.slice133; state.slice133 = state.slice150 ^ state.slice133; state.slice55 = state.slice133 ^ state.slice55;
		// slice55 is now final. The terms from the opening group are combined with it, gated by
		// slice47 and then slice89. Here slice140, still slice81 ^ (slice39 & slice31), becomes
		// slice47 & ~(slice153 ^ (slice140 & slice55)).
		state.slice140 = state.slice140 & state.slice55; state.slice140 = state.slice153 ^ state.slice140; state.slice140 = state.slice47 & ~state.slice140; state.slice179 = state.slice55 | state.slice179;
		state.slice179 = state.slice153 ^ state.slice179; state.slice85 = state.slice179 ^ state.slice85; state.slice58 = state.slice58 & ~state.slice55; state.slice58 = state.slice147 ^ state.slice58;
		state.slice58 = state.slice47 & state.slice58; state.slice179 = state.slice180 & state.slice55; state.slice179 = state.slice160 ^ state.slice179; state.slice140 = state.slice179 ^ state.slice140;
		// slice86 absorbs slice85 ^ (slice89 & ~(…)). slice140 is recycled at once as slice63 ^
		// (slice55 & slice147) for the slice184 chain.
		state.slice140 = state.slice89 & ~state.slice140; state.slice140 = state.slice85 ^ state.slice140; state.slice86 = state.slice140 ^ state.slice86; state.slice140 = state.slice55 & state.slice147; state.slice140 = state.slice63 ^ state.slice140;
		// slice187 came in as slice184 ^ slice39 and becomes slice47 & ~(slice14 ^ (slice55 &
		// ~slice187)). slice184 is narrowed to slice184 & slice55 before slice182 is XORed in.
		state.slice187 = state.slice55 & ~state.slice187; state.slice187 = state.slice14 ^ state.slice187; state.slice187 = state.slice47 & ~state.slice187; state.slice184 = state.slice184 & state.slice55; state.slice184 = state.slice182 ^ state.slice184;
		state.slice184 = state.slice47 & ~state.slice184; state.slice184 = state.slice140 ^ state.slice184; state.slice140 = state.slice183 & state.slice55; state.slice140 = state.slice185 ^ state.slice140; state.slice140 = state.slice47 & state.slice140;
		state.slice185 = state.slice55 | state.slice63; state.slice185 = state.slice95 ^ state.slice185; state.slice182 = state.slice55 & ~state.slice95; state.slice182 = state.slice155 ^ state.slice182; state.slice182 = state.slice47 & state.slice182;
		state.slice182 = state.slice185 ^ state.slice182; state.slice186 = state.slice186 & ~state.slice55; state.slice186 = state.slice147 ^ state.slice186; state.slice180 = state.slice55 & ~state.slice180; state.slice180 = state.slice63 ^ state.slice180;
		// slice56 is XORed into slice187, but the result stays in slice187 and slice56 is
		// unchanged. This slice187 is later paired with slice19 and slice1.
		state.slice187 = state.slice180 ^ state.slice187; state.slice187 = state.slice89 & ~state.slice187; state.slice187 = state.slice182 ^ state.slice187; state.slice187 = state.slice187 ^ state.slice56; state.slice178 = state.slice55 & ~state.slice178;
		state.slice178 = state.slice95 ^ state.slice178; state.slice58 = state.slice178 ^ state.slice58; state.slice8 = state.slice8 & state.slice55; state.slice8 = state.slice48 ^ state.slice8; state.slice140 = state.slice8 ^ state.slice140;
		// slice9 absorbs slice184 ^ (slice89 & ~(slice8 ^ slice140)). Here slice8 is slice48 ^
		// (slice8 & slice55), and slice140 is the slice47-gated term built from slice183 and
		// slice185.
		state.slice140 = state.slice89 & ~state.slice140; state.slice140 = state.slice184 ^ state.slice140; state.slice9 = state.slice140 ^ state.slice9; state.slice183 = state.slice183 & state.slice55; state.slice183 = state.slice181 ^ state.slice183;
		// slice124 absorbs slice183. All uses of slice124 above saw its incoming value; the
		// slice42 and slice26 terms near the end see this updated one.
		state.slice183 = state.slice47 & ~state.slice183; state.slice183 = state.slice186 ^ state.slice183; state.slice183 = state.slice89 & state.slice183; state.slice183 = state.slice58 ^ state.slice183; state.slice124 = state.slice183 ^ state.slice124;
		state.slice96 = state.slice38 & ~state.slice96; state.slice96 = state.slice68 ^ state.slice96; state.slice96 = state.slice96 & ~state.slice132; state.slice68 = state.slice38 & ~state.slice30; state.slice68 = state.slice139 ^ state.slice68;
		state.slice68 = state.slice68 & state.slice54; state.slice68 = state.slice131 ^ state.slice68; state.slice131 = state.slice38 & ~state.slice164; state.slice131 = state.slice125 ^ state.slice131; state.slice104 = state.slice131 ^ state.slice104;
		// slice129 absorbs slice57 after slice57 gains slice166. Above, slice129 was read only in
		// its incoming form; the slice117 terms below mask with this new value.
		state.slice166 = state.slice104 ^ state.slice166; state.slice57 = state.slice166 ^ state.slice57; state.slice129 = state.slice57 ^ state.slice129; state.slice125 = state.slice38 & state.slice125; state.slice125 = state.slice30 ^ state.slice125;
		state.slice125 = state.slice54 | state.slice125; state.slice125 = state.slice17 ^ state.slice125; state.slice125 = state.slice125 & ~state.slice76; state.slice125 = state.slice68 ^ state.slice125; state.slice91 = state.slice125 ^ state.slice91;
		// slice121 absorbs slice91 after slice91 is XORed with slice125. slice125 is slice68 ^
		// ((slice17 ^ (slice54 | slice125)) & ~slice76).
		state.slice121 = state.slice91 ^ state.slice121; state.slice91 = state.slice121 | state.slice33; state.slice125 = state.slice154 & ~state.slice121; state.slice66 = state.slice38 & ~state.slice66; state.slice66 = state.slice127 ^ state.slice66;
		// slice61 absorbs slice27 after slice27 is XORed with slice128 = slice111 ^ (slice76 |
		// (slice66 ^ slice128)). The inner slice128 is slice54 | (slice43 ^ (slice38 & ~slice66)),
		// built early in the slice38 group.
		state.slice128 = state.slice66 ^ state.slice128; state.slice128 = state.slice76 | state.slice128; state.slice128 = state.slice111 ^ state.slice128; state.slice27 = state.slice128 ^ state.slice27; state.slice61 = state.slice27 ^ state.slice61;
		// slice61 now selects terms against slice2, slice37, slice31 and slice16. slice27 and
		// slice57 both start as slice61 & ~slice2; slice128, slice66, slice48 and slice185 start
		// as slice61 & slice2 before different XORs.
		state.slice27 = state.slice61 & ~state.slice2; state.slice128 = state.slice61 & state.slice2; state.slice128 = state.slice37 ^ state.slice128; state.slice111 = state.slice61 & state.slice137; state.slice66 = state.slice61 & state.slice2;
		state.slice66 = state.slice141 ^ state.slice66; state.slice127 = state.slice31 & ~state.slice61; state.slice68 = state.slice61 & ~state.slice16; state.slice17 = state.slice61 & state.slice78; state.slice17 = state.slice137 ^ state.slice17;
		state.slice57 = state.slice61 & ~state.slice2; state.slice57 = state.slice137 ^ state.slice57; state.slice166 = state.slice61 & ~state.slice37; state.slice166 = state.slice141 ^ state.slice166; state.slice104 = state.slice52 ^ state.slice61;
		// slice131 = slice61 | slice31, so slice139 = slice131 & ~slice31 reduces to slice61 &
		// ~slice31; slice61 = 1 with slice31 = 1 gives 0. slice181 = slice31 & ~(slice61 &
		// slice31) reduces to slice31 & ~slice61.
		state.slice131 = state.slice61 | state.slice31; state.slice139 = state.slice131 & ~state.slice31; state.slice183 = state.slice16 | state.slice131; state.slice58 = state.slice131 & ~state.slice16; state.slice186 = state.slice61 & state.slice31;
		state.slice181 = state.slice31 & ~state.slice186; state.slice140 = state.slice181 & ~state.slice16; state.slice184 = state.slice16 | state.slice181; state.slice8 = state.slice141 ^ state.slice61; state.slice48 = state.slice61 & state.slice2;
		state.slice178 = state.slice61 ^ state.slice31; state.slice95 = state.slice61 & ~state.slice137; state.slice95 = state.slice2 ^ state.slice95; state.slice52 = state.slice61 & ~state.slice52;
		state.slice52 = state.slice37 ^ state.slice52; state.slice182 = state.slice61 & state.slice78; state.slice182 = state.slice2 ^ state.slice182; state.slice180 = state.slice61 & ~state.slice31; state.slice180 = state.slice180 & ~state.slice16;
		// slice137 is overwritten only after slice111, slice17, slice57, slice95, slice147 and
		// slice185 have used it as slice2 & slice37. It then starts a chain through slice113 and
		// slice96 that ends in slice29.
		state.slice147 = state.slice61 & state.slice165; state.slice147 = state.slice137 ^ state.slice147; state.slice185 = state.slice61 & state.slice2; state.slice185 = state.slice137 ^ state.slice185; state.slice137 = state.slice38 & ~state.slice30;
		// slice29 absorbs slice24. The following terms gate slice61-derived values by ~slice29,
		// ~slice53 and slice45, producing slice11, slice159, slice6 and slice19.
		state.slice137 = state.slice113 ^ state.slice137; state.slice96 = state.slice137 ^ state.slice96; state.slice24 = state.slice96 ^ state.slice24; state.slice29 = state.slice24 ^ state.slice29; state.slice24 = state.slice29 & ~state.slice2;
		state.slice24 = state.slice128 ^ state.slice24; state.slice182 = state.slice182 & ~state.slice29; state.slice182 = state.slice8 ^ state.slice182; state.slice8 = state.slice111 & ~state.slice29; state.slice8 = state.slice37 ^ state.slice8;
		state.slice8 = state.slice8 & ~state.slice53; state.slice147 = state.slice147 & ~state.slice29; state.slice147 = state.slice48 ^ state.slice147; state.slice141 = state.slice141 | state.slice29; state.slice141 = state.slice66 ^ state.slice141;
		state.slice141 = state.slice141 & ~state.slice53; state.slice66 = state.slice185 & ~state.slice29; state.slice66 = state.slice78 ^ state.slice66; state.slice66 = state.slice66 & ~state.slice53; state.slice78 = state.slice165 & ~state.slice29;
		// slice78 = slice45 & ~(slice147 ^ (… & ~slice53)), so a bit where slice45 = 0 comes out 0
		// whatever else holds.
		state.slice78 = state.slice185 ^ state.slice78; state.slice78 = state.slice78 & ~state.slice53; state.slice78 = state.slice147 ^ state.slice78; state.slice78 = state.slice45 & ~state.slice78; state.slice147 = state.slice29 & ~state.slice2; 
		state.slice147 = state.slice165 ^ state.slice147; state.slice165 = state.slice17 & ~state.slice29; state.slice165 = state.slice52 ^ state.slice165; state.slice66 = state.slice165 ^ state.slice66; state.slice66 = state.slice45 & ~state.slice66;
		state.slice165 = state.slice18 & ~state.slice29; state.slice52 = state.slice29 | state.slice104; state.slice52 = state.slice52 & ~state.slice53; state.slice166 = state.slice166 | state.slice29; state.slice166 = state.slice57 ^ state.slice166;
		// slice11 absorbs slice78 ^ slice166, where slice166 = slice24 ^ (slice53 | …). A bit with
		// slice53 = 1 makes that OR 1, so slice166 there is the complement of slice24's bit.
		state.slice166 = state.slice53 | state.slice166; state.slice166 = state.slice24 ^ state.slice166; state.slice78 = state.slice166 ^ state.slice78; state.slice11 = state.slice78 ^ state.slice11; state.slice78 = state.slice29 & state.slice27;
		state.slice78 = state.slice78 & ~state.slice53; state.slice78 = state.slice147 ^ state.slice78; state.slice78 = state.slice45 & ~state.slice78; state.slice147 = state.slice95 & ~state.slice29; state.slice147 = state.slice128 ^ state.slice147;
		// slice159 absorbs slice66 = slice52 ^ (slice45 & ~(…)). This new slice159 is what slice32
		// is split against.
		state.slice52 = state.slice147 ^ state.slice52; state.slice66 = state.slice52 ^ state.slice66; state.slice159 = state.slice66 ^ state.slice159; state.slice111 = state.slice29 & ~state.slice111;
		state.slice111 = state.slice95 ^ state.slice111; state.slice8 = state.slice111 ^ state.slice8; state.slice104 = state.slice29 & ~state.slice104; state.slice104 = state.slice128 ^ state.slice104; state.slice141 = state.slice104 ^ state.slice141;
		// slice6 absorbs slice141 = slice8 ^ (slice45 & ~(slice104 ^ …)). It is next read when
		// slice50 is split against it.
		state.slice141 = state.slice45 & ~state.slice141; state.slice141 = state.slice8 ^ state.slice141; state.slice6 = state.slice141 ^ state.slice6; state.slice27 = state.slice29 & state.slice27; state.slice27 = state.slice17 ^ state.slice27;
		// slice19 absorbs slice78. Then slice187 and slice19 are broken into their union, XOR and
		// one-sided differences for use with slice1. slice17 = (slice187 & ~slice19) | slice19
		// reduces to the union, matching slice78. slice8 = slice19 & ~(slice19 & ~slice187)
		// reduces to slice19 & slice187, matching slice104.
		state.slice27 = state.slice53 | state.slice27; state.slice27 = state.slice182 ^ state.slice27; state.slice78 = state.slice27 ^ state.slice78; state.slice19 = state.slice78 ^ state.slice19; state.slice78 = state.slice187 | state.slice19;
		state.slice27 = state.slice187 ^ state.slice19; state.slice182 = state.slice187 & ~state.slice19; state.slice17 = state.slice182 | state.slice19; state.slice141 = state.slice19 & ~state.slice187; state.slice8 = state.slice19 & ~state.slice141;
		// slice71 absorbs the masked slice10. slice114 = slice94 ^ (slice117 & ~(slice71 ^
		// slice114)) flows through slice102 into slice44, with slice117 still holding its incoming
		// value.
		state.slice104 = state.slice19 & state.slice187; state.slice71 = state.slice10 ^ state.slice71; state.slice114 = state.slice71 ^ state.slice114; state.slice114 = state.slice117 & ~state.slice114;
		// slice44 now pairs with slice132, slice122, slice56, slice36 and slice108 in a group that
		// feeds slice21. slice114 and slice102 both become slice44 & ~slice132 & ~slice122.
		state.slice114 = state.slice94 ^ state.slice114; state.slice102 = state.slice114 ^ state.slice102; state.slice44 = state.slice102 ^ state.slice44; state.slice102 = state.slice44 & ~state.slice132; state.slice114 = state.slice102 & ~state.slice122;
		// slice71 = (slice122 | slice94) ^ slice94 equals slice122 & ~slice94. slice122 = 1 with
		// slice94 = 1 gives 1 ^ 1 = 0; with slice94 = 0 it gives 1. slice94 itself is slice132 |
		// slice44.
		state.slice102 = state.slice102 & ~state.slice122; state.slice94 = state.slice132 | state.slice44; state.slice71 = state.slice122 | state.slice94; state.slice71 = state.slice94 ^ state.slice71; state.slice82 = state.slice71 ^ state.slice82;
		state.slice82 = state.slice36 | state.slice82; state.slice71 = state.slice94 & ~state.slice132; state.slice71 = state.slice122 | state.slice71; state.slice102 = state.slice94 ^ state.slice102; state.slice102 = state.slice56 & ~state.slice102;
		state.slice102 = state.slice132 ^ state.slice102; state.slice162 = state.slice102 ^ state.slice162; state.slice162 = state.slice108 | state.slice162; state.slice102 = state.slice132 & ~state.slice44; state.slice99 = state.slice102 ^ state.slice99;
		state.slice99 = state.slice56 & state.slice99; state.slice82 = state.slice99 ^ state.slice82; state.slice82 = state.slice82 & ~state.slice108; state.slice99 = state.slice102 & ~state.slice122; state.slice99 = state.slice99 & ~state.slice56;
		state.slice99 = state.slice36 | state.slice99; state.slice102 = state.slice102 & ~state.slice122; state.slice102 = state.slice94 ^ state.slice102; state.slice101 = state.slice102 ^ state.slice101; state.slice101 = state.slice36 | state.slice101;
		// slice10 is overwritten with slice94 ^ (slice122 | slice102). This is the value read when
		// slice71 is rebuilt after the slice21 group.
		state.slice102 = state.slice44 ^ state.slice132; state.slice10 = state.slice122 | state.slice102; state.slice10 = state.slice94 ^ state.slice10; state.slice128 = state.slice56 & ~state.slice10; state.slice114 = state.slice102 ^ state.slice114;
		state.slice114 = state.slice56 | state.slice114; state.slice111 = state.slice44 & state.slice132; state.slice72 = state.slice111 ^ state.slice72; state.slice72 = state.slice36 | state.slice72; state.slice95 = state.slice111 & ~state.slice122;
		// slice66 = slice111 ^ (slice122 | slice111) reduces to slice122 & ~slice111. It is XORed
		// into slice163, which is then forced to 1 where slice36 is set.
		state.slice95 = state.slice94 ^ state.slice95; state.slice95 = state.slice36 | state.slice95; state.slice66 = state.slice122 | state.slice111; state.slice66 = state.slice111 ^ state.slice66; state.slice163 = state.slice66 ^ state.slice163;
		state.slice163 = state.slice36 | state.slice163; state.slice66 = state.slice111 & state.slice56; state.slice52 = state.slice122 | state.slice111; state.slice52 = state.slice102 ^ state.slice52; state.slice66 = state.slice52 ^ state.slice66;
		state.slice99 = state.slice66 ^ state.slice99; state.slice66 = state.slice132 & ~state.slice111; state.slice52 = state.slice122 | state.slice66; state.slice52 = state.slice56 & ~state.slice52; state.slice147 = state.slice122 | state.slice66;
		state.slice147 = state.slice94 ^ state.slice147; state.slice52 = state.slice147 ^ state.slice52; state.slice95 = state.slice52 ^ state.slice95; state.slice95 = state.slice95 & ~state.slice108; state.slice71 = state.slice66 ^ state.slice71;
		// slice21 absorbs slice162 after slice156 takes slice71 and slice72 takes slice156.
		// slice162 is reused as slice139 ^ slice21, with slice139 still slice61 & ~slice31.
		state.slice156 = state.slice71 ^ state.slice156; state.slice72 = state.slice156 ^ state.slice72; state.slice162 = state.slice72 ^ state.slice162; state.slice21 = state.slice162 ^ state.slice21; state.slice162 = state.slice139 ^ state.slice21;
		// slice21 now selects terms against slice61, slice31, slice16 and slice186. These are
		// gated by slice2 and slice39 and produce slice32, slice50 and slice54.
		state.slice72 = state.slice16 | state.slice162; state.slice156 = state.slice162 & state.slice16; state.slice156 = state.slice162 ^ state.slice156; state.slice156 = state.slice2 & ~state.slice156; state.slice162 = state.slice21 & ~state.slice186;
		state.slice162 = state.slice131 ^ state.slice162; state.slice68 = state.slice162 ^ state.slice68; state.slice68 = state.slice2 & ~state.slice68; state.slice66 = state.slice21 & state.slice178; state.slice66 = state.slice131 ^ state.slice66;
		state.slice66 = state.slice16 | state.slice66; state.slice52 = state.slice21 & ~state.slice131; state.slice52 = state.slice127 ^ state.slice52; state.slice72 = state.slice52 ^ state.slice72; state.slice72 = state.slice2 & ~state.slice72;
		state.slice52 = state.slice21 & state.slice61; state.slice66 = state.slice52 ^ state.slice66; state.slice72 = state.slice66 ^ state.slice72; state.slice72 = state.slice39 & state.slice72; state.slice66 = state.slice21 & ~state.slice186;
		state.slice66 = state.slice127 ^ state.slice66; state.slice180 = state.slice66 ^ state.slice180; state.slice68 = state.slice180 ^ state.slice68; state.slice68 = state.slice39 & state.slice68; state.slice180 = state.slice21 & state.slice61;
		state.slice180 = state.slice31 ^ state.slice180; state.slice140 = state.slice180 ^ state.slice140; state.slice140 = state.slice2 & state.slice140; state.slice180 = state.slice21 & ~state.slice131; state.slice180 = state.slice139 ^ state.slice180;
		state.slice140 = state.slice180 ^ state.slice140; state.slice140 = state.slice39 & ~state.slice140; state.slice178 = state.slice21 & ~state.slice178; state.slice178 = state.slice186 ^ state.slice178; state.slice58 = state.slice178 ^ state.slice58;
		// slice83 = slice178 ^ slice83 uses slice83 still holding slice16 | slice31 from the
		// opening group. slice81 then takes this XOR on top of slice2 & ~(slice31 & slice16).
		state.slice178 = state.slice21 & state.slice131; state.slice178 = state.slice181 ^ state.slice178; state.slice184 = state.slice178 ^ state.slice184; state.slice184 = state.slice2 & state.slice184; state.slice83 = state.slice178 ^ state.slice83;
		// slice140 is given a fresh value ending in ^ slice122. That slice122 is its incoming
		// value, not the one rebuilt later from slice44.
		state.slice81 = state.slice83 ^ state.slice81; state.slice140 = state.slice81 ^ state.slice140; state.slice140 = state.slice140 ^ state.slice122; state.slice81 = state.slice21 & state.slice61; state.slice81 = state.slice61 ^ state.slice81;
		state.slice81 = state.slice81 & state.slice16; state.slice81 = state.slice2 & ~state.slice81; state.slice81 = state.slice58 ^ state.slice81; state.slice58 = state.slice21 & ~state.slice131; state.slice58 = state.slice131 ^ state.slice58;
		state.slice183 = state.slice58 ^ state.slice183; state.slice183 = state.slice2 & state.slice183; state.slice183 = state.slice39 & ~state.slice183; state.slice183 = state.slice81 ^ state.slice183; state.slice32 = state.slice183 ^ state.slice32;
		// slice32 is split against the updated slice159. slice32 & ~slice159 is kept three times,
		// in slice183, slice81 and slice58. slice131 = (slice159 | slice32) ^ slice32 gives
		// slice159 & ~slice32, and slice83 holds the union.
		state.slice183 = state.slice32 & ~state.slice159; state.slice81 = state.slice32 & ~state.slice159; state.slice58 = state.slice32 & ~state.slice159; state.slice131 = state.slice159 | state.slice32; state.slice131 = state.slice32 ^ state.slice131;
		state.slice83 = state.slice159 | state.slice32; state.slice178 = state.slice21 & ~state.slice61; state.slice178 = state.slice139 ^ state.slice178; state.slice139 = state.slice178 ^ state.slice16; state.slice184 = state.slice139 ^ state.slice184;
		// slice50 absorbs slice68, and slice50 and slice6 are split. slice186 = slice6 & ~(slice6
		// & ~slice50) reduces to slice6 & slice50, like slice184. slice66 = slice6 | (slice50 &
		// ~slice6) reduces to the union, like slice68.
		state.slice68 = state.slice184 ^ state.slice68; state.slice50 = state.slice68 ^ state.slice50; state.slice68 = state.slice6 | state.slice50; state.slice184 = state.slice50 & state.slice6; state.slice139 = state.slice50 ^ state.slice6;
		state.slice181 = state.slice6 & ~state.slice50; state.slice186 = state.slice6 & ~state.slice181; state.slice180 = state.slice50 & ~state.slice6; state.slice66 = state.slice6 | state.slice180; state.slice178 = state.slice16 | state.slice178;
		// slice54 absorbs slice72 after slice72 gains slice156 and slice156 gains slice178,
		// closing the slice21 group. slice71 restarts as slice56 | slice71, which the next line
		// XORs with the slice10 set in the slice44 group.
		state.slice178 = state.slice162 ^ state.slice178; state.slice156 = state.slice178 ^ state.slice156; state.slice72 = state.slice156 ^ state.slice72; state.slice54 = state.slice72 ^ state.slice54; state.slice71 = state.slice56 | state.slice71;
		state.slice71 = state.slice10 ^ state.slice71; state.slice71 = state.slice71 & ~state.slice36; state.slice111 = state.slice56 | state.slice111; state.slice163 = state.slice111 ^ state.slice163; state.slice163 = state.slice108 | state.slice163;
		// slice117 absorbs slice163 = slice99 ^ (slice108 | (slice111 ^ slice163)). It then
		// selects the next group, paired mostly with slice134, slice22, slice161, slice41,
		// slice129 and slice112.
		state.slice163 = state.slice99 ^ state.slice163; state.slice117 = state.slice163 ^ state.slice117; state.slice163 = state.slice117 & ~state.slice134; state.slice99 = state.slice163 & ~state.slice22; state.slice99 = state.slice117 ^ state.slice99;
		// slice163 is slice117 & ~slice134, so slice56 and slice10 both start as slice117 &
		// ~slice134 & ~slice161 before taking different XORs.
		state.slice111 = state.slice161 | state.slice99; state.slice111 = state.slice117 ^ state.slice111; state.slice111 = state.slice41 | state.slice111; state.slice56 = state.slice163 & ~state.slice161; state.slice10 = state.slice163 & ~state.slice161;
		// slice5 takes slice129 & slice158 and is then XORed with slice64 ^ (slice117 | slice130).
		// slice5 is read in that form when slice74 is built.
		state.slice158 = state.slice117 & ~state.slice158; state.slice158 = state.slice5 ^ state.slice158; state.slice5 = state.slice129 & state.slice158; state.slice72 = state.slice117 | state.slice67; state.slice72 = state.slice72 & ~state.slice129;
		state.slice72 = state.slice158 ^ state.slice72; state.slice158 = state.slice134 & ~state.slice117; state.slice156 = state.slice158 & ~state.slice22; state.slice178 = state.slice156 & ~state.slice161; state.slice156 = state.slice161 | state.slice156;
		state.slice130 = state.slice117 | state.slice130; state.slice130 = state.slice64 ^ state.slice130; state.slice5 = state.slice130 ^ state.slice5; state.slice130 = state.slice134 | state.slice117; state.slice162 = state.slice22 | state.slice130;
		state.slice127 = state.slice161 | state.slice130; state.slice127 = state.slice130 ^ state.slice127; state.slice52 = state.slice130 & ~state.slice22; state.slice52 = state.slice134 ^ state.slice52; state.slice10 = state.slice52 ^ state.slice10;
		state.slice10 = state.slice41 | state.slice10; state.slice52 = state.slice130 & ~state.slice22; state.slice147 = state.slice130 & ~state.slice22; state.slice94 = state.slice130 & ~state.slice117; state.slice166 = state.slice22 | state.slice94;
		state.slice166 = state.slice163 ^ state.slice166; state.slice24 = state.slice130 & ~state.slice22; state.slice24 = state.slice161 | state.slice24; state.slice168 = state.slice117 & state.slice168; state.slice168 = state.slice129 & ~state.slice168;
		state.slice57 = state.slice134 & state.slice117; state.slice185 = state.slice57 & ~state.slice22; state.slice185 = state.slice117 ^ state.slice185; state.slice48 = state.slice161 | state.slice185; state.slice185 = state.slice185 & state.slice161;
		state.slice185 = state.slice117 ^ state.slice185; state.slice185 = state.slice41 | state.slice185; state.slice96 = state.slice117 & ~state.slice57; state.slice137 = state.slice22 | state.slice96; state.slice137 = state.slice130 ^ state.slice137;
		state.slice156 = state.slice137 ^ state.slice156; state.slice111 = state.slice156 ^ state.slice111; state.slice147 = state.slice96 ^ state.slice147; state.slice73 = state.slice147 ^ state.slice73; state.slice73 = state.slice73 & ~state.slice41;
		state.slice73 = state.slice127 ^ state.slice73; state.slice73 = state.slice112 & ~state.slice73; state.slice178 = state.slice57 ^ state.slice178; state.slice127 = state.slice57 & ~state.slice22; state.slice127 = state.slice158 ^ state.slice127;
		state.slice158 = state.slice22 | state.slice117; state.slice158 = state.slice130 ^ state.slice158; state.slice158 = state.slice161 & ~state.slice158; state.slice158 = state.slice117 ^ state.slice158; state.slice158 = state.slice158 & ~state.slice41;
		state.slice3 = state.slice3 & ~state.slice117; state.slice74 = state.slice117 & state.slice74; state.slice74 = state.slice98 ^ state.slice74; state.slice74 = state.slice129 & state.slice74; state.slice74 = state.slice176 ^ state.slice74;
		// slice42 absorbs slice74 for the second time in the round. Every slice42 term above used
		// the previous value. slice74 and slice5 are rebuilt at once from the new slice42 together
		// with slice186, slice50 and slice180.
		state.slice74 = state.slice161 | state.slice74; state.slice74 = state.slice5 ^ state.slice74; state.slice42 = state.slice74 ^ state.slice42; state.slice74 = state.slice42 & ~state.slice186; state.slice74 = state.slice50 ^ state.slice74;
		state.slice74 = state.slice124 | state.slice74; state.slice5 = state.slice42 & ~state.slice180; state.slice176 = state.slice134 ^ state.slice117; state.slice98 = state.slice176 & ~state.slice22; state.slice98 = state.slice57 ^ state.slice98;
		state.slice48 = state.slice98 ^ state.slice48; state.slice185 = state.slice48 ^ state.slice185; state.slice162 = state.slice176 ^ state.slice162; state.slice24 = state.slice162 ^ state.slice24; state.slice10 = state.slice24 ^ state.slice10;
		// slice1 absorbs slice73 and is then paired with the slice187/slice19 split. slice73 =
		// slice187 ^ (slice1 & slice187) equals slice187 & ~slice1, so slice187 = 1 with slice1 =
		// 1 gives 0. slice10 = slice78 ^ slice1 XORs slice1 with the union.
		state.slice73 = state.slice10 ^ state.slice73; state.slice1 = state.slice73 ^ state.slice1; state.slice73 = state.slice1 & state.slice187; state.slice73 = state.slice187 ^ state.slice73; state.slice10 = state.slice78 ^ state.slice1;
		// slice48 = slice187 ^ (slice1 & ~slice187) reduces to slice187 | slice1, because the
		// AND-NOT is set only where slice187 is 0. For example, slice187 = 0 and slice1 = 1 give 0
		// ^ 1 = 1.
		state.slice24 = state.slice1 & state.slice187; state.slice24 = state.slice19 ^ state.slice24; state.slice162 = state.slice1 & state.slice141; state.slice48 = state.slice1 & ~state.slice187; state.slice48 = state.slice187 ^ state.slice48;
		state.slice98 = state.slice1 & state.slice19; state.slice98 = state.slice141 ^ state.slice98; state.slice57 = state.slice1 & state.slice182; state.slice57 = state.slice17 ^ state.slice57; state.slice17 = state.slice1 & state.slice17;
		state.slice17 = state.slice104 ^ state.slice17; state.slice130 = state.slice1 & ~state.slice27; state.slice130 = state.slice141 ^ state.slice130; state.slice147 = state.slice1 & ~state.slice187; state.slice147 = state.slice19 ^ state.slice147;
		state.slice96 = state.slice1 & ~state.slice187; state.slice96 = state.slice182 ^ state.slice96; state.slice156 = state.slice1 & state.slice27; state.slice156 = state.slice27 ^ state.slice156; state.slice137 = state.slice1 & ~state.slice78;
		// slice104 is reused as slice182 ^ (slice1 & slice187) only after slice17 and slice137
		// have read its old value, slice19 & slice187. slice182 is then rebuilt from slice176 =
		// slice134 ^ slice117.
		state.slice137 = state.slice104 ^ state.slice137; state.slice104 = state.slice1 & state.slice187; state.slice104 = state.slice182 ^ state.slice104; state.slice182 = state.slice176 & ~state.slice22; state.slice182 = state.slice163 ^ state.slice182;
		state.slice56 = state.slice182 ^ state.slice56; state.slice56 = state.slice56 & ~state.slice41; state.slice56 = state.slice112 & ~state.slice56; state.slice182 = state.slice161 | state.slice176; state.slice182 = state.slice99 ^ state.slice182;
		// slice105 absorbs slice182 = slice111 ^ (slice112 & (slice178 ^ (… & ~slice41))). A bit
		// where slice112 is 0 adds only slice111.
		state.slice182 = state.slice182 & ~state.slice41; state.slice182 = state.slice178 ^ state.slice182; state.slice182 = state.slice112 & state.slice182; state.slice182 = state.slice111 ^ state.slice182; state.slice105 = state.slice182 ^ state.slice105;
		state.slice52 = state.slice176 ^ state.slice52; state.slice52 = state.slice161 | state.slice52; state.slice52 = state.slice166 ^ state.slice52; state.slice158 = state.slice52 ^ state.slice158; state.slice56 = state.slice158 ^ state.slice56;
		// slice36 absorbs slice56 after slice56 gains slice158. slice172, slice93 and slice119
		// then start chains masked by slice117 and slice129.
		state.slice36 = state.slice56 ^ state.slice36; state.slice172 = state.slice172 & ~state.slice117; state.slice93 = state.slice117 & state.slice93; state.slice93 = state.slice129 & state.slice93; state.slice119 = state.slice117 & ~state.slice119;
		state.slice119 = state.slice177 ^ state.slice119; state.slice119 = state.slice129 & state.slice119; state.slice119 = state.slice3 ^ state.slice119; state.slice119 = state.slice161 | state.slice119; state.slice173 = state.slice117 & state.slice173;
		state.slice173 = state.slice97 ^ state.slice173; state.slice173 = state.slice129 & state.slice173; state.slice173 = state.slice172 ^ state.slice173; state.slice173 = state.slice161 | state.slice173; state.slice173 = state.slice72 ^ state.slice173;
		// slice38 absorbs slice173 for the second time in the round, and the method reads slice38
		// no further after this. slice174 starts the chain that ends in slice171 and then slice23.
		state.slice38 = state.slice173 ^ state.slice38; state.slice173 = state.slice161 | state.slice117; state.slice173 = state.slice127 ^ state.slice173; state.slice173 = state.slice41 | state.slice173; state.slice174 = state.slice117 & ~state.slice174;
		state.slice174 = state.slice60 ^ state.slice174; state.slice60 = state.slice22 | state.slice117; state.slice60 = state.slice161 | state.slice60; state.slice60 = state.slice94 ^ state.slice60; state.slice173 = state.slice60 ^ state.slice173;
		// slice76 absorbs slice173. slice76, slice32 and slice159 are then combined into terms
		// such as slice60 = slice76 ^ slice32 and slice172 = slice32 & ~slice76, which are crossed
		// with slice23 once it is updated.
		state.slice173 = state.slice112 & ~state.slice173; state.slice173 = state.slice185 ^ state.slice173; state.slice76 = state.slice173 ^ state.slice76; state.slice173 = state.slice32 | state.slice76; state.slice185 = state.slice159 | state.slice173;
		state.slice173 = state.slice159 | state.slice173; state.slice173 = state.slice76 ^ state.slice173; state.slice60 = state.slice76 ^ state.slice32; state.slice94 = state.slice159 | state.slice60; state.slice127 = state.slice60 & ~state.slice159;
		state.slice72 = state.slice60 ^ state.slice159; state.slice172 = state.slice32 & ~state.slice76; state.slice97 = state.slice32 & ~state.slice172; state.slice97 = state.slice159 | state.slice97; state.slice97 = state.slice172 ^ state.slice97;
		state.slice183 = state.slice172 ^ state.slice183; state.slice127 = state.slice172 ^ state.slice127; state.slice3 = state.slice76 & state.slice32; state.slice3 = state.slice3 ^ state.slice159; state.slice177 = state.slice76 & ~state.slice32;
		// slice177 is slice76 & ~slice32, so slice56 = slice32 | slice177 reduces to slice32 |
		// slice76. slice94 then XORs it with slice159 | slice60.
		state.slice56 = state.slice32 | state.slice177; state.slice94 = state.slice56 ^ state.slice94; state.slice56 = state.slice56 & ~state.slice159; state.slice56 = state.slice76 ^ state.slice56; state.slice158 = state.slice159 | state.slice177;
		state.slice158 = state.slice60 ^ state.slice158; state.slice60 = state.slice177 & ~state.slice159; state.slice58 = state.slice177 ^ state.slice58; state.slice171 = state.slice117 & ~state.slice171; state.slice171 = state.slice154 ^ state.slice171;
		// slice23 absorbs slice119 here, its only update in the round; the reads of slice23 in the
		// second chain saw its incoming value. The following terms are gated by slice86.
		state.slice171 = state.slice129 & ~state.slice171; state.slice171 = state.slice174 ^ state.slice171; state.slice119 = state.slice171 ^ state.slice119; state.slice23 = state.slice119 ^ state.slice23; state.slice173 = state.slice173 & ~state.slice23;
		state.slice173 = state.slice72 ^ state.slice173; state.slice119 = state.slice131 & state.slice23; state.slice119 = state.slice83 ^ state.slice119; state.slice119 = state.slice86 & ~state.slice119; state.slice56 = state.slice23 | state.slice56;
		state.slice81 = state.slice23 & ~state.slice81; state.slice81 = state.slice94 ^ state.slice81; state.slice131 = state.slice131 & state.slice23; state.slice131 = state.slice185 ^ state.slice131; state.slice119 = state.slice131 ^ state.slice119;
		state.slice131 = state.slice172 & ~state.slice23; state.slice131 = state.slice172 ^ state.slice131; state.slice131 = state.slice86 & ~state.slice131; state.slice131 = state.slice81 ^ state.slice131; state.slice158 = state.slice23 & ~state.slice158;
		state.slice158 = state.slice72 ^ state.slice158; state.slice83 = state.slice23 & ~state.slice83; state.slice83 = state.slice127 ^ state.slice83; state.slice83 = state.slice86 & ~state.slice83; state.slice83 = state.slice56 ^ state.slice83;
		state.slice172 = state.slice23 & ~state.slice172; state.slice172 = state.slice76 ^ state.slice172; state.slice172 = state.slice86 & ~state.slice172; state.slice172 = state.slice173 ^ state.slice172; state.slice97 = state.slice97 ^ state.slice23;
		// slice173 = slice97 ^ (slice86 & (slice76 ^ (slice23 & ~slice3))), where slice97 has just
		// been XORed with slice23. Where slice86 is 0, slice173 reduces to slice97.
		state.slice173 = state.slice23 & ~state.slice3; state.slice173 = state.slice76 ^ state.slice173; state.slice173 = state.slice173 & state.slice86; state.slice173 = state.slice97 ^ state.slice173; state.slice3 = state.slice23 | state.slice3;
		state.slice3 = state.slice72 ^ state.slice3; state.slice3 = state.slice86 & ~state.slice3; state.slice72 = state.slice32 | state.slice23; state.slice58 = state.slice58 & state.slice23; state.slice58 = state.slice183 ^ state.slice58;
		state.slice58 = state.slice86 & ~state.slice58; state.slice58 = state.slice158 ^ state.slice58; state.slice158 = state.slice23 & ~state.slice32; state.slice60 = state.slice60 & state.slice23; state.slice60 = state.slice32 ^ state.slice60;
		state.slice3 = state.slice60 ^ state.slice3; state.slice60 = state.slice23 & ~state.slice32; state.slice175 = state.slice117 & state.slice175; state.slice175 = state.slice136 ^ state.slice175; state.slice93 = state.slice175 ^ state.slice93;
		// slice93 combines slice168, which gained slice64 = slice167 ^ (slice117 & ~slice64), with
		// its own value masked by ~slice161. The next step XORs in slice44.
		state.slice93 = state.slice93 & ~state.slice161; state.slice64 = state.slice117 & ~state.slice64; state.slice64 = state.slice167 ^ state.slice64; state.slice168 = state.slice64 ^ state.slice168; state.slice93 = state.slice168 ^ state.slice93;
		// slice122 is rebuilt as slice102 ^ (slice44 & ~slice122), using slice44 from the slice44
		// group before slice44 is reused as scratch. slice114, slice71 and slice95 then chain into
		// slice115.
		state.slice93 = state.slice93 ^ state.slice44; state.slice122 = state.slice44 & ~state.slice122; state.slice122 = state.slice102 ^ state.slice122; state.slice114 = state.slice122 ^ state.slice114; state.slice71 = state.slice114 ^ state.slice71;
		// slice115 absorbs slice95. slice115, slice7, slice134 and slice63 are then combined under
		// the slice89 and slice112 masks to produce slice30, slice40, slice0 and slice26.
		state.slice95 = state.slice71 ^ state.slice95; state.slice115 = state.slice95 ^ state.slice115; state.slice95 = state.slice7 & ~state.slice115; state.slice71 = state.slice134 & state.slice95; state.slice114 = state.slice115 & state.slice7;
		state.slice102 = state.slice134 & state.slice114; state.slice102 = state.slice95 ^ state.slice102; state.slice102 = state.slice63 | state.slice102; state.slice95 = state.slice7 | state.slice115; state.slice95 = state.slice134 & ~state.slice95;
		// slice95 = slice63 & slice134 & ~(slice7 | slice115) is XORed onto slice100, which still
		// holds slice7 ^ slice134 from the earlier split.
		state.slice95 = state.slice95 & state.slice63; state.slice95 = state.slice100 ^ state.slice95; state.slice100 = state.slice115 & ~state.slice7; state.slice44 = state.slice134 & state.slice100; state.slice44 = state.slice100 ^ state.slice44;
		state.slice44 = state.slice44 & state.slice63; state.slice71 = state.slice100 ^ state.slice71; state.slice168 = state.slice63 | state.slice71; state.slice71 = state.slice71 & state.slice63; state.slice100 = state.slice7 | state.slice100;
		state.slice64 = state.slice134 & state.slice100; state.slice64 = state.slice114 ^ state.slice64; state.slice71 = state.slice64 ^ state.slice71; state.slice100 = state.slice100 ^ state.slice134; state.slice100 = state.slice63 & state.slice100;
		state.slice100 = state.slice142 ^ state.slice100; state.slice100 = state.slice89 & ~state.slice100; state.slice142 = state.slice115 & ~state.slice63; state.slice142 = state.slice148 ^ state.slice142; state.slice142 = state.slice89 & ~state.slice142;
		// slice71 = slice115 ^ slice7. slice144 still holds slice148 & slice63 from the
		// slice7/slice134 split and becomes slice95 ^ (slice89 & (slice71 ^ slice144)).
		state.slice142 = state.slice71 ^ state.slice142; state.slice142 = state.slice142 & ~state.slice112; state.slice71 = state.slice115 ^ state.slice7; state.slice144 = state.slice71 ^ state.slice144; state.slice144 = state.slice89 & state.slice144;
		state.slice144 = state.slice95 ^ state.slice144; state.slice95 = state.slice134 & ~state.slice71; state.slice95 = state.slice7 ^ state.slice95; state.slice148 = state.slice63 | state.slice95; state.slice95 = state.slice63 | state.slice95;
		state.slice64 = state.slice134 & ~state.slice71; state.slice64 = state.slice115 ^ state.slice64; state.slice95 = state.slice64 ^ state.slice95; state.slice95 = state.slice89 & ~state.slice95; state.slice95 = state.slice168 ^ state.slice95;
		// slice95 is cleared where slice112 is set. slice138 absorbs slice115 and flows through
		// slice102 and slice12 into slice95 before slice95 updates slice30.
		state.slice95 = state.slice95 & ~state.slice112; state.slice168 = state.slice134 & ~state.slice71; state.slice168 = state.slice63 | state.slice168; state.slice114 = state.slice134 & ~state.slice115; state.slice114 = state.slice71 ^ state.slice114;
		state.slice114 = state.slice114 ^ state.slice63; state.slice138 = state.slice115 ^ state.slice138; state.slice102 = state.slice138 ^ state.slice102; state.slice12 = state.slice102 ^ state.slice12; state.slice95 = state.slice12 ^ state.slice95;
		state.slice30 = state.slice95 ^ state.slice30; state.slice24 = state.slice24 & ~state.slice30; state.slice95 = state.slice89 & state.slice138; state.slice95 = state.slice114 ^ state.slice95; state.slice142 = state.slice95 ^ state.slice142;
		// slice40 absorbs slice142 and is split against slice23 and slice32. slice114 = slice40 &
		// ~slice23 and slice56 = slice23 & ~slice40. slice127 = slice23 & ~slice56 reduces to
		// slice23 & slice40.
		state.slice40 = state.slice142 ^ state.slice40; state.slice142 = state.slice40 ^ state.slice23; state.slice95 = state.slice32 | state.slice40; state.slice95 = state.slice142 ^ state.slice95; state.slice114 = state.slice40 & ~state.slice23;
		state.slice12 = state.slice114 & ~state.slice32; state.slice102 = state.slice114 & ~state.slice32; state.slice167 = state.slice23 | state.slice114; state.slice175 = state.slice167 & ~state.slice32; state.slice136 = state.slice167 & ~state.slice32;
		state.slice136 = state.slice23 ^ state.slice136; state.slice60 = state.slice114 ^ state.slice60; state.slice183 = state.slice114 & ~state.slice32; state.slice183 = state.slice23 ^ state.slice183; state.slice97 = state.slice40 | state.slice23;
		// slice72 = (slice40 | slice23) ^ (slice32 | slice23), where the second operand was set
		// after slice23 was updated.
		state.slice72 = state.slice97 ^ state.slice72; state.slice97 = state.slice40 & ~state.slice32; state.slice56 = state.slice23 & ~state.slice40; state.slice102 = state.slice56 ^ state.slice102; state.slice127 = state.slice23 & ~state.slice56;
		state.slice175 = state.slice127 ^ state.slice175; state.slice81 = state.slice32 | state.slice127; state.slice81 = state.slice56 ^ state.slice81; state.slice185 = state.slice56 & ~state.slice32; state.slice185 = state.slice167 ^ state.slice185;
		state.slice167 = state.slice56 ^ state.slice32; state.slice94 = state.slice40 & ~state.slice32; state.slice94 = state.slice40 ^ state.slice94; state.slice171 = state.slice40 & state.slice23; state.slice171 = state.slice171 & ~state.slice32;
		state.slice171 = state.slice127 ^ state.slice171; state.slice148 = state.slice138 ^ state.slice148; state.slice148 = state.slice89 & state.slice148; state.slice168 = state.slice138 ^ state.slice168; state.slice148 = state.slice168 ^ state.slice148;
		// slice0 absorbs slice148 = slice144 ^ (slice112 | …). In a bit with slice112 = 1 the OR
		// is 1, so slice0 is XORed with the complement of slice144's bit.
		state.slice148 = state.slice148 | state.slice112; state.slice148 = state.slice144 ^ state.slice148; state.slice0 = state.slice148 ^ state.slice0; state.slice148 = state.slice134 & state.slice115; state.slice148 = state.slice71 ^ state.slice148;
		state.slice71 = state.slice63 & state.slice148; state.slice71 = state.slice138 ^ state.slice71; state.slice100 = state.slice71 ^ state.slice100; state.slice148 = state.slice63 & ~state.slice148; state.slice148 = state.slice64 ^ state.slice148;
		// slice26 absorbs slice148 = slice100 ^ (slice112 | …). It is then split against slice6,
		// slice50 and their derived terms, gated by slice42 and slice124.
		state.slice148 = state.slice89 & state.slice148; state.slice148 = state.slice44 ^ state.slice148; state.slice148 = state.slice112 | state.slice148; state.slice148 = state.slice100 ^ state.slice148; state.slice26 = state.slice148 ^ state.slice26;
		// slice148 = slice42 & ~(slice6 ^ (slice26 & slice6)) equals slice42 & ~(slice6 &
		// ~slice26). For example, slice6 = 1, slice26 = 0 and slice42 = 1 give 1 & ~1 = 0.
		state.slice148 = state.slice26 & state.slice6; state.slice148 = state.slice6 ^ state.slice148; state.slice148 = state.slice42 & ~state.slice148; state.slice100 = state.slice26 & state.slice180; state.slice100 = state.slice6 ^ state.slice100;
		// slice44 and slice100 both become slice42 & ~(slice6 ^ (slice26 & slice180)). slice64 =
		// slice42 & ~(slice6 ^ slice26) is 0 wherever slice6 and slice26 differ.
		state.slice44 = state.slice42 & ~state.slice100; state.slice100 = state.slice42 & ~state.slice100; state.slice64 = state.slice6 ^ state.slice26; state.slice64 = state.slice42 & ~state.slice64; state.slice71 = state.slice26 & state.slice139;
		state.slice71 = state.slice139 ^ state.slice71; state.slice138 = state.slice42 & ~state.slice26; state.slice144 = state.slice26 & state.slice6; state.slice144 = state.slice186 ^ state.slice144; state.slice144 = state.slice42 & ~state.slice144; 
		state.slice168 = state.slice26 & ~state.slice180; state.slice168 = state.slice181 ^ state.slice168; state.slice138 = state.slice168 ^ state.slice138; state.slice148 = state.slice168 ^ state.slice148; state.slice148 = state.slice148 & ~state.slice124;
		// slice127 = slice181 ^ (slice26 & slice181) reduces to slice181 & ~slice26, that is
		// slice6 & ~slice50 & ~slice26.
		state.slice168 = state.slice26 & ~state.slice6; state.slice168 = state.slice181 ^ state.slice168; state.slice168 = state.slice42 & state.slice168; state.slice127 = state.slice26 & state.slice181; state.slice127 = state.slice181 ^ state.slice127; 
		state.slice174 = state.slice26 & ~state.slice181; state.slice174 = state.slice50 ^ state.slice174; state.slice64 = state.slice174 ^ state.slice64; state.slice64 = state.slice64 & ~state.slice124; state.slice68 = state.slice26 & ~state.slice68;
		// slice68 still holds the union of slice50 and slice6, so the inner term is slice26 &
		// ~slice50 & ~slice6 & ~slice42. It is ORed with slice124 and XORed with slice138.
		state.slice68 = state.slice68 & ~state.slice42; state.slice68 = state.slice124 | state.slice68; state.slice68 = state.slice138 ^ state.slice68; state.slice138 = state.slice26 & state.slice50; state.slice138 = state.slice186 ^ state.slice138;
		state.slice138 = state.slice42 & ~state.slice138; state.slice174 = state.slice26 & state.slice6; state.slice174 = state.slice42 & ~state.slice174; state.slice174 = state.slice71 ^ state.slice174; state.slice174 = state.slice174 & ~state.slice124;
		// slice5, set from the second slice42 as slice42 & ~slice180, gains slice177 = slice6 ^
		// (slice26 & ~slice181). The result is XORed into slice74, which held slice124 | (slice50
		// ^ (slice42 & ~slice186)).
		state.slice177 = state.slice26 & ~state.slice181; state.slice177 = state.slice6 ^ state.slice177; state.slice5 = state.slice177 ^ state.slice5; state.slice74 = state.slice5 ^ state.slice74;
	}
}
