/*
 * Gives the sheet an empty FrameLayout with a view id, then puts in it, as a child fragment, a
 * PostListFragment for the current member's id. The id is saved in onSaveInstanceState and reused
 * when the sheet is recreated, so the container keeps the same id.
 */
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

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(requireContext())
        // No saved value, or a saved View.NO_ID, means there is no usable id, so a fresh one is
        // generated.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        frame.id = containerId
        return frame
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace first removes any fragment already in the container, such as one restored after
        // recreation, and then adds the new list.
        childFragmentManager.beginTransaction()
            .replace(view.id, PostListFragment.newInstance(ApiClient2.getInstance().memberId, PageType.homeTakenPost))
            .commit()
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        @JvmStatic
        fun getClassName(): String = TakenPostFragment::class.java.name
    }
}
