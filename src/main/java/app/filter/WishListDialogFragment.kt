/*
 * Builds the sheet as an empty FrameLayout whose id is reused from saved state. It then fills the
 * frame with a WishListFragment for the wish type from the arguments, or NavTarget.home when none
 * is given. When state is saved, the id is read back from the view itself. getDialogTag and getTag
 * return the same class name as getClassName.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.enums.NavTarget
import app.fragments.WishListFragment

/**
 * Sheet that lists the wishes of one kind (home, NPO, fulfilled), given as the
 * "current_page_wish_type" argument, in a WishListFragment.
 */
class WishListDialogFragment : BottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(requireContext())
        frame.id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
            ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        return frame
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when there is no view, so the next onCreateView generates a new id.
        view?.let { outState.putInt(KEY_CONTAINER_ID, it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wishType = arguments?.getSerializable("current_page_wish_type") as NavTarget? ?: NavTarget.home
        childFragmentManager.beginTransaction()
            .replace(view.id, WishListFragment.newInstance(null, wishType))
            .commit()
    }

    companion object {
        private const val KEY_CONTAINER_ID = "wish_list_container_id"

        @JvmStatic
        fun getClassName(): String = WishListDialogFragment::class.java.name

        fun getDialogTag(): String = getClassName()

        fun getTag(): String = getClassName()
    }
}
