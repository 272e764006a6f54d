package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.api.ApiClient2
import app.enums.PageType
import app.fragments.PostListFragment

/**
 * Sheet opened from the home feed's "more" on a taken-posts row: the taken posts, in a
 * PostListFragment of type homeTakenPost.
 */
class TakenPostFragment : BottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(requireContext())
        frame.id = View.generateViewId()
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(view.id, PostListFragment.newInstance(ApiClient2.getInstance().memberId, PageType.homeTakenPost))
            .commit()
    }

    companion object {
        @JvmStatic
        fun getClassName(): String = TakenPostFragment::class.java.name
    }
}
