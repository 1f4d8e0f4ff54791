// Stand-in of the host (DataFixerUpper): a data type; the mod only ever passes null where one is asked for.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
