/*
 * Builds the dialog in code as a vertical column: a title, a five-star bar with whole-star steps
 * starting at five, a text box and a done button. The button writes the stars and text into the
 * very model object read from the arguments, hands it to the listener set in onAttach, and
 * dismisses. onAttach must run first, as the listener is lateinit.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.RatingDataModel

/**
 * Asks for stars and a comment on the rating in "rate_target_model" (the one the member still
 * owes) and hands it back filled in. The host context must implement RatingListener.
 */
class RatingFragment : DialogFragment() {

    interface RatingListener {
        fun onRatingSubmitted(raing: RatingDataModel)
    }

    lateinit var listener: RatingListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // RatingListener.
        listener = context as RatingListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws when no arguments were set, and a missing key makes the cast to
        // a non-null type fail.
        val model = requireArguments().getSerializable("rate_target_model") as RatingDataModel
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = model.displayTitle ?: model.ratee?.displayName
        val stars = RatingBar(context)
        stars.numStars = 5
        stars.stepSize = 1f
        stars.rating = 5f
        val content = EditText(context)
        val submit = Button(context)
        submit.setText(R.string.done)
        submit.setOnClickListener {
            // rating is a Float, but with stepSize 1 it holds whole stars, so toInt loses nothing:
            // 4.0 becomes 4.
            model.star = stars.rating.toInt()
            model.content = content.text.toString()
            listener.onRatingSubmitted(model)
            dismiss()
        }
        root.addView(title)
        root.addView(stars, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(content)
        root.addView(submit)
        return root
    }
}
