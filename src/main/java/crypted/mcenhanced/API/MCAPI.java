/*
 * Declares a public class with no members, so it holds no state or behavior.
 */
package crypted.mcenhanced.API;

public class MCAPI {
}
