/*
 * Evaluates a fixed network of bitwise AND, AND-NOT, OR, XOR and NOT operations over the fields of
 * a CipherState, reading and rewriting those fields in one straight-line pass with no branches or
 * loops. Every operation is bitwise, so each bit position of a field is computed independently,
 * and one call runs the same network on all bit lanes at once. Many fields act both as inputs and
 * as scratch, and several are read before they are overwritten, so the order of statements is part
 * of the result. A field updated with ^= keeps its previous bits mixed in rather than replaced.
 * Calls must not overlap on one CipherState, since intermediate values live in its fields.
 */
package com.ads;

/**
 * Holds no per-call data of its own; every value it computes is written back into the CipherState
 * it was built with, so other code sharing that object sees the changes.
 */
final class BitsliceRound5 implements RoundFunction {
    /**
     * Mutable state that transform reads and rewrites; the reference is set once in the
     * constructor and never reassigned.
     */
    private final CipherState state;

    /**
     * Keeps the given reference itself, not a copy. There is no null check, so a null state shows
     * up only as a NullPointerException at the first field read in transform.
     */
    BitsliceRound5(CipherState state) {
        this.state = state;
    }

    // Mixes the shared bitsliced state in place; the byte buffers are not touched here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // bJ is read here with its entry value; it is overwritten further down by A & bJ, so this
        // read must stay first. Example lane A=1, ao=1, bJ=1, Q=0, bu=0: 1, then 0, then 0, then
        // 0.
        state.f = state.A & state.ao;
        state.f ^= state.bJ;
        state.f |= state.Q;
        state.f &= ~state.bu;

        // x & ~y clears every bit of x that is set in y; with A=1100 and g=1010 it gives 0100. The
        // chain runs through Y into bO, and f then takes the updated bO.
        state.cv = state.A & ~state.g;
        state.cv ^= state.Y;
        state.bO ^= state.cv;
        state.f ^= state.bO;

        // cz is read before it is overwritten, so this uses cz's entry value; bI is updated and
        // folded into cs before bI is reused as scratch below, so this block must come first.
        state.cz = state.A & ~state.cz;
        state.cz ^= state.cC;
        state.bI ^= state.cz;
        state.cs ^= state.bI;

        // A & ~g is recomputed rather than taken from cv, because cv was already changed by the
        // XOR with Y.
        state.bI = state.A & ~state.g;
        state.bI ^= state.ao;
        state.aW ^= state.bI;
        state.bS ^= state.aW;

        state.aW = state.A & ~state.Y;
        state.S ^= state.aW;
        state.am ^= state.S;

        // bJ now takes A & bJ with its entry value, which is why the read into f at the top had to
        // come first; cm absorbs the result and later flows into cE.
        state.bJ = state.A & state.bJ;
        state.bJ ^= state.cy;
        state.cm ^= state.bJ;

        state.bJ = state.Q & state.bJ;
        state.bJ ^= state.at;

        // A is XORed into cE before the Q mask; the OR with bu then forces every lane where bu is
        // 1 to 1 before cm is mixed in.
        state.cE ^= state.A;
        state.cE = state.Q & ~state.cE;
        state.cE ^= state.bx;
        state.cE |= state.bu;
        state.cE ^= state.cm;

        // by, aX and aE form a chain, and n absorbs the result; every later read of n sees this
        // value until n is updated a second time near the end.
        state.by ^= state.bs;
        state.aX ^= state.by;
        state.aE ^= state.aX;

        state.n ^= state.aE;
        // aE, aX and by are reused as scratch from n, s and L. Example lane s=0, n=1, L=0: aE=1,
        // aX=1, by=1, then aE & ~L=1 and XOR with n gives 0.
        state.aE = state.s | state.n;
        state.aX = state.L | state.aE;
        state.by = state.aE & ~state.s;
        state.aE = state.aE & ~state.L;
        state.aE ^= state.n;

        // bs holds n & s for cm, by, bx, at and cy before being reused as bY & ~n.
        state.bs = state.n & state.s;

        state.cm = state.L | state.bs;
        state.cm ^= state.by;

        state.cj ^= state.cm;

        // (L | bs) ^ bs equals L & ~bs, since the XOR removes exactly the bits the OR took from
        // bs; with L=1010 and bs=0110 it gives 1000.
        state.by = state.L | state.bs;
        state.by ^= state.bs;

        state.bx = state.bs & ~state.L;

        state.at = state.L | state.bs;
        state.at = state.D & state.at;

        // (bs & ~L) ^ bs equals bs & L; with bs=0110 and L=1010 it gives 0010, so cy ends as D &
        // ~(bs & L).
        state.cy = state.bs & ~state.L;
        state.cy ^= state.bs;
        state.cy = state.D & ~state.cy;

        // From here bs means bY & ~n with the updated n; every statement that needed n & s has
        // already run.
        state.bs = state.bY & ~state.n;

        state.X ^= state.bs;
        state.X = state.br | state.X;

        state.S = state.H & ~state.bs;
        state.S ^= state.bs;
        state.S &= ~state.br;

        // H & ~bs is computed twice for aW; the first copy is mixed with n and folded into X, and
        // the second keeps the plain value.
        state.aW = state.H & ~state.bs;
        state.aW ^= state.n;
        state.X ^= state.aW;

        state.aW = state.H & ~state.bs;

        // Because bs is bY & ~n, n | bs reduces to n | bY; example n=0, bY=1 gives 1.
        state.bI = state.n | state.bs;
        state.ao = state.bI & ~state.br;

        state.C ^= state.bI;

        // cz takes bI ^ H before bI is narrowed to H & bI, so this statement must precede that
        // one.
        state.cz = state.bI ^ state.H;

        state.bI = state.H & state.bI;
        state.bI ^= state.bs;

        state.cC = state.bI & ~state.br;

        // bO = H & ~n starts cv's chain; the final OR with Z makes cv 1 in every lane where Z is
        // 1, whatever the other inputs.
        state.bO = state.H & ~state.n;

        state.cv = state.br | state.bO;
        state.cv ^= state.cz;
        state.cv = state.Z | state.cv;

        // cz is redefined as n ^ s and shared by aa, ck, aX and by below, with D and aG selecting
        // or clearing lanes.
        state.cz = state.n ^ state.s;

        state.aa = state.cz & ~state.L;
        state.aa ^= state.n;

        state.ck = state.D & ~state.cz;
        state.ck ^= state.aE;
        state.ck = state.aG & ~state.ck;

        state.aX ^= state.cz;
        state.aX = state.D & ~state.aX;
        state.aX ^= state.aa;

        // aa is rebuilt from the same cz & ~L but XORed with s instead of n, and that value feeds
        // both aE and the next aa.
        state.aa = state.cz & ~state.L;
        state.aa ^= state.s;

        state.aE = state.D & ~state.aa;
        state.aE ^= state.n;
        state.aE = state.aG & state.aE;
        state.aE ^= state.cj;

        state.aa = state.D & ~state.aa;
        state.aa ^= state.by;
        state.aa = state.aG & ~state.aa;

        state.by = state.D & ~state.cz;
        state.by ^= state.cm;
        state.by = state.aG & state.by;
        state.by ^= state.aX;

        // aX must read by before by &= br narrows it; in a lane with br=0, aX equals by while by
        // becomes 0.
        state.aX = state.br | state.by;

        state.by &= state.br;

        state.bx ^= state.cz;
        state.cy ^= state.bx;
        state.ck ^= state.cy;

        // be absorbs cy, and the very next statement reads the updated be.
        state.cy = state.br | state.ck;
        state.cy ^= state.aE;
        state.be ^= state.cy;

        state.cy = state.aP ^ state.be;

        // For br=1 the OR form taken into cy was 1 and this narrowed form is ck; for br=0 the OR
        // form was ck and this gives 0.
        state.ck &= state.br;
        state.ck ^= state.aE;

        state.ci ^= state.ck;
        // bp is masked by the updated ci and XORed with bB's entry value before bB is reassigned,
        // then folded into P; bp is then reused as ci ^ M.
        state.bp &= state.ci;
        state.bp ^= state.bB;
        state.P ^= state.bp;

        state.bp = state.ci ^ state.M;

        state.bB = state.M & state.ci;

        // d and ag are each read with their entry values before being replaced; a lane with ci=1
        // and d=0 gives 1 before cr is mixed in.
        state.d = state.ci & ~state.d;
        state.d ^= state.cr;
        state.aG ^= state.d;

        // d and cr both receive M & ~ci, and ag and bB both receive M & ci, so each pair is left
        // in the state with equal values.
        state.d = state.M & ~state.ci;

        state.cr = state.M & ~state.ci;

        state.ag = state.ci & ~state.ag;
        state.ag ^= state.cq;
        state.F ^= state.ag;

        state.ag = state.M & state.ci;

        // aF is rebuilt from its entry value masked by ~ci, then flipped by cq and bY; this is the
        // aF paired with aT much further down.
        state.aF = state.aF & ~state.ci;
        state.aF = state.cq ^ state.aF;
        state.aF = state.aF ^ state.bY;

        state.at ^= state.bx;
        state.aa ^= state.at;
        state.aX ^= state.aa;
        state.I ^= state.aX;
        state.bS &= state.I;
        state.bS = state.aq ^ state.bS;
        state.cf ^= state.bS;
        state.cs &= state.I;
        state.cs = state.cE ^ state.cs;
        state.c ^= state.cs;
        state.am = state.I & ~state.am;
        state.am = state.aw ^ state.am;
        state.V ^= state.am;
        // am, aw, cs and cE all start as V & F; each is later changed along its own path, so they
        // do not stay equal.
        state.am = state.V & state.F;

        state.aw = state.V & state.F;

        state.cs = state.V & state.F;

        state.cE = state.V & state.F;
        // bJ is masked by I, combined with f and folded into s; bJ is then reused as aG | s with
        // the updated s.
        state.bJ = state.I & ~state.bJ;
        state.bJ = state.f ^ state.bJ;
        state.s ^= state.bJ;
        state.bJ = state.aG | state.s;
        // bT absorbs by and is the selector for the statements that follow, up to the rebuild of
        // cB from H and n.
        state.by ^= state.aa;
        state.bT ^= state.by;

        // Most fields here are masked by bT or ~bT, mixed with a partner and then with l, where OR
        // with l forces lanes to 1 and & l or & ~l keeps lanes by l. Example lane bT=1, bk=0,
        // cp=1: bk becomes 1.
        state.bk &= state.bT;
        state.bk = state.cp ^ state.bk;

        state.ai &= state.bT;
        state.ai ^= state.aT;
        state.ai &= ~state.l;
        state.ai ^= state.bk;

        state.bk = state.bT & ~state.aD;
        state.bk = state.ct ^ state.bk;
        state.bk = state.bk | state.l;

        state.ct = state.bT & ~state.bM;
        state.ct ^= state.m;
        state.ct = state.ct | state.l;

        state.aQ = state.bT & ~state.aQ;
        state.aQ ^= state.bM;
        state.aQ &= state.l;

        state.ae &= state.bT;
        state.ae ^= state.O;

        // cp is ORed with bT using its entry value and then shared by bk and aQ, so both must come
        // after their l-masked forms and after this step.
        state.cp |= state.bT;
        state.cp ^= state.aD;
        state.bk ^= state.cp;
        state.aQ ^= state.cp;

        state.aY ^= state.bT;
        state.ct ^= state.aY;

        state.cl &= state.bT;
        state.cl ^= state.aT;
        state.cl = state.cl | state.l;
        state.cl ^= state.ae;

        // ae is reused only after its first value was folded into cl.
        state.ae = state.m & ~state.bT;
        state.ae = state.l | state.ae;

        state.aT = state.bT & ~state.aT;
        state.aT ^= state.aR;
        state.ae ^= state.aT;

        state.aT = state.bT & ~state.x;
        state.aT ^= state.au;
        state.aT = state.aT & ~state.l;

        // m is flipped by bT only after its entry value was used for ct and ae.
        state.m ^= state.bT;
        state.aT = state.m ^ state.aT;

        // cB is replaced below by H & ~n, which equals the earlier bO, since neither H nor n
        // changed in between.
        state.bG = state.bT & ~state.bG;
        state.bG ^= state.cc;
        state.bG = state.l | state.bG;

        state.cB &= state.bT;
        state.cB ^= state.cD;
        state.bG ^= state.cB;

        state.cB = state.H & ~state.n;

        state.cD = state.H & ~state.n;
        state.cD ^= state.bs;
        state.cD = state.cD & ~state.br;

        // cc holds bY | n while m, au and bs are built from H & ~cc; cc is then replaced by bY &
        // n, so those three must run first.
        state.cc = state.bY | state.n;

        state.m = state.H & ~state.cc;

        state.au = state.H & ~state.cc;
        state.au ^= state.bs;

        state.bs = state.H & ~state.cc;
        state.bs ^= state.cc;

        state.cc = state.bY & state.n;

        // aR = n & ~bY feeds cD, X, bO and aN; bO = n & ~aR reduces to n & bY, so n=1, bY=0 gives
        // aR=1 and bO=0.
        state.aR = state.n & ~state.bY;

        state.cD ^= state.aR;
        state.cD = state.Z | state.cD;
        state.cD ^= state.X;

        // X is reset only after its earlier value went into cD; the OR with Z sets every lane
        // where Z is 1.
        state.X = state.H & ~state.aR;
        state.X ^= state.aR;
        state.X = state.br & ~state.X;
        state.X ^= state.bO;
        state.X = state.Z | state.X;

        state.bO = state.n & ~state.aR;

        state.aY = state.br | state.bO;

        state.aN ^= state.bO;
        state.cv ^= state.aN;

        // aN's entry value was already flipped into cv; it is now (H & aR) ^ aR, which equals aR &
        // ~H, so H=0, aR=1 gives 1.
        state.aN = state.H & state.aR;
        state.aN ^= state.aR;

        state.cp = state.aN & state.br;
        state.cp ^= state.bO;
        state.cp = state.Z | state.cp;

        state.ao ^= state.aN;
        state.ao = state.Z | state.ao;

        state.bO = state.br | state.aN;
        state.bO ^= state.bI;

        state.cp ^= state.bO;

        state.aY ^= state.aN;
        state.aY = state.aY & ~state.Z;

        // aN takes bY ^ n, with bY's entry value and n from the first update; nothing writes aN
        // again until the last statement, which reads this value.
        state.aN = state.bY ^ state.n;

        state.aW ^= state.aN;
        state.aW = state.aW & ~state.br;
        state.aW ^= state.bs;

        state.aY ^= state.aW;
        // bt & ~aY gives 0 in every lane where bt is 0 before cp is mixed in and bF absorbs the
        // result.
        state.aY = state.bt & ~state.aY;
        state.aY ^= state.cp;
        state.bF ^= state.aY;

        state.aY = state.A & state.bF;
        state.aY = state.aY & ~state.I;
        state.aY = state.bb | state.aY;

        // With cp = j ^ bF, a lane with A=1 gives aW=cp and bs its complement, while A=0 gives
        // aW=0 and bs=cp.
        state.cp = state.j ^ state.bF;

        state.aW = state.A & state.cp;

        state.bs = state.cp ^ state.A;

        // A & bO is computed twice, for bI and bM, because bI is changed by the XOR with j before
        // bM needs the plain value.
        state.bO = state.j & ~state.bF;

        state.bI = state.A & state.bO;
        state.bI ^= state.j;

        state.aD = state.bI | state.I;
        state.aD ^= state.j;
        state.aD = state.bb | state.aD;

        state.bM = state.A & state.bO;

        state.by = state.I & ~state.bM;
        state.by ^= state.j;

        state.aa = state.I & ~state.bM;
        state.aa ^= state.cp;

        state.bM &= state.I;
        state.bM ^= state.A;
        state.bM = state.bM & ~state.bb;
        state.bM ^= state.aa;

        state.aa = state.A & ~state.bO;
        state.aa ^= state.bF;

        // (A & ~bF) ^ bF equals A | bF, since the two terms share no bits; A=1, bF=0 and A=0, bF=1
        // both give 1.
        state.f = state.A & ~state.bF;
        state.f ^= state.bF;

        state.bS = state.f & ~state.I;
        state.bS ^= state.A;
        state.bS = state.bb | state.bS;

        state.f = state.f & ~state.I;

        // ct is masked by bF, mixed with aQ and folded into L; afterwards ct and aQ are reused as
        // scratch on c and L.
        state.ct = state.bF & ~state.ct;
        state.ct = state.aQ ^ state.ct;
        state.L ^= state.ct;

        // With c=1100 and L=1010: ct=0110, aQ=1000, aq=0010, aX=0010, at=1110, bx=0100, cq=0100.
        // aq always equals aX and bx always equals cq, since L & ~(c & L) is L & ~c and (c | L) &
        // ~L is c & ~L.
        state.ct = state.c ^ state.L;

        state.aQ = state.c & state.L;

        state.aq = state.L & ~state.aQ;

        state.aX = state.L & ~state.c;

        state.at = state.c | state.L;
        state.bx = state.at & ~state.L;

        state.cq = state.c & ~state.L;

        state.cl = state.bF & ~state.cl;
        state.cl = state.bk ^ state.cl;
        state.aL ^= state.cl;

        state.cl = state.bF & state.j;
        state.cl = state.A & state.cl;
        state.cl ^= state.bO;
        state.cl &= state.I;

        // bO is rewritten as bk ^ A only after its earlier value was consumed by cl, ck, bI and
        // bM.
        state.bk = state.j | state.bF;

        state.ck = state.A & ~state.bk;
        state.ck ^= state.bO;
        state.ck = state.ck & ~state.I;

        state.bO = state.bk ^ state.A;
        state.cl ^= state.bO;
        state.aD ^= state.cl;

        state.aW ^= state.bk;
        state.aW = state.aW | state.I;
        state.aW ^= state.bI;

        // ai's l-masked value from the bT statements is masked by bF and folded into ap, then ai
        // is reused for I & ~(A & ~bF).
        state.ai = state.bF & ~state.ai;
        state.ai ^= state.bG;
        state.ap ^= state.ai;

        state.ai = state.A & ~state.bF;
        state.ai = state.I & ~state.ai;

        state.bG = state.A & state.bF;
        state.bG ^= state.cp;
        state.bG = state.bG | state.I;
        state.bG ^= state.j;
        state.bG = state.bG & ~state.bb;
        state.bG ^= state.aW;
        // bG is masked by l and mixed with aD before bE absorbs it.
        state.bG = state.l & ~state.bG;
        state.bG ^= state.aD;
        state.bE ^= state.bG;

        state.aT = state.bF & ~state.aT;
        state.aT = state.ae ^ state.aT;
        state.q ^= state.aT;

        // Since aT = bF & ~j, bF & ~aT reduces to bF & j; with bF=1, j=1, I=1 the first ae term is
        // 0.
        state.aT = state.bF & ~state.j;

        state.ae = state.bF & ~state.aT;
        state.ae = state.I & ~state.ae;
        state.ae = state.bb | state.ae;
        state.ae ^= state.by;
        state.ae = state.l & ~state.ae;

        // f still holds (A | bF) & ~I; the result passes through bb, ck, l and bM before N absorbs
        // it.
        state.f = state.aT ^ state.f;
        state.f = state.bb | state.f;
        state.f ^= state.ck;
        state.f = state.l & state.f;
        state.f ^= state.bM;
        state.N ^= state.f;

        // With N updated, the following fields combine N, F, V, c and aL; here aL is only a mask
        // or OR term, so & aL forms are 0 where aL is 0.
        state.f = state.N & state.F;

        state.bM = state.V & state.f;
        state.bM ^= state.N;
        state.bM = state.aL & ~state.bM;

        state.ck = state.V & state.f;

        state.by = state.V & ~state.N;
        state.by ^= state.F;
        state.by = state.by | state.aL;

        state.bG = state.N & state.c;

        state.aD = state.c & ~state.bG;

        state.cE ^= state.N;

        state.aW = state.V & ~state.N;

        state.cp = state.N & ~state.c;

        // cl = F ^ N splits V by whether F and N differ; cz and cm both hold V & cl until each is
        // rewritten.
        state.cl = state.F ^ state.N;

        state.bO = state.V & ~state.cl;
        state.bO = state.F ^ state.bO;
        state.bO = state.aL & state.bO;
        state.bO ^= state.N;

        state.aE = state.V & ~state.cl;
        state.aE = state.f ^ state.aE;
        state.aE = state.aE & ~state.aL;

        state.cz = state.V & state.cl;

        state.cm = state.V & state.cl;

        state.aw = state.cl ^ state.aw;
        state.aw = state.aw & ~state.aL;

        state.cj = state.V & ~state.cl;

        state.cu = state.N & state.q;

        state.cA = state.F | state.N;

        state.aW = state.cA ^ state.aW;

        state.bh = state.aW | state.aL;
        state.bh = state.cm ^ state.bh;

        state.bM = state.aW ^ state.bM;

        // cA becomes f ^ (V & ~(F | N)) and is used unmasked in aw before the &= aL narrows it.
        state.cA = state.V & ~state.cA;
        state.cA = state.f ^ state.cA;

        state.aw = state.cA ^ state.aw;

        state.cA &= state.aL;

        // f is reused for c & ~N only after the last read of its N & F value.
        state.f = state.c & ~state.N;

        state.aW = state.F & ~state.N;

        state.cz = state.aW ^ state.cz;

        state.by = state.cz ^ state.by;

        state.cz = state.aW | state.aL;

        state.cw = state.V & ~state.aW;

        state.cs = state.aW ^ state.cs;

        state.aV = state.cs & ~state.aL;
        state.aV = state.cE ^ state.aV;

        state.cs &= ~state.aL;
        state.cs = state.F ^ state.cs;

        // aW widens from F & ~N to F | N, and V & aW and the cj and cm chains read this wider
        // value.
        state.aW |= state.N;

        state.ch = state.V & state.aW;
        state.ch = state.ch & ~state.aL;

        state.cj = state.aW ^ state.cj;

        state.cj &= state.aL;
        state.cj = state.cm ^ state.cj;

        state.cm = state.V & state.aW;

        state.cm ^= state.aW;
        state.cm = state.cm & ~state.aL;
        state.cm = state.cE ^ state.cm;

        // cE = N | c, so aW = cE & ~c reduces to N & ~c and bj becomes q | (N & ~c).
        state.cE = state.N | state.c;

        state.aW = state.cE & ~state.c;

        state.bj = state.q | state.aW;

        // bZ = N & ~F is shared by ck, cw and am; ck's unmasked form goes into cA before ck is
        // narrowed by ~aL.
        state.bZ = state.N & ~state.F;

        state.ck = state.bZ ^ state.ck;

        state.cA = state.ck ^ state.cA;

        state.ck = state.ck & ~state.aL;

        state.ck = state.N ^ state.ck;

        state.cw = state.bZ ^ state.cw;

        state.cz ^= state.cw;

        state.cw = state.V & state.bZ;
        state.cw = state.cl ^ state.cw;

        state.ch = state.cw ^ state.ch;

        state.am = state.bZ ^ state.am;

        state.cw = state.am & ~state.aL;
        state.cw = state.bZ ^ state.cw;

        state.am = state.am & ~state.aL;
        state.am = state.V ^ state.am;

        // bZ is reused for N ^ c after its last read as N & ~F.
        state.bZ = state.N ^ state.c;

        // aT still holds bF & ~j here; cl, ai and bk rebuild values from it, and ae absorbs ai and
        // then H.
        state.cl = state.A & state.aT;

        state.ai = state.cl ^ state.ai;
        state.ai = state.ai & ~state.bb;

        state.cl = state.I & ~state.aT;
        state.cl = state.bs ^ state.cl;

        state.ai = state.cl ^ state.ai;

        state.ae ^= state.ai;
        state.ae ^= state.H;

        state.aT = state.A & ~state.aT;
        state.aT = state.bk ^ state.aT;

        state.bk = state.I & ~state.aT;
        state.bk = state.aa ^ state.bk;

        // bS combines its bb-ORed form with bk, is masked by l and goes with aY into T; bS and aY
        // are then both reset to c & T and used separately.
        state.bS = state.bk ^ state.bS;
        state.bS = state.l & ~state.bS;

        state.aT = state.I & state.aT;
        state.aT = state.bI ^ state.aT;

        state.aY = state.aT ^ state.aY;

        state.bS = state.aY ^ state.bS;

        state.T ^= state.bS;

        state.bS = state.c & state.T;

        state.aY = state.c & state.T;

        state.bx = state.T & ~state.bx;

        // m and cB each absorb aN; cC takes the new m, S the new cB and X the new S.
        state.m = state.aN ^ state.m;

        state.cC ^= state.m;

        state.cB = state.aN ^ state.cB;

        state.S ^= state.cB;

        state.X ^= state.S;

        // The & ~Z step clears lanes where Z is 1, and bt & ~S gives 0 wherever bt is 0, before X
        // is mixed in and p absorbs the result.
        state.S = state.H & ~state.aN;
        state.S = state.bY ^ state.S;
        state.S = state.S & ~state.Z;

        state.S = state.au ^ state.S;
        state.S = state.bt & ~state.S;

        state.S = state.X ^ state.S;

        state.p ^= state.S;

        // (g | p) & ~g equals p & ~g; with g=1010 and p=0110 both give 0100. X, au, bY and cB then
        // all start as K | S.
        state.S = state.g | state.p;
        state.S = state.S & ~state.g;

        state.X = state.K | state.S;
        state.X ^= state.g;

        state.au = state.K | state.S;

        state.bY = state.K | state.S;

        state.cB = state.K | state.S;

        // m is built from g & ~p & ~K and S; bK & ~m then gives 0 wherever bK is 0.
        state.m = state.g & ~state.p;
        state.m = state.m & ~state.K;
        state.m = state.S ^ state.m;
        state.m = state.bK & ~state.m;

        // S is reused three times: first p & g, so aT = g & ~S reduces to g & ~p; then p & ~g for
        // au and bk; later bK & p.
        state.S = state.p & state.g;

        state.aT = state.g & ~state.S;

        state.bI = state.K | state.aT;
        state.bI ^= state.S;

        state.S = state.p & ~state.g;

        state.au = state.S ^ state.au;
        state.au = state.bK & ~state.au;

        state.bk = state.S & ~state.K;
        state.bk = state.bK & ~state.bk;

        state.S = state.S & ~state.K;
        state.S ^= state.aT;
        state.au ^= state.S;
        state.bk ^= state.S;

        state.S = state.bK & state.p;

        // aT = p ^ g is kept for bY, X and the a-masked aT; bY mixes it with its K | S form, which
        // S then absorbs.
        state.aT = state.p ^ state.g;

        state.bY = state.aT ^ state.bY;
        state.S ^= state.bY;

        // bY is rewritten only after its previous value was XORed into S, so that XOR must stay
        // above.
        state.bY = state.bK & state.aT;

        state.bY ^= state.X;
        state.bY = state.bY & state.a;

        state.X = state.K | state.aT;
        state.X ^= state.p;

        state.m = state.X ^ state.m;
        state.bY ^= state.m;

        // m = bu & ~bY is the complement of bY where bu is 1 and 0 elsewhere, while bY & ~bu keeps
        // bY only where bu is 0.
        state.m = state.bu & ~state.bY;

        state.bY = state.bY & ~state.bu;

        state.X = state.K | state.aT;
        state.X ^= state.g;

        state.aa = state.bK & ~state.X;

        state.aa ^= state.cB;
        state.aa = state.a & state.aa;
        state.aa ^= state.au;
        state.m ^= state.aa;

        // al absorbs m and then selects among eight staged pairs: where al is 0, each of cw, bM,
        // aV, cs, aE, bh, cA and am becomes 0 and the result is its partner alone; where al is 1,
        // the & al forms keep their value and the al & ~x forms give its complement.
        state.al ^= state.m;
        state.cw = state.al & state.cw;
        state.cw ^= state.ck;

        state.bM = state.al & state.bM;
        state.bM ^= state.cz;

        state.aV = state.al & ~state.aV;
        state.aV ^= state.cm;

        state.cs = state.al & ~state.cs;
        state.cs ^= state.ch;

        state.aE = state.al & ~state.aE;
        state.aE ^= state.aw;

        state.bh = state.al & state.bh;
        state.bh ^= state.cj;

        state.cA = state.al & ~state.cA;
        state.cA ^= state.by;

        state.am = state.al & state.am;
        state.am ^= state.bO;

        // ab absorbs the finished bY here; ab later masks the statements driven by D and T.
        state.bY ^= state.aa;
        state.ab ^= state.bY;

        // X and aT are finished with the a mask; bk reads aT before aT is itself narrowed by ~bu.
        state.X = state.bK & ~state.X;
        state.X ^= state.g;
        state.X = state.a & ~state.X;
        state.X ^= state.S;

        state.aT = state.bK & state.aT;
        state.aT ^= state.bI;
        state.aT = state.a & state.aT;
        state.aT ^= state.bk;

        state.bk = state.bu & ~state.aT;
        state.bk ^= state.X;
        state.w ^= state.bk;

        // P ^ (w & ~P) equals w | P, and P ^ (w & P) equals P & ~w; with w=1100 and P=1010 they
        // give 1110 and 0010.
        state.bk = state.w & ~state.P;
        state.bk = state.P ^ state.bk;

        state.bI = state.w & state.P;

        state.S = state.w & state.P;
        state.S = state.P ^ state.S;

        state.bY = state.S & ~state.bE;
        state.bY = state.bI ^ state.bY;

        // S is masked by ~bE only after bY read the unmasked S.
        state.S &= ~state.bE;

        state.bI = state.w & ~state.P;

        state.aT = state.aT & ~state.bu;
        state.aT = state.X ^ state.aT;

        // After aT absorbs bt, X, ch and cm split lanes by aT and aF; aT=1, aF=0 gives X=1, ch=0,
        // cm=0. aa = X | aF reduces to aT | aF, the same value as bO.
        state.aT ^= state.bt;
        state.X = state.aT & ~state.aF;

        state.aa = state.X | state.aF;

        state.bO = state.aT | state.aF;

        // by and cj both take ap | bO; cj is then mixed with cm, and by later with bn & aw.
        state.by = state.ap | state.bO;

        state.cj = state.ap | state.bO;

        state.aw = state.aT ^ state.aF;

        state.ch = state.aF & state.aT;
        state.cm = state.aF & ~state.aT;
        state.cj ^= state.cm;
        state.cz = state.aF & ~state.cm;

        // ck, bv and bC form a chain; the updated bC drives what follows, where E, M and K act as
        // masks and most fields are read with entry values before being replaced.
        state.ck = state.H & state.aN;
        state.ck ^= state.cc;
        state.bv ^= state.ck;
        state.bv = state.bv & ~state.Z;
        state.bv ^= state.cC;
        state.bv = state.bt & state.bv;
        state.bv ^= state.cD;
        state.bC ^= state.bv;
        // bv is reused as k ^ bC right after its old value went into bC, and ca consumes it before
        // bv is rebuilt from W.
        state.bv = state.k ^ state.bC;

        state.cD = state.K | state.bC;

        state.cC = state.bC & ~state.W;
        state.cC = state.bL ^ state.cC;
        state.cC = state.E | state.cC;

        state.ck = state.ba & ~state.bC;
        state.ck = state.cF ^ state.ck;
        state.ck = state.E | state.ck;

        state.ca = state.bC & ~state.ca;
        state.ca = state.r ^ state.ca;
        state.cC ^= state.ca;

        state.ca = state.bC & state.b;
        state.ca = state.i ^ state.ca;
        state.ca = state.E | state.ca;
        state.ca ^= state.bv;

        state.bL = state.bC & ~state.bL;
        state.bL = state.W ^ state.bL;
        state.bL = state.E | state.bL;

        // (bC & ba) ^ ba equals ba & ~bC: 0 where bC is 1 and ba where bC is 0.
        state.W = state.bC & state.ba;
        state.W = state.ba ^ state.W;

        state.bv = state.W & ~state.E;
        state.bv = state.W ^ state.bv;
        state.bv = state.bv | state.M;

        // W = bC & ~aP is held for i, r, cc and several K-masked terms; i reads be as updated
        // earlier.
        state.W = state.bC & ~state.aP;

        state.i = state.be & state.W;

        // r is masked by K and then by ~cF, so it is 0 wherever K is 0 or cF is 1.
        state.r = state.W ^ state.be;
        state.r = state.r & state.K;

        state.r &= ~state.cF;

        state.cc = state.W & state.K;

        // cg's entry value is read before it is replaced; y, bv and then bi absorb the chain, so
        // bi depends on every step from bC onward.
        state.cg = state.bC & ~state.cg;
        state.cg = state.bH ^ state.cg;
        state.y ^= state.cg;

        state.bv = state.y ^ state.bv;

        state.bi ^= state.bv;

        // bv = P ^ bi; the shared term m = bi & ~P then feeds bI, au, cB, ai, cl and bk.
        state.bv = state.P ^ state.bi;

        state.y = state.bv ^ state.w;
        state.y = state.y | state.bE;

        state.cg = state.w & ~state.bv;

        state.bH = state.w & ~state.bv;
        state.bH ^= state.bv;
        state.bH = state.bH | state.bE;

        state.m = state.bi & ~state.P;
        state.bI = state.m ^ state.bI;
        state.bI = state.bE & state.bI;
        state.bI = state.bk ^ state.bI;

        state.au = state.bi & ~state.m;
        state.au = state.w & ~state.au;
        state.au = state.m ^ state.au;
        state.au = state.au | state.bE;

        state.cB = state.w & state.m;
        state.cB = state.cB & ~state.bE;

        state.ai = state.m & ~state.bE;
        state.ai = state.w ^ state.ai;

        state.cl = state.m ^ state.w;
        state.bs = state.cl | state.bE;
        state.bs = state.bk ^ state.bs;

        state.bk = state.w & ~state.m;
        state.bk = state.bv ^ state.bk;
        state.bv = state.bk | state.bE;

        state.bk ^= state.bE;

        // cg = bi | o, with o = P & ~bi, reduces to bi | P; aH, cx, cl and ce all read this cg.
        state.o = state.P & ~state.bi;
        state.cg = state.o ^ state.cg;
        state.S = state.cg ^ state.S;

        state.cg = state.bi | state.o;

        state.aH = state.w & state.cg;
        state.aH = state.o ^ state.aH;

        state.cx = state.bE & state.cg;
        state.cx = state.cl ^ state.cx;

        state.cl = state.w & state.cg;
        state.cl ^= state.m;
        state.cl ^= state.bE;

        state.ce = state.w & state.cg;
        state.ce ^= state.bi;
        state.ce = state.ce | state.bE;

        state.o = state.w & state.o;
        state.o = state.m ^ state.o;
        state.ce ^= state.o;

        // Both o values are w & bi; au absorbs the first before o is rebuilt as (P & bi) ^ (w &
        // bi).
        state.o = state.w & state.bi;
        state.au ^= state.o;

        state.o = state.w & state.bi;

        state.m = state.P & state.bi;
        state.o = state.m ^ state.o;

        state.bH ^= state.o;

        // m is reused twice: (P & bi) ^ w feeds bv, then m is rebuilt from bi | P, masked by ~bE
        // and mixed with aH.
        state.m = state.m ^ state.w;
        state.bv = state.m ^ state.bv;

        state.m = state.bi | state.P;
        state.m = state.w & ~state.m;
        state.m = state.cg ^ state.m;
        state.m = state.m & ~state.bE;
        state.m = state.aH ^ state.m;

        // This part builds r from bC, be, aP, K, cF and bK; bn absorbs r, after which bn masks
        // most of the fields that follow.
        state.aS = state.bC & ~state.aS;
        state.aS = state.aU ^ state.aS;
        state.aS = state.aS & ~state.E;
        // aU = aP ^ bC mixes with cc's W & K value, and the OR with cF makes cc 1 wherever cF is
        // 1.
        state.aU = state.aP ^ state.bC;
        state.cc = state.aU ^ state.cc;
        state.cc = state.cF | state.cc;
        state.aH = state.be & state.bC;
        state.cg = state.aP & state.bC;
        state.aH = state.cg ^ state.aH;
        state.aH = state.K | state.aH;
        // o, bX and bD all start from be & ~cg, with cg = aP & bC, and each is finished
        // differently.
        state.o = state.be & ~state.cg;
        state.o = state.cg ^ state.o;
        state.o = state.o & ~state.cF;
        state.bX = state.be & ~state.cg;
        state.bX = state.W ^ state.bX;
        state.bX = state.bX & ~state.K;
        state.bD = state.be & ~state.cg;
        state.bD = state.bC ^ state.bD;
        state.bX = state.bD ^ state.bX;
        state.r = state.bX ^ state.r;
        // The OR with bK makes r 1 wherever bK is 1 before o is mixed in.
        state.r = state.bK | state.r;
        state.bX = state.be & state.cg;
        state.bX = state.W ^ state.bX;
        state.bX = state.bX & ~state.K;
        state.bD = state.bC & ~state.cg;
        state.bD = state.be & ~state.bD;
        state.bU = state.be & state.cg;
        state.bU = state.K | state.bU;
        state.bU = state.aU ^ state.bU;
        state.o = state.bU ^ state.o;
        state.r ^= state.o;
        // bn absorbs r; aa, r, bU, aU, au, bv and an are masked by it, so none of them may move
        // above this statement.
        state.bn = state.r ^ state.bn;
        // aa still holds X | aF, that is aT | aF, from where aT and aF were paired.
        state.aa = state.bn & state.aa;
        state.aa = state.cm ^ state.aa;
        state.aa = state.ap | state.aa;
        state.r = state.bn & ~state.cm;
        state.r = state.cm ^ state.r;
        state.o = state.ap | state.r;
        state.bU = state.bn & ~state.cm;
        state.aU = state.bn & state.cm;
        state.aU ^= state.aF;
        state.au = state.bn & state.au;
        state.au ^= state.bv;
        state.bv = state.bn & state.aT;
        state.bv ^= state.aw;
        state.bQ = state.ap | state.bv;
        state.bw = state.ap | state.bv;
        state.an = state.bn & state.aw;
        state.by ^= state.an;
        state.an = state.bn & state.X;
        state.bN = state.bn & state.aT;
        state.bN = state.bN & ~state.ap;
        state.bN = state.aU ^ state.bN;
        state.y = state.bn & ~state.y;
        state.y = state.ai ^ state.y;
        state.y = state.cf & state.y;
        state.X = state.X ^ state.bn;
        state.X = state.ap | state.X;
        state.X = state.r ^ state.X;
        state.r = state.bn & state.cm;
        state.r ^= state.cm;
        state.r = state.r & ~state.ap;
        state.ai = state.ap & ~state.bn;
        state.cm = state.bn & state.cm;
        state.cm ^= state.aT;
        state.cm = state.ap | state.cm;
        state.aU = state.bn & ~state.aT;
        state.aU ^= state.aF;
        state.aM = state.aU & state.ap;
        state.aM = state.bv ^ state.aM;
        state.bw = state.aU ^ state.bw;
        state.ch = state.bn & state.ch;
        state.ch = state.bO ^ state.ch;
        state.bQ = state.ch ^ state.bQ;
        state.ch = state.bn & ~state.aF;
        state.ch = state.aT ^ state.ch;
        state.cm ^= state.ch;
        state.ce = state.bn & ~state.ce;
        state.ce = state.m ^ state.ce;
        state.ch = state.bn & ~state.aT;
        state.ch = state.bO ^ state.ch;
        state.cB = state.bn & ~state.cB;
        state.cB = state.bk ^ state.cB;
        state.y = state.cB ^ state.y;
        // b was read earlier only as a mask on bC; it is updated only here, after that read.
        state.b = state.y ^ state.b;
        state.y = state.bn & ~state.aw;
        state.y = state.cz ^ state.y;
        state.y = state.ap | state.y;
        state.y ^= state.ch;
        state.ch = state.bn & state.aT;
        state.ch ^= state.aT;
        state.o = state.ch ^ state.o;
        state.cl = state.cl | state.bn;
        state.cl = state.m ^ state.cl;
        state.bH = state.bn & ~state.bH;
        state.bH = state.bI ^ state.bH;
        state.bH = state.bH & state.cf;
        state.bH ^= state.au;
        // bb absorbs bH; every earlier use of bb as a mask saw its entry value.
        state.bb ^= state.bH;
        state.S = state.bn & state.S;
        state.S = state.bY ^ state.S;
        state.S = state.cf & ~state.S;
        state.S = state.ce ^ state.S;
        state.S ^= state.ay;
        // ce holds the bitwise complement of the updated S; for the low four bits, S=0101 gives
        // 1010, and every higher bit is flipped too.
        state.ce = ~state.S;
        state.bs = state.bn & ~state.bs;
        state.bs = state.cx ^ state.bs;
        state.bs = state.cf & ~state.bs;
        state.bs = state.cl ^ state.bs;
        state.bs ^= state.K;
        // cl stores the complement of the updated bs; the same pattern follows for cs after bu, aE
        // after am, and cw after aI.
        state.cl = ~state.bs;
        state.aw ^= state.bn;
        state.aa = state.aw ^ state.aa;
        // bR's entry value is masked by bC before being replaced; bL absorbs it, and the OR with M
        // sets lanes where M is 1.
        state.bR = state.bC & state.bR;
        state.bR = state.cF ^ state.bR;
        state.bL = state.bR ^ state.bL;
        state.bL = state.M | state.bL;
        state.bR = state.be & state.bC;
        state.bR = state.bC ^ state.bR;
        state.bR = state.bR & ~state.K;
        state.bR = state.aP ^ state.bR;
        state.bR = state.cF | state.bR;
        state.aw = state.be & ~state.bC;
        state.aw = state.aw & ~state.K;
        state.k = state.bC & ~state.k;
        state.k = state.B ^ state.k;
        state.ck = state.k ^ state.ck;
        state.bL = state.ck ^ state.bL;
        // Z absorbs bL; every earlier read of Z used its entry value, and every later one uses
        // this value.
        state.Z = state.bL ^ state.Z;
        state.bL = state.Z & ~state.ae;
        state.ck = state.Z & ~state.ae;
        state.av = state.bC & ~state.av;
        state.av = state.ba ^ state.av;
        state.av = state.av & ~state.E;
        state.bA = state.bC & ~state.bA;
        state.bA = state.af ^ state.bA;
        state.aS = state.bA ^ state.aS;
        state.aS = state.aS & ~state.M;
        state.aS = state.cC ^ state.aS;
        // ad absorbs aS and selects among the staged cs, am, cw and aV pairs as al did: where ad
        // is 0, each result is just its partner.
        state.ad = state.aS ^ state.ad;
        state.cs = state.ad & ~state.cs;
        state.cs = state.cA ^ state.cs;
        state.bu = state.cs ^ state.bu;
        state.cs = ~state.bu;
        state.am = state.ad & state.am;
        state.am = state.aE ^ state.am;
        state.am = state.am ^ state.cF;
        state.aE = ~state.am;
        state.cw = state.ad & ~state.cw;
        state.cw = state.bh ^ state.cw;
        state.aI = state.cw ^ state.aI;
        state.cw = ~state.aI;
        state.aV = state.ad & state.aV;
        state.aV = state.bM ^ state.aV;
        state.j = state.aV ^ state.j;
        // aV is reused as bC ^ be after its old value went into j, then as aP | bC; cg is rebuilt
        // three times from be and aV, each version consumed by the next XOR.
        state.aV = state.bC ^ state.be;
        state.aH = state.aV ^ state.aH;
        state.aV = state.aP | state.bC;
        state.bM = state.be & ~state.aV;
        state.bM = state.cg ^ state.bM;
        state.cg = state.be & state.aV;
        state.cg = state.aV ^ state.cg;
        state.cg = state.K | state.cg;
        state.cg = state.bM ^ state.cg;
        state.i = state.aV ^ state.i;
        state.i = state.i & ~state.cF;
        state.i = state.cg ^ state.i;
        state.cg = state.be & ~state.aV;
        state.cg = state.aP ^ state.cg;
        state.cg = state.cg & ~state.K;
        state.cg = state.cy ^ state.cg;
        state.cc = state.cg ^ state.cc;
        state.cg = state.be & ~state.aV;
        state.cg = state.W ^ state.cg;
        state.cg = state.cg & state.K;
        state.cg = state.aP ^ state.cg;
        state.bR = state.cg ^ state.bR;
        state.bR = state.bR | state.bK;
        state.bR = state.i ^ state.bR;
        // This is n's second update; statements below read this value, while all above used the
        // value from the first update.
        state.n = state.bR ^ state.n;
        state.bR = state.n & ~state.aG;
        // i = n & ~ae, so cg = n & ~i reduces to n & ae and then becomes Z & ~(n & ae).
        state.i = state.n & ~state.ae;
        state.cg = state.n & ~state.i;
        state.cg = state.Z & ~state.cg;
        state.ck = state.i ^ state.ck;
        state.W = state.i ^ state.Z;
        state.cy = state.Z & state.i;
        state.bM = state.Z & state.i;
        state.bh = state.n & ~state.aG;
        state.bh = state.s ^ state.bh;
        state.cA = state.n & ~state.s;
        state.aS = state.n ^ state.s;
        state.cC = state.aG | state.aS;
        state.bA = state.aS & ~state.aG;
        state.af = state.aG | state.aS;
        state.ba = state.aS & ~state.aG;
        state.k = state.Z & state.n;
        state.cx = state.Z & ~state.n;
        state.bY = state.aG | state.n;
        state.bY = state.aS ^ state.bY;
        // aS & ~s reduces to n & ~s, the same value as cA above; bH and au are ORed with aG.
        state.aS = state.s | state.n;
        state.bH = state.aG | state.aS;
        state.aS = state.aS & ~state.s;
        state.au = state.aG | state.aS;
        state.bH = state.aS ^ state.bH;
        state.aS = state.Z & state.n;
        state.bI = state.Z & ~state.n;
        state.m = state.ae | state.n;
        state.ch = state.m ^ state.Z;
        state.cz = state.Z & ~state.m;
        state.cz = state.ae ^ state.cz;
        state.cB = state.Z & ~state.m;
        state.bL = state.m ^ state.bL;
        state.bL = state.aT & ~state.bL;
        state.m = state.Z & ~state.n;
        state.m = state.i ^ state.m;
        // bk = n & s, so bO = s & ~bk equals s & ~n; cC, ba and aU take this term, and bJ absorbs
        // bk.
        state.bk = state.n & state.s;
        state.bO = state.s & ~state.bk;
        state.cC = state.bO ^ state.cC;
        state.ba = state.bO ^ state.ba;
        state.aU = state.aG | state.bO;
        state.aU = state.bO ^ state.aU;
        state.bJ = state.bk ^ state.bJ;
        // bk is reused as ae & ~n for cg, aS, bM, bv, bO, as, bI and cb; bv = bk | n reduces to ae
        // | n.
        state.bk = state.ae & ~state.n;
        state.bO = state.Z & ~state.bk;
        state.cg = state.bk ^ state.cg;
        state.aS = state.bk ^ state.aS;
        state.bM = state.bk ^ state.bM;
        state.bv = state.bk | state.n;
        state.cy = state.bv ^ state.cy;
        state.bO = state.bv ^ state.bO;
        state.bO = state.aT & state.bO;
        state.bv = state.Z & ~state.bk;
        state.bv = state.bk ^ state.bv;
        state.as = state.Z & state.bk;
        state.as = state.i ^ state.as;
        state.bI = state.bk ^ state.bI;
        state.cb = state.bk ^ state.Z;
        state.aK = state.Z & state.n;
        state.aK = state.ae ^ state.aK;
        // aJ = ae ^ n feeds R, aO and cx before aJ is replaced by s & ~n.
        state.aJ = state.ae ^ state.n;
        state.R = state.Z & state.aJ;
        state.R = state.ae ^ state.R;
        state.aO = state.aJ ^ state.Z;
        state.cx = state.aJ ^ state.cx;
        state.aJ = state.s & ~state.n;
        state.bR = state.aJ ^ state.bR;
        state.ar = state.n ^ state.aG;
        // aV = (aP | bC) & ~bC reduces to aP & ~bC. K is written only here, so every earlier K
        // mask saw K's entry value.
        state.aV = state.aV & ~state.bC;
        state.K = state.K | state.aV;
        state.K = state.bD ^ state.K;
        state.K = state.K & ~state.cF;
        state.bD = state.be & ~state.bC;
        state.bD = state.bC ^ state.bD;
        state.bX = state.bD ^ state.bX;
        state.K = state.bX ^ state.K;
        state.K = state.K & ~state.bK;
        state.K = state.cc ^ state.K;
        // bl absorbs K, then K is reused as aL & ~bl; K, bD, bf and the first J all equal aL &
        // ~bl, and bX and bo both equal bl | aL.
        state.bl ^= state.K;
        state.K = state.aL & ~state.bl;
        state.cc = state.aL ^ state.bl;
        state.bX = state.bl | state.aL;
        state.bD = state.aL & ~state.bl;
        state.bo = state.bl | state.aL;
        state.bf = state.aL & ~state.bl;
        // aL ^ (aL & ~bl) equals aL & bl; with aL=1100 and bl=1010 it gives 1000, so J ends as bE
        // & ~(aL & bl & bi).
        state.J = state.aL & ~state.bl;
        state.J = state.aL ^ state.J;
        state.J = state.J & state.bi;
        state.J = state.bE & ~state.J;
        // aA's entry value is read before replacement; av collects it, is ORed with M, and D
        // absorbs the result to drive what follows.
        state.aA = state.bC & ~state.aA;
        state.aA = state.B ^ state.aA;
        state.av = state.aA ^ state.av;
        state.av = state.av | state.M;
        state.av = state.ca ^ state.av;
        state.D ^= state.av;
        // D, T, L, c and ab are the main inputs here; forms with & ~T are 0 where T is 1, and
        // forms with & ab are 0 where ab is 0.
        state.av = state.at & ~state.D;
        state.av = state.L ^ state.av;
        state.av = state.T | state.av;
        state.ca = state.cq & ~state.D;
        state.ca = state.cq ^ state.ca;
        state.aA = state.ca & ~state.T;
        state.cA = state.cA & state.D;
        state.cA = state.aU ^ state.cA;
        state.cA = state.L & state.cA;
        state.B = state.D | state.at;
        state.B = state.c ^ state.B;
        state.B = state.T & ~state.B;
        state.bA = state.D & ~state.bA;
        state.bA = state.bH ^ state.bA;
        state.bH = state.aX & ~state.D;
        state.bV = state.D | state.L;
        state.bV = state.L ^ state.bV;
        state.aA = state.bV ^ state.aA;
        state.bS = state.bV ^ state.bS;
        state.bS = state.ab & ~state.bS;
        state.bS = state.aA ^ state.bS;
        state.bV = state.bV & ~state.T;
        state.aA = state.D | state.c;
        state.bg = state.T & ~state.aA;
        state.bg = state.aX ^ state.bg;
        state.bg = state.ab & state.bg;
        state.u = state.T & ~state.aA;
        state.u = state.bH ^ state.u;
        state.bg = state.u ^ state.bg;
        state.aA = state.T & ~state.aA;
        state.aA = state.L ^ state.aA;
        state.aA = state.ab & ~state.aA;
        // aq still holds L & ~c; it is widened by D, XORed with at and combined with bx.
        state.aq = state.D | state.aq;
        state.aq = state.at ^ state.aq;
        state.bx = state.aq ^ state.bx;
        state.aA = state.bx ^ state.aA;
        // bx is reused as ct ^ D, where ct still holds c ^ L.
        state.bx = state.ct ^ state.D;
        state.bV = state.bx ^ state.bV;
        state.cC = state.cC & ~state.D;
        state.cC = state.aU ^ state.cC;
        state.cC = state.L & ~state.cC;
        state.aU = state.aQ & ~state.D;
        state.aU = state.cq ^ state.aU;
        state.aY = state.aU ^ state.aY;
        state.aY = state.ab & state.aY;
        state.av = state.aU ^ state.av;
        state.aQ = state.aQ & ~state.D;
        state.aQ = state.T & ~state.aQ;
        state.aQ = state.bx ^ state.aQ;
        state.bh = state.D & state.bh;
        state.bh = state.ar ^ state.bh;
        state.ar = state.T | state.D;
        state.aY = state.ar ^ state.aY;
        state.af = state.D | state.af;
        state.af = state.aJ ^ state.af;
        state.af = state.L & state.af;
        state.af = state.bh ^ state.af;
        state.aJ = state.D & state.aJ;
        state.aJ = state.au ^ state.aJ;
        state.aJ = state.L & ~state.aJ;
        state.aJ = state.bA ^ state.aJ;
        state.bA = state.cq & ~state.D;
        state.bA = state.ct ^ state.bA;
        state.bA = state.bA & ~state.T;
        state.bA = state.ca ^ state.bA;
        state.bA = state.ab & ~state.bA;
        state.bR = state.D & state.bR;
        state.bR = state.bY ^ state.bR;
        state.cC = state.bR ^ state.cC;
        state.ba = state.D & ~state.ba;
        state.ba = state.bJ ^ state.ba;
        state.cA = state.ba ^ state.cA;
        state.ba = state.at & ~state.D;
        state.ba = state.aX ^ state.ba;
        state.ba = state.ba & ~state.T;
        state.ba = state.bx ^ state.ba;
        state.bA = state.ba ^ state.bA;
        state.ct = state.D | state.ct;
        state.ct = state.at ^ state.ct;
        state.B = state.ct ^ state.B;
        state.B = state.ab & ~state.B;
        state.B = state.bV ^ state.B;
        state.bV = state.c & ~state.D;
        state.bV = state.c ^ state.bV;
        state.bV = state.bV & ~state.T;
        state.bV = state.D ^ state.bV;
        state.bV = state.ab & state.bV;
        state.bV = state.av ^ state.bV;
        // cq, which still holds c & ~L, is narrowed to c & ~L & ~D & T only after its earlier
        // reads for ca, aU and bA.
        state.cq = state.cq & ~state.D;
        state.cq = state.cq & state.T;
        state.cq = state.ab & ~state.cq;
        state.cq = state.aQ ^ state.cq;
        // aQ is reused as be & aP & ~bC; cD and aw each absorb it, are finished through cF, bK and
        // aH, and v absorbs their XOR.
        state.aQ = state.aP & ~state.bC;
        state.aQ = state.be & state.aQ;
        state.cD = state.aQ ^ state.cD;
        state.cD = state.cF | state.cD;
        state.cD = state.aV ^ state.cD;
        state.cD = state.cD & ~state.bK;
        state.aw = state.aQ ^ state.aw;
        state.aw = state.cF | state.aw;
        state.aw = state.aH ^ state.aw;
        state.cD = state.aw ^ state.cD;
        state.v ^= state.cD;
        // aN still holds bY ^ n from the first n update, since nothing wrote it in between; this
        // last step leaves H & ~aN in the state.
        state.aN = state.H & ~state.aN;
    }
}
