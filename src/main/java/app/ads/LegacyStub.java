/*
 * Deprecated class whose getDescription call throws NullPointerException rather than returning
 * text.
 */
package app.ads;

@Deprecated
public final class LegacyStub
{
    public final String getDescription()
    {
        throw new NullPointerException();
    }
}
