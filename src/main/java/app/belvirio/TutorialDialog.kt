/*
 * Shows a five-page, non-looping tutorial in a full-screen pager and records that it has been
 * seen. onViewCreated must build the pager before loading the pages, because loading pushes data
 * into it. The adapter shares the tutorialItems list and gets this dialog as a CountListener so it
 * can move the pager. A page callback swaps the skip text for a close icon on the last page, and
 * either one closes the dialog.
 */
package app.belvirio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.adapter.TutorialDelegate
import app.adapter.TutorialViewHolder
import app.listeners.CountListener
import app.util.NormalPrefs
import com.galsavo.taptotcn.R
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayList
import java.util.HashMap
import valrivan.steven.datamodels.MainTutorialDataModel

class TutorialDialog : FullScreenDialog(), CountListener {
    /**
     * Set in setupPager; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tutorialViewPager: BannerViewPager<MainTutorialDataModel, TutorialViewHolder>
    /**
     * Shared by reference with the adapter and filled by loadTutorialItems.
     */
    val tutorialItems: ArrayList<MainTutorialDataModel> = arrayListOf()

    /**
     * Each page pairs an image path with a title and a body string. The order of the adds is the
     * page order.
     */
    private fun loadTutorialItems() {
        tutorialItems.add(
            MainTutorialDataModel(
                "system_tutorial/p1.png",
                getString(R.string.tutorial_page1_title),
                getString(R.string.tutorial_page1_body)
            )
        )
        tutorialItems.add(
            MainTutorialDataModel(
                "system_tutorial/p2.png",
                getString(R.string.tutorial_page2_title),
                getString(R.string.tutorial_page2_body)
            )
        )
        tutorialItems.add(
            MainTutorialDataModel(
                "system_tutorial/p3.png",
                getString(R.string.tutorial_page3_title),
                getString(R.string.tutorial_page3_body)
            )
        )
        tutorialItems.add(
            MainTutorialDataModel(
                "system_tutorial/p4.png",
                getString(R.string.tutorial_page4_title),
                getString(R.string.tutorial_page4_body)
            )
        )
        tutorialItems.add(
            MainTutorialDataModel(
                "system_tutorial/p5.png",
                getString(R.string.tutorial_page5_title),
                getString(R.string.tutorial_page5_body)
            )
        )

        // refreshData needs the pager built by setupPager, so this must run after it.
        tutorialViewPager.refreshData(tutorialItems)
    }

    private fun setupPager() {
        // Throws if the fragment has no view or the layout lacks vp_tutorial.
        tutorialViewPager = (view?.findViewById<BannerViewPager<MainTutorialDataModel, TutorialViewHolder>>(R.id.vp_tutorial) ?: throw NullPointerException())
            .apply {
                setAutoPlay(false)
                setIndicatorStyle(0)
                setIndicatorSlideMode(3)
                setIndicatorSliderColor(
                    requireActivity().resources.getColor(R.color.trans_black_30),
                    requireActivity().resources.getColor(R.color.heavy_theme_color)
                )
                // With looping off, positions run from 0 to size-1, so the last-page check below
                // can match.
                setCanLoop(false)
                setIndicatorGravity(0)

                // The delegate gets the activity, the same list that loadTutorialItems fills
                // later, and this dialog as its CountListener.
                setAdapter(TutorialDelegate((activity as AppCompatActivity), tutorialItems, this@TutorialDialog))

                // Shows the close icon instead of "skip" on the last page
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // With five items the last index is 4. Selecting page 4 shows iv_cancel
                        // and hides txt_skip, and any other page does the reverse.
                        if (position == tutorialItems.size - 1) {
                            findCachedView<TextView>(R.id.txt_skip)!!.visibility = View.GONE
                            findCachedView<ImageView>(R.id.iv_cancel)!!.visibility =
                                View.VISIBLE
                        } else {
                            findCachedView<TextView>(R.id.txt_skip)!!.visibility =
                                View.VISIBLE
                            findCachedView<ImageView>(R.id.iv_cancel)!!.visibility =
                                View.GONE
                        }
                    }
                })

                // Called last, after all settings and the adapter are in place.
                create()
            }
    }

    override fun onCount(count: Int) {
        // The count reported through CountListener becomes the target page index directly, with
        // smooth scrolling.
        tutorialViewPager.setCurrentItem(count, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_entrance_layout, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        loadTutorialItems()
        // The flag is stored as soon as the tutorial is shown, not when the last page is reached.
        NormalPrefs.putPref("first_time_tutorial", true)

        findCachedView<TextView>(R.id.txt_skip)!!.setOnClickListener {
            dismiss()
        }

        findCachedView<ImageView>(R.id.iv_cancel)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object TutorialCompanion {
        fun getClassName(): String {
            return this::class.java.name
        }
    }

    /**
     * Id-to-view cache used by onViewCreated and the page callback, and cleared in onDestroyView.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks up a view by id once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null)
            viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView != null) {
            return cachedView as T
        } else {
            // Null when there is no view or no such id, and nulls are not cached.
            val view: T = view?.findViewById<View>(id) as T? ?: return null
            viewCache!![id] = view
            return view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
