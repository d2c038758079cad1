/*
 * Runs one fixed, straight-line sequence of bitwise AND, OR, XOR and AND-NOT steps over the fields
 * of a CipherState that is supplied at construction and shared by reference, so every result is
 * written straight back into that object. Because each operator is bitwise, every bit position is
 * computed independently of the others: the same statements evaluate one Boolean circuit on all
 * bit lanes at once. Fields are read, overwritten and read again many times within the single
 * method body, so the order of statements is itself part of the computation. Callers observe the
 * outcome only by reading the CipherState after transform returns.
 */
package com.ads;

/**
 * Callers can invoke it through RoundFunction. Both the class and its constructor are
 * package-private, so instances can only be created from inside com.ads.
 */
final class BitsliceRound2 implements RoundFunction {
   /**
    * The single CipherState that every call reads and rewrites. The reference is final, so an
    * instance works on the same object for its whole lifetime, and anything else holding that
    * object sees each change.
    */
   private final CipherState state;

   /**
    * Keeps the given reference as it is, without copying. A null argument is accepted here, but it
    * makes the first statement of transform throw NullPointerException.
    */
   BitsliceRound2(CipherState var1) {
      this.state = var1;
   }

   // Bitsliced round step: updates the shared cipher state in place; the arrays are not read.
   @Override
   public final void transform(byte[] vec1, byte[] vec2) {
      this.state.ag ^= this.state.bV;
      this.state.bk ^= this.state.ag;
      this.state.bk |= this.state.w;
      this.state.bJ |= this.state.J;
      this.state.bJ ^= this.state.at;
      this.state.ay ^= this.state.bJ;
      this.state.U ^= this.state.ay;
      // From here on, ay, bJ, at and ag are reassigned with plain =, which discards their entry
      // values. at is U ^ state and ag is at ^ ac, so ag is the three-way XOR of the updated U,
      // state and ac.
      this.state.ay = this.state.state & this.state.U;
      this.state.bJ = this.state.ay ^ this.state.ac;
      this.state.at = this.state.U ^ this.state.state;
      this.state.ag = this.state.at ^ this.state.ac;
      this.state.bV = this.state.at & ~this.state.E;
      this.state.bV ^= this.state.ag;
      this.state.an = this.state.ac & this.state.at;
      this.state.an = this.state.E & ~this.state.an;
      this.state.ah = this.state.U | this.state.state;
      this.state.ao ^= this.state.ah;
      this.state.bx ^= this.state.ao;
      this.state.aV ^= this.state.U;
      this.state.ao = this.state.E & ~this.state.aV;
      this.state.ah = this.state.state & ~this.state.U;
      this.state.bZ ^= this.state.ah;
      this.state.bz = this.state.bZ & this.state.E;
      this.state.bz ^= this.state.ag;
      this.state.aO = this.state.state & ~this.state.ah;
      this.state.bw = this.state.ac & ~this.state.aO;
      this.state.bw ^= this.state.ay;
      this.state.bc ^= this.state.aO;
      this.state.aW ^= this.state.bc;
      this.state.bc = this.state.ac & ~this.state.ah;
      this.state.bc ^= this.state.ah;
      this.state.bc &= this.state.E;
      this.state.bc ^= this.state.ag;
      this.state.ay = this.state.ac & this.state.ah;
      this.state.ao ^= this.state.ay;
      this.state.ay = this.state.ac & ~this.state.ah;
      this.state.ay ^= this.state.U;
      this.state.ay = this.state.E & ~this.state.ay;
      this.state.ay ^= this.state.bw;
      this.state.bw = this.state.U & ~this.state.state;
      this.state.aC = this.state.bw | this.state.state;
      this.state.aC &= this.state.ac;
      this.state.aC ^= this.state.at;
      this.state.aC &= this.state.E;
      this.state.aC ^= this.state.bJ;
      this.state.bJ = this.state.ac & this.state.bw;
      this.state.bJ ^= this.state.U;
      this.state.an ^= this.state.bJ;
      this.state.at = this.state.E & ~this.state.bJ;
      this.state.at ^= this.state.ag;
      this.state.ag = this.state.ac & this.state.bw;
      this.state.ag &= this.state.E;
      this.state.ch ^= this.state.bw;
      this.state.aI = this.state.ch & ~this.state.E;
      this.state.aI ^= this.state.aV;
      this.state.ch |= this.state.E;
      this.state.ch ^= this.state.bZ;
      this.state.aV = this.state.ac & this.state.bw;
      this.state.aV ^= this.state.ah;
      this.state.aV |= this.state.E;
      this.state.aV ^= this.state.bJ;
      this.state.bJ = this.state.ac & ~this.state.bw;
      this.state.bJ ^= this.state.bw;
      this.state.bJ &= this.state.E;
      this.state.bJ ^= this.state.U;
      this.state.bw = this.state.ac & this.state.bw;
      this.state.bw ^= this.state.state;
      this.state.bw |= this.state.E;
      this.state.bw ^= this.state.bZ;
      this.state.bZ = this.state.ac & this.state.U;
      this.state.bZ ^= this.state.aO;
      this.state.ag ^= this.state.bZ;
      this.state.bZ = this.state.m & this.state.J;
      this.state.ci ^= this.state.bZ;
      this.state.ci &= this.state.af;
      this.state.ci ^= this.state.aP;
      this.state.bD ^= this.state.ci;
      this.state.ci = this.state.bZ & ~this.state.B;
      this.state.ci ^= this.state.bd;
      this.state.ci = this.state.af & ~this.state.ci;
      this.state.ci ^= this.state.bi;
      this.state.ci |= this.state.r;
      this.state.ci ^= this.state.bU;
      this.state.ce ^= this.state.ci;
      this.state.M ^= this.state.ce;
      this.state.aW = this.state.M & ~this.state.aW;
      this.state.aW ^= this.state.aV;
      this.state.aW &= this.state.ak;
      this.state.ao = this.state.M & ~this.state.ao;
      this.state.ao ^= this.state.an;
      this.state.an = this.state.f | this.state.M;
      this.state.an ^= this.state.bo;
      this.state.an |= this.state.b;
      this.state.aV = this.state.M & this.state.ai;
      this.state.aV ^= this.state.f;
      this.state.aV |= this.state.b;
      this.state.f = this.state.bP & ~this.state.M;
      this.state.f ^= this.state.az;
      this.state.aV ^= this.state.f;
      this.state.aV &= ~this.state.d;
      this.state.aY |= this.state.M;
      this.state.aY ^= this.state.W;
      this.state.aY |= this.state.b;
      this.state.ay &= this.state.M;
      this.state.ay ^= this.state.ch;
      this.state.aQ &= ~this.state.M;
      this.state.aQ ^= this.state.az;
      this.state.aw ^= this.state.aQ;
      this.state.bm &= ~this.state.M;
      this.state.bm ^= this.state.E;
      this.state.bm &= ~this.state.b;
      this.state.ap &= ~this.state.M;
      this.state.ap |= this.state.b;
      this.state.bx = this.state.M & ~this.state.bx;
      this.state.bx ^= this.state.ag;
      this.state.bx = this.state.ak & ~this.state.bx;
      this.state.bx ^= this.state.ao;
      this.state.aj ^= this.state.bx;
      this.state.aD ^= this.state.M;
      this.state.bO ^= this.state.aD;
      this.state.bJ = this.state.M & ~this.state.bJ;
      this.state.bJ ^= this.state.at;
      this.state.aW ^= this.state.bJ;
      this.state.h ^= this.state.aW;
      this.state.bp &= ~this.state.M;
      this.state.bp ^= this.state.bo;
      this.state.an ^= this.state.bp;
      this.state.an &= ~this.state.d;
      this.state.an ^= this.state.bO;
      this.state.aS ^= this.state.an;
      this.state.an = this.state.bE | this.state.aS;
      this.state.bz &= this.state.M;
      this.state.bz ^= this.state.bc;
      this.state.bz = this.state.ak & ~this.state.bz;
      this.state.aq &= this.state.M;
      this.state.aq |= this.state.b;
      this.state.aI = this.state.M & ~this.state.aI;
      this.state.aI ^= this.state.aC;
      this.state.aI &= this.state.ak;
      this.state.aI ^= this.state.ay;
      this.state.br ^= this.state.aI;
      this.state.bw = this.state.M & ~this.state.bw;
      this.state.bw ^= this.state.bV;
      this.state.bz ^= this.state.bw;
      this.state.bz ^= this.state.w;
      // bm collects bC, d and aw and updates D. After that, aw = (aj | D) ^ D, which equals aj &
      // ~D; for aj=1, D=0 that is 1, and for aj=1, D=1 it is 0.
      this.state.bC &= ~this.state.M;
      this.state.bC ^= this.state.E;
      this.state.bm ^= this.state.bC;
      this.state.bm |= this.state.d;
      this.state.bm ^= this.state.aw;
      this.state.D ^= this.state.bm;
      this.state.bm = this.state.aj | this.state.D;
      this.state.aw = this.state.aj | this.state.D;
      this.state.aw ^= this.state.D;
      this.state.bC = this.state.D & ~this.state.aj;
      this.state.bw = this.state.D & ~this.state.aj;
      this.state.bV = this.state.D & ~this.state.aj;
      this.state.aA |= this.state.M;
      this.state.aA ^= this.state.bP;
      this.state.aY ^= this.state.aA;
      this.state.ae |= this.state.M;
      this.state.aq ^= this.state.ae;
      this.state.aq |= this.state.d;
      this.state.aq ^= this.state.aY;
      this.state.ad ^= this.state.aq;
      this.state.aq = this.state.ad & ~this.state.N;
      this.state.bg |= this.state.M;
      this.state.bg ^= this.state.W;
      this.state.ap ^= this.state.bg;
      this.state.aV ^= this.state.ap;
      this.state.Z ^= this.state.aV;
      this.state.aV = this.state.br & ~this.state.Z;
      this.state.ap = this.state.bZ & ~this.state.B;
      this.state.ap &= this.state.af;
      this.state.bZ &= ~this.state.B;
      this.state.bZ ^= this.state.aT;
      this.state.ap ^= this.state.bZ;
      this.state.ap |= this.state.r;
      this.state.ap ^= this.state.cg;
      this.state.bk ^= this.state.ap;
      this.state.x ^= this.state.bk;
      // cg and aT are the same expression, ap & ~bT, with ap = l | x. So cg is 1 only where l or x
      // is 1 and bT is 0.
      this.state.bk = this.state.bF | this.state.x;
      this.state.ap = this.state.l | this.state.x;
      this.state.cg = this.state.ap & ~this.state.bT;
      this.state.bZ = this.state.bF | this.state.ap;
      this.state.aT = this.state.ap & ~this.state.bT;
      this.state.bg = this.state.ap & ~this.state.l;
      this.state.W = this.state.bT | this.state.ap;
      this.state.aY = this.state.x ^ this.state.l;
      this.state.ae = this.state.bT | this.state.aY;
      this.state.ae = this.state.x ^ this.state.ae;
      this.state.aA = this.state.aY & ~this.state.bF;
      this.state.bj ^= this.state.aY;
      this.state.bj &= ~this.state.bF;
      this.state.bj ^= this.state.ae;
      this.state.ae = this.state.bT | this.state.aY;
      this.state.ae = this.state.aY ^ this.state.ae;
      this.state.bZ ^= this.state.ae;
      this.state.bZ |= this.state.G;
      this.state.bZ ^= this.state.bj;
      this.state.bZ &= ~this.state.O;
      this.state.bj = this.state.aY ^ this.state.bT;
      this.state.ae = this.state.e & this.state.x;
      this.state.bP = this.state.x ^ this.state.G;
      this.state.aI = this.state.bP ^ this.state.e;
      this.state.ay = this.state.G | this.state.x;
      this.state.aC = this.state.e & ~this.state.ay;
      this.state.bY ^= this.state.aC;
      this.state.bY = this.state.o & ~this.state.bY;
      this.state.ay = this.state.e & ~this.state.ay;
      this.state.aC = this.state.x & ~this.state.l;
      this.state.bc = this.state.aC & ~this.state.bT;
      this.state.bc = this.state.bg ^ this.state.bc;
      this.state.bc |= this.state.bF;
      this.state.aT = this.state.aC ^ this.state.aT;
      this.state.aT &= ~this.state.bF;
      this.state.bO = this.state.aC & ~this.state.bT;
      this.state.bO = this.state.x ^ this.state.bO;
      this.state.bc ^= this.state.bO;
      this.state.aC = this.state.aC & ~this.state.bT;
      this.state.aC = this.state.aY ^ this.state.aC;
      this.state.aX ^= this.state.aC;
      this.state.aX &= ~this.state.G;
      this.state.aX ^= this.state.bc;
      this.state.aX |= this.state.O;
      this.state.bc = this.state.x & this.state.l;
      this.state.aC = this.state.l & ~this.state.bc;
      this.state.aY = this.state.bT | this.state.aC;
      this.state.aY = this.state.bg ^ this.state.aY;
      this.state.aY &= ~this.state.bF;
      this.state.bg = this.state.bT | this.state.aC;
      this.state.bk ^= this.state.bg;
      this.state.bk &= ~this.state.G;
      this.state.bg |= this.state.bF;
      this.state.bg ^= this.state.bj;
      this.state.W = this.state.aC ^ this.state.W;
      this.state.aA = this.state.W ^ this.state.aA;
      this.state.aA &= ~this.state.G;
      this.state.W &= ~this.state.bF;
      this.state.W = this.state.x ^ this.state.W;
      this.state.aA = this.state.W ^ this.state.aA;
      this.state.aA |= this.state.O;
      this.state.W = this.state.bc & ~this.state.bT;
      this.state.W = this.state.bc ^ this.state.W;
      this.state.W &= ~this.state.bF;
      this.state.cg = this.state.bc ^ this.state.cg;
      this.state.cg ^= this.state.bF;
      this.state.aC = this.state.bT | this.state.bc;
      this.state.aC = this.state.ap ^ this.state.aC;
      this.state.aT = this.state.aC ^ this.state.aT;
      this.state.bc = this.state.bc & ~this.state.bT;
      this.state.bc = this.state.x ^ this.state.bc;
      this.state.W = this.state.bc ^ this.state.W;
      this.state.W &= ~this.state.G;
      this.state.W = this.state.cg ^ this.state.W;
      this.state.aA = this.state.W ^ this.state.aA;
      this.state.m ^= this.state.aA;
      // aA = l & ~x reaches aX through ba and bv, and aX then updates aL. aX, aT, bc, aC and ap
      // all start from aL | aS; ap ends as (aL | aS) ^ aS, which equals aL & ~aS.
      this.state.aA = this.state.l & ~this.state.x;
      this.state.ba ^= this.state.aA;
      this.state.bv ^= this.state.ba;
      this.state.bv |= this.state.G;
      this.state.bv ^= this.state.aT;
      this.state.aX ^= this.state.bv;
      this.state.aL ^= this.state.aX;
      this.state.aX = this.state.aL | this.state.aS;
      this.state.bv = this.state.aS & ~this.state.aL;
      this.state.aT = this.state.aL | this.state.aS;
      this.state.W = this.state.bE & this.state.aT;
      this.state.W = this.state.bv ^ this.state.W;
      this.state.W |= this.state.h;
      this.state.aT &= ~this.state.h;
      this.state.cg = this.state.aS & ~this.state.aL;
      this.state.bc = this.state.aL | this.state.aS;
      this.state.aC = this.state.aL | this.state.aS;
      this.state.ap = this.state.aL | this.state.aS;
      this.state.ap ^= this.state.aS;
      this.state.aY = this.state.ba ^ this.state.aY;
      this.state.aY ^= this.state.G;
      this.state.bZ ^= this.state.aY;
      this.state.L ^= this.state.bZ;
      this.state.bZ = this.state.L ^ this.state.D;
      this.state.bw ^= this.state.bZ;
      this.state.aY = this.state.bZ & ~this.state.aj;
      this.state.aY ^= this.state.L;
      this.state.ba = this.state.bZ ^ this.state.aj;
      this.state.bj = this.state.L & this.state.D;
      this.state.bm ^= this.state.bj;
      // bj = D & ~L, so bO = D & ~bj equals D & L. With D=1, L=1, bj is 0 and bO is 1.
      this.state.bj = this.state.D & ~this.state.L;
      this.state.bO = this.state.D & ~this.state.bj;
      this.state.bp = this.state.bj & ~this.state.aj;
      this.state.bp ^= this.state.D;
      this.state.bo = this.state.bj ^ this.state.aj;
      this.state.aW = this.state.bj & ~this.state.aj;
      this.state.aW ^= this.state.L;
      this.state.bJ = this.state.L & ~this.state.D;
      this.state.bC ^= this.state.bJ;
      this.state.at = this.state.aj | this.state.bJ;
      this.state.at ^= this.state.bJ;
      this.state.aD = this.state.aj | this.state.bJ;
      this.state.bx = this.state.bJ & ~this.state.aj;
      this.state.bJ |= this.state.D;
      this.state.ao = this.state.bJ & ~this.state.aj;
      this.state.bJ &= ~this.state.aj;
      this.state.bJ ^= this.state.bO;
      this.state.ag = this.state.D | this.state.L;
      this.state.ao ^= this.state.ag;
      this.state.aQ = this.state.aj | this.state.ag;
      this.state.aQ ^= this.state.bZ;
      this.state.aA &= ~this.state.bF;
      this.state.bk ^= this.state.aA;
      this.state.bk |= this.state.O;
      this.state.aA |= this.state.G;
      this.state.aA ^= this.state.bg;
      this.state.bk ^= this.state.aA;
      this.state.q ^= this.state.bk;
      this.state.bk = this.state.x & this.state.G;
      this.state.ae ^= this.state.bk;
      this.state.bk &= this.state.e;
      this.state.aA = this.state.G & ~this.state.x;
      this.state.bg = this.state.aA | this.state.state;
      this.state.bg ^= this.state.ae;
      this.state.bg = this.state.o & ~this.state.bg;
      this.state.ae = this.state.G & ~this.state.aA;
      this.state.az = this.state.ae & ~this.state.state;
      this.state.ch = this.state.e & ~this.state.ae;
      this.state.ch ^= this.state.x;
      this.state.ae |= this.state.state;
      this.state.ae ^= this.state.x;
      this.state.ae = this.state.o & ~this.state.ae;
      this.state.f = this.state.e & this.state.aA;
      this.state.aZ ^= this.state.aA;
      this.state.aZ |= this.state.state;
      this.state.aZ ^= this.state.ch;
      this.state.ch = this.state.e & this.state.aA;
      this.state.bk ^= this.state.aA;
      this.state.ce = this.state.x & ~this.state.G;
      this.state.ci = this.state.e & this.state.ce;
      this.state.ci ^= this.state.aA;
      this.state.aA = this.state.ci | this.state.state;
      this.state.aA ^= this.state.ar;
      this.state.ci |= this.state.state;
      this.state.ci ^= this.state.bk;
      this.state.bg ^= this.state.ci;
      this.state.bg &= ~this.state.ak;
      this.state.ch ^= this.state.ce;
      this.state.ay ^= this.state.ce;
      this.state.ci = this.state.state | this.state.ay;
      this.state.ci ^= this.state.aI;
      this.state.ae ^= this.state.ci;
      this.state.az ^= this.state.ay;
      this.state.az = this.state.o & ~this.state.az;
      this.state.az ^= this.state.aZ;
      this.state.ay &= this.state.o;
      this.state.ay ^= this.state.av;
      this.state.ay |= this.state.ak;
      this.state.ay ^= this.state.az;
      this.state.P ^= this.state.ay;
      this.state.ce |= this.state.G;
      this.state.ay = this.state.ce & ~this.state.state;
      this.state.ay ^= this.state.ch;
      this.state.ay = this.state.o & ~this.state.ay;
      this.state.ay ^= this.state.aA;
      this.state.ay = this.state.ak & ~this.state.ay;
      this.state.ay ^= this.state.ae;
      this.state.F ^= this.state.ay;
      this.state.ay = this.state.ad & this.state.F;
      this.state.aA = this.state.F ^ this.state.N;
      this.state.ay ^= this.state.aA;
      this.state.ch = this.state.ad & ~this.state.aA;
      this.state.ch ^= this.state.F;
      this.state.az = this.state.ad & ~this.state.F;
      this.state.av = this.state.ad & ~this.state.F;
      this.state.aZ = this.state.F & ~this.state.aj;
      this.state.ci = this.state.F & ~this.state.aZ;
      this.state.bk = this.state.aj & this.state.F;
      // ar = F & ~N, and bd = ar | N equals F | N. aP becomes (ad & (F | N)) ^ (F & ~N); for ad=1,
      // F=1, N=0 that is 1 ^ 1 = 0.
      this.state.ar = this.state.F & ~this.state.N;
      this.state.bU = this.state.ad & this.state.ar;
      this.state.bi = this.state.ad & this.state.ar;
      this.state.bd = this.state.ar | this.state.N;
      this.state.aP = this.state.ad & this.state.bd;
      this.state.aP ^= this.state.ar;
      this.state.bd = this.state.ad & this.state.bd;
      this.state.aO = this.state.N & this.state.F;
      this.state.bU ^= this.state.aO;
      this.state.ah = this.state.ad & this.state.aO;
      this.state.av ^= this.state.aO;
      this.state.aO = this.state.ad & ~this.state.F;
      this.state.aO ^= this.state.aA;
      this.state.au = this.state.aj & ~this.state.F;
      this.state.C = this.state.F | this.state.au;
      this.state.bQ = this.state.N & ~this.state.F;
      this.state.aE = this.state.ad & this.state.bQ;
      this.state.aE ^= this.state.aA;
      this.state.bn = this.state.ad & this.state.bQ;
      this.state.aM = this.state.N & ~this.state.bQ;
      this.state.aq ^= this.state.aM;
      this.state.bS = this.state.ad & ~this.state.aM;
      this.state.bS ^= this.state.N;
      this.state.ah ^= this.state.aM;
      this.state.bQ = this.state.ad & this.state.bQ;
      this.state.bQ ^= this.state.N;
      this.state.bf = this.state.aj ^ this.state.F;
      this.state.ca = this.state.ad & ~this.state.F;
      this.state.ca ^= this.state.F;
      this.state.aF = this.state.F | this.state.N;
      this.state.az ^= this.state.aF;
      this.state.cj = this.state.ad & ~this.state.aF;
      this.state.cj ^= this.state.aA;
      this.state.bn ^= this.state.aF;
      this.state.bi ^= this.state.aF;
      this.state.aF = this.state.ad & ~this.state.F;
      this.state.aF ^= this.state.N;
      this.state.aA = this.state.e & this.state.ce;
      this.state.aA &= this.state.state;
      this.state.aA ^= this.state.aI;
      this.state.bI ^= this.state.aA;
      this.state.bg ^= this.state.bI;
      this.state.aG ^= this.state.bg;
      this.state.ce = this.state.e & this.state.ce;
      this.state.ce ^= this.state.bP;
      this.state.ce |= this.state.state;
      this.state.ce ^= this.state.f;
      this.state.bY ^= this.state.ce;
      this.state.bY |= this.state.ak;
      this.state.bY ^= this.state.ae;
      this.state.bY ^= this.state.B;
      this.state.aH &= ~this.state.J;
      this.state.aH ^= this.state.bG;
      this.state.aH = this.state.R & ~this.state.aH;
      this.state.aH ^= this.state.ax;
      this.state.p ^= this.state.aH;
      this.state.aH = this.state.p & this.state.g;
      this.state.ax = this.state.g & ~this.state.aH;
      this.state.R = this.state.K & this.state.aH;
      this.state.R ^= this.state.aH;
      this.state.bG = this.state.K & ~this.state.aH;
      this.state.bG ^= this.state.aH;
      this.state.bG &= this.state.a;
      this.state.ae = this.state.K & ~this.state.aH;
      this.state.ae ^= this.state.ax;
      this.state.ae = this.state.a & ~this.state.ae;
      this.state.ax = this.state.K & ~this.state.aH;
      this.state.ce = this.state.K & this.state.aH;
      this.state.aH = this.state.K & ~this.state.aH;
      this.state.f = this.state.p ^ this.state.g;
      this.state.bP = this.state.a & ~this.state.f;
      this.state.bP ^= this.state.R;
      this.state.bP |= this.state.bs;
      this.state.ce ^= this.state.f;
      this.state.bG ^= this.state.ce;
      this.state.ce = this.state.a & ~this.state.f;
      // R is computed twice from K & f, once with g and once with p. bg is cleared where bs is 1,
      // while bI is ORed with bs, so bs pushes the two results in opposite directions.
      this.state.R = this.state.K & this.state.f;
      this.state.R ^= this.state.g;
      this.state.ae ^= this.state.R;
      this.state.R = this.state.K & this.state.f;
      this.state.R ^= this.state.p;
      this.state.bg = this.state.a & ~this.state.R;
      this.state.bg ^= this.state.p;
      this.state.bg &= ~this.state.bs;
      this.state.bI = this.state.a & ~this.state.R;
      this.state.bI ^= this.state.ax;
      this.state.bI |= this.state.bs;
      this.state.bI ^= this.state.bG;
      this.state.bG = this.state.p | this.state.g;
      this.state.ax = this.state.K & this.state.bG;
      this.state.ax ^= this.state.g;
      this.state.ax |= this.state.a;
      this.state.ax ^= this.state.R;
      this.state.bP ^= this.state.ax;
      this.state.ax = this.state.bu & this.state.bP;
      this.state.bP |= this.state.bu;
      // ce collects R, is cleared where bs is 1 and combined with ae. ae is then built as ce & ~bu
      // XORed with bI and updates al, which gates the lines up to 540.
      this.state.R = this.state.K & ~this.state.bG;
      this.state.R ^= this.state.f;
      this.state.ce ^= this.state.R;
      this.state.ce &= ~this.state.bs;
      this.state.ce ^= this.state.ae;
      this.state.ae = this.state.ce & ~this.state.bu;
      this.state.ae ^= this.state.bI;
      this.state.al ^= this.state.ae;
      this.state.ae = this.state.al & ~this.state.aO;
      this.state.ae ^= this.state.ch;
      this.state.ae |= this.state.aL;
      this.state.aM = this.state.al & ~this.state.aM;
      this.state.aM ^= this.state.bd;
      this.state.aP |= this.state.al;
      this.state.aP ^= this.state.bS;
      this.state.bd = this.state.al & this.state.bi;
      this.state.bd ^= this.state.aq;
      this.state.aF = this.state.al & this.state.aF;
      this.state.aF ^= this.state.cj;
      this.state.aF |= this.state.aL;
      this.state.ch = this.state.N & ~this.state.al;
      this.state.ch ^= this.state.bU;
      this.state.R = this.state.al & ~this.state.bi;
      this.state.R ^= this.state.aO;
      this.state.R &= ~this.state.aL;
      this.state.R ^= this.state.bd;
      this.state.bd = this.state.al & this.state.bU;
      this.state.bd ^= this.state.bU;
      this.state.bd |= this.state.aL;
      this.state.bd ^= this.state.aM;
      this.state.bn = this.state.al & ~this.state.bn;
      this.state.bn ^= this.state.F;
      this.state.bn &= ~this.state.aL;
      this.state.bn ^= this.state.aP;
      this.state.av &= this.state.al;
      this.state.av ^= this.state.bS;
      this.state.av &= ~this.state.aL;
      this.state.bS = this.state.az | this.state.al;
      this.state.bS ^= this.state.bi;
      this.state.bS &= ~this.state.aL;
      this.state.bS ^= this.state.ch;
      this.state.az = this.state.al & ~this.state.az;
      this.state.az ^= this.state.ca;
      this.state.av ^= this.state.az;
      this.state.ay = this.state.al & ~this.state.ay;
      this.state.ay ^= this.state.ar;
      this.state.ae ^= this.state.ay;
      this.state.ca &= this.state.al;
      this.state.ca ^= this.state.cj;
      this.state.aF ^= this.state.ca;
      this.state.bQ &= ~this.state.al;
      this.state.bQ ^= this.state.aq;
      this.state.bQ |= this.state.aL;
      this.state.ah = this.state.al & ~this.state.ah;
      this.state.ah ^= this.state.aE;
      this.state.bQ ^= this.state.ah;
      this.state.ce = this.state.bu & ~this.state.ce;
      this.state.ce ^= this.state.bI;
      this.state.ab ^= this.state.ce;
      this.state.aH ^= this.state.bG;
      this.state.aN ^= this.state.aH;
      this.state.bg ^= this.state.aN;
      this.state.bP ^= this.state.bg;
      this.state.X ^= this.state.bP;
      this.state.ax ^= this.state.bg;
      this.state.ax ^= this.state.J;
      this.state.bg = this.state.m & this.state.ax;
      this.state.bg ^= this.state.ax;
      this.state.bP = this.state.m & this.state.ax;
      this.state.aN = this.state.m & ~this.state.ax;
      this.state.B |= this.state.J;
      this.state.B ^= this.state.J;
      this.state.bA ^= this.state.B;
      this.state.bA &= ~this.state.r;
      this.state.bA ^= this.state.cd;
      this.state.bA &= ~this.state.w;
      this.state.bA ^= this.state.bD;
      this.state.Q ^= this.state.bA;
      this.state.y &= ~this.state.Q;
      this.state.y = this.state.bu & ~this.state.y;
      this.state.bA = this.state.Q & this.state.bt;
      this.state.bA ^= this.state.aB;
      this.state.y ^= this.state.bA;
      this.state.bH = this.state.Q & this.state.bH;
      this.state.bH ^= this.state.bh;
      this.state.bH &= this.state.bu;
      this.state.bA = this.state.Q & ~this.state.z;
      this.state.bA ^= this.state.am;
      this.state.bA = this.state.bu & ~this.state.bA;
      this.state.am = this.state.Q & ~this.state.Y;
      this.state.am ^= this.state.by;
      this.state.aR = this.state.Q & ~this.state.aR;
      this.state.aR ^= this.state.bM;
      this.state.bL = this.state.Q & ~this.state.bL;
      this.state.bL ^= this.state.bR;
      this.state.bL = this.state.bu & ~this.state.bL;
      this.state.bt |= this.state.Q;
      this.state.bt ^= this.state.Y;
      this.state.bA ^= this.state.bt;
      this.state.bA &= ~this.state.I;
      this.state.bA ^= this.state.y;
      this.state.af ^= this.state.bA;
      // bD = aB & ~ax with aB = af | ax, which equals af & ~ax. J is finally overwritten as (m &
      // ~aB) ^ aB, which equals m | aB.
      this.state.bA = this.state.m & this.state.af;
      this.state.y = this.state.af & ~this.state.ax;
      this.state.bt = this.state.y ^ this.state.m;
      this.state.y &= this.state.m;
      this.state.bR = this.state.ax & ~this.state.af;
      this.state.aN ^= this.state.bR;
      this.state.bM = this.state.m & this.state.bR;
      this.state.bM ^= this.state.bR;
      this.state.bP ^= this.state.af;
      this.state.aB = this.state.af | this.state.ax;
      this.state.bD = this.state.aB & ~this.state.ax;
      this.state.cd = this.state.m & ~this.state.bD;
      this.state.J = this.state.m & ~this.state.aB;
      this.state.J ^= this.state.aB;
      // ce = (m & aH) ^ aH equals aH & ~m, and bI = ax & ~aH equals ax & ~af. bI is read for bG,
      // ah and aE before being replaced by bY & ~(m & ~bI).
      this.state.aH = this.state.af & this.state.ax;
      this.state.bG = this.state.m & ~this.state.aH;
      this.state.ce = this.state.m & this.state.aH;
      this.state.ce ^= this.state.aH;
      this.state.bI = this.state.ax & ~this.state.aH;
      this.state.bG ^= this.state.bI;
      this.state.ah = this.state.m & ~this.state.bI;
      this.state.ah ^= this.state.bR;
      this.state.aE = this.state.m & ~this.state.bI;
      this.state.aE ^= this.state.aB;
      this.state.bI = this.state.m & ~this.state.bI;
      this.state.bI = this.state.bY & ~this.state.bI;
      this.state.aq = this.state.m & this.state.aH;
      this.state.aq ^= this.state.aB;
      this.state.ca = this.state.af ^ this.state.ax;
      this.state.cj = this.state.m & this.state.af;
      this.state.cj ^= this.state.bR;
      this.state.z |= this.state.Q;
      this.state.z ^= this.state.bN;
      this.state.bL ^= this.state.z;
      this.state.as &= ~this.state.Q;
      this.state.as = this.state.bu & ~this.state.as;
      this.state.as ^= this.state.aR;
      this.state.aJ |= this.state.Q;
      this.state.aJ ^= this.state.by;
      this.state.bH ^= this.state.aJ;
      this.state.bH &= ~this.state.I;
      this.state.bH ^= this.state.bL;
      this.state.c ^= this.state.bH;
      this.state.bH = this.state.aj & ~this.state.c;
      this.state.bH = this.state.bk ^ this.state.bH;
      this.state.bH &= ~this.state.q;
      this.state.bL = this.state.C & ~this.state.c;
      this.state.bL |= this.state.q;
      this.state.ag |= this.state.c;
      this.state.ag ^= this.state.aw;
      this.state.ag = this.state.ab & this.state.ag;
      this.state.aW &= ~this.state.c;
      this.state.aW ^= this.state.aD;
      this.state.aD = this.state.c & ~this.state.C;
      this.state.aD ^= this.state.C;
      this.state.aD |= this.state.q;
      this.state.bx &= ~this.state.c;
      this.state.bx ^= this.state.L;
      this.state.bx &= this.state.ab;
      this.state.bm |= this.state.c;
      this.state.bm ^= this.state.L;
      this.state.bm = this.state.ab & ~this.state.bm;
      this.state.bm = this.state.aW ^ this.state.bm;
      this.state.bm = this.state.T & this.state.bm;
      this.state.aW = this.state.bo & ~this.state.c;
      this.state.aW = this.state.aW & this.state.ab;
      this.state.bO = this.state.c | this.state.bO;
      this.state.bO = this.state.bJ ^ this.state.bO;
      this.state.bJ = this.state.c & ~this.state.F;
      this.state.bJ |= this.state.q;
      this.state.aY = this.state.c & this.state.aY;
      this.state.aY = this.state.L ^ this.state.aY;
      this.state.aY = this.state.ab & ~this.state.aY;
      this.state.aw = this.state.bo & ~this.state.c;
      this.state.aw = this.state.ao ^ this.state.aw;
      this.state.aw = this.state.ab & ~this.state.aw;
      this.state.aw = this.state.bO ^ this.state.aw;
      this.state.bV = this.state.c & this.state.bV;
      this.state.bV = this.state.bV & this.state.ab;
      this.state.bO = this.state.aZ & ~this.state.c;
      this.state.bO = this.state.bO & ~this.state.q;
      this.state.aQ = this.state.aQ & ~this.state.c;
      this.state.aW = this.state.aQ ^ this.state.aW;
      this.state.aW = this.state.T & ~this.state.aW;
      this.state.aW = this.state.aw ^ this.state.aW;
      this.state.l = this.state.aW ^ this.state.l;
      this.state.at |= this.state.c;
      this.state.at = this.state.bZ ^ this.state.at;
      this.state.ag = this.state.at ^ this.state.ag;
      this.state.bm ^= this.state.ag;
      this.state.e = this.state.bm ^ this.state.e;
      this.state.bw = this.state.c & ~this.state.bw;
      this.state.bw = this.state.L ^ this.state.bw;
      this.state.bV = this.state.bw ^ this.state.bV;
      this.state.bV = this.state.T & this.state.bV;
      this.state.bo = this.state.c | this.state.bo;
      this.state.bo = this.state.bj ^ this.state.bo;
      this.state.bo = this.state.ab & ~this.state.bo;
      this.state.bo = this.state.bC ^ this.state.bo;
      this.state.bo = this.state.T & ~this.state.bo;
      this.state.bp = this.state.c & this.state.bp;
      this.state.bp = this.state.ba ^ this.state.bp;
      this.state.aY = this.state.bp ^ this.state.aY;
      this.state.bV = this.state.aY ^ this.state.bV;
      this.state.t ^= this.state.bV;
      this.state.ba = this.state.ba ^ this.state.c;
      this.state.bx = this.state.ba ^ this.state.bx;
      this.state.bo = this.state.bx ^ this.state.bo;
      this.state.g = this.state.bo ^ this.state.g;
      // bK collects cc and i and updates V. V then gates aF, av and bS, which update o, bu and j,
      // and finishes ae with R and ai.
      this.state.i = this.state.Q & this.state.i;
      this.state.i = this.state.Y ^ this.state.i;
      this.state.i = this.state.bu & this.state.i;
      this.state.i = this.state.am ^ this.state.i;
      this.state.bK = this.state.Q & ~this.state.bK;
      this.state.bK = this.state.bB ^ this.state.bK;
      this.state.bK = this.state.bu & this.state.bK;
      this.state.cc = this.state.Q & ~this.state.cc;
      this.state.cc = this.state.bN ^ this.state.cc;
      this.state.bK = this.state.cc ^ this.state.bK;
      this.state.bK |= this.state.I;
      this.state.bK = this.state.i ^ this.state.bK;
      this.state.V ^= this.state.bK;
      this.state.ae = this.state.V & this.state.ae;
      this.state.ae = this.state.R ^ this.state.ae;
      this.state.ae ^= this.state.ai;
      this.state.aF = this.state.V & ~this.state.aF;
      this.state.aF = this.state.bd ^ this.state.aF;
      this.state.o ^= this.state.aF;
      this.state.av = this.state.V & this.state.av;
      this.state.av = this.state.bn ^ this.state.av;
      this.state.bu ^= this.state.av;
      this.state.bS = this.state.V & ~this.state.bS;
      this.state.bS = this.state.bQ ^ this.state.bS;
      this.state.j ^= this.state.bS;
      this.state.bq = this.state.Q & this.state.bq;
      this.state.bq = this.state.bh ^ this.state.bq;
      this.state.bq |= this.state.I;
      this.state.bq = this.state.as ^ this.state.bq;
      this.state.s ^= this.state.bq;
      this.state.bq = this.state.aG & ~this.state.s;
      this.state.as = this.state.aG & this.state.s;
      this.state.as ^= this.state.s;
      this.state.as |= this.state.D;
      // B is set to (u & ~r) ^ u, which equals u & r. It is then ORed with w, XORed with be and
      // added into S.
      this.state.u ^= this.state.B;
      this.state.B = this.state.u & ~this.state.r;
      this.state.B ^= this.state.u;
      this.state.B |= this.state.w;
      this.state.B ^= this.state.be;
      this.state.S ^= this.state.B;
      // be = bs | S and w = bs ^ S. u = (d | w) ^ w equals d & ~w; it is then cleared where ai is
      // 1 and set to aa & ~u.
      this.state.B = this.state.S & ~this.state.d;
      this.state.be = this.state.bs | this.state.S;
      this.state.w = this.state.bs ^ this.state.S;
      this.state.u = this.state.d | this.state.w;
      this.state.u ^= this.state.w;
      this.state.u &= ~this.state.ai;
      this.state.u = this.state.aa & ~this.state.u;
      this.state.bh = this.state.d | this.state.w;
      // bS = S & ~bs and av = bs & ~S never share a set bit, and together they cover the lanes set
      // in w.
      this.state.bS = this.state.S & ~this.state.bs;
      this.state.bQ = this.state.bS & ~this.state.d;
      this.state.bQ ^= this.state.be;
      this.state.bQ = this.state.ai & ~this.state.bQ;
      this.state.bQ ^= this.state.B;
      this.state.bQ = this.state.aa & ~this.state.bQ;
      this.state.B = this.state.bS & ~this.state.d;
      this.state.B ^= this.state.bS;
      this.state.B &= this.state.ai;
      this.state.av = this.state.bs & ~this.state.S;
      this.state.bn = this.state.av ^ this.state.d;
      this.state.aF = this.state.d | this.state.av;
      this.state.aF ^= this.state.bs;
      this.state.cb ^= this.state.aF;
      this.state.cb = this.state.aa & ~this.state.cb;
      this.state.aF = this.state.d | this.state.av;
      this.state.aF ^= this.state.bS;
      this.state.bS = this.state.S | this.state.av;
      this.state.bd = this.state.bS & ~this.state.d;
      this.state.bd ^= this.state.S;
      this.state.bd = this.state.ai & ~this.state.bd;
      this.state.bd = this.state.bn ^ this.state.bd;
      this.state.bQ ^= this.state.bd;
      this.state.bh ^= this.state.bS;
      this.state.bS = this.state.ai | this.state.bh;
      this.state.bS = this.state.bn ^ this.state.bS;
      this.state.u = this.state.bS ^ this.state.u;
      this.state.bS = this.state.av & ~this.state.d;
      this.state.bS ^= this.state.av;
      this.state.aU ^= this.state.bS;
      this.state.aU = this.state.aa & this.state.aU;
      this.state.aU ^= this.state.B;
      this.state.aU |= this.state.K;
      this.state.B = this.state.d | this.state.av;
      this.state.B = this.state.ai | this.state.B;
      this.state.B ^= this.state.d;
      this.state.B = this.state.aa & this.state.B;
      this.state.bS = this.state.d | this.state.av;
      this.state.bS = this.state.be ^ this.state.bS;
      this.state.cf ^= this.state.bS;
      this.state.cb ^= this.state.cf;
      this.state.cb &= ~this.state.K;
      this.state.cb ^= this.state.u;
      this.state.n ^= this.state.cb;
      this.state.cb = this.state.n ^ this.state.s;
      this.state.u = this.state.aG & ~this.state.cb;
      this.state.u |= this.state.D;
      this.state.cf = this.state.aG & this.state.cb;
      this.state.be = this.state.aG & ~this.state.cb;
      this.state.bn = this.state.aG & ~this.state.n;
      this.state.bd = this.state.n ^ this.state.br;
      this.state.bd |= this.state.bY;
      this.state.R = this.state.Z ^ this.state.n;
      this.state.bK = this.state.R & ~this.state.bY;
      this.state.i = this.state.R ^ this.state.br;
      this.state.cc = this.state.n & ~this.state.s;
      this.state.cc = this.state.aG & this.state.cc;
      this.state.bN = this.state.Z & this.state.n;
      this.state.bB = this.state.br & this.state.bN;
      this.state.bB ^= this.state.bN;
      this.state.bB |= this.state.bY;
      this.state.am = this.state.n & ~this.state.bN;
      this.state.bo = this.state.br & ~this.state.am;
      this.state.bo = this.state.R ^ this.state.bo;
      this.state.bx = this.state.am ^ this.state.br;
      this.state.ba = this.state.bY & ~this.state.bx;
      this.state.bx ^= this.state.bY;
      this.state.bV = this.state.bN ^ this.state.br;
      this.state.aY = this.state.br & this.state.bN;
      this.state.aY &= ~this.state.bY;
      this.state.bp = this.state.br & ~this.state.bN;
      this.state.bC = this.state.br & ~this.state.n;
      this.state.bC = this.state.R ^ this.state.bC;
      this.state.bC &= this.state.bY;
      this.state.R = this.state.n & this.state.s;
      this.state.bj = this.state.aG & ~this.state.R;
      this.state.bj = this.state.R ^ this.state.bj;
      this.state.bn = this.state.R ^ this.state.bn;
      this.state.bn &= ~this.state.D;
      this.state.be = this.state.R ^ this.state.be;
      this.state.be |= this.state.D;
      this.state.cf = this.state.R ^ this.state.cf;
      this.state.bw = this.state.D & ~this.state.cf;
      this.state.bw = this.state.bj ^ this.state.bw;
      this.state.bw &= ~this.state.L;
      this.state.cf = this.state.D & this.state.cf;
      this.state.R &= ~this.state.D;
      this.state.bm = this.state.aG & this.state.n;
      this.state.bm = this.state.cb ^ this.state.bm;
      this.state.bn = this.state.bm ^ this.state.bn;
      this.state.bw = this.state.bn ^ this.state.bw;
      this.state.bn = this.state.n & ~this.state.Z;
      this.state.bm = this.state.bn & this.state.bY;
      this.state.bm = this.state.i ^ this.state.bm;
      this.state.i = this.state.br & this.state.bn;
      this.state.bK = this.state.bn ^ this.state.bK;
      this.state.bK &= this.state.ax;
      this.state.bp = this.state.bn ^ this.state.bp;
      this.state.bp &= this.state.bY;
      this.state.bn = this.state.br & this.state.n;
      this.state.bn = this.state.am ^ this.state.bn;
      this.state.cb = this.state.br & this.state.n;
      this.state.cb = this.state.bN ^ this.state.cb;
      this.state.bC = this.state.cb ^ this.state.bC;
      this.state.bC = this.state.ax & ~this.state.bC;
      this.state.cb = this.state.n | this.state.s;
      this.state.cc = this.state.cb ^ this.state.cc;
      this.state.u = this.state.cc ^ this.state.u;
      this.state.cc = this.state.cb & ~this.state.s;
      this.state.cc = this.state.aG & ~this.state.cc;
      this.state.ag = this.state.D | this.state.cb;
      this.state.ag = this.state.bj ^ this.state.ag;
      this.state.ag &= ~this.state.L;
      this.state.cb = this.state.aG & this.state.cb;
      this.state.cf = this.state.cb ^ this.state.cf;
      this.state.cf |= this.state.L;
      this.state.R = this.state.cb ^ this.state.R;
      this.state.R &= ~this.state.L;
      this.state.R = this.state.u ^ this.state.R;
      this.state.u = this.state.R & ~this.state.br;
      this.state.R = this.state.br & ~this.state.R;
      this.state.cb = this.state.Z | this.state.n;
      this.state.bj = this.state.cb & ~this.state.n;
      this.state.aV = this.state.bj ^ this.state.aV;
      this.state.aV = this.state.bY & ~this.state.aV;
      this.state.aV = this.state.bn ^ this.state.aV;
      this.state.aV = this.state.ax & ~this.state.aV;
      this.state.bn = this.state.br & ~this.state.bj;
      this.state.bn = this.state.bN ^ this.state.bn;
      this.state.bn = this.state.bY & ~this.state.bn;
      this.state.at = this.state.bY & ~this.state.bj;
      this.state.bZ = this.state.ax & ~this.state.bj;
      this.state.bZ = this.state.bx ^ this.state.bZ;
      this.state.i = this.state.cb ^ this.state.i;
      this.state.at = this.state.i ^ this.state.at;
      this.state.i = this.state.br & this.state.cb;
      this.state.i = this.state.bj ^ this.state.i;
      this.state.bn = this.state.i ^ this.state.bn;
      this.state.aV = this.state.bn ^ this.state.aV;
      this.state.bn = this.state.br & this.state.cb;
      this.state.bn = this.state.n ^ this.state.bn;
      this.state.bp = this.state.bn ^ this.state.bp;
      this.state.bK = this.state.bp ^ this.state.bK;
      this.state.bK = this.state.H & ~this.state.bK;
      this.state.bK = this.state.bZ ^ this.state.bK;
      this.state.p = this.state.bK ^ this.state.p;
      this.state.bK = this.state.g & this.state.p;
      this.state.bK = this.state.p & ~this.state.bK;
      this.state.bZ = this.state.g | this.state.p;
      this.state.bp = this.state.bZ & ~this.state.p;
      this.state.i = this.state.g ^ this.state.p;
      this.state.bj = this.state.p & ~this.state.g;
      this.state.bx = this.state.g & ~this.state.p;
      // The bC chain ends with d, and bC is then split by ae into aV = bC & ~ae and bd = bC & ae,
      // which never share a set bit.
      this.state.bd = this.state.bn ^ this.state.bd;
      this.state.bC = this.state.bd ^ this.state.bC;
      this.state.bC = this.state.H & ~this.state.bC;
      this.state.bC = this.state.aV ^ this.state.bC;
      this.state.bC ^= this.state.d;
      this.state.aV = this.state.bC & ~this.state.ae;
      this.state.bd = this.state.bC & this.state.ae;
      this.state.cb = this.state.br & this.state.cb;
      this.state.cb = this.state.Z ^ this.state.cb;
      this.state.aY = this.state.cb ^ this.state.aY;
      this.state.aY = this.state.ax & ~this.state.aY;
      this.state.aY = this.state.bm ^ this.state.aY;
      this.state.bm = this.state.Z & ~this.state.n;
      this.state.bm = this.state.br & this.state.bm;
      this.state.bm = this.state.n ^ this.state.bm;
      this.state.bm = this.state.bY & this.state.bm;
      this.state.bm = this.state.bo ^ this.state.bm;
      this.state.bm = this.state.ax & this.state.bm;
      this.state.bm = this.state.at ^ this.state.bm;
      this.state.at = this.state.s & ~this.state.n;
      this.state.bq = this.state.at ^ this.state.bq;
      this.state.be = this.state.bq ^ this.state.be;
      this.state.ag = this.state.be ^ this.state.ag;
      this.state.be = this.state.ag | this.state.br;
      this.state.be = this.state.bw ^ this.state.be;
      this.state.be = this.state.be ^ this.state.aa;
      this.state.bq = this.state.ae & ~this.state.be;
      this.state.ag = this.state.br & this.state.ag;
      this.state.ag = this.state.bw ^ this.state.ag;
      this.state.ak ^= this.state.ag;
      this.state.cc ^= this.state.at;
      this.state.as = this.state.cc ^ this.state.as;
      this.state.cf = this.state.as ^ this.state.cf;
      this.state.R = this.state.cf ^ this.state.R;
      this.state.I = this.state.R ^ this.state.I;
      this.state.R = this.state.j & ~this.state.I;
      this.state.R &= this.state.l;
      this.state.as = this.state.j & this.state.I;
      this.state.cc = this.state.j & ~this.state.I;
      this.state.at = this.state.j & ~this.state.I;
      // u updates bT, is rebuilt through a gated chain, updates bF, and finally becomes bT | bF
      // using both new values.
      this.state.u = this.state.cf ^ this.state.u;
      this.state.bT = this.state.u ^ this.state.bT;
      this.state.u = this.state.br & ~this.state.n;
      this.state.u = this.state.bN ^ this.state.u;
      this.state.u = this.state.bY & ~this.state.u;
      this.state.u = this.state.bV ^ this.state.u;
      this.state.u = this.state.ax & ~this.state.u;
      this.state.u = this.state.bB ^ this.state.u;
      this.state.u = this.state.H & this.state.u;
      this.state.u = this.state.aY ^ this.state.u;
      this.state.bF = this.state.u ^ this.state.bF;
      this.state.u = this.state.bT | this.state.bF;
      this.state.aY = this.state.br & ~this.state.n;
      this.state.aY = this.state.am ^ this.state.aY;
      this.state.ba = this.state.aY ^ this.state.ba;
      this.state.ba = this.state.ax & ~this.state.ba;
      this.state.ba = this.state.cb ^ this.state.ba;
      this.state.ba = this.state.H & ~this.state.ba;
      this.state.ba = this.state.bm ^ this.state.ba;
      this.state.U = this.state.ba ^ this.state.U;
      this.state.bS = this.state.aa & this.state.bS;
      this.state.av = this.state.d | this.state.av;
      this.state.av = this.state.w ^ this.state.av;
      this.state.w = this.state.ai & this.state.av;
      this.state.w = this.state.bh ^ this.state.w;
      this.state.bS = this.state.w ^ this.state.bS;
      this.state.bS |= this.state.K;
      this.state.bS = this.state.bQ ^ this.state.bS;
      this.state.bl ^= this.state.bS;
      this.state.bS = this.state.bl & ~this.state.aS;
      this.state.bQ = this.state.aL | this.state.bS;
      this.state.w = this.state.bl & ~this.state.bS;
      this.state.bh = this.state.aL | this.state.w;
      this.state.ba = this.state.aL | this.state.w;
      this.state.ba = this.state.bS ^ this.state.ba;
      this.state.bm = this.state.bE & ~this.state.ba;
      this.state.aX = this.state.bS ^ this.state.aX;
      this.state.bS = this.state.aX & this.state.bE;
      this.state.cb = this.state.bl & ~this.state.aL;
      this.state.cb = this.state.aS ^ this.state.cb;
      this.state.aY = this.state.aS ^ this.state.bl;
      this.state.aC = this.state.aY ^ this.state.aC;
      this.state.am = this.state.aC & ~this.state.bE;
      this.state.am = this.state.bv ^ this.state.am;
      this.state.am &= ~this.state.h;
      this.state.aY = this.state.aL | this.state.aY;
      this.state.bm = this.state.aY ^ this.state.bm;
      this.state.bv = this.state.bl | this.state.aS;
      // bB = aS & ~bl feeds terms masked by bE or ~h, and W is finished by XOR with bN.
      this.state.bB = this.state.aS & ~this.state.bl;
      this.state.bV = this.state.bB & this.state.bE;
      this.state.bV = this.state.aS ^ this.state.bV;
      this.state.bV &= ~this.state.h;
      this.state.bN = this.state.bB & ~this.state.aL;
      this.state.bN = this.state.bE & ~this.state.bN;
      this.state.bN = this.state.aC ^ this.state.bN;
      this.state.W = this.state.bN ^ this.state.W;
      this.state.bc = this.state.bB ^ this.state.bc;
      this.state.bc = this.state.bE & ~this.state.bc;
      this.state.bc = this.state.ap ^ this.state.bc;
      this.state.bc &= ~this.state.h;
      this.state.bh = this.state.bB ^ this.state.bh;
      this.state.ap = this.state.aL | this.state.bB;
      this.state.ap = this.state.bv ^ this.state.ap;
      this.state.ap &= this.state.bE;
      this.state.ap = this.state.ba ^ this.state.ap;
      this.state.am = this.state.ap ^ this.state.am;
      this.state.am &= ~this.state.al;
      this.state.ap = this.state.aL | this.state.bB;
      this.state.ap = this.state.bE & ~this.state.ap;
      this.state.ap = this.state.bh ^ this.state.ap;
      this.state.bB = this.state.bl | this.state.bB;
      this.state.cg = this.state.bB ^ this.state.cg;
      this.state.cg &= ~this.state.bE;
      this.state.cg = this.state.aX ^ this.state.cg;
      this.state.cg &= ~this.state.h;
      this.state.cg = this.state.ap ^ this.state.cg;
      this.state.cg &= this.state.al;
   }
}
