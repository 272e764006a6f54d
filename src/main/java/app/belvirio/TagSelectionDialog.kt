/*
 * A full-screen dialog where the user types hashtags into one text field and picks from recent
 * tags. A HashTagHelper parses the typed text, and a text watcher rebuilds selectedTags from it
 * and shows them as chips; other edits only change the text and let the watcher follow. The view
 * must exist first: onViewCreated wires the listeners and then loads arguments and stored history.
 * Save or the IME done action passes selectedTags to the host activity and closes the dialog.
 * onDestroyView merges the chosen tags into a capped history stored as JSON under
 * "tag_hist_array".
 */
package app.belvirio

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import co.lujun.androidtagview.TagContainerLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.galsavo.taptotcn.R

import co.lujun.androidtagview.TagView
import com.volokh.danylo.hashtaghelper.HashTagHelper

import valrivan.steven.utils.WrapContentLinearLayoutManager

import app.adapter.RecentSearchAdapter
import app.util.NormalPrefs

/**
 * Passed to HashTagHelper so that highlighted tags are only coloured and tapping one does nothing.
 */
internal object EmptyTagListener : HashTagHelper.OnHashTagClickListener {
    override fun onHashTagClicked(s: String?) {}
}

class TagSelectionDialog : FullScreenDialog(), View.OnClickListener, RecentSearchAdapter.RecentSearchClickListener {

    /**
     * Set in onAttach from the host context, which must implement TagSelectionCallback or
     * attaching fails.
     */
    lateinit var icallbackTagSelection: TagSelectionCallback
    /**
     * Replaced by the text watcher only while the text holds five tags or fewer, each cut to
     * maxTagLength; a sixth tag leaves the previous list in place.
     */
    val selectedTags = ArrayList<String>()
    /**
     * Oldest first; new tags are appended at the end, and the front entry is dropped once the list
     * exceeds maxHistory.
     */
    private val historyTags = ArrayList<String>()
    private var maxHistory = 10
    private var maxTagLength = 20
    private var suggester: HashTagHelper? = null

    /**
     * A subclass keeps the generic List<String> type at runtime, so Gson can read the stored JSON
     * array.
     */
    internal class HistoryTypeToken : TypeToken<List<String>>()

    /**
     * Also dismisses the dialog, so save, cancel and IME done all close through here.
     */
    fun hideKeyboard() {
        view?.findViewById<EditText>(R.id.ed_tag)?.let {
            val view = it
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null && imm.isActive) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        dismiss()
    }

    /**
     * Tags are joined with no separator, e.g. ["cat","dog"] gives "#cat#dog"; setText fires the
     * text watcher, which parses the text again and rebuilds selectedTags.
     */
    fun loadArguments() {
        val bundle = arguments
        if (bundle != null) {
            val arr = bundle.getStringArrayList("tag_array")
            if (arr != null && arr.size > 0) {
                selectedTags.addAll(arr)
                val sb = StringBuilder()
                for (t in arr) {
                    sb.append("#$t")
                }
                requireView().findViewById<EditText>(R.id.ed_tag).setText(sb.toString())
                requireView().findViewById<TagContainerLayout>(R.id.tag_container).setTags(selectedTags)
            }
        }
        val gson = Gson()
        val json = NormalPrefs.getPref("tag_hist_array", "") as String
        // An empty string means no history, which is also what the clear button stores.
        if (json.length > 0) {
            val hist = gson.fromJson<List<String>>(json, HistoryTypeToken().type) as List<String>
            historyTags.clear()
            historyTags.addAll(hist)
        }
        updateHistoryView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.tag_dialog_fragment, container)

    fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_clear).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_save).setOnClickListener(this)
        // handle() attaches the helper to the field, so getAllHashTags later reads tags from its
        // current text.
        suggester = HashTagHelper.Creator.create(resources.getColor(R.color.blue_color), EmptyTagListener)
        suggester!!.handle(requireView().findViewById<EditText>(R.id.ed_tag))
        requireView().findViewById<EditText>(R.id.ed_tag).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                val realSuggestions = ArrayList<String>()
                // Tags come back without the leading '#'; empty ones, such as from a lone '#', are
                // dropped below.
                val selectSuggestions = suggester!!.getAllHashTags() as ArrayList<String>
                for (s in selectSuggestions) {
                    if (s.length > 0) {
                        realSuggestions.add(s)
                    }
                }
                // Tags typed beyond the fifth are not taken over
                if (realSuggestions.size < 6) {
                    setSelectedTags(realSuggestions)
                }
            }
        })
        // The key code is masked to its low eight bits before comparing; returning false leaves
        // the default IME handling in place.
        requireView().findViewById<EditText>(R.id.ed_tag).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // IME action "done"
            if ((actionId and 255) == 6) {
                icallbackTagSelection.onTagsSelected(selectedTags)
                hideKeyboard()
            }
            return@OnEditorActionListener false
        })
        requireView().findViewById<TagContainerLayout>(R.id.tag_container).setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagCrossClick(i: Int) {
                // Remove the tag from the typed text: the i-th typed tag, in full and at its own
                // place, so that other tags starting with the same letters stay whole and a cut
                // tag leaves no rest.
                val text = requireView().findViewById<EditText>(R.id.ed_tag).text.toString()
                val typed = suggester!!.getAllHashTags().filter { it.length > 0 }
                var start = -1
                // Finds the i-th typed tag in order, e.g. text "#ab#abc", i=1: k=0 finds "#ab" at
                // 0, k=1 searches from 1 for "#abc" and finds 3, so characters 3 to 6 are removed,
                // leaving "#ab".
                for (k in 0..i) start = text.indexOf("#" + typed[k], start + 1)
                // Only the text is edited here, and the text watcher then rebuilds selectedTags.
                val current = text.removeRange(start, start + 1 + typed[i].length)
                requireView().findViewById<EditText>(R.id.ed_tag).setText(current)
            }


            override fun onSelectedTagDrag(i: Int, text: String) {}
            override fun onTagClick(i: Int, text: String) {}
            override fun onTagLongClick(i: Int, text: String) {}
        })
    }

    /**
     * Hides the recent section when the list is empty. It builds the adapter and layout manager on
     * the first call only; later calls pass the current list to the existing adapter.
     */
    private fun updateHistoryView() {
        if (historyTags.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.lin_reacent).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lin_reacent).visibility = View.GONE
        }
        if (requireView().findViewById<RecyclerView>(R.id.recycler_reacent).adapter == null) {
            val adapter = RecentSearchAdapter(activity, historyTags, this)
            val layoutManager = WrapContentLinearLayoutManager(activity)
            layoutManager.reverseLayout = true
            layoutManager.stackFromEnd = true
            requireView().findViewById<RecyclerView>(R.id.recycler_reacent).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.recycler_reacent).layoutManager = layoutManager
            return
        }
        (requireView().findViewById<RecyclerView>(R.id.recycler_reacent)
                .adapter as RecentSearchAdapter).updateItems(historyTags)
    }

    /**
     * E.g. with maxTagLength 20, a 25-character tag becomes its first 20 characters in the chips,
     * while the typed text keeps all 25.
     */
    private fun setSelectedTags(strArr: ArrayList<String>) {
        selectedTags.clear()
        for (tag in strArr) {
            var t = tag
            if (t.length > maxTagLength) {
                t = t.substring(0, maxTagLength)
            }
            selectedTags.add(t)
        }
        requireView().findViewById<TagContainerLayout>(R.id.tag_container).setTags(selectedTags)
    }

    /**
     * Tapping a recent tag appends "#tag" to the text, and the text watcher then adds it. This is
     * skipped if the tag is already selected, and a toast is shown if five are selected.
     */
    override fun onItemClick(itemString: String) {
        if (!selectedTags.contains(itemString)) {
            if (selectedTags.size < 5) {
                // A field holding only "#" is cleared first, so the result is "#tag" rather than
                // "##tag".
                if (requireView().findViewById<EditText>(R.id.ed_tag).getText().toString().equals("#")) {
                    requireView().findViewById<EditText>(R.id.ed_tag).setText("")
                }
                requireView().findViewById<EditText>(R.id.ed_tag).setText(requireView().findViewById<EditText>(R.id.ed_tag).getText().toString() + "#" + itemString)
                return
            }
            Toast.makeText(activity, getString(R.string.hashtag_limit), Toast.LENGTH_LONG).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            icallbackTagSelection = context as TagSelectionCallback
        } catch (e: ClassCastException) {
            // Rethrows with the original message plus a note that the activity must implement the
            // callback.
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    /**
     * Matches the clicked view by identity against the views found by id.
     */
    override fun onClick(v: View?) {
        when {
            v == requireView().findViewById<TextView>(R.id.txt_save) -> {
                icallbackTagSelection.onTagsSelected(selectedTags)
                hideKeyboard()
            }
            v == requireView().findViewById<ImageView>(R.id.cancel) -> hideKeyboard()
            // Clears the shown and stored history; tags still selected are added back when the
            // view is destroyed.
            v == requireView().findViewById<TextView>(R.id.txt_clear) -> {
                historyTags.clear()
                NormalPrefs.putPref("tag_hist_array", "")
                updateHistoryView()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every view teardown, including cancel, so the current selection always enters
     * history.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Add the selected tags to the history, dropping the oldest beyond maxHistory
        for (tag in selectedTags) {
            if (!historyTags.contains(tag)) {
                historyTags.add(tag)
                // E.g. with 10 stored tags, adding an 11th removes index 0, the oldest, keeping
                // ten.
                if (historyTags.size > maxHistory) {
                    historyTags.removeAt(0)
                }
            }
        }
        // An empty list is not written, so a cleared history stays stored as "".
        if (historyTags.size > 0) {
            NormalPrefs.putPref("tag_hist_array", Gson().toJson(historyTags))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        loadArguments()
    }

    /**
     * Receives the tag list itself, not a copy, when the user saves or presses done.
     */
    interface TagSelectionCallback {
        fun onTagsSelected(tags: ArrayList<String>)
    }

    companion object {
        fun getClassName(): String = TagSelectionDialog::class.java.name
    }
}
