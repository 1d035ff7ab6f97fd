/*
 * Eye choices for a test: each constant pairs a TestEyesType with an int kept as nameResId.
 * ENTRIES holds the constants in declaration order, and getEntries returns that same stored list.
 */
package welnenex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType;

public enum EyesSelection {
    BOTH(TestEyesType.BOTH, 2131755175),
    LEFT(TestEyesType.LEFT, 2131755176),
    RIGHT(TestEyesType.RIGHT, 2131755177);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EyesSelectionCompanion Companion = new EyesSelectionCompanion();
    private final TestEyesType data;
    private final int nameResId;

    EyesSelection(TestEyesType data, int nameResId) {
        this.data = data;
        this.nameResId = nameResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final TestEyesType getData() {
        return data;
    }

    public final int getNameResId() {
        return nameResId;
    }
}
