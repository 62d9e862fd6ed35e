/*
 * Returns the decimal text of the input's String.hashCode; null input throws NullPointerException.
 */
package app.hashing;

public class HashCodeHasher implements Hasher
{
    @Override
    public String hash(String input) {
        return String.valueOf(input.hashCode());
    }
}
