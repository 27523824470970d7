/*
 * Declares an empty, package-private final class with no members.
 */
package ads.interstitial;

final class ConstantsHolder {
}
