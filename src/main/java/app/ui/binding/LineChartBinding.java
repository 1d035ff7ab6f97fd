/*
 * Holds one screen's views as final fields set once by the constructor; getRoot returns the
 * FrameLayout root. They include a LineChart from the charting library, a RecyclerView and a
 * nested ConstraintContentBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton firstButton;
    /**
     * Typed as the library's LineChart, so its chart API is available without a cast.
     */
    public final LineChart chart;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    public final ConstraintContentBinding included;

    /**
     * Only frameLayout and root share a type. The other arguments all differ in class, so most
     * misorderings fail to compile.
     */
    public LineChartBinding(@NonNull FrameLayout root, @NonNull AppCompatButton firstButton, @NonNull LineChart chart, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.firstButton = firstButton;
        this.chart = chart;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
