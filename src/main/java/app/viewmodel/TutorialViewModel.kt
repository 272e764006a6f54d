package app.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.ForeverPrefs
import valrivan.steven.datamodels.TutorialLocalRecyclerDisplayData

/**
 * The tutorials of the rewards page, "posting" then "taking", each done once TutorialFragment's
 * last step has stored its key ("key_tutorial_give", "key_tutorial_take").
 */
class TutorialViewModel : ViewModel() {

    private val tutorials = MutableLiveData<ArrayList<TutorialLocalRecyclerDisplayData>>()

    /** Read again from the stored keys on every access, so a finished tutorial shows as done. */
    val tutorialList: LiveData<ArrayList<TutorialLocalRecyclerDisplayData>>
        get() {
            refresh()
            return tutorials
        }

    /** A tutorial finished while its observers are active shows as done at once. */
    private val keyListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "key_tutorial_give" || key == "key_tutorial_take") refresh()
    }

    init {
        prefs()?.registerOnSharedPreferenceChangeListener(keyListener)
    }

    override fun onCleared() {
        prefs()?.unregisterOnSharedPreferenceChangeListener(keyListener)
    }

    private fun prefs() = ForeverPrefs.appContext?.getSharedPreferences("foreverPreference", Context.MODE_PRIVATE)

    private fun refresh() {
        val list = ArrayList<TutorialLocalRecyclerDisplayData>()
        list.add(entry("posting", "key_tutorial_give"))
        list.add(entry("taking", "key_tutorial_take"))
        tutorials.value = list
    }

    private fun entry(key: String, prefKey: String): TutorialLocalRecyclerDisplayData {
        val data = TutorialLocalRecyclerDisplayData()
        data.key = key
        data.isDone = ForeverPrefs.getPref(prefKey, false) as Boolean
        return data
    }
}
