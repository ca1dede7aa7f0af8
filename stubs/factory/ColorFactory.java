// Stand-in: invented holder of kotlin.enums.EnumEntriesKt.enumEntries; entriesOf forwards to it.
package factory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ColorFactory {
    private ColorFactory() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
