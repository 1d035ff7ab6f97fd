package welnenex;

import iteration.CollectionIterator;

import collections.EntryList;

import ru.valnovio.eyehealthmanager.domain.model.test.TestType;

public final class WelneNexTypeMapper {
    // first entry whose data matches the type, ACUITY when there is none
    public static TestType2 findEyesSelection(TestType type) {
        // Linear scan using identity comparison; when several entries share the same data, the
        // first one wins.
        Object element = null;
        EntryList entries = (EntryList) TestType2.getEntries();
        entries.getClass();
        CollectionIterator it = new CollectionIterator(2, entries);
        while (it.hasNext()) {
            Object next = it.next();
            if (((TestType2) next).getData() == type) {
                element = next;
                break;
            }
        }
        TestType2 eyesSelection = (TestType2) element;
        // A null or unmatched type falls back to ACUITY, so the result is never null.
        return eyesSelection == null ? TestType2.ACUITY : eyesSelection;
    }
}
