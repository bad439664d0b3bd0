/*
 * Holds a class paired with a name, both fixed at construction.
 */
package app.util5;

public final class NamedClass
{
    public final Class type;
    public final String name;

    public NamedClass(Class type, String name)
    {
        this.name = name;

        this.type = type;
    }
}
