/*
 * Maps a domain test type to its UI entry by a linear search over the TestTypeUi entries.
 */
package welnenex;

import java.util.Iterator;

import java.util.List;

import ru.valnovio.eyehealthmanager.domain.model.test.TestType;

public final class WelneNexTypeMapper {
    // first entry whose data matches the type, ACUITY when there is none
    public static TestTypeUi findTestTypeUi(TestType type) {
        Object element = null;
        List<TestTypeUi> entries = TestTypeUi.getEntries();
        entries.getClass();
        Iterator<TestTypeUi> it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching uses identity, so the first entry in list order whose data is the same
            // object wins, and a null type matches only an entry whose data is null.
            if (((TestTypeUi) next).getData() == type) {
                element = next;
                break;
            }
        }
        TestTypeUi testTypeUi = (TestTypeUi) element;
        return testTypeUi == null ? TestTypeUi.ACUITY : testTypeUi;
    }
}
