/*
 * Lets the user enter a whole-number package weight, rejects 0 or anything over 30, and reports
 * the accepted value to the host activity. setupViews seeds the field and packageWeight from the
 * arguments, and a TextWatcher keeps packageWeight in step with the typed text. The OK button
 * validates and calls the listener. Views come from a cache that onDestroyView clears.
 */
package app.belvirio

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.galsavo.taptotcn.R
import java.util.HashMap

class PackageSizeDialog :
    FullScreenDialog(),
    View.OnClickListener {
    /**
     * Current weight as an integer, and the only value validated and reported on OK.
     */
    private var packageWeight = 0

    var listener: WeightListener? = null

    interface WeightListener {
        fun onWeightSelected(weightUnit: String, weight: Double)
    }

    private var viewCache: HashMap<Int, View>? = null

    private fun setupViews() {
        if (arguments != null) {
            val weightUnit = arguments?.getString("package_weight_unit")
            // getDouble yields 0.0 when the key is missing, which the OK check then rejects as
            // zero.
            val weight = arguments?.getDouble("package_weight_value") ?: throw NullPointerException()

            // The fraction is dropped both here and in the text shown, so 2.7 becomes 2.
            packageWeight = weight.toInt()
            (findCachedView<EditText>(R.id.et_value) as EditText).setText(weight.toInt().toString())

            findCachedView<TextView>(R.id.txt_weight_unit)!!.text = weightUnit
        }

        findCachedView<ImageView>(R.id.exit)!!.setOnClickListener(this)

        findCachedView<TextView>(R.id.txt_ok)!!.setOnClickListener(this)

        (findCachedView<EditText>(R.id.et_value) as EditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Any text that is not a plain integer, such as "" or "2.5", fails to parse
                    // and sets the weight to 0, which OK then rejects.
                    packageWeight = s.toString().toInt()
                } catch (e: Exception) {
                    packageWeight = 0
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = context as WeightListener
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    override fun onClick(view: View?) {
        if (view == findCachedView<TextView>(R.id.txt_ok)) {
            when {
                // For example, "0" or an empty field shows the zero-weight toast, "31" shows the
                // over-limit toast, and "30" is accepted.
                packageWeight == 0 -> {
                    Toast.makeText(activity, getString(R.string.package_weight_zero), Toast.LENGTH_LONG)
                        .show()
                }
                packageWeight > 30 -> {
                    Toast.makeText(activity, getString(R.string.package_weight_over_limit), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {
                    // The unit is always reported as "KG", whatever unit the arguments displayed.
                    listener?.onWeightSelected("KG", packageWeight.toDouble())
                    dismiss()
                }
            }
        }

        if (view == findCachedView<ImageView>(R.id.exit)) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_package_size, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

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
            // Null when there is no view or no such id. Nulls are not cached, so the lookup
            // repeats next time.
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
