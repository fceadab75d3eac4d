/*
 * Supplies no provided value: get always returns null.
 */
package unnamed;

public abstract class EmptyProvider
{
    public static final ProvidedValue get()
    {
        return null;
    }
}
