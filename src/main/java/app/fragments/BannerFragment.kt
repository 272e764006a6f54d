/*
 * Shows one picture from a list of URLs in a zoomable image view, sometimes with a colored title,
 * and opens a full-screen multi-photo activity when tapped. The Factory's newInstance packs the
 * arguments into a Bundle, onCreate reads them back into fields, and onViewCreated fills the view.
 * The image load is posted with a 50 ms delay and is skipped if the view has been destroyed by
 * then.
 */
package app.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoView
import com.galsavo.taptotcn.R
import valrivan.steven.activities.EnlargeMultiplePhotoActivity
import app.api.ApiClient2

class BannerFragment : Fragment() {
    private var title: String? = null
    private var position: Int? = null
    private var enlargable = false
    private var textColor: String? = null
    /**
     * Replaced by the argument list in onCreate; the !! there means any arguments Bundle must
     * contain "pictureURLArray".
     */
    private var pictureUrls = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString("detail_title")
            // getInt yields 0 when the key is missing, so position is non-null after onCreate
            // whenever arguments exist; it later indexes pictureUrls.
            position = requireArguments().getInt("currentPosition")
            textColor = requireArguments().getString("wish_text_color")
            enlargable = requireArguments().getBoolean("enlargable")
            pictureUrls = requireArguments().getStringArrayList("pictureURLArray")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.banner_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when enlargable is true and both textColor and title are
        // non-empty; otherwise txt_title keeps its layout defaults. Color.parseColor accepts
        // strings such as "#FF0000" and throws IllegalArgumentException on ones it cannot parse.
        if (enlargable) {
            if (textColor != null && textColor!!.isNotEmpty()) {
                if (title != null && title!!.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.txt_title).text = title
                    requireView()
                        .findViewById<TextView>(R.id.txt_title).setTextColor(Color.parseColor(textColor))
                }
            }
        }
        // Posting through the image view runs the load 50 ms later on the main thread, which is
        // why the callback rechecks getView.
        requireView().findViewById<PhotoView>(R.id.bannerImage).postDelayed({
            // Skipped once the view is destroyed.
            if (getView() == null) return@postDelayed
            // position picks the URL: position 2 loads pictureUrls[2].
            ApiClient2.getInstance()
                .loadImage(
                    pictureUrls[position!!],
                    view.findViewById<PhotoView>(R.id.bannerImage),
                    null
                )
        }, 50)
        // The tap forwards the current index with the same title, color and full URL list, so the
        // enlarge screen can open at the tapped picture.
        requireView().findViewById<PhotoView>(R.id.bannerImage)
            .setOnClickListener {
                val intent = Intent(
                    activity,
                    EnlargeMultiplePhotoActivity::class.java
                )
                intent.putExtra("enlargePhotoIndex", position!!)
                intent.putExtra("detail_title", title)
                intent.putExtra("wish_text_color", textColor)
                intent.putStringArrayListExtra("pictureURLArray", pictureUrls)
                startActivity(intent)
            }
    }

    companion object Factory {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(
            textColor: String,
            enlargable: Boolean,
            title: String,
            position: Int,
            pictureUrls: ArrayList<String>
        ): BannerFragment {
            val fragment = BannerFragment()
            val bundle = Bundle()
            bundle.putString("wish_text_color", textColor)
            bundle.putBoolean("enlargable", enlargable)
            bundle.putString("detail_title", title)
            bundle.putInt("currentPosition", position)
            bundle.putStringArrayList("pictureURLArray", pictureUrls)
            fragment.arguments = bundle
            return fragment
        }
    }
}
