package ads.interstitial;

/*
 * Stand-in for the interface BitslicedCipher and RoundTransform implement, so that they compile.
 * Nothing calls them.
 */
interface BlockTransform {
	void transform(byte[] input, byte[] output);
}
