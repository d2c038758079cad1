package com.ads;

/**
 * The words that the bitsliced round functions read and rewrite in place: one 64-bit lane word per
 * field, shared by every round built on the same state.
 */
final class CipherState {

    /**
     * Every field is a plain package-private long with no volatile or locking, so one state must
     * not be used by two threads at once.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d;
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aA, aB, aC, aD, aE, aF;
    long aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
    long ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    long bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW;
    long bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt;
    long bu, bv, bw, bx, by, bz, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck;
    /**
     * The field named state is just one more word in the set, not a flag or mode for the object.
     */
    long cl, cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, state, s0, s1, s2, s3, s4, s5, s6, s7;
    long s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25;
    long s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43;
    long s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61;
    long s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79;
    /**
     * The numbered runs have gaps (s84, slice13, slice15, slice28, w4 and others are absent), so
     * code that picks a field by its number must not assume every index exists.
     */
    long s80, s81, s82, s83, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98;
    long s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112, s113;
    long s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127, s128;
    long s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142, s143;
    long s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158;
    /**
     * Words shared by rounds built on the same object carry over between them; to start fresh, use
     * a new CipherState rather than resetting these fields by hand.
     */
    long s159, s160, s161, s162, s163, s164, s165, s166, s167, s168, s169, s170, s171, slice0;
    long slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    long slice12, slice14, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice29, slice30, slice31, slice32, slice33, slice34;
    long slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44;
    long slice45, slice46, slice47, slice48, slice50, slice51, slice52, slice53, slice54, slice55;
    long slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65;
    long slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75;
    long slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice85, slice86;
    long slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95, slice96;
    long slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105;
    long slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113, slice114;
    long slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122, slice124;
    long slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132, slice133;
    long slice134, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143;
    long slice144, slice145, slice146, slice147, slice148, slice149, slice150, slice151, slice152;
    long slice153, slice154, slice155, slice156, slice157, slice158, slice159, slice160, slice161;
    long slice162, slice163, slice164, slice165, slice166, slice167, slice168, slice169, slice170;
    long slice171, slice172, slice173, slice174, slice175, slice176, slice177, slice178, slice179;
    long slice180, slice181, slice182, slice183, slice184, slice185, slice186, slice187, slice188;
    long w1, w2, w3, w5, w7, w8, w9, w10, w11, w12, w13, w15, w16, w17, w18, w20, w21, w22, w23;
    long w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41;
    long w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w59, w60;
    long w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78;
    long w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    long w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111;
    long w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126;
    long w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141;
    long w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156;
    long w157, w158, w159, w160, w161, w162, x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12;
    long x13, x14, x15, x16, x17, x18, x19, x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x30;
    long x31, x32, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42, x43, x44, x45, x46, x47, x48;
    long x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59, x60, x61, x62, x63, x64, x65, x66;
    long x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x80, x81, x82, x83, x84;
    long x85, x86, x87, x88, x89, x90, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101;
    long x102, x103, x104, x105, x106, x107, x108, x109, x110, x111, x112, x113, x114, x115, x116;
    long x117, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130, x131;
    long x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146;
    long x147, x148, x149, x150, x151, x152, x153, x154, x155, x156, x157, x158, x159, x160, x161;
    long x162, x163, x164, x165;
}
