/*
 * Turns an already inflated fragment or activity layout into one of many typed holder objects, and
 * the constructor's index fixes which layout that is. Each branch walks a fixed list of resource
 * IDs in order and looks each one up under the root view, nesting one if per lookup. It stops at
 * the first lookup that returns null. The shared var id still holds the ID that failed, and the
 * code after the nested ifs turns it into a resource name for the exception. Indices 24 to 28 hand
 * off to private helpers built the same way, index 22 reads an activity's content view instead of
 * a fragment view, and unmatched indices fall to the else branch.
 */
package app.di

import androidx.viewbinding.ViewBindings as ViewFinder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BrinelixTestBinding
import app.ui.binding.ButtonListBinding
import app.ui.binding.ButtonRowBinding
import app.ui.binding.ButtonsBinding
import app.ui.binding.BottomBinding
import app.ui.binding.CardBinding
import app.ui.binding.ChartBinding
import app.ui.binding.ChoiceBinding
import app.ui.binding.ConstraintContentBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.DialogBinding
import app.ui.binding.FormBinding
import app.ui.binding.FourButtonBinding
import app.ui.binding.FrameDoubleBinding
import app.ui.binding.FrameRecyclerBinding
import app.ui.binding.ImageButtonBinding
import app.ui.binding.ImagesBinding
import app.ui.binding.LineChartBinding
import app.ui.binding.ListBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.MenuNavbarBinding
import app.ui.binding.RadioGroupBinding
import app.ui.binding.RootConstraintBinding
import app.ui.binding.ScrollBinding
import app.ui.binding.SettingsBinding
import app.ui.binding.StatusBinding
import app.ui.binding.TextRowBinding
import app.ui.binding.TitleBinding
import app.ui.binding.ToolbarButtonBinding
import app.ui.binding.TwoTextBinding
import app.ui.binding.ZeroBinding
import base.BaseActivity
import com.github.mikephil.charting.charts.LineChart
import kotlin.jvm.internal.Lambda
import ru.valnovio.eyehealthmanager.app.ui.view.NavbarItemView
import ru.valnovio.eyehealthmanager.app.ui.view.PercentProgressView
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView
import ru.valnovio.eyehealthmanager.app.ui.view.ZeroView
import common.BindingFunction

/**
 * Binds the views of a fragment or activity layout; [index] selects which layout is bound.
 * A missing required view throws a [NullPointerException] naming its resource.
 */
class BindingFactory(arity: Int, val index: Int) : Lambda<Any>(arity), BindingFunction {
    /**
     * Builds the holder for the layout chosen by index and returns it as Any, so the caller must
     * cast the result to the class it expects. Only index is read here; the arity argument goes to
     * the Lambda superclass and nothing below reads it. No result is cached, so a second call on
     * the same source repeats every lookup and builds a new holder.
     */
    override fun invoke(source: Any): Any {
        // Indices 0 to 28 each have their own branch. Any other value, including negatives,
        // reaches the else branch at the end and binds the layout that holds a LineChart. For
        // example, index 29 and index -1 both return a LineChartBinding or throw while trying.
        when (index) {
            0 -> {
                // A source that is not a Fragment fails here with a ClassCastException before any
                // view is looked up. Branch 22 is the only one that takes an activity instead.
                val fragment = source as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so the
                // call is only valid between the fragment's view creation and its view
                // destruction. Every fragment branch and helper starts this way.
                val view: View = fragment.requireView()
                // id is reassigned right before each lookup and is never changed after a failure.
                // So when a lookup returns null, id names exactly that view, and every later ID in
                // the branch is never tried.
                var id: Int = 2131230867
                // findChildViewById walks the root's children and searches each subtree, so a root
                // that is not a ViewGroup yields null for every ID. The nullable cast turns an
                // absent view into null. A view that exists but has another class raises
                // ClassCastException instead of the missing-view exception.
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    // This view only has to be present: its result is compared with null and then
                    // dropped, so it never reaches the holder. Here 2131230935 is cast to
                    // LinearLayout, while most other branches cast the same ID to
                    // ConstraintLayout; each branch expects the class its own layout uses.
                    if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                        id = 2131231054
                        val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                        if (imageView1 != null) {
                            id = 2131231074
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231088
                                val frame2: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame2 != null) {
                                    id = 2131231401
                                    // The included layout's root is looked up as a plain View, so
                                    // any class is accepted at this step.
                                    val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                    if (includeView != null) {
                                        // ConstraintContentBinding.bind receives the included root
                                        // and its result becomes the holder's last argument. In
                                        // this branch it runs only after all five earlier lookups
                                        // have succeeded.
                                        val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                        // The root is cast to FrameLayout only at this point,
                                        // after every lookup. A layout whose root has another
                                        // class therefore passes all the checks and then fails
                                        // here with ClassCastException rather than the
                                        // missing-view exception.
                                        return BrinelixTestBinding(view as FrameLayout, button1, imageView1, frame1, frame2, contentBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by falling out of any failed if. Example: the button under 2131230867 is
                // found, then the lookup of 2131230935 returns null. id is left at 2131230935, and
                // the message names that resource while the four later IDs are never tried.
                val resourceName: String = view.resources.getResourceName(id)
                // getResourceName gives the full package:type/entry name, and it throws
                // Resources.NotFoundException if the ID has no resource. The exception type is
                // NullPointerException even though no null is dereferenced; callers that catch it
                // must catch that type.
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 1 returns CardBinding. Unlike branch 0, the first lookup is a LinearLayout
            // under 2131230838 that the holder keeps. It also expects 2131230935 to be a
            // ConstraintLayout, which is only checked for presence.
            1 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230838
                val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                if (layout1 != null) {
                    id = 2131230880
                    val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button1 != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131231081
                            val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout2 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231401
                                    val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                    if (includeView != null) {
                                        val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                        // The arguments follow lookup order: root, layout1,
                                        // button1, layout2, frame1, then the included binding. The
                                        // 2131230935 view is not among them.
                                        return CardBinding(view as FrameLayout, layout1, button1, layout2, frame1, contentBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if 2131231081 is absent, id was set to 2131231081 just before the
                // failed lookup, so the message names it. The LinearLayout and button already
                // found are discarded.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 2 looks up the same seven IDs, in the same order and with the same classes, as
            // branches 5, 8 and 18. The only difference is the holder class returned, here
            // StatusBinding.
            2 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230837
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                // Both text views, 2131231377 and 2131231381, are required. If
                                // only the second is absent, id ends at 2131231381 and the first
                                // text view already found is thrown away with the rest.
                                id = 2131231377
                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                if (textView1 != null) {
                                    id = 2131231381
                                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                    if (textView2 != null) {
                                        id = 2131231401
                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                        if (includeView != null) {
                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                            // Root plus six values: button, LinearLayout,
                                            // FrameLayout, two text views and the included
                                            // binding. The presence-only ConstraintLayout is left
                                            // out.
                                            return StatusBinding(view as FrameLayout, button1, layout1, frame1, textView1,
                                                    textView2, contentBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 3 makes twelve lookups. Two of them, 2131230935 and 2131231363, are
            // presence-only, so the holder gets the root, nine views and the included binding.
            3 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230868
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230897
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131231050
                            // The two image views under 2131231050 and 2131231052 both have to be
                            // AppCompatImageView; a plain ImageView at either ID fails the cast.
                            val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                            if (imageView1 != null) {
                                id = 2131231052
                                val imageView2: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                                if (imageView2 != null) {
                                    id = 2131231071
                                    val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                    if (layout1 != null) {
                                        id = 2131231074
                                        // In this branch 2131231074 is cast to LinearLayout.
                                        // Branches 0 and 19 cast the same ID to FrameLayout and
                                        // branch 9 to ConstraintLayout, so each branch depends on
                                        // its own layout's class for it.
                                        val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                        if (layout2 != null) {
                                            id = 2131231088
                                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                            if (frame1 != null) {
                                                id = 2131231216
                                                // PercentProgressView and ProgressView are the
                                                // custom view classes imported above. The cast
                                                // accepts that class or a subclass and fails with
                                                // ClassCastException for anything else at this ID.
                                                val percentProgress: PercentProgressView? = ViewFinder.findChildViewById(view, id) as PercentProgressView?
                                                if (percentProgress != null) {
                                                    id = 2131231226
                                                    val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                                    if (progress != null) {
                                                        id = 2131231363
                                                        // This text view under 2131231363 only has to exist;
                                                        // it is not passed to FourButtonBinding.
                                                        if ((ViewFinder.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                            id = 2131231401
                                                            val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                            if (includeView != null) {
                                                                val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                                // Eleven arguments: the root, the two buttons, two
                                                                // image views, two LinearLayouts, the FrameLayout,
                                                                // both progress views and the included binding.
                                                                return FourButtonBinding(view as FrameLayout,
                                                                        button1, button2, imageView1, imageView2, layout1, layout2, frame1,
                                                                        percentProgress, progress, contentBinding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the PercentProgressView under 2131231216 is absent, id stays
                // 2131231216. The ProgressView, the text view and the include after it are never
                // looked up.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 4 makes the same five lookups as branches 7 and 17 and the helper used for
            // index 25. A button under 2131230880, a presence-only ConstraintLayout, a
            // LinearLayout, a FrameLayout and the include lead to ListBinding.
            4 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230880
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231401
                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                if (includeView != null) {
                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                    // Root, button, LinearLayout, FrameLayout and the included
                                    // binding, in lookup order.
                                    return ListBinding(view as FrameLayout, button1, layout1, frame1, contentBinding)
                                }
                            }
                        }
                    }
                }
                // The first null among the five lookups decides the message. For example, a
                // missing include names 2131231401 after four successful lookups.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 5 repeats branch 2's lookup sequence exactly and returns TextRowBinding
            // instead of StatusBinding.
            5 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230837
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231377
                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                if (textView1 != null) {
                                    id = 2131231381
                                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                    if (textView2 != null) {
                                        id = 2131231401
                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                        if (includeView != null) {
                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                            // The argument shape matches the StatusBinding call in
                                            // branch 2, with both text views ahead of the included
                                            // binding.
                                            return TextRowBinding(view as FrameLayout, button1, layout1, frame1, textView1,
                                                    textView2, contentBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A failure in this branch names one of the seven IDs listed above, whichever was
                // tried first and came back null.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 6 makes fourteen lookups. Unlike most branches, it keeps 2131230935 as a
            // ConstraintLayout in the holder. Only 2131231082 and 2131231377 are presence-only.
            6 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230858
                val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                if (imageView1 != null) {
                    id = 2131230866
                    val imageView2: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                    if (imageView2 != null) {
                        id = 2131230873
                        // Four image views come first, under 2131230858, 2131230866, 2131230873
                        // and 2131230892. If any one is absent, nothing after it is tried.
                        val imageView3: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                        if (imageView3 != null) {
                            id = 2131230892
                            val imageView4: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                            if (imageView4 != null) {
                                id = 2131230935
                                // Here the ConstraintLayout at 2131230935 is kept as constraint1
                                // instead of being discarded after the presence check.
                                val constraint1: ConstraintLayout? = ViewFinder.findChildViewById(view, id) as ConstraintLayout?
                                if (constraint1 != null) {
                                    id = 2131231045
                                    val imageView5: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                                    if (imageView5 != null) {
                                        id = 2131231047
                                        val imageView6: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                                        if (imageView6 != null) {
                                            id = 2131231082
                                            // Presence-only in this branch. The helper for index
                                            // 27 casts the same ID to LinearLayout and keeps it,
                                            // so the two layouts differ in class at 2131231082.
                                            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                                                id = 2131231083
                                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                                if (frame1 != null) {
                                                    id = 2131231088
                                                    // Two FrameLayouts are required, 2131231083 and
                                                    // 2131231088. Only branch 6 uses 2131231083.
                                                    val frame2: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                                    if (frame2 != null) {
                                                        id = 2131231216
                                                        val percentProgress: PercentProgressView? = ViewFinder.findChildViewById(view, id) as PercentProgressView?
                                                        if (percentProgress != null) {
                                                            id = 2131231226
                                                            val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                                            if (progress != null) {
                                                                id = 2131231377
                                                                // The text view under 2131231377 must exist but is
                                                                // not handed to ImagesBinding, even though other
                                                                // branches keep this ID.
                                                                if ((ViewFinder.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                    id = 2131231401
                                                                    val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                                    if (includeView != null) {
                                                                        val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                                        // Thirteen arguments: root, four image views, the
                                                                        // ConstraintLayout, two more image views, two
                                                                        // FrameLayouts, both progress views and the included
                                                                        // binding.
                                                                        return ImagesBinding(view as FrameLayout, imageView1, imageView2, imageView3,
                                                                                imageView4, constraint1, imageView5, imageView6, frame1, frame2,
                                                                                percentProgress, progress, contentBinding)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other branches, the ID that failed is the only one reported. Lookups
                // that already succeeded leave no trace in the exception.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 7 repeats the lookups of branch 4 and returns BottomBinding.
            7 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230880
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231401
                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                if (includeView != null) {
                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                    // Same argument order as the ListBinding call in branch 4.
                                    return BottomBinding(view as FrameLayout, button1, layout1, frame1, contentBinding)
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 8 repeats branch 2's lookups and returns TitleBinding.
            8 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230837
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231377
                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                if (textView1 != null) {
                                    id = 2131231381
                                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                    if (textView2 != null) {
                                        id = 2131231401
                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                        if (includeView != null) {
                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                            // Arguments match the StatusBinding call, including
                                            // both text views.
                                            return TitleBinding(view as FrameLayout, button1, layout1, frame1,
                                                    textView1, textView2, contentBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 9 starts with four buttons under the consecutive IDs 2131230893 through
            // 2131230896. All four must be present before any other view is tried.
            9 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230893
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230894
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230895
                        val button3: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                        if (button3 != null) {
                            id = 2131230896
                            val button4: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                            if (button4 != null) {
                                id = 2131230935
                                if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                                    id = 2131231054
                                    val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                                    if (imageView1 != null) {
                                        id = 2131231074
                                        // 2131231074 must be a ConstraintLayout here and is kept
                                        // as constraint1. Branch 3 expects a LinearLayout at the
                                        // same ID.
                                        val constraint1: ConstraintLayout? = ViewFinder.findChildViewById(view, id) as ConstraintLayout?
                                        if (constraint1 != null) {
                                            id = 2131231088
                                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                            if (frame1 != null) {
                                                id = 2131231216
                                                val percentProgress: PercentProgressView? = ViewFinder.findChildViewById(view, id) as PercentProgressView?
                                                if (percentProgress != null) {
                                                    id = 2131231226
                                                    val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                                    if (progress != null) {
                                                        id = 2131231363
                                                        // Presence-only, as in branch 3: the text view under
                                                        // 2131231363 is required but not stored.
                                                        if ((ViewFinder.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                            id = 2131231401
                                                            val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                            if (includeView != null) {
                                                                val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                                // Eleven arguments: root, four buttons, the image
                                                                // view, the ConstraintLayout, the FrameLayout, both
                                                                // progress views and the included binding.
                                                                return ButtonRowBinding(view as FrameLayout,
                                                                        button1, button2, button3, button4, imageView1, constraint1, frame1,
                                                                        percentProgress, progress, contentBinding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with the third button under 2131230895 absent, id stays 2131230895 and
                // the message names it. The remaining nine IDs are never tried.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 10 makes sixteen lookups, the longest chain before branch 20. Two are
            // presence-only, so ScrollBinding receives the root plus fourteen values.
            10 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230835
                // This chain begins with a text view rather than a button. The five buttons follow
                // under 2131230840, 2131230841, 2131230869, 2131230876 and 2131230878.
                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                if (textView1 != null) {
                    id = 2131230840
                    val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button1 != null) {
                        id = 2131230841
                        val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                        if (button2 != null) {
                            id = 2131230869
                            val button3: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                            if (button3 != null) {
                                id = 2131230876
                                val button4: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                if (button4 != null) {
                                    id = 2131230878
                                    val button5: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                    if (button5 != null) {
                                        id = 2131230914
                                        // Two AppCompatCheckBox views, 2131230914 and 2131230915,
                                        // are both required and kept.
                                        val checkBox1: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                                        if (checkBox1 != null) {
                                            id = 2131230915
                                            val checkBox2: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                                            if (checkBox2 != null) {
                                                id = 2131230935
                                                // Two presence-only checks in a row: a
                                                // ConstraintLayout at 2131230935 and a LinearLayout
                                                // at 2131231075. Neither reaches the holder.
                                                if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                                                    id = 2131231075
                                                    if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                                                        id = 2131231081
                                                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                        if (layout1 != null) {
                                                            id = 2131231088
                                                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                                            if (frame1 != null) {
                                                                id = 2131231226
                                                                val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                                                if (progress != null) {
                                                                    id = 2131231244
                                                                    // The RecyclerView under 2131231244 is kept. No
                                                                    // adapter or layout manager is set here, so the
                                                                    // holder's owner has to configure it.
                                                                    val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                                                    if (recycler1 != null) {
                                                                        id = 2131231360
                                                                        val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                        if (textView2 != null) {
                                                                            id = 2131231401
                                                                            val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                                            if (includeView != null) {
                                                                                val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                                                // The order is the text view, five buttons, two
                                                                                // check boxes, LinearLayout, FrameLayout,
                                                                                // ProgressView, RecyclerView, second text view and
                                                                                // the included binding.
                                                                                return ScrollBinding(view as FrameLayout, textView1, button1, button2,
                                                                                        button3, button4, button5, checkBox1, checkBox2, layout1, frame1,
                                                                                        progress, recycler1, textView2, contentBinding)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the second check box under 2131230915 is absent, id is 2131230915
                // when the nested ifs are left. The message names it even though eight views were
                // already found.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 11 looks up three buttons, a presence-only ConstraintLayout, a LinearLayout, a
            // FrameLayout, a ProgressView, a RecyclerView, two text views and the include, then
            // returns ButtonListBinding.
            11 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230869
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230876
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230879
                        val button3: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                        if (button3 != null) {
                            id = 2131230935
                            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                                id = 2131231081
                                val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                if (layout1 != null) {
                                    id = 2131231088
                                    val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                    if (frame1 != null) {
                                        id = 2131231226
                                        val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                        if (progress != null) {
                                            id = 2131231241
                                            // This RecyclerView is under 2131231241, which is not
                                            // the 2131231244 used in branch 10.
                                            val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                            if (recycler1 != null) {
                                                id = 2131231359
                                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                if (textView1 != null) {
                                                    id = 2131231360
                                                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                    if (textView2 != null) {
                                                        id = 2131231401
                                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                        if (includeView != null) {
                                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                            // Root plus ten values in lookup order, ending with
                                                            // the included binding.
                                                            return ButtonListBinding(view as FrameLayout, button1, button2, button3,
                                                                    layout1, frame1, progress, recycler1, textView1,
                                                                    textView2, contentBinding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 12 has no include and no nested binding. It is also the only fragment branch
            // besides 21 that casts the root before any lookup.
            12 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                // A root that is not a FrameLayout fails here with ClassCastException before any
                // ID is tried, so no missing-view message can appear in that case.
                val root: FrameLayout =
                        view as FrameLayout
                var id: Int = 2131230935
                if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                    id = 2131231018
                    // Both the ConstraintLayout at 2131230935 and the FragmentContainerView at
                    // 2131231018 only have to be present, and neither is passed on.
                    if ((ViewFinder.findChildViewById(view, id) as FragmentContainerView?) != null) {
                        id = 2131231161
                        // Three NavbarItemView views are required, under 2131231161, 2131231162
                        // and 2131231163. NavbarItemView is a custom class imported above.
                        val navbarItem1: NavbarItemView? = ViewFinder.findChildViewById(view, id) as NavbarItemView?
                        if (navbarItem1 != null) {
                            id = 2131231162
                            val navbarItem2: NavbarItemView? = ViewFinder.findChildViewById(view, id) as NavbarItemView?
                            if (navbarItem2 != null) {
                                id = 2131231163
                                val navbarItem3: NavbarItemView? = ViewFinder.findChildViewById(view, id) as NavbarItemView?
                                if (navbarItem3 != null) {
                                    id = 2131231164
                                    val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                    if (layout1 != null) {
                                        id = 2131231227
                                        // The ProgressView in this layout is under 2131231227,
                                        // whereas most other branches look for 2131231226.
                                        val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                        if (progress != null) {
                                            // Six arguments: the root cast earlier, three navbar
                                            // items, the LinearLayout and the ProgressView.
                                            return MenuNavbarBinding(root, navbarItem1, navbarItem2, navbarItem3,
                                                    layout1, progress)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the second navbar item under 2131231162 is absent, id holds
                // 2131231162 and the third item is never looked up.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 13 looks up eight IDs with no include. Two ZeroView views are required, and
            // 2131231427 only has to be present.
            13 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230863
                val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                if (imageView1 != null) {
                    id = 2131230891
                    val imageView2: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                    if (imageView2 != null) {
                        id = 2131230994
                        // ZeroView is a custom class imported above. The first one is under
                        // 2131230994 and the second under 2131231448, and both are kept.
                        val zeroView1: ZeroView? = ViewFinder.findChildViewById(view, id) as ZeroView?
                        if (zeroView1 != null) {
                            id = 2131231046
                            val imageView3: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                            if (imageView3 != null) {
                                id = 2131231226
                                val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                if (progress != null) {
                                    id = 2131231239
                                    val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                    if (recycler1 != null) {
                                        id = 2131231427
                                        // Any View class is accepted at 2131231427 because of the
                                        // plain View cast. Only its presence is checked.
                                        if ((ViewFinder.findChildViewById(view, id) as View?) != null) {
                                            id = 2131231448
                                            val zeroView2: ZeroView? = ViewFinder.findChildViewById(view, id) as ZeroView?
                                            if (zeroView2 != null) {
                                                // Root plus seven views. The presence-only view is
                                                // not among them.
                                                return ZeroBinding(view as FrameLayout, imageView1, imageView2, zeroView1,
                                                        imageView3, progress, recycler1, zeroView2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the RecyclerView under 2131231239 is absent, id is 2131231239 and
                // the two remaining lookups are skipped.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 14 makes sixteen lookups. None is presence-only and there is no include, so
            // all sixteen views go to SettingsBinding together with the root.
            14 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230828
                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                if (textView1 != null) {
                    id = 2131230831
                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                    if (textView2 != null) {
                        id = 2131230834
                        // Text views and LinearLayouts alternate in this chain, and each must have
                        // the class cast here. For example, a TextView subclass placed at
                        // 2131230834 would fail the LinearLayout cast.
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131230836
                            val textView3: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                            if (textView3 != null) {
                                id = 2131230842
                                val textView4: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                if (textView4 != null) {
                                    id = 2131230843
                                    val textView5: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                    if (textView5 != null) {
                                        id = 2131230862
                                        val textView6: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                        if (textView6 != null) {
                                            id = 2131230864
                                            val textView7: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                            if (textView7 != null) {
                                                id = 2131230865
                                                val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                if (layout2 != null) {
                                                    id = 2131230881
                                                    val textView8: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                    if (textView8 != null) {
                                                        id = 2131230882
                                                        val layout3: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                        if (layout3 != null) {
                                                            id = 2131231081
                                                            val layout4: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                            if (layout4 != null) {
                                                                id = 2131231226
                                                                val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                                                if (progress != null) {
                                                                    id = 2131231358
                                                                    val textView9: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                    if (textView9 != null) {
                                                                        id = 2131231365
                                                                        val textView10: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                        if (textView10 != null) {
                                                                            id = 2131231367
                                                                            val textView11: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                            if (textView11 != null) {
                                                                                // Seventeen arguments in exact lookup order, from
                                                                                // the text view at 2131230828 to the one at
                                                                                // 2131231367, with the root first.
                                                                                return SettingsBinding(view as FrameLayout, textView1, textView2, layout1, textView3, textView4, textView5, textView6, textView7, layout2, textView8, layout3, layout4, progress, textView9, textView10, textView11)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any of the sixteen IDs can end up in the message, but only the first absent one
                // is reported.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 15 makes a single lookup. Its RecyclerView ID, 2131231239, is the same one
            // that branch 13 requires.
            15 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                // The ID is never reassigned here because only one lookup is made, so id can be a
                // val.
                val id: Int = 2131231239
                val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                if (recycler1 != null) {
                    // The root is cast to FrameLayout only after the RecyclerView is found.
                    return FrameRecyclerBinding(view as FrameLayout, recycler1)
                } else {
                    // The only possible missing-view message from this branch names 2131231239.
                    val resourceName: String = view.resources.getResourceName(id)
                    throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
                }
            }
            // Index 16 requires two buttons, a presence-only ConstraintLayout, a LinearLayout, a
            // FrameLayout, a ProgressView, two RadioGroups and the include.
            16 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230833
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230874
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131231081
                            val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout1 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231226
                                    val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                    if (progress != null) {
                                        id = 2131231235
                                        // Both RadioGroups, under 2131231235 and 2131231236, are
                                        // required and kept. If only the second is absent, the
                                        // message names 2131231236.
                                        val group1: RadioGroup? = ViewFinder.findChildViewById(view, id) as RadioGroup?
                                        if (group1 != null) {
                                            id = 2131231236
                                            val group2: RadioGroup? = ViewFinder.findChildViewById(view, id) as RadioGroup?
                                            if (group2 != null) {
                                                id = 2131231401
                                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                if (includeView != null) {
                                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                    // Root plus eight values, ending with the included
                                                    // binding.
                                                    return RadioGroupBinding(view as FrameLayout,
                                                            button1, button2, layout1, frame1, progress, group1, group2,
                                                            contentBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 17 repeats branch 4's five lookups and returns ToolbarButtonBinding.
            17 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230880
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231401
                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                if (includeView != null) {
                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                    // Same argument shape as the ListBinding and BottomBinding
                                    // calls.
                                    return ToolbarButtonBinding(view as FrameLayout, button1, layout1, frame1, contentBinding)
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 18 repeats branch 2's seven lookups and returns TwoTextBinding.
            18 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230837
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231377
                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                if (textView1 != null) {
                                    id = 2131231381
                                    val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                    if (textView2 != null) {
                                        id = 2131231401
                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                        if (includeView != null) {
                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                            // Arguments match the StatusBinding call in branch 2.
                                            return TwoTextBinding(view as FrameLayout, button1, layout1, frame1, textView1,
                                                    textView2, contentBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 19 starts like branch 0, with the button at 2131230867 and a LinearLayout at
            // 2131230935. After that it checks an image view, two FrameLayouts, the include and
            // two trailing plain views.
            19 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230867
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                        id = 2131231051
                        // The image view under 2131231051 only has to exist, whereas branch 0
                        // keeps the one under 2131231054.
                        if ((ViewFinder.findChildViewById(view, id) as AppCompatImageView?) != null) {
                            id = 2131231074
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231088
                                val frame2: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame2 != null) {
                                    id = 2131231401
                                    val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                    if (includeView != null) {
                                        // The included layout is bound before the last two checks.
                                        // If 2131231425 or 2131231426 is then absent, this nested
                                        // binding is built and discarded as the exception is
                                        // thrown.
                                        val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                        // Two plain views, 2131231425 and 2131231426, are checked
                                        // only for presence after the include.
                                        id = 2131231425
                                        if ((ViewFinder.findChildViewById(view, id) as View?) != null) {
                                            id = 2131231426
                                            if ((ViewFinder.findChildViewById(view, id) as View?) != null) {
                                                // Five arguments: root, button, two FrameLayouts and
                                                // the included binding. The image view and the other
                                                // presence-only views are not kept.
                                                return ImageButtonBinding(view as FrameLayout, button1, frame1, frame2,
                                                        contentBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with everything found except 2131231426, id is 2131231426, and the
                // binding made at the include is dropped.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 20 is the longest chain: twenty-six lookups, four of them presence-only.
            // DetailsBinding receives the root and twenty-two values.
            20 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230859
                // Ten buttons come first, under 2131230859 through 2131230861 and then 2131230872
                // and 2131230883 through 2131230888. The absence of any one stops the chain at
                // that button.
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230860
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230861
                        val button3: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                        if (button3 != null) {
                            id = 2131230872
                            val button4: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                            if (button4 != null) {
                                id = 2131230883
                                val button5: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                if (button5 != null) {
                                    id = 2131230884
                                    val button6: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                    if (button6 != null) {
                                        id = 2131230885
                                        val button7: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                        if (button7 != null) {
                                            id = 2131230886
                                            val button8: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                            if (button8 != null) {
                                                id = 2131230887
                                                val button9: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                                if (button9 != null) {
                                                    id = 2131230888
                                                    val button10: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                                                    if (button10 != null) {
                                                        id = 2131230913
                                                        val checkBox1: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                                                        if (checkBox1 != null) {
                                                            id = 2131230916
                                                            val checkBox2: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                                                            if (checkBox2 != null) {
                                                                id = 2131230935
                                                                // In this branch 2131230935 must be a LinearLayout,
                                                                // unlike the ConstraintLayout most other branches
                                                                // expect there.
                                                                if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                                                                    id = 2131231080
                                                                    val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                                    if (layout1 != null) {
                                                                        id = 2131231081
                                                                        val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                                                        if (layout2 != null) {
                                                                            id = 2131231084
                                                                            // Three LinearLayouts at 2131231084, 2131231085 and
                                                                            // 2131231086 are presence-only checks in a row. Only
                                                                            // their absence matters, and the first one absent is
                                                                            // named.
                                                                            if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                                                                                id = 2131231085
                                                                                if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                                                                                    id = 2131231086
                                                                                    if ((ViewFinder.findChildViewById(view, id) as LinearLayout?) != null) {
                                                                                        id = 2131231088
                                                                                        val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                                                                        if (frame1 != null) {
                                                                                            id = 2131231361
                                                                                            val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                                            if (textView1 != null) {
                                                                                                id = 2131231364
                                                                                                val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                                                if (textView2 != null) {
                                                                                                    id = 2131231366
                                                                                                    val textView3: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                                                    if (textView3 != null) {
                                                                                                        id = 2131231374
                                                                                                        val textView4: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                                                        if (textView4 != null) {
                                                                                                            id = 2131231378
                                                                                                            val textView5: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                                                                            if (textView5 != null) {
                                                                                                                id = 2131231401
                                                                                                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                                                                                if (includeView != null) {
                                                                                                                    // The included layout is bound before the final
                                                                                                                    // lookup of 2131231428. A missing view there
                                                                                                                    // therefore throws after this nested binding was
                                                                                                                    // already created.
                                                                                                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                                                                                    id = 2131231428
                                                                                                                    // The view at 2131231428 is accepted as any View
                                                                                                                    // class and, unlike the presence-only plain views of
                                                                                                                    // branch 19, is kept as the holder's last argument.
                                                                                                                    val dividerView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                                                                                    if (dividerView != null) {
                                                                                                                        // Twenty-three arguments: root, ten buttons, two
                                                                                                                        // check boxes, two LinearLayouts, the FrameLayout,
                                                                                                                        // five text views, the included binding, then the
                                                                                                                        // view found under 2131231428.
                                                                                                                        return DetailsBinding(view as FrameLayout, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, checkBox1, checkBox2, layout1, layout2, frame1, textView1, textView2, textView3, textView4, textView5, contentBinding, dividerView)
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the fourth text view under 2131231374 is absent, id is 2131231374.
                // The last text view, the include and the final view are never tried.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Index 21 needs a ConstraintLayout root and checks one image view under 2131231053
            // for presence only. The holder is built from the root alone.
            21 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                // The cast runs before the lookup, so a root of another class fails with
                // ClassCastException before 2131231053 is ever tried.
                val root: ConstraintLayout =
                        view as ConstraintLayout
                val id: Int = 2131231053
                // The image view is required but discarded, so RootConstraintBinding only receives
                // the root.
                if ((ViewFinder.findChildViewById(view, id) as AppCompatImageView?) != null) {
                    return RootConstraintBinding(root)
                } else {
                    // With only one lookup, the message can only name 2131231053.
                    val resourceName: String = view.resources.getResourceName(id)
                    throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
                }
            }
            // Index 22 is the only branch that reads an activity. It finds the layout through the
            // window's content view rather than a fragment view and checks three IDs under it.
            22 -> {
                // The cast requires a BaseActivity even though only Activity methods are used
                // afterwards. Any other source fails here with ClassCastException.
                val activity: Activity = source as BaseActivity
                // android.R.id.content is the framework's content container, and it yields null
                // before the activity's view hierarchy exists. That case leads to the last
                // IllegalStateException below.
                val contentView: ViewGroup? = activity.findViewById(android.R.id.content)
                if (contentView != null) {
                    // The child count decides between three outcomes: zero children and two or
                    // more children each throw their own IllegalStateException, and only exactly
                    // one child is bound.
                    val childCount: Int = contentView.childCount
                    if (childCount != 0) {
                        if (childCount == 1) {
                            // The layout root is the only child of the activity's content view.
                            val child: View = contentView.getChildAt(0)
                            // The single child must be a FrameLayout. Otherwise a
                            // ClassCastException is thrown before any ID lookup.
                            val root: FrameLayout = child as FrameLayout
                            var id: Int = 2131230934
                            // All three lookups search under the child rather than the content
                            // view. The FrameLayout at 2131230934 and the CoordinatorLayouts at
                            // 2131231296 and 2131231404 only have to be present.
                            if ((ViewFinder.findChildViewById(child, id) as FrameLayout?) != null) {
                                id = 2131231296
                                if ((ViewFinder.findChildViewById(child, id) as CoordinatorLayout?) != null) {
                                    id = 2131231404
                                    if ((ViewFinder.findChildViewById(child, id) as CoordinatorLayout?) != null) {
                                        // The same FrameLayout is passed for both constructor
                                        // parameters, and none of the three views checked above is
                                        // stored.
                                        return FrameDoubleBinding(root, root)
                                    }
                                }
                            }
                            // The resource name comes from the child's resources. Example: if
                            // 2131231296 is absent, the message names 2131231296 and 2131231404 is
                            // not tried.
                            val resourceName: String = child.resources.getResourceName(id)
                            throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
                        } else {
                            // Two or more children means the layout root cannot be chosen, so
                            // binding stops here.
                            throw IllegalStateException("More than one child view found in the Activity content view")
                        }
                    } else {
                        // An empty content view, as when setContentView has not yet run, is
                        // rejected here.
                        throw IllegalStateException("Content view has no children. Provide a root view explicitly")
                    }
                } else {
                    // Reached when findViewById found no content container at all.
                    throw IllegalStateException("Activity has no content view")
                }
            }
            // Index 23 looks up two buttons, a presence-only ConstraintLayout, two edit texts, a
            // LinearLayout, a FrameLayout, a ProgressView, a presence-only text view and the
            // include.
            23 -> {
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230830
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230839
                    val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                    if (button2 != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131230984
                            // Two AppCompatEditText views, 2131230984 and 2131230985, are required
                            // and kept.
                            val editText1: AppCompatEditText? = ViewFinder.findChildViewById(view, id) as AppCompatEditText?
                            if (editText1 != null) {
                                id = 2131230985
                                val editText2: AppCompatEditText? = ViewFinder.findChildViewById(view, id) as AppCompatEditText?
                                if (editText2 != null) {
                                    id = 2131231081
                                    val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                                    if (layout1 != null) {
                                        id = 2131231088
                                        val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                        if (frame1 != null) {
                                            id = 2131231226
                                            val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                            if (progress != null) {
                                                id = 2131231375
                                                // The text view under 2131231375 only has to exist;
                                                // FormBinding does not receive it.
                                                if ((ViewFinder.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                    id = 2131231401
                                                    val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                    if (includeView != null) {
                                                        val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                        // Root plus eight values: two buttons, two edit
                                                        // texts, LinearLayout, FrameLayout, ProgressView and
                                                        // the included binding.
                                                        return FormBinding(view as FrameLayout, button1, button2, editText1,
                                                                editText2, layout1, frame1, progress, contentBinding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the second edit text under 2131230985 is absent, id is 2131230985
                // and the message names it.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
            // Indices 24 to 28 delegate to private helpers that take the same source. This one
            // returns a ListScreenBinding, and it throws the same missing-view exception as the
            // inline branches.
            24 -> return this.bindCardsFragment(source)
            // Index 25 returns a ChoiceBinding built from the five-lookup sequence that branches
            // 4, 7 and 17 also use.
            25 -> return this.bindButtonFragment(source)
            // Index 26 returns a ButtonsBinding.
            26 -> return this.bindButtonsFragment(source)
            // Index 27 returns a ChartBinding, from the helper that keeps the ConstraintLayout at
            // 2131230935.
            27 -> return this.bindProgressFragment(source)
            // Index 28 returns a DialogBinding with two radio buttons.
            28 -> return this.bindRadioFragment(source)
            else -> {
                // Any unmatched index arrives here. It needs a button, a LineChart, a
                // presence-only ConstraintLayout, a LinearLayout, a FrameLayout, a RecyclerView, a
                // text view and the include.
                val fragment = source as Fragment
                val view: View = fragment.requireView()
                var id: Int = 2131230837
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230911
                    // The view under 2131230911 must be a LineChart from the imported charting
                    // library. A view of any other class fails the cast rather than returning
                    // null.
                    val chart: LineChart? = ViewFinder.findChildViewById(view, id) as LineChart?
                    if (chart != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131231081
                            val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout1 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231246
                                    val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                    if (recycler1 != null) {
                                        id = 2131231382
                                        val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                        if (textView1 != null) {
                                            id = 2131231401
                                            val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                            if (includeView != null) {
                                                val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                // Root plus seven values, with the chart second.
                                                return LineChartBinding(view as FrameLayout, button1, chart, layout1, frame1,
                                                        recycler1, textView1, contentBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Because this branch also catches invalid indices, a wrong index on a fragment
                // whose layout lacks the button at 2131230837 is reported as that view being
                // missing.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
            }
        }
    }

    /**
     * Used for index 25. It checks the same five IDs with the same classes as branches 4, 7 and 17
     * and returns a ChoiceBinding, or throws naming the first absent ID.
     */
    private fun bindButtonFragment(source: Any): Any {
        val fragment = source as Fragment
        val view: View = fragment.requireView()
        var id: Int = 2131230880
        val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
        if (button1 != null) {
            id = 2131230935
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                id = 2131231081
                val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                if (layout1 != null) {
                    id = 2131231088
                    val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                    if (frame1 != null) {
                        id = 2131231401
                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                        if (includeView != null) {
                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                            // Same argument shape as the ListBinding call in branch 4.
                            return ChoiceBinding(view as FrameLayout, button1, layout1, frame1, contentBinding)
                        }
                    }
                }
            }
        }
        // The failure path matches the inline branches: id names the lookup that returned null.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
    }

    /**
     * Used for index 26. It looks up eleven IDs, one of them presence-only, and returns a
     * ButtonsBinding.
     */
    private fun bindButtonsFragment(source: Any): Any {
        val fragment = source as Fragment
        val view: View = fragment.requireView()
        var id: Int = 2131230837
        val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
        if (button1 != null) {
            id = 2131230871
            val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
            if (button2 != null) {
                id = 2131230912
                // This check box under 2131230912 is also required by the helper for index 28.
                val checkBox1: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                if (checkBox1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231079
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231081
                            val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout2 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231226
                                    val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                    if (progress != null) {
                                        id = 2131231377
                                        val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                        if (textView1 != null) {
                                            id = 2131231381
                                            val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                            if (textView2 != null) {
                                                id = 2131231401
                                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                if (includeView != null) {
                                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                    // Root plus ten values in lookup order, ending with
                                                    // the included binding.
                                                    return ButtonsBinding(view as FrameLayout, button1, button2, checkBox1,
                                                            layout1, layout2, frame1, progress, textView1,
                                                            textView2, contentBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the LinearLayout under 2131231079 is absent, id is 2131231079 and the six
        // later lookups are skipped.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
    }

    /**
     * Used for index 24. It returns a ListScreenBinding built from nine lookups, of which the
     * ConstraintLayout at 2131230935 is presence-only.
     */
    private fun bindCardsFragment(source: Any): Any {
        val fragment = source as Fragment
        val view: View = fragment.requireView()
        var id: Int = 2131230830
        // 2131230830 is cast to AppCompatTextView here, but branch 23 casts the same ID to
        // AppCompatButton.
        val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
        if (textView1 != null) {
            id = 2131230875
            val textView2: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
            if (textView2 != null) {
                id = 2131230880
                val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button1 != null) {
                    id = 2131230935
                    if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                        id = 2131231081
                        val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231088
                            val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                            if (frame1 != null) {
                                id = 2131231243
                                // Two RecyclerViews, 2131231243 and 2131231245, are required and
                                // kept, in that order.
                                val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                if (recycler1 != null) {
                                    id = 2131231245
                                    val recycler2: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                    if (recycler2 != null) {
                                        id = 2131231401
                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                        if (includeView != null) {
                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                            // Root plus eight values: two text views, the button,
                                            // LinearLayout, FrameLayout, two RecyclerViews and the
                                            // included binding.
                                            return ListScreenBinding(view as FrameLayout, textView1, textView2, button1,
                                                    layout1, frame1, recycler1, recycler2, contentBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A failure names whichever of the nine IDs came back null first.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
    }

    /**
     * Used for index 27. It returns a ChartBinding after thirteen lookups, one of them
     * presence-only, and keeps the ConstraintLayout at 2131230935.
     */
    private fun bindProgressFragment(source: Any): Any {
        val fragment = source as Fragment
        val view: View = fragment.requireView()
        var id: Int = 2131230867
        val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
        if (button1 != null) {
            id = 2131230935
            // Unlike most chains, the ConstraintLayout at 2131230935 is kept here as constraint1.
            val constraint1: ConstraintLayout? = ViewFinder.findChildViewById(view, id) as ConstraintLayout?
            if (constraint1 != null) {
                id = 2131231054
                val imageView1: AppCompatImageView? = ViewFinder.findChildViewById(view, id) as AppCompatImageView?
                if (imageView1 != null) {
                    id = 2131231068
                    val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                    if (layout1 != null) {
                        id = 2131231078
                        // Three LinearLayouts are required in turn, 2131231068, 2131231078 and
                        // 2131231082. The last one is the ID that branch 6 expects to be a
                        // ConstraintLayout.
                        val layout2: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                        if (layout2 != null) {
                            id = 2131231082
                            val layout3: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout3 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231216
                                    val percentProgress: PercentProgressView? = ViewFinder.findChildViewById(view, id) as PercentProgressView?
                                    if (percentProgress != null) {
                                        id = 2131231226
                                        val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                        if (progress != null) {
                                            id = 2131231240
                                            val recycler1: RecyclerView? = ViewFinder.findChildViewById(view, id) as RecyclerView?
                                            if (recycler1 != null) {
                                                id = 2131231376
                                                val textView1: AppCompatTextView? = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                                                if (textView1 != null) {
                                                    id = 2131231383
                                                    // The text view under 2131231383 only has to exist
                                                    // and is not stored.
                                                    if ((ViewFinder.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                        id = 2131231401
                                                        val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                        if (includeView != null) {
                                                            val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                            // Thirteen arguments: root, button,
                                                            // ConstraintLayout, image view, three LinearLayouts,
                                                            // FrameLayout, both progress views, RecyclerView,
                                                            // text view and the included binding.
                                                            return ChartBinding(view as FrameLayout, button1, constraint1, imageView1,
                                                                    layout1, layout2, layout3, frame1, percentProgress, progress,
                                                                    recycler1, textView1, contentBinding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the RecyclerView under 2131231240 is absent, id is 2131231240 and the
        // message names it.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
    }

    /**
     * Used for index 28. It returns a DialogBinding after thirteen lookups, with the
     * ConstraintLayout at 2131230935 as the only presence-only check.
     */
    private fun bindRadioFragment(source: Any): Any {
        val fragment = source as Fragment
        val view: View = fragment.requireView()
        var id: Int = 2131230840
        val button1: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
        if (button1 != null) {
            id = 2131230841
            val button2: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
            if (button2 != null) {
                id = 2131230877
                val button3: AppCompatButton? = ViewFinder.findChildViewById(view, id) as AppCompatButton?
                if (button3 != null) {
                    id = 2131230912
                    val checkBox1: AppCompatCheckBox? = ViewFinder.findChildViewById(view, id) as AppCompatCheckBox?
                    if (checkBox1 != null) {
                        id = 2131230935
                        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = 2131231081
                            val layout1: LinearLayout? = ViewFinder.findChildViewById(view, id) as LinearLayout?
                            if (layout1 != null) {
                                id = 2131231088
                                val frame1: FrameLayout? = ViewFinder.findChildViewById(view, id) as FrameLayout?
                                if (frame1 != null) {
                                    id = 2131231226
                                    val progress: ProgressView? = ViewFinder.findChildViewById(view, id) as ProgressView?
                                    if (progress != null) {
                                        id = 2131231233
                                        // The two radio buttons under 2131231233 and 2131231234
                                        // must be AppCompatRadioButton. They are found directly by
                                        // ID, not through a RadioGroup.
                                        val radioButton1: AppCompatRadioButton? = ViewFinder.findChildViewById(view, id) as AppCompatRadioButton?
                                        if (radioButton1 != null) {
                                            id = 2131231234
                                            val radioButton2: AppCompatRadioButton? = ViewFinder.findChildViewById(view, id) as AppCompatRadioButton?
                                            if (radioButton2 != null) {
                                                id = 2131231401
                                                val includeView: View? = ViewFinder.findChildViewById(view, id) as View?
                                                if (includeView != null) {
                                                    val contentBinding: ConstraintContentBinding = ConstraintContentBinding.bind(includeView)
                                                    // Root plus eleven values: three buttons, the check
                                                    // box, LinearLayout, FrameLayout, ProgressView, two
                                                    // radio buttons and the included binding.
                                                    return DialogBinding(view as FrameLayout, button1, button2, button3,
                                                            checkBox1, layout1, frame1, progress, radioButton1, radioButton2, contentBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the third button under 2131230877 is absent, id is 2131230877 and no later
        // view is tried.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: ").plus(resourceName))
    }
}
