/*
 * Contract for turning one input string into a hash string.
 */
package app.hashing;

public interface Hasher
{
    String hash(String input);
}
