/*
 * Supplies one BannerFragment per string in arrayDatas to a ViewPager. Only the current page's
 * fragment is resumed, per the resume-only-current behavior flag.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.BannerFragment

class TabPagerAdapter constructor(textColor: String, fm: FragmentManager, title: String, arrayDatas: ArrayList<String>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var title = String()
    var textColor = String()
    var arrayDatas = arrayListOf<String>()

    init {
        this.title = title
        this.arrayDatas = arrayDatas
        this.textColor = textColor
    }

    override fun getItem(position: Int): Fragment {
        // The banner-title mode is requested only for page 0, and only when a non-empty title was
        // given; every other page gets false.
        if (title.isNotEmpty() && position == 0) {
            return BannerFragment.newInstance(textColor, true, title, position, arrayDatas)
        }
        return BannerFragment.newInstance(textColor, false, title, position, arrayDatas)
    }

    /**
     * An empty arrayDatas yields zero pages, whatever the title.
     */
    override fun getCount(): Int {
        return arrayDatas.size
    }
}
