package crypted.mcenhanced.API;

/**
 * Declares no fields, methods or constructors of its own.
 */
public class MCAPI {
}
