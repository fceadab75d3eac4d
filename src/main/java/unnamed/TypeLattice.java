/*
 * Abstract value that combines with another through join and meet and exposes its KClass.
 */
package unnamed;

import kotlin.reflect.KClass;

public abstract class TypeLattice {
    public abstract TypeLattice join(TypeLattice other);

    public abstract KClass getKClass();

    public abstract TypeLattice meet(TypeLattice other);
}
