/*
 * Binds the journal filter dialog's views. bind casts the given view to the LinearLayout root and
 * looks up each child by id, and the constructor stores the results; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.R;

/** The journal's filter (dialog_journal_filter): by date, from and to, and by test type. */
public final class DialogJournalFilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatCheckBox checkBoxFilterByDate;
    public final AppCompatTextView textViewDateFrom;
    public final AppCompatTextView textViewDateTo;
    public final AppCompatCheckBox checkBoxFilterByType;

    public DialogJournalFilterBinding(@NonNull LinearLayout root, @NonNull AppCompatCheckBox checkBoxFilterByDate, @NonNull AppCompatTextView textViewDateFrom, @NonNull AppCompatTextView textViewDateTo, @NonNull AppCompatCheckBox checkBoxFilterByType) {
        this.root = root;
        this.checkBoxFilterByDate = checkBoxFilterByDate;
        this.textViewDateFrom = textViewDateFrom;
        this.textViewDateTo = textViewDateTo;
        this.checkBoxFilterByType = checkBoxFilterByType;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogJournalFilterBinding bind(@NonNull View view) {
        // View.findViewById returns null for an absent id rather than throwing, so a layout
        // lacking one of these ids leaves that field null. @NonNull does not stop this at runtime.
        // A root that is not a LinearLayout fails the cast with ClassCastException.
        return new DialogJournalFilterBinding((LinearLayout) view, view.findViewById(R.id.checkBoxFilterByDate),
                view.findViewById(R.id.textViewDateFrom), view.findViewById(R.id.textViewDateTo),
                view.findViewById(R.id.checkBoxFilterByType));
    }
}
