// Stand-in: invented holder of kotlin.enums.EnumEntriesKt.enumEntries; forwards to it.
package enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ColorFactory {
    private ColorFactory() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
