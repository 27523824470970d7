/*
 * Runs one fixed, branch-free boolean network over the fields of a shared BitSliceState each time
 * transform is called. It reads the state's current words and parks intermediate results in fields
 * that later steps overwrite as scratch. It folds finished terms into other fields with the
 * pattern x = term ^ x, so those fields carry new values into the next call. The message and
 * result arrays are untouched, so data enters and leaves only through the state. Only AND, OR, XOR
 * and AND-NOT appear, so bit k of every output depends only on bit k of the fields read.
 */
package ads.interstitial;

/**
 * Wraps one BitSliceState and rewrites its fields in place; it keeps no other data. Every step is
 * an unsynchronized read-modify-write of shared fields, so calls that share a state must not run
 * at the same time. The constructor does not check for null, so a null state fails with
 * NullPointerException on the first field read in transform.
 */
final class RoundTransform implements BlockTransform {
   /**
    * Holds the state this transform reads and rewrites; in the code shown it is assigned only in
    * the constructor, so one RoundTransform always works on the same object.
    */
   private BitSliceState state;

   /**
    * Keeps the reference itself, not a copy of the state, so every write in transform is visible
    * to other code holding the same BitSliceState, and two RoundTransform objects built from one
    * state act on the same fields.
    */
   RoundTransform(BitSliceState state) {
      this.state = state;
   }

   // Bit-sliced round over the shared state words; the byte arrays are not used here.
   @Override
   public final void transform(byte[] message, byte[] result) {
      // With D = 1100 and T = 1010 in binary, D & ~T is 0100, so bT is flipped only in that bit
      // position; every step here works the same way on each bit position independently. bo is
      // needed only for that flip, since the step after it replaces bo.
      this.state.bo = this.state.D & ~this.state.T;
      this.state.bT = this.state.bo ^ this.state.bT;
      this.state.bo = this.state.ab | this.state.T;
      this.state.bo = this.state.aZ ^ this.state.bo;
      // This opening group is built only from T, D, ab and aZ; none of D, T or ab is assigned
      // anywhere in this method, but aZ is rewritten later, so these steps must stay ahead of that
      // write. Most of the results are consumed only after L receives its first update.
      this.state.aK = this.state.T ^ this.state.D;
      this.state.bL = this.state.aK ^ this.state.ab;
      this.state.az = this.state.aK & ~this.state.ab;
      this.state.bJ = this.state.T & this.state.D;
      // Two steps leave bJ & ab in bK: with bJ = 1100 and ab = 1010, bJ & ~ab is 0100, and XOR
      // with bJ leaves 1000. bJ itself is T & D and is reused for bi, ba, ci and bz.
      this.state.bK = this.state.bJ & ~this.state.ab;
      this.state.bK = this.state.bJ ^ this.state.bK;
      this.state.cd = this.state.ab | this.state.bJ;
      this.state.cd = this.state.aZ ^ this.state.cd;
      // Recomputes ab | bJ because cd, which held the same value, was already turned into aZ ^ (ab
      // | bJ) one step earlier.
      this.state.bi = this.state.ab | this.state.bJ;
      this.state.ba = this.state.D & ~this.state.bJ;
      this.state.ap = this.state.ab | this.state.ba;
      this.state.ap = this.state.aZ ^ this.state.ap;
      // ci ends as T ^ (bJ & ~ab); with T = 1110, D = 0110 and ab = 0010, bJ = 0110, bJ & ~ab =
      // 0100 and ci = 1010.
      this.state.ci = this.state.bJ & ~this.state.ab;
      this.state.ci = this.state.T ^ this.state.ci;
      this.state.bz = this.state.bJ & ~this.state.ab;
      this.state.bz = this.state.D ^ this.state.bz;
      this.state.aE = this.state.aE & ~this.state.I;
      this.state.aE = this.state.aV ^ this.state.aE;
      this.state.au = this.state.I | this.state.au;
      this.state.au = this.state.aW ^ this.state.au;
      this.state.au = this.state.Y & ~this.state.au;
      this.state.au = this.state.aE ^ this.state.au;
      // h keeps its old bits and flips those set in au; h is updated a second time near the end,
      // so every step between the two updates reads this intermediate h.
      this.state.h = this.state.au ^ this.state.h;
      // au, bD, av and aH are chained by XOR, each also mixing in its own value from entry, and
      // end in z; all four are then replaced, so the combined value survives only inside z, which
      // the next steps mask against r.
      this.state.au = this.state.A & this.state.I;
      this.state.au = this.state.c ^ this.state.au;
      this.state.bD = this.state.au ^ this.state.bD;
      this.state.av = this.state.bD ^ this.state.av;
      this.state.aH = this.state.av ^ this.state.aH;
      this.state.z = this.state.aH ^ this.state.z;
      this.state.aH = this.state.r & ~this.state.z;
      this.state.av = this.state.z | this.state.r;
      // Two steps leave z & ~r in bD: with z = 1100 and r = 1010, z | r is 1110 and XOR with r
      // leaves 0100; H and the negated j then mask it further.
      this.state.bD = this.state.z | this.state.r;
      this.state.bD = this.state.r ^ this.state.bD;
      this.state.bD = this.state.H & ~this.state.bD;
      this.state.bD = this.state.bD & ~this.state.j;
      this.state.bc = this.state.z | this.state.bc;
      this.state.bn = this.state.bn & ~this.state.I;
      this.state.bn = this.state.bZ ^ this.state.bn;
      this.state.bC = this.state.bn ^ this.state.bC;
      this.state.af = this.state.bC ^ this.state.af;
      // bC = af & P is reused for bR, bn, bZ and others; bR ends as af ^ ((bC ^ bR) | d), with
      // bR's incoming value taking part.
      this.state.bC = this.state.af & this.state.P;
      this.state.bR = this.state.bC ^ this.state.bR;
      this.state.bR = this.state.bR | this.state.d;
      this.state.bR = this.state.af ^ this.state.bR;
      // bn becomes bC & ~H through the XOR: with bC = 1010 and H = 0110, H & bC is 0010 and bC ^
      // 0010 gives 1000.
      this.state.bn = this.state.H & this.state.bC;
      this.state.bn = this.state.bC ^ this.state.bn;
      this.state.aY = this.state.bn ^ this.state.aY;
      this.state.aY = this.state.z | this.state.aY;
      this.state.bn = this.state.P & ~this.state.bC;
      // bZ and au receive the same value H & ~bn here but diverge at once: au is narrowed by d,
      // while bZ is later XORed with ao and masked.
      this.state.bZ = this.state.H & ~this.state.bn;
      this.state.au = this.state.H & ~this.state.bn;
      this.state.au = this.state.d & ~this.state.au;
      this.state.aE = this.state.bn ^ this.state.H;
      this.state.aW = this.state.P & ~this.state.af;
      this.state.aW = this.state.H & this.state.aW;
      this.state.aV = this.state.d & ~this.state.aW;
      // bp takes an accumulated update and serves aw; bp is then overwritten with H & af, which
      // feeds ae and later aD.
      this.state.bp = this.state.af ^ this.state.bp;
      this.state.aw = this.state.bp | this.state.d;
      this.state.aw = this.state.z | this.state.aw;
      this.state.aw = this.state.bp ^ this.state.aw;
      this.state.aw = this.state.X | this.state.aw;
      this.state.bp = this.state.H & this.state.af;
      this.state.ae = this.state.bp & ~this.state.d;
      this.state.bu = this.state.af & ~this.state.P;
      this.state.bY = this.state.bu ^ this.state.bY;
      this.state.bu = this.state.d & this.state.bY;
      this.state.bu = this.state.z | this.state.bu;
      this.state.bI = this.state.af | this.state.P;
      this.state.ao = this.state.bI ^ this.state.ao;
      this.state.au = this.state.ao ^ this.state.au;
      this.state.aY = this.state.au ^ this.state.aY;
      this.state.aV = this.state.bI ^ this.state.aV;
      this.state.aV = this.state.aV & ~this.state.z;
      this.state.au = this.state.d & ~this.state.af;
      // ao is reset to af ^ P; the earlier ao has already gone into au, and every read of ao after
      // this sees the new value.
      this.state.ao = this.state.af ^ this.state.P;
      this.state.aD = this.state.H & this.state.ao;
      this.state.aD = this.state.bn ^ this.state.aD;
      this.state.aD = this.state.d & ~this.state.aD;
      this.state.aD = this.state.bp ^ this.state.aD;
      this.state.aD = this.state.aD & ~this.state.z;
      this.state.aD = this.state.ae ^ this.state.aD;
      this.state.aD = this.state.X | this.state.aD;
      this.state.aD = this.state.aY ^ this.state.aD;
      // bb flips under the long aD chain; bb is read near the end as a mask for bt, bE, bH, aS, bL
      // and aN, so this update must stay ahead of those reads.
      this.state.bb = this.state.aD ^ this.state.bb;
      this.state.bN = this.state.ao ^ this.state.bN;
      this.state.bN = this.state.bN ^ this.state.d;
      this.state.bZ = this.state.ao ^ this.state.bZ;
      this.state.bZ = this.state.bZ & ~this.state.d;
      this.state.bZ = this.state.aE ^ this.state.bZ;
      // bc, widened by z earlier, now takes the XOR of a bZ term; bZ is then rebuilt twice more,
      // from d & ao and from H & ao, before feeding bu.
      this.state.bc = this.state.bZ ^ this.state.bc;
      this.state.bZ = this.state.d & this.state.ao;
      this.state.bZ = this.state.aE ^ this.state.bZ;
      this.state.aV = this.state.bZ ^ this.state.aV;
      this.state.bZ = this.state.H & this.state.ao;
      this.state.bZ = this.state.bC ^ this.state.bZ;
      this.state.bZ = this.state.bZ | this.state.d;
      this.state.bZ = this.state.bY ^ this.state.bZ;
      this.state.bu = this.state.bZ ^ this.state.bu;
      this.state.bu = this.state.bu & ~this.state.X;
      this.state.bu = this.state.bc ^ this.state.bu;
      // a flips under bu; a is read afterwards to form bX, bs, aq and many of the G- and y-based
      // terms, so its update must come before all of them.
      this.state.a = this.state.bu ^ this.state.a;
      this.state.bu = this.state.H & ~this.state.ao;
      this.state.bu = this.state.bI ^ this.state.bu;
      this.state.bu = this.state.bu | this.state.d;
      this.state.bu = this.state.aW ^ this.state.bu;
      this.state.bu = this.state.bu & ~this.state.z;
      this.state.bu = this.state.bN ^ this.state.bu;
      this.state.aw = this.state.bu ^ this.state.aw;
      // o receives its one update in this call from the aw chain.
      this.state.o = this.state.aw ^ this.state.o;
      this.state.bO = this.state.ao ^ this.state.bO;
      this.state.au = this.state.bO ^ this.state.au;
      this.state.au = this.state.z | this.state.au;
      this.state.au = this.state.bR ^ this.state.au;
      this.state.au = this.state.au | this.state.X;
      this.state.au = this.state.aV ^ this.state.au;
      // K is updated here and read at once through au = g | K, so every K-based term that follows,
      // including the C and S groups, sees the new K.
      this.state.K = this.state.au ^ this.state.K;
      this.state.au = this.state.g | this.state.K;
      // ah and then W take accumulated updates; the new W gates as, bU, bB, aP, bd, bh and bl, and
      // later W is reassigned as scratch several times, so its value at return comes from the last
      // of those assignments.
      this.state.ah = this.state.bA | this.state.ah;
      this.state.ah = this.state.s ^ this.state.ah;
      this.state.W = this.state.ah ^ this.state.W;
      this.state.as = this.state.as & this.state.W;
      this.state.as = this.state.bt ^ this.state.as;
      this.state.bU = this.state.W & ~this.state.bU;
      this.state.bU = this.state.bs ^ this.state.bU;
      this.state.bU = this.state.bU & ~this.state.aI;
      this.state.bB = this.state.W & ~this.state.bB;
      this.state.bB = this.state.bX ^ this.state.bB;
      this.state.aP = this.state.W & ~this.state.aP;
      this.state.aP = this.state.bk ^ this.state.aP;
      this.state.aP = this.state.aI | this.state.aP;
      this.state.aP = this.state.as ^ this.state.aP;
      // L takes the first of its two updates; the block that follows combines the new L with terms
      // prepared in the opening group, and the second update near the end changes L again for the
      // terms built after it.
      this.state.L = this.state.aP ^ this.state.L;
      this.state.aP = this.state.L | this.state.aZ;
      this.state.aP = this.state.cb ^ this.state.aP;
      this.state.aP = this.state.h & ~this.state.aP;
      this.state.bL = this.state.bL ^ this.state.L;
      this.state.cb = this.state.L & ~this.state.bQ;
      this.state.cb = this.state.bK ^ this.state.cb;
      this.state.as = this.state.cb & this.state.h;
      this.state.as = this.state.cb ^ this.state.as;
      this.state.as = this.state.aj & ~this.state.as;
      this.state.bi = this.state.L | this.state.bi;
      this.state.bi = this.state.az ^ this.state.bi;
      this.state.bi = this.state.h & this.state.bi;
      this.state.cd = this.state.cd & ~this.state.L;
      this.state.cd = this.state.aL ^ this.state.cd;
      this.state.cd = this.state.h & ~this.state.cd;
      this.state.bo = this.state.L & ~this.state.bo;
      this.state.bo = this.state.bQ ^ this.state.bo;
      this.state.cd = this.state.bo ^ this.state.cd;
      this.state.cc = this.state.cc & ~this.state.L;
      this.state.cc = this.state.ab ^ this.state.cc;
      this.state.aP = this.state.cc ^ this.state.aP;
      this.state.aP = this.state.aj & this.state.aP;
      this.state.bK = this.state.bK & ~this.state.L;
      this.state.bK = this.state.bJ ^ this.state.bK;
      this.state.bK = this.state.h & ~this.state.bK;
      this.state.bK = this.state.bL ^ this.state.bK;
      this.state.aP = this.state.bK ^ this.state.aP;
      // c flips under aP, and four fields (aP, bK, cc, bo) start from the same bF | c before being
      // narrowed differently; bo becomes c & ~bF, since with c = 1100 and bF = 1010, (c | bF) ^ bF
      // is 1110 ^ 1010 = 0100.
      this.state.c = this.state.aP ^ this.state.c;
      this.state.aP = this.state.bF | this.state.c;
      this.state.bK = this.state.bF | this.state.c;
      this.state.bL = this.state.bF & ~this.state.c;
      this.state.cc = this.state.bF | this.state.c;
      this.state.bo = this.state.c | this.state.bF;
      this.state.bo = this.state.bF ^ this.state.bo;
      // aZ is first rewritten here, after the opening group read it to build bo, cd and ap; moving
      // this earlier would alter all three.
      this.state.aZ = this.state.L | this.state.aZ;
      this.state.aZ = this.state.bT ^ this.state.aZ;
      this.state.ap = this.state.L | this.state.ap;
      this.state.ap = this.state.bQ ^ this.state.ap;
      this.state.bi = this.state.ap ^ this.state.bi;
      this.state.ap = this.state.v & ~this.state.L;
      this.state.bQ = this.state.bQ & ~this.state.L;
      this.state.bQ = this.state.ci ^ this.state.bQ;
      // ci = L | f is then masked with ~f to give L & ~f (L = 1100, f = 1010: 1110 & 0101 = 0100);
      // bT and aL take v & (L | f), so they must read ci before that mask.
      this.state.ci = this.state.L | this.state.f;
      this.state.bT = this.state.v & this.state.ci;
      this.state.aL = this.state.v & this.state.ci;
      this.state.ci = this.state.ci & ~this.state.f;
      this.state.bT = this.state.ci ^ this.state.bT;
      this.state.bT = this.state.D & ~this.state.bT;
      this.state.ci = this.state.v & ~this.state.L;
      this.state.cb = this.state.v & this.state.L;
      this.state.bk = this.state.f & ~this.state.L;
      this.state.aL = this.state.bk ^ this.state.aL;
      this.state.aX = this.state.aL ^ this.state.aX;
      this.state.aX = this.state.aG & this.state.aX;
      this.state.bk = this.state.v & this.state.bk;
      this.state.bk = this.state.f ^ this.state.bk;
      // aL = L & f is used three ways: v & aL for bX, v & ~aL for bq and bs, and f & ~aL, which
      // equals f & ~L, for ap and the rest of the chain.
      this.state.aL = this.state.L & this.state.f;
      this.state.cb = this.state.aL ^ this.state.cb;
      this.state.cb = this.state.D & ~this.state.cb;
      this.state.cb = this.state.bk ^ this.state.cb;
      this.state.bX = this.state.v & this.state.aL;
      this.state.bX = this.state.D & ~this.state.bX;
      this.state.bX = this.state.bq ^ this.state.bX;
      this.state.aX = this.state.bX ^ this.state.aX;
      // bX must read aX before aX is narrowed to br & aX; reversing the pair would give bX = (br &
      // aX) | br, which is just br.
      this.state.bX = this.state.aX | this.state.br;
      this.state.aX = this.state.br & this.state.aX;
      this.state.bq = this.state.v & ~this.state.aL;
      this.state.bq = this.state.D & ~this.state.bq;
      this.state.bs = this.state.v & ~this.state.aL;
      this.state.bs = this.state.L ^ this.state.bs;
      this.state.aS = this.state.bs ^ this.state.aS;
      this.state.aS = this.state.aG & ~this.state.aS;
      this.state.ci = this.state.aL ^ this.state.ci;
      this.state.bs = this.state.D & this.state.ci;
      this.state.bs = this.state.bk ^ this.state.bs;
      this.state.bs = this.state.aG & ~this.state.bs;
      this.state.ci = this.state.D & this.state.ci;
      this.state.aL = this.state.f & ~this.state.aL;
      this.state.ap = this.state.aL ^ this.state.ap;
      this.state.ci = this.state.ap ^ this.state.ci;
      this.state.ci = this.state.aG & ~this.state.ci;
      this.state.ci = this.state.cb ^ this.state.ci;
      this.state.aL = this.state.v & ~this.state.aL;
      this.state.aL = this.state.L ^ this.state.aL;
      this.state.bT = this.state.aL ^ this.state.bT;
      this.state.aS = this.state.bT ^ this.state.aS;
      this.state.bT = this.state.aS | this.state.br;
      this.state.bT = this.state.ci ^ this.state.bT;
      this.state.bT = this.state.bT ^ this.state.W;
      this.state.cc = this.state.bT & ~this.state.cc;
      this.state.aS = this.state.br & this.state.aS;
      this.state.aS = this.state.ci ^ this.state.aS;
      this.state.I = this.state.aS ^ this.state.I;
      this.state.aS = this.state.bo & ~this.state.I;
      this.state.bq = this.state.aL ^ this.state.bq;
      this.state.bs = this.state.bq ^ this.state.bs;
      this.state.aX = this.state.bs ^ this.state.aX;
      this.state.aa = this.state.aX ^ this.state.aa;
      this.state.bX = this.state.bs ^ this.state.bX;
      // aa and ak receive accumulated updates from the aX and bX chains; bX then becomes a | ak
      // through ak & ~a followed by XOR with a (ak = 1100, a = 1010: 0100 ^ 1010 = 1110).
      this.state.ak = this.state.bX ^ this.state.ak;
      this.state.bX = this.state.ak & ~this.state.a;
      this.state.bX = this.state.a ^ this.state.bX;
      this.state.bs = this.state.ak & this.state.a;
      // aK, still T ^ D from the opening group, is widened by the new L, combined with bz and bQ,
      // and reaches w through as.
      this.state.aK = this.state.L | this.state.aK;
      this.state.aK = this.state.bz ^ this.state.aK;
      this.state.aK = this.state.h & ~this.state.aK;
      this.state.aK = this.state.bQ ^ this.state.aK;
      this.state.as = this.state.aK ^ this.state.as;
      // w flips under as; it is read later with ai to form be, ax, ch, ah, bw, aO and ce.
      this.state.w = this.state.as ^ this.state.w;
      this.state.aU = this.state.L | this.state.aU;
      // aU starts from its incoming value widened by L, then takes az, which is (T ^ D) & ~ab, and
      // ba, which is D & ~bJ, both from the opening group; after the aj mask it becomes the update
      // of e.
      this.state.aU = this.state.az ^ this.state.aU;
      this.state.aU = this.state.h & ~this.state.aU;
      this.state.aU = this.state.ba ^ this.state.aU;
      this.state.aU = this.state.aj & ~this.state.aU;
      this.state.aU = this.state.bi ^ this.state.aU;
      this.state.e = this.state.aU ^ this.state.e;
      // With e = 1100 and u = 1010, these splits give e & u = 1000, e & ~u = 0100, u & ~e = 0010,
      // e ^ u = 0110 and u | e = 1110.
      this.state.aU = this.state.e & this.state.u;
      this.state.bi = this.state.u & ~this.state.aU;
      this.state.ba = this.state.e & ~this.state.u;
      this.state.az = this.state.ba & ~this.state.K;
      this.state.as = this.state.u & ~this.state.e;
      this.state.aK = this.state.K & this.state.as;
      this.state.bQ = this.state.e ^ this.state.u;
      this.state.bz = this.state.u | this.state.e;
      this.state.aX = this.state.bz & ~this.state.u;
      // bJ, still T & D from the opening group, is widened by L and carried through bj, h, aZ, aj
      // and cd into q.
      this.state.bJ = this.state.L | this.state.bJ;
      this.state.bJ = this.state.bj ^ this.state.bJ;
      this.state.bJ = this.state.bJ & this.state.h;
      this.state.bJ = this.state.aZ ^ this.state.bJ;
      this.state.bJ = this.state.bJ & this.state.aj;
      this.state.bJ = this.state.cd ^ this.state.bJ;
      // q flips under bJ; the G group further down combines q with G and y, so q must be updated
      // before it.
      this.state.q = this.state.bJ ^ this.state.q;
      this.state.bd = this.state.W & ~this.state.bd;
      this.state.bd = this.state.n ^ this.state.bd;
      this.state.bd = this.state.aI | this.state.bd;
      this.state.bh = this.state.W & this.state.bh;
      this.state.bh = this.state.bg ^ this.state.bh;
      this.state.bU = this.state.bh ^ this.state.bU;
      // p receives its first update; bU then holds p ^ N, and the following steps split p, aj, N
      // and F into masked pieces that feed at, bG, aq, aB, ce and ay.
      this.state.p = this.state.bU ^ this.state.p;
      this.state.bU = this.state.p ^ this.state.N;
      this.state.bh = this.state.bU & this.state.F;
      this.state.bh = this.state.bV ^ this.state.bh;
      this.state.at = this.state.bh ^ this.state.at;
      // bV becomes aj | p in two steps: bh = p & ~aj adds only the bits of p that aj lacks, so p =
      // 1100 and aj = 1010 give bh = 0100 and bV = 1110.
      this.state.bh = this.state.p & ~this.state.aj;
      this.state.bV = this.state.aj | this.state.bh;
      this.state.bV = this.state.bV & ~this.state.N;
      this.state.bg = this.state.bh & ~this.state.N;
      this.state.bg = this.state.bh ^ this.state.bg;
      this.state.bg = this.state.bg & this.state.F;
      this.state.n = this.state.bh ^ this.state.N;
      this.state.n = this.state.F & this.state.n;
      this.state.bh = this.state.N | this.state.bh;
      this.state.bJ = this.state.p ^ this.state.aj;
      this.state.bG = this.state.bJ ^ this.state.bG;
      this.state.cd = this.state.p & ~this.state.N;
      this.state.aq = this.state.cd ^ this.state.aq;
      this.state.aq = this.state.aq & ~this.state.x;
      this.state.cd = this.state.p & ~this.state.N;
      this.state.cd = this.state.bJ ^ this.state.cd;
      this.state.cd = this.state.cd & this.state.F;
      this.state.cd = this.state.bV ^ this.state.cd;
      this.state.cd = this.state.x | this.state.cd;
      this.state.bV = this.state.p | this.state.aj;
      this.state.aZ = this.state.F & ~this.state.bV;
      this.state.aZ = this.state.bU ^ this.state.aZ;
      this.state.aB = this.state.aZ ^ this.state.aB;
      this.state.bV = this.state.N | this.state.bV;
      this.state.bV = this.state.p ^ this.state.bV;
      this.state.aZ = this.state.aj & ~this.state.p;
      this.state.bU = this.state.aj & ~this.state.aZ;
      this.state.bU = this.state.N | this.state.bU;
      this.state.bU = this.state.aZ ^ this.state.bU;
      this.state.bU = this.state.F & this.state.bU;
      this.state.bU = this.state.bJ ^ this.state.bU;
      this.state.ce = this.state.bU ^ this.state.ce;
      this.state.ay = this.state.aZ ^ this.state.ay;
      this.state.ay = this.state.ay & ~this.state.x;
      this.state.ay = this.state.bg ^ this.state.ay;
      this.state.ay = this.state.h & ~this.state.ay;
      this.state.ay = this.state.aB ^ this.state.ay;
      // G flips under ay and is split against q: with G = 1100 and q = 1010, ay = G & ~q = 0100,
      // aB and bU end as G & q = 1000, bq = q & ~G = 0010, bj and aL end as q | G = 1110, and ci =
      // q ^ G = 0110.
      this.state.G = this.state.ay ^ this.state.G;
      this.state.ay = this.state.G & ~this.state.q;
      this.state.aB = this.state.G & ~this.state.ay;
      this.state.bg = this.state.a | this.state.G;
      this.state.bU = this.state.G & this.state.q;
      this.state.bJ = this.state.bU & this.state.a;
      this.state.bj = this.state.q | this.state.G;
      this.state.bq = this.state.q & ~this.state.G;
      this.state.aL = this.state.bq | this.state.G;
      this.state.ci = this.state.q ^ this.state.G;
      this.state.cb = this.state.a | this.state.ci;
      this.state.aZ = this.state.N | this.state.aZ;
      this.state.n = this.state.aZ ^ this.state.n;
      this.state.bM = this.state.n ^ this.state.bM;
      this.state.bM = this.state.h & this.state.bM;
      this.state.bM = this.state.ce ^ this.state.bM;
      // Y flips under bM; the early read of Y at the top of the method saw the value from before
      // this update, while the reads in the A group near the end see the new one.
      this.state.Y = this.state.bM ^ this.state.Y;
      this.state.bM = this.state.p & this.state.aj;
      this.state.bh = this.state.bM ^ this.state.bh;
      this.state.bh = this.state.F | this.state.bh;
      this.state.bh = this.state.by ^ this.state.bh;
      this.state.aQ = this.state.bh ^ this.state.aQ;
      this.state.aQ = this.state.aQ & this.state.h;
      this.state.aQ = this.state.at ^ this.state.aQ;
      // C flips under aQ; the terms right after combine C with g and K, and by and ce both start
      // from g & ~C and then lose the bits set in K, so they end equal.
      this.state.C = this.state.aQ ^ this.state.C;
      this.state.aQ = this.state.C | this.state.g;
      this.state.aQ = this.state.K & ~this.state.aQ;
      this.state.at = this.state.C | this.state.K;
      this.state.bh = this.state.C | this.state.g;
      this.state.by = this.state.g & ~this.state.C;
      this.state.ce = this.state.by & ~this.state.K;
      this.state.by = this.state.by & ~this.state.K;
      this.state.n = this.state.g & ~this.state.C;
      this.state.bM = this.state.bM & ~this.state.N;
      this.state.aZ = this.state.bM & this.state.F;
      this.state.aZ = this.state.bG ^ this.state.aZ;
      this.state.aq = this.state.aZ ^ this.state.aq;
      this.state.aq = this.state.h & ~this.state.aq;
      this.state.bM = this.state.F & ~this.state.bM;
      this.state.bM = this.state.bV ^ this.state.bM;
      this.state.cd = this.state.bM ^ this.state.cd;
      this.state.aq = this.state.cd ^ this.state.aq;
      // ac takes its update and is read once more, as aq = ac & ~a.
      this.state.ac = this.state.aq ^ this.state.ac;
      this.state.aq = this.state.ac & ~this.state.a;
      this.state.bl = this.state.W & ~this.state.bl;
      this.state.bl = this.state.aR ^ this.state.bl;
      this.state.bd = this.state.bl ^ this.state.bd;
      // t flips under bd, and the long block that follows builds masks from t against d, J, aN,
      // aO, bm, bE, bv, l and af; bm, bE and aN are themselves rewritten inside the block, so the
      // step order decides which version each read sees.
      this.state.t = this.state.bd ^ this.state.t;
      this.state.bd = this.state.d & ~this.state.t;
      this.state.bd = this.state.bE ^ this.state.bd;
      this.state.bd = this.state.bd & ~this.state.l;
      this.state.cg = this.state.t | this.state.cg;
      this.state.cg = this.state.aN ^ this.state.cg;
      this.state.cg = this.state.cg ^ this.state.l;
      this.state.bl = this.state.aO & ~this.state.t;
      this.state.bl = this.state.bm ^ this.state.bl;
      this.state.aR = this.state.t | this.state.aN;
      this.state.aR = this.state.d ^ this.state.aR;
      this.state.be = this.state.aR ^ this.state.be;
      this.state.aR = this.state.J & ~this.state.t;
      this.state.aR = this.state.aO ^ this.state.aR;
      this.state.aR = this.state.aR & this.state.l;
      this.state.cd = this.state.t | this.state.J;
      this.state.cd = this.state.aN ^ this.state.cd;
      this.state.cd = this.state.l | this.state.cd;
      // bM = t | J lives only until bV has read it; bM is reassigned to d & ~t two steps later.
      this.state.bM = this.state.t | this.state.J;
      this.state.bV = this.state.bm ^ this.state.t;
      this.state.bV = this.state.l & ~this.state.bV;
      this.state.bV = this.state.bM ^ this.state.bV;
      this.state.bV = this.state.af | this.state.bV;
      this.state.bM = this.state.d & ~this.state.t;
      this.state.bM = this.state.l | this.state.bM;
      // aZ = bE ^ (bE & ~t) equals bE & t: with bE = 1100 and t = 1010, bE & ~t is 0100 and XOR
      // leaves 1000. This aZ feeds bw, bd, aR and cf before aZ is reassigned to l | t.
      this.state.aZ = this.state.bE & ~this.state.t;
      this.state.aZ = this.state.bE ^ this.state.aZ;
      this.state.bw = this.state.aZ ^ this.state.bw;
      this.state.bw = this.state.af | this.state.bw;
      this.state.bd = this.state.aZ ^ this.state.bd;
      this.state.bd = this.state.af | this.state.bd;
      this.state.aR = this.state.aZ ^ this.state.aR;
      this.state.aR = this.state.aR & ~this.state.af;
      this.state.aR = this.state.t ^ this.state.aR;
      this.state.aR = this.state.B & ~this.state.aR;
      this.state.cf = this.state.aZ ^ this.state.cf;
      this.state.aZ = this.state.l | this.state.t;
      this.state.bV = this.state.aZ ^ this.state.bV;
      this.state.bV = this.state.B & ~this.state.bV;
      this.state.aZ = this.state.bm & ~this.state.t;
      this.state.aZ = this.state.J ^ this.state.aZ;
      this.state.aZ = this.state.aZ & this.state.l;
      this.state.aZ = this.state.J ^ this.state.aZ;
      this.state.aZ = this.state.af | this.state.aZ;
      this.state.bG = this.state.t | this.state.aN;
      // bE is narrowed with ~t only after aZ has read the unnarrowed bE; doing it first would make
      // aZ zero, since the narrowed bE, masked with ~t again and XORed with itself, cancels.
      this.state.bE = this.state.bE & ~this.state.t;
      this.state.bE = this.state.aO ^ this.state.bE;
      this.state.ax = this.state.bE ^ this.state.ax;
      this.state.ax = this.state.ax & ~this.state.af;
      this.state.ax = this.state.cg ^ this.state.ax;
      this.state.cg = this.state.bv & ~this.state.t;
      this.state.cg = this.state.d ^ this.state.cg;
      this.state.cg = this.state.cg & this.state.l;
      this.state.cg = this.state.bG ^ this.state.cg;
      this.state.bw = this.state.cg ^ this.state.bw;
      this.state.bm = this.state.bm & ~this.state.t;
      this.state.bm = this.state.aN ^ this.state.bm;
      this.state.aN = this.state.l & ~this.state.bm;
      this.state.aN = this.state.bl ^ this.state.aN;
      this.state.aZ = this.state.aN ^ this.state.aZ;
      this.state.bV = this.state.aZ ^ this.state.bV;
      // Q, M and y receive their updates at the end of this block; Q is read later as a mask in
      // the ag and A groups, and y heads the next group.
      this.state.Q = this.state.bV ^ this.state.Q;
      this.state.bM = this.state.bm ^ this.state.bM;
      this.state.bd = this.state.bM ^ this.state.bd;
      this.state.aR = this.state.bd ^ this.state.aR;
      this.state.M = this.state.aR ^ this.state.M;
      // ch is widened by t and XORed with bv; the result goes into cd here and later into aJ,
      // which becomes the update of S.
      this.state.ch = this.state.t | this.state.ch;
      this.state.ch = this.state.bv ^ this.state.ch;
      this.state.cd = this.state.ch ^ this.state.cd;
      this.state.cd = this.state.cd & ~this.state.af;
      this.state.cd = this.state.cf ^ this.state.cd;
      this.state.cd = this.state.B & ~this.state.cd;
      this.state.cd = this.state.bw ^ this.state.cd;
      this.state.y = this.state.cd ^ this.state.y;
      // cd is reused at once as c | y, then widened by bF and bT in turn; the cd read by later
      // steps is the latest of these rewrites.
      this.state.cd = this.state.c | this.state.y;
      this.state.aP = this.state.cd ^ this.state.aP;
      this.state.cc = this.state.aP ^ this.state.cc;
      this.state.cc = this.state.G & ~this.state.cc;
      this.state.cd = this.state.bF | this.state.cd;
      this.state.cd = this.state.bT | this.state.cd;
      // aL still holds q | G from the G group, since bq | G with bq = q & ~G reduces to q | G (q =
      // 1010, G = 1100: 0010 | 1100 = 1110); it is masked by y and XORed with G.
      this.state.aL = this.state.y & this.state.aL;
      this.state.aL = this.state.G ^ this.state.aL;
      this.state.bw = this.state.bF | this.state.y;
      this.state.cf = this.state.y & this.state.bq;
      this.state.bv = this.state.c ^ this.state.y;
      this.state.aR = this.state.bT | this.state.bv;
      this.state.bd = this.state.bv & ~this.state.bF;
      this.state.bd = this.state.c ^ this.state.bd;
      this.state.bM = this.state.bv ^ this.state.bF;
      this.state.bm = this.state.bv & ~this.state.bF;
      this.state.bV = this.state.y & this.state.G;
      this.state.bV = this.state.a | this.state.bV;
      this.state.bV = this.state.aL ^ this.state.bV;
      // aL is reassigned to c & ~y once bV has read the G-based value; the bits of c that y lacks
      // then seed aZ, cd, aN and a later aL.
      this.state.aL = this.state.c & ~this.state.y;
      this.state.aZ = this.state.aL & ~this.state.bF;
      this.state.aZ = this.state.aZ & ~this.state.bT;
      this.state.cd = this.state.aL ^ this.state.cd;
      this.state.cd = this.state.G & ~this.state.cd;
      this.state.aN = this.state.aL | this.state.y;
      this.state.bl = this.state.aN ^ this.state.bF;
      this.state.aZ = this.state.bl ^ this.state.aZ;
      this.state.aL = this.state.aL & ~this.state.bT;
      this.state.aL = this.state.aP ^ this.state.aL;
      this.state.aL = this.state.G & this.state.aL;
      this.state.aL = this.state.aZ ^ this.state.aL;
      // aZ = y & c is the other half of the split of c: with c & ~y it covers each set bit of c
      // exactly once (c = 1100, y = 1010 gives 1000 and 0100).
      this.state.aZ = this.state.y & this.state.c;
      this.state.aP = this.state.aZ & ~this.state.bT;
      this.state.aP = this.state.bd ^ this.state.aP;
      this.state.aP = this.state.G & ~this.state.aP;
      this.state.bl = this.state.aZ & ~this.state.bF;
      this.state.bl = this.state.aZ ^ this.state.bl;
      this.state.aR = this.state.bl ^ this.state.aR;
      this.state.aR = this.state.G & ~this.state.aR;
      this.state.bl = this.state.bl & ~this.state.bT;
      this.state.bl = this.state.bw ^ this.state.bl;
      this.state.aP = this.state.bl ^ this.state.aP;
      this.state.aZ = this.state.bT | this.state.aZ;
      this.state.aZ = this.state.bM ^ this.state.aZ;
      this.state.cd = this.state.aZ ^ this.state.cd;
      // aZ is rebuilt as ci ^ y, where ci still holds q ^ G from the G group, and this aZ is later
      // XORed into bM and bU.
      this.state.aZ = this.state.ci ^ this.state.y;
      this.state.bM = this.state.y & ~this.state.bq;
      this.state.bM = this.state.bU ^ this.state.bM;
      this.state.bl = this.state.y & this.state.bU;
      this.state.cb = this.state.bl ^ this.state.cb;
      this.state.bl = this.state.y & ~this.state.bF;
      this.state.bK = this.state.y ^ this.state.bK;
      this.state.bw = this.state.bT & ~this.state.bK;
      this.state.bw = this.state.bd ^ this.state.bw;
      this.state.aR = this.state.bw ^ this.state.aR;
      this.state.bw = this.state.y & ~this.state.ci;
      this.state.bw = this.state.ci ^ this.state.bw;
      this.state.bj = this.state.y & ~this.state.bj;
      this.state.bj = this.state.bq ^ this.state.bj;
      // bd = y & ~c, then cg = y & ~bd reduces to y & c; with y = 1100 and c = 1010, bd = 0100 and
      // cg = 1000.
      this.state.bd = this.state.y & ~this.state.c;
      this.state.cg = this.state.y & ~this.state.bd;
      this.state.bG = this.state.bF | this.state.cg;
      this.state.bG = this.state.bv ^ this.state.bG;
      this.state.bG = this.state.bG & ~this.state.bT;
      this.state.bG = this.state.bK ^ this.state.bG;
      this.state.cc = this.state.bG ^ this.state.cc;
      this.state.bm = this.state.cg ^ this.state.bm;
      this.state.bl = this.state.cg ^ this.state.bl;
      this.state.cg = this.state.bd & ~this.state.bF;
      this.state.cg = this.state.bd ^ this.state.cg;
      this.state.bG = this.state.G & ~this.state.cg;
      this.state.bK = this.state.bF | this.state.bd;
      this.state.bK = this.state.bd ^ this.state.bK;
      this.state.bK = this.state.bT & ~this.state.bK;
      this.state.bK = this.state.bv ^ this.state.bK;
      this.state.bG = this.state.bK ^ this.state.bG;
      this.state.bK = this.state.bT | this.state.bd;
      this.state.bK = this.state.bl ^ this.state.bK;
      this.state.bK = this.state.G & this.state.bK;
      this.state.bK = this.state.cg ^ this.state.bK;
      this.state.bd = this.state.bF | this.state.bd;
      this.state.bd = this.state.aN ^ this.state.bd;
      this.state.bd = this.state.bT | this.state.bd;
      this.state.bd = this.state.bm ^ this.state.bd;
      this.state.bd = this.state.bd ^ this.state.G;
      // ay and aB still hold G & ~q and G & q from the G group; these steps mix them with y and a
      // into bm, aN, bj, aB, ci, cf, ay, bM, bq and bU, which are read in the block that follows
      // the update of i.
      this.state.bm = this.state.y & ~this.state.ay;
      this.state.bm = this.state.aB ^ this.state.bm;
      this.state.aN = this.state.a | this.state.bm;
      this.state.aN = this.state.bj ^ this.state.aN;
      this.state.bm = this.state.a | this.state.bm;
      this.state.bm = this.state.ay ^ this.state.bm;
      this.state.bj = this.state.y & ~this.state.G;
      this.state.bj = this.state.bq ^ this.state.bj;
      this.state.bj = this.state.a | this.state.bj;
      this.state.bj = this.state.bM ^ this.state.bj;
      this.state.aB = this.state.y & ~this.state.aB;
      this.state.aB = this.state.ci ^ this.state.aB;
      this.state.aB = this.state.a | this.state.aB;
      this.state.aB = this.state.cf ^ this.state.aB;
      this.state.cf = this.state.y & ~this.state.G;
      this.state.cf = this.state.G ^ this.state.cf;
      this.state.ci = this.state.cf & ~this.state.a;
      this.state.ci = this.state.y ^ this.state.ci;
      this.state.cf = this.state.a | this.state.cf;
      this.state.ay = this.state.y & this.state.ay;
      this.state.ay = this.state.G ^ this.state.ay;
      this.state.cf = this.state.ay ^ this.state.cf;
      this.state.bM = this.state.a | this.state.ay;
      this.state.bM = this.state.aZ ^ this.state.bM;
      this.state.bq = this.state.y & ~this.state.G;
      this.state.bq = this.state.a | this.state.bq;
      this.state.bq = this.state.bw ^ this.state.bq;
      this.state.bU = this.state.y & this.state.bU;
      this.state.bU = this.state.q ^ this.state.bU;
      this.state.bU = this.state.a & this.state.bU;
      this.state.bU = this.state.aZ ^ this.state.bU;
      this.state.aJ = this.state.ch ^ this.state.aJ;
      this.state.aJ = this.state.af | this.state.aJ;
      this.state.aJ = this.state.be ^ this.state.aJ;
      this.state.aJ = this.state.aJ & this.state.B;
      this.state.aJ = this.state.ax ^ this.state.aJ;
      // S flips under aJ and is split against g: with S = 1100 and g = 1010, aJ = S & ~g = 0100,
      // ax = g & ~S = 0010, aZ = S ^ g = 0110, cg = S & g = 1000 and ap = g | S = 1110, so the
      // accumulated aJ survives only in S.
      this.state.S = this.state.aJ ^ this.state.S;
      this.state.aJ = this.state.S & ~this.state.g;
      this.state.ax = this.state.g & ~this.state.S;
      this.state.be = this.state.ax & ~this.state.C;
      this.state.be = this.state.ax ^ this.state.be;
      this.state.be = this.state.be & ~this.state.K;
      this.state.ax = this.state.ax & ~this.state.C;
      this.state.ax = this.state.aJ ^ this.state.ax;
      this.state.ch = this.state.ax & ~this.state.K;
      this.state.ax = this.state.ax & ~this.state.K;
      this.state.aZ = this.state.S ^ this.state.g;
      this.state.bw = this.state.aZ & ~this.state.C;
      this.state.cg = this.state.S & this.state.g;
      this.state.bl = this.state.g & ~this.state.cg;
      this.state.at = this.state.bl ^ this.state.at;
      this.state.bv = this.state.C | this.state.bl;
      this.state.bv = this.state.aJ ^ this.state.bv;
      this.state.bv = this.state.bv ^ this.state.K;
      this.state.bh = this.state.bl ^ this.state.bh;
      this.state.bE = this.state.bh & ~this.state.K;
      this.state.ax = this.state.bh ^ this.state.ax;
      this.state.n = this.state.cg ^ this.state.n;
      this.state.ce = this.state.n ^ this.state.ce;
      this.state.aO = this.state.cg & ~this.state.C;
      this.state.aO = this.state.aO & ~this.state.K;
      this.state.aO = this.state.bl ^ this.state.aO;
      this.state.bl = this.state.C | this.state.cg;
      // ap, bk, bt and ah all start from g | S and are narrowed by C and K; bt becomes ((C | ap) ^
      // ap) ^ K, where the first part reduces to C & ~ap.
      this.state.ap = this.state.g | this.state.S;
      this.state.bk = this.state.ap & ~this.state.C;
      this.state.bt = this.state.C | this.state.ap;
      this.state.bt = this.state.ap ^ this.state.bt;
      this.state.bt = this.state.bt ^ this.state.K;
      this.state.ah = this.state.C | this.state.ap;
      this.state.ah = this.state.aJ ^ this.state.ah;
      this.state.au = this.state.ah ^ this.state.au;
      this.state.ah = this.state.ap & ~this.state.C;
      this.state.ah = this.state.cg ^ this.state.ah;
      this.state.ah = this.state.ah & ~this.state.K;
      // aJ is reused for ap & ~g, which equals S & ~g again, since ap = g | S; ch, bw, bh and bk
      // all take it in.
      this.state.aJ = this.state.ap & ~this.state.g;
      this.state.ch = this.state.aJ ^ this.state.ch;
      this.state.bw = this.state.aJ ^ this.state.bw;
      this.state.by = this.state.bw ^ this.state.by;
      this.state.bw = this.state.K & ~this.state.bw;
      this.state.bw = this.state.bh ^ this.state.bw;
      this.state.bh = this.state.C | this.state.aJ;
      this.state.bh = this.state.cg ^ this.state.bh;
      this.state.bE = this.state.bh ^ this.state.bE;
      this.state.bk = this.state.aJ ^ this.state.bk;
      this.state.bk = this.state.K | this.state.bk;
      this.state.bk = this.state.n ^ this.state.bk;
      this.state.ap = this.state.C | this.state.ap;
      this.state.ap = this.state.aZ ^ this.state.ap;
      this.state.ah = this.state.ap ^ this.state.ah;
      // W leaves its gating role: aA & W, XORed with ar, feeds aI and then b, and afterwards W is
      // rebuilt from b and r as scratch.
      this.state.W = this.state.aA & this.state.W;
      this.state.W = this.state.ar ^ this.state.W;
      this.state.aI = this.state.W | this.state.aI;
      this.state.aI = this.state.bB ^ this.state.aI;
      // b flips under aI; from here b and r are combined with z, H and j into masks for bD, aA,
      // bB, aH, aZ and av, with aI, av and W rewritten several times in between.
      this.state.b = this.state.aI ^ this.state.b;
      // bB = r & ~(r & b) reduces to r & ~b: r = 1100 and b = 1010 give aI = 1000 and bB = 0100.
      this.state.aI = this.state.r & this.state.b;
      this.state.bB = this.state.r & ~this.state.aI;
      this.state.bB = this.state.z | this.state.bB;
      this.state.bB = this.state.H & this.state.bB;
      this.state.av = this.state.aI ^ this.state.av;
      this.state.av = this.state.H & ~this.state.av;
      this.state.bD = this.state.av ^ this.state.bD;
      this.state.bD = this.state.al | this.state.bD;
      // av = aI ^ (aI & ~z) reduces to aI & z; the two steps after split it by H into aI = H & av
      // and av = H & ~av.
      this.state.av = this.state.aI & ~this.state.z;
      this.state.av = this.state.aI ^ this.state.av;
      this.state.aI = this.state.H & this.state.av;
      this.state.av = this.state.H & ~this.state.av;
      // W = b ^ r; ar and aA both start from z | W, and aA then reduces to z & ~W through the XOR
      // with W.
      this.state.W = this.state.b ^ this.state.r;
      this.state.ar = this.state.z | this.state.W;
      this.state.aA = this.state.z | this.state.W;
      this.state.aA = this.state.W ^ this.state.aA;
      this.state.aA = this.state.H & ~this.state.aA;
      this.state.ap = this.state.W & ~this.state.z;
      this.state.ap = this.state.W ^ this.state.ap;
      this.state.aI = this.state.ap ^ this.state.aI;
      this.state.bB = this.state.ap ^ this.state.bB;
      this.state.aH = this.state.W ^ this.state.aH;
      this.state.aA = this.state.aH ^ this.state.aA;
      this.state.aA = this.state.j | this.state.aA;
      this.state.aA = this.state.bB ^ this.state.aA;
      this.state.aA = this.state.al | this.state.aA;
      this.state.bB = this.state.H & this.state.aH;
      this.state.aH = this.state.aH & ~this.state.H;
      this.state.W = this.state.z | this.state.W;
      this.state.W = this.state.b ^ this.state.W;
      this.state.ap = this.state.b & ~this.state.r;
      this.state.ap = this.state.ap ^ this.state.z;
      this.state.aH = this.state.ap ^ this.state.aH;
      this.state.aZ = this.state.z | this.state.b;
      this.state.aZ = this.state.H & ~this.state.aZ;
      this.state.aZ = this.state.W ^ this.state.aZ;
      this.state.aZ = this.state.aZ & ~this.state.j;
      this.state.W = this.state.b | this.state.r;
      this.state.n = this.state.H & this.state.W;
      this.state.n = this.state.ap ^ this.state.n;
      this.state.aZ = this.state.n ^ this.state.aZ;
      this.state.W = this.state.W & ~this.state.r;
      this.state.bB = this.state.W ^ this.state.bB;
      this.state.bB = this.state.j | this.state.bB;
      this.state.bB = this.state.aI ^ this.state.bB;
      this.state.bB = this.state.al & this.state.bB;
      this.state.an = this.state.b | this.state.an;
      this.state.an = this.state.aT ^ this.state.an;
      // ai flips under an; the terms that follow combine ai with w, M, aa and the C, S, g and K
      // terms, and feed the updates of d, x and f.
      this.state.ai = this.state.an ^ this.state.ai;
      this.state.an = this.state.M | this.state.ai;
      this.state.by = this.state.ai & ~this.state.by;
      this.state.by = this.state.ax ^ this.state.by;
      this.state.at = this.state.ai & this.state.at;
      this.state.at = this.state.be ^ this.state.at;
      this.state.at = this.state.at | this.state.aa;
      this.state.be = this.state.ai & ~this.state.w;
      this.state.ax = this.state.w | this.state.be;
      this.state.aQ = this.state.ai & ~this.state.aQ;
      this.state.aQ = this.state.bE ^ this.state.aQ;
      this.state.bl = this.state.ai & ~this.state.bl;
      this.state.bl = this.state.ch ^ this.state.bl;
      this.state.bl = this.state.aa | this.state.bl;
      this.state.ch = this.state.w | this.state.ai;
      this.state.aO = this.state.ai & this.state.aO;
      this.state.aO = this.state.bv ^ this.state.aO;
      this.state.at = this.state.aO ^ this.state.at;
      // d takes its update after the earlier d-based terms have read the old d; the reads of d in
      // the af group near the end see the new value.
      this.state.d = this.state.at ^ this.state.d;
      this.state.ah = this.state.ai & ~this.state.ah;
      this.state.ah = this.state.bw ^ this.state.ah;
      this.state.bl = this.state.ah ^ this.state.bl;
      this.state.bl = this.state.bl ^ this.state.r;
      this.state.ah = this.state.ai & this.state.w;
      this.state.bw = this.state.w & ~this.state.ai;
      this.state.at = this.state.M & ~this.state.bw;
      this.state.aO = this.state.w & ~this.state.bw;
      this.state.au = this.state.ai & this.state.au;
      this.state.au = this.state.bt ^ this.state.au;
      this.state.au = this.state.aa | this.state.au;
      this.state.au = this.state.aQ ^ this.state.au;
      this.state.x = this.state.au ^ this.state.x;
      this.state.ce = this.state.ai & this.state.ce;
      this.state.ce = this.state.bk ^ this.state.ce;
      this.state.ce = this.state.ce & ~this.state.aa;
      this.state.ce = this.state.by ^ this.state.ce;
      this.state.f = this.state.ce ^ this.state.f;
      // ce is reset to ai ^ w after f has consumed the previous ce.
      this.state.ce = this.state.ai ^ this.state.w;
      // an, bx and bH follow one pattern: the field is widened by b, XORed with a partner field
      // and then XORed into ai, k or i.
      this.state.bx = this.state.b | this.state.bx;
      this.state.bx = this.state.aC ^ this.state.bx;
      this.state.k = this.state.bx ^ this.state.k;
      this.state.bx = this.state.b & ~this.state.z;
      this.state.bx = this.state.r ^ this.state.bx;
      this.state.av = this.state.bx ^ this.state.av;
      this.state.bx = this.state.z | this.state.b;
      this.state.bx = this.state.b ^ this.state.bx;
      this.state.aC = this.state.H & ~this.state.bx;
      this.state.aC = this.state.ar ^ this.state.aC;
      this.state.aC = this.state.j | this.state.aC;
      this.state.bH = this.state.b | this.state.bH;
      this.state.bH = this.state.bW ^ this.state.bH;
      // i flips under bH and is then applied as a mask to bV, cb, ay, bq, cf, ci and bg,
      // completing terms built in the G and y groups; their results flow into P, B, F and aG.
      this.state.i = this.state.bH ^ this.state.i;
      this.state.bV = this.state.i & this.state.bV;
      this.state.bV = this.state.bm ^ this.state.bV;
      this.state.bV = this.state.ak & this.state.bV;
      this.state.cb = this.state.i & this.state.cb;
      this.state.cb = this.state.aB ^ this.state.cb;
      this.state.cb = this.state.cb | this.state.ak;
      this.state.ay = this.state.i & this.state.ay;
      this.state.ay = this.state.bJ ^ this.state.ay;
      this.state.ay = this.state.ak | this.state.ay;
      this.state.bq = this.state.i & this.state.bq;
      this.state.bq = this.state.aN ^ this.state.bq;
      this.state.bq = this.state.bq & ~this.state.ak;
      this.state.cf = this.state.i & this.state.cf;
      this.state.cf = this.state.bj ^ this.state.cf;
      this.state.ay = this.state.cf ^ this.state.ay;
      this.state.P = this.state.ay ^ this.state.P;
      this.state.ci = this.state.i & ~this.state.ci;
      this.state.ci = this.state.bM ^ this.state.ci;
      this.state.cb = this.state.ci ^ this.state.cb;
      this.state.B = this.state.cb ^ this.state.B;
      // cb = f ^ (f & ~B) reduces to f & B; with f = 1100 and B = 1010, f & ~B is 0100 and cb =
      // 1000.
      this.state.cb = this.state.f & ~this.state.B;
      this.state.cb = this.state.f ^ this.state.cb;
      this.state.bM = this.state.B | this.state.f;
      this.state.ay = this.state.f ^ this.state.B;
      this.state.cf = this.state.f & ~this.state.B;
      this.state.bV = this.state.ci ^ this.state.bV;
      this.state.F = this.state.bV ^ this.state.F;
      this.state.bg = this.state.i & this.state.bg;
      this.state.bg = this.state.bU ^ this.state.bg;
      this.state.bq = this.state.bg ^ this.state.bq;
      this.state.aG = this.state.bq ^ this.state.aG;
      this.state.bq = this.state.f | this.state.aG;
      this.state.bg = this.state.f & ~this.state.aG;
      this.state.am = this.state.am & ~this.state.b;
      this.state.am = this.state.bP ^ this.state.am;
      // ag flips under am and is split against I: with ag = 1100 and I = 1010, bP = 0110, bV = I &
      // ~ag = 0010, ci = ag | bV = 1110, bj = 1110, aN = ag & ~I = 0100 and bJ = ag & ~aN = 1000.
      this.state.ag = this.state.am ^ this.state.ag;
      this.state.am = this.state.Q & this.state.ag;
      this.state.bP = this.state.I ^ this.state.ag;
      this.state.bU = this.state.Q & this.state.bP;
      this.state.bV = this.state.I & ~this.state.ag;
      this.state.ci = this.state.ag | this.state.bV;
      this.state.bj = this.state.I | this.state.ag;
      this.state.aN = this.state.ag & ~this.state.I;
      this.state.bJ = this.state.ag & ~this.state.aN;
      this.state.aB = this.state.Y & ~this.state.aN;
      this.state.bm = this.state.b & ~this.state.z;
      this.state.bH = this.state.bm & ~this.state.H;
      this.state.bH = this.state.j | this.state.bH;
      this.state.bH = this.state.aH ^ this.state.bH;
      this.state.bD = this.state.bH ^ this.state.bD;
      // O flips under bD and then gates bK, aL, aR and aP, which drive the second update of p, the
      // second update of L and the update of t.
      this.state.O = this.state.bD ^ this.state.O;
      this.state.bK = this.state.O & ~this.state.bK;
      this.state.bK = this.state.bG ^ this.state.bK;
      this.state.p = this.state.bK ^ this.state.p;
      this.state.bK = this.state.p & ~this.state.x;
      this.state.bG = this.state.F | this.state.p;
      this.state.bD = this.state.p & this.state.x;
      this.state.aL = this.state.O & ~this.state.aL;
      this.state.aL = this.state.cc ^ this.state.aL;
      this.state.aL = this.state.aL ^ this.state.b;
      this.state.cc = this.state.aL & this.state.bl;
      this.state.aR = this.state.O & ~this.state.aR;
      this.state.aR = this.state.bd ^ this.state.aR;
      // L takes its second update; aR, bd and the v, L and f group use this newer L, while every
      // step between the two updates used the first.
      this.state.L = this.state.aR ^ this.state.L;
      this.state.aR = this.state.L & ~this.state.f;
      this.state.bd = this.state.f | this.state.L;
      this.state.aP = this.state.O & this.state.aP;
      this.state.aP = this.state.cd ^ this.state.aP;
      this.state.t = this.state.aP ^ this.state.t;
      this.state.aP = this.state.t & ~this.state.B;
      this.state.cd = this.state.B | this.state.t;
      this.state.bm = this.state.H & this.state.bm;
      this.state.bm = this.state.bx ^ this.state.bm;
      this.state.bm = this.state.j | this.state.bm;
      this.state.bm = this.state.av ^ this.state.bm;
      this.state.bB = this.state.bm ^ this.state.bB;
      // A flips under bB; the long A group combines it with ag, I, Q, Y, bF, c, aN, bJ and bP,
      // reusing many fields as scratch, and its results reach h, v, af and V.
      this.state.A = this.state.bB ^ this.state.A;
      this.state.bB = this.state.A & ~this.state.bj;
      this.state.bB = this.state.Q & this.state.bB;
      this.state.av = this.state.A & ~this.state.ag;
      this.state.av = this.state.Q | this.state.av;
      this.state.bj = this.state.bj ^ this.state.A;
      this.state.bB = this.state.bj ^ this.state.bB;
      this.state.bx = this.state.A & this.state.I;
      this.state.bx = this.state.ag ^ this.state.bx;
      this.state.bx = this.state.Q & this.state.bx;
      this.state.bH = this.state.A & ~this.state.aN;
      this.state.bH = this.state.bV ^ this.state.bH;
      this.state.aH = this.state.Q & this.state.bH;
      this.state.aH = this.state.bJ ^ this.state.aH;
      this.state.bW = this.state.A & this.state.ci;
      this.state.bW = this.state.I ^ this.state.bW;
      this.state.am = this.state.bW ^ this.state.am;
      this.state.am = this.state.Y & this.state.am;
      this.state.bW = this.state.bF | this.state.A;
      this.state.ar = this.state.c | this.state.bW;
      // bW = A ^ (c | bF | A) reduces to (c | bF) & ~A: with A = 1100, bF = 1010 and c = 0001 it
      // gives 1111 ^ 1100 = 0011.
      this.state.bW = this.state.c | this.state.bW;
      this.state.bW = this.state.A ^ this.state.bW;
      this.state.by = this.state.A & ~this.state.I;
      this.state.by = this.state.bP ^ this.state.by;
      this.state.bk = this.state.Q & this.state.by;
      this.state.by = this.state.by & ~this.state.Q;
      this.state.au = this.state.A & ~this.state.bJ;
      this.state.au = this.state.ag ^ this.state.au;
      // aQ = A & bF seeds bt, bv and bE; bE becomes aQ ^ ((aQ ^ c) | I) before the bb mask.
      this.state.aQ = this.state.A & this.state.bF;
      this.state.bt = this.state.aQ & ~this.state.I;
      this.state.bt = this.state.bo ^ this.state.bt;
      this.state.bt = this.state.bt & ~this.state.bb;
      this.state.bv = this.state.aQ & ~this.state.c;
      this.state.bE = this.state.aQ ^ this.state.c;
      this.state.bE = this.state.bE | this.state.I;
      this.state.bE = this.state.aQ ^ this.state.bE;
      this.state.bE = this.state.bb | this.state.bE;
      this.state.aT = this.state.A & ~this.state.aN;
      this.state.aT = this.state.aN ^ this.state.aT;
      this.state.aT = this.state.aT & ~this.state.Q;
      this.state.aT = this.state.bH ^ this.state.aT;
      this.state.aB = this.state.aT ^ this.state.aB;
      this.state.aT = this.state.bF ^ this.state.A;
      this.state.ar = this.state.aT ^ this.state.ar;
      this.state.bH = this.state.I & this.state.ar;
      this.state.bH = this.state.bb | this.state.bH;
      this.state.ar = this.state.I & ~this.state.ar;
      this.state.aI = this.state.c | this.state.aT;
      this.state.W = this.state.aI | this.state.I;
      this.state.W = this.state.bW ^ this.state.W;
      this.state.bE = this.state.W ^ this.state.bE;
      this.state.bE = this.state.k & this.state.bE;
      this.state.aI = this.state.aI & ~this.state.I;
      this.state.W = this.state.A & ~this.state.bF;
      this.state.aS = this.state.W ^ this.state.aS;
      this.state.aS = this.state.aS & ~this.state.bb;
      this.state.bW = this.state.W ^ this.state.c;
      this.state.W = this.state.A & ~this.state.W;
      this.state.W = this.state.c | this.state.W;
      this.state.W = this.state.aQ ^ this.state.W;
      this.state.W = this.state.I & ~this.state.W;
      this.state.W = this.state.aT ^ this.state.W;
      this.state.n = this.state.A & this.state.aN;
      this.state.n = this.state.aN ^ this.state.n;
      this.state.n = this.state.Q & ~this.state.n;
      this.state.n = this.state.bj ^ this.state.n;
      this.state.am = this.state.n ^ this.state.am;
      // n = ag ^ (A & ~I) is read by by, bj and aH before n is reused.
      this.state.n = this.state.A & ~this.state.I;
      this.state.n = this.state.ag ^ this.state.n;
      this.state.by = this.state.n ^ this.state.by;
      this.state.by = this.state.Y & ~this.state.by;
      this.state.bj = this.state.Q & ~this.state.n;
      this.state.bj = this.state.au ^ this.state.bj;
      this.state.bj = this.state.Y & this.state.bj;
      this.state.au = this.state.A & ~this.state.bP;
      this.state.au = this.state.bP ^ this.state.au;
      this.state.bU = this.state.au ^ this.state.bU;
      this.state.bU = this.state.Y & ~this.state.bU;
      this.state.bU = this.state.aH ^ this.state.bU;
      this.state.bU = this.state.e | this.state.bU;
      this.state.au = this.state.Q & ~this.state.au;
      this.state.aH = this.state.A & ~this.state.bV;
      this.state.aH = this.state.bP ^ this.state.aH;
      this.state.aH = this.state.Q | this.state.aH;
      this.state.aH = this.state.n ^ this.state.aH;
      this.state.bj = this.state.aH ^ this.state.bj;
      this.state.bU = this.state.bj ^ this.state.bU;
      // h takes its second update; bG = h & (F | p) reads the new h.
      this.state.h = this.state.bU ^ this.state.h;
      this.state.bG = this.state.h & this.state.bG;
      this.state.bU = this.state.A & ~this.state.I;
      this.state.bU = this.state.bJ ^ this.state.bU;
      this.state.bJ = this.state.Q & ~this.state.bU;
      this.state.bJ = this.state.bU ^ this.state.bJ;
      this.state.bU = this.state.A & this.state.ag;
      this.state.bU = this.state.bP ^ this.state.bU;
      this.state.bP = this.state.Q & this.state.bU;
      this.state.bP = this.state.I ^ this.state.bP;
      this.state.bP = this.state.Y & this.state.bP;
      this.state.bP = this.state.bx ^ this.state.bP;
      this.state.bP = this.state.e | this.state.bP;
      this.state.av = this.state.bU ^ this.state.av;
      this.state.by = this.state.av ^ this.state.by;
      this.state.bP = this.state.by ^ this.state.bP;
      // v flips under bP and is combined with L, f and aG into bd, av, aH, bg, aR, bP and bq; by =
      // L & ~bP with bP = L & ~v reduces to L & v.
      this.state.v = this.state.bP ^ this.state.v;
      this.state.bP = this.state.L & ~this.state.v;
      this.state.by = this.state.L & ~this.state.bP;
      this.state.bd = this.state.bP ^ this.state.bd;
      this.state.bd = this.state.bd & ~this.state.aG;
      this.state.bd = this.state.v ^ this.state.bd;
      this.state.av = this.state.f | this.state.bP;
      this.state.av = this.state.L ^ this.state.av;
      this.state.av = this.state.aG | this.state.av;
      this.state.bU = this.state.f | this.state.bP;
      this.state.bx = this.state.bP & ~this.state.f;
      this.state.bj = this.state.v & ~this.state.L;
      this.state.aH = this.state.f | this.state.bj;
      this.state.n = this.state.f | this.state.bj;
      this.state.n = this.state.by ^ this.state.n;
      this.state.by = this.state.L | this.state.bj;
      this.state.aH = this.state.by ^ this.state.aH;
      this.state.aH = this.state.aG | this.state.aH;
      this.state.by = this.state.by & ~this.state.f;
      this.state.by = this.state.v ^ this.state.by;
      this.state.aH = this.state.by ^ this.state.aH;
      this.state.bj = this.state.bj & ~this.state.f;
      this.state.bj = this.state.bP ^ this.state.bj;
      this.state.bg = this.state.bj ^ this.state.bg;
      this.state.bj = this.state.L | this.state.v;
      this.state.aR = this.state.bj ^ this.state.aR;
      this.state.bj = this.state.aG & ~this.state.aR;
      this.state.bj = this.state.v ^ this.state.bj;
      this.state.av = this.state.aR ^ this.state.av;
      // aR is reset to v ^ f after being folded into av; bP and the final aR use it widened by aG.
      this.state.aR = this.state.v ^ this.state.f;
      this.state.bP = this.state.aR | this.state.aG;
      this.state.bP = this.state.bx ^ this.state.bP;
      this.state.aR = this.state.aR | this.state.aG;
      this.state.aR = this.state.n ^ this.state.aR;
      this.state.n = this.state.v ^ this.state.L;
      this.state.bU = this.state.n ^ this.state.bU;
      this.state.bq = this.state.bU ^ this.state.bq;
      this.state.bU = this.state.A & this.state.ci;
      this.state.au = this.state.bU ^ this.state.au;
      this.state.au = this.state.Y & this.state.au;
      this.state.au = this.state.bB ^ this.state.au;
      this.state.au = this.state.au & ~this.state.e;
      this.state.au = this.state.aB ^ this.state.au;
      // af flips under au; au and aB then hold af & ~P while bB, bU and by hold af & P, so the
      // fields in each group start equal and diverge later.
      this.state.af = this.state.au ^ this.state.af;
      this.state.au = this.state.af & ~this.state.P;
      this.state.aB = this.state.af & ~this.state.P;
      this.state.bB = this.state.af & this.state.P;
      this.state.bU = this.state.af & this.state.P;
      this.state.n = this.state.af & this.state.d;
      this.state.bx = this.state.P ^ this.state.af;
      this.state.bx = this.state.d & this.state.bx;
      this.state.by = this.state.af & this.state.P;
      this.state.ci = this.state.A & this.state.ci;
      this.state.ci = this.state.bV ^ this.state.ci;
      this.state.bk = this.state.ci ^ this.state.bk;
      this.state.bk = this.state.Y & ~this.state.bk;
      this.state.bk = this.state.bJ ^ this.state.bk;
      this.state.bk = this.state.bk & ~this.state.e;
      this.state.bk = this.state.am ^ this.state.bk;
      // V flips under bk, which is then reused for bF & ~A, the seed of am, bJ, bL, bv and ap in
      // the closing steps.
      this.state.V = this.state.bk ^ this.state.V;
      this.state.bk = this.state.bF & ~this.state.A;
      this.state.am = this.state.bk | this.state.A;
      this.state.bJ = this.state.am & ~this.state.c;
      this.state.bJ = this.state.bF ^ this.state.bJ;
      this.state.aI = this.state.bJ ^ this.state.aI;
      this.state.bH = this.state.aI ^ this.state.bH;
      this.state.bE = this.state.bH ^ this.state.bE;
      // bE is finished with an XOR by z and split against bl: bl | bE goes into both bH and ci,
      // and bE & ~bl into both aI and bV.
      this.state.bE = this.state.bE ^ this.state.z;
      this.state.bH = this.state.bl | this.state.bE;
      this.state.aI = this.state.bE & ~this.state.bl;
      this.state.ci = this.state.bl | this.state.bE;
      this.state.bV = this.state.bE & ~this.state.bl;
      this.state.ar = this.state.bJ ^ this.state.ar;
      this.state.am = this.state.am & ~this.state.c;
      this.state.am = this.state.am & ~this.state.I;
      this.state.am = this.state.bv ^ this.state.am;
      this.state.am = this.state.k & ~this.state.am;
      this.state.bL = this.state.bk ^ this.state.bL;
      this.state.bL = this.state.bL | this.state.I;
      this.state.bL = this.state.c ^ this.state.bL;
      this.state.bL = this.state.bb | this.state.bL;
      this.state.bv = this.state.c | this.state.bk;
      this.state.bv = this.state.bF ^ this.state.bv;
      this.state.aN = this.state.I & this.state.bv;
      this.state.aN = this.state.bW ^ this.state.aN;
      this.state.aN = this.state.aN & ~this.state.bb;
      this.state.aN = this.state.W ^ this.state.aN;
      this.state.bv = this.state.bv & ~this.state.I;
      this.state.bv = this.state.aT ^ this.state.bv;
      this.state.bL = this.state.bv ^ this.state.bL;
      this.state.bv = this.state.bk & ~this.state.c;
      this.state.bv = this.state.bk ^ this.state.bv;
      this.state.bv = this.state.I & this.state.bv;
      this.state.bv = this.state.bo ^ this.state.bv;
      this.state.bt = this.state.bv ^ this.state.bt;
      this.state.bt = this.state.k & ~this.state.bt;
      this.state.bt = this.state.aN ^ this.state.bt;
      // N flips under bt, which carries the k-, bb- and I-gated terms just built; the closing
      // steps split N against F, leaving N & ~F in bt and bv and N & F in bo and W, and these
      // values stay in the state after return.
      this.state.N = this.state.bt ^ this.state.N;
      this.state.bt = this.state.N & ~this.state.F;
      this.state.aN = this.state.F ^ this.state.N;
      this.state.bv = this.state.N & ~this.state.F;
      this.state.bo = this.state.N & this.state.F;
      this.state.W = this.state.N & this.state.F;
      // ap = aT ^ (c | bk) is the last write of the call; aT still holds bF ^ A from the A group.
      this.state.ap = this.state.c | this.state.bk;
      this.state.ap = this.state.aT ^ this.state.ap;
   }
}
