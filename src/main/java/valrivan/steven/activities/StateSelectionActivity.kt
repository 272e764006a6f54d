/*
 * Lets the user pick one state from a searchable list, or all locations, and returns the choice to
 * the caller as the "state_data" string before finishing. onCreate loads the states, wires clicks
 * and the search box, and then either asks for location permission or starts detection right away.
 * The permission callback resumes detection once either location permission is granted.
 * detectCurrentState geocodes the last GPS fix on a background thread into detectedStateAbbrev.
 * refreshLocationView redraws the top row from selectedStateAbbrev, falling back to
 * detectedStateAbbrev, while typing filters allStates into filteredStates, which the adapter's
 * position clicks index into.
 */
package valrivan.steven.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galsavo.taptotcn.R

import java.util.Locale

import kotlinx.android.synthetic.main.activity_state_selection.*

import app.base.BaseActivity
import app.adapter.StateFilterAdapter
import app.listeners.PositionClickListener
import app.util.CommonUtils

import valrivan.steven.datamodels.StateAbbrevDataModel

class StateSelectionActivity : BaseActivity(), View.OnClickListener, TextWatcher,
    PositionClickListener {

    /**
     * Full state list, filled once in onCreate and used both for search and for matching the
     * geocoder result; if the loader returns null it stays empty, so searches show only the hint
     * and detection finds nothing.
     */
    var allStates = ArrayList<StateAbbrevDataModel>()
    /**
     * Current search result, rebuilt on every keystroke and passed to the adapter, so a clicked
     * adapter position indexes this list.
     */
    var filteredStates = ArrayList<StateAbbrevDataModel>()
    /**
     * Preset from the incoming intent; while set, the top row shows this state as chosen and
     * clicking it returns this value.
     */
    var selectedStateAbbrev: String? = null
    /**
     * Written by the background geocoding thread and consulted only when no state was passed in.
     */
    var detectedStateAbbrev: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_state_selection)

        // Picks up the caller's current choice so the top row can show it as selected.
        if (intent != null) {
            if (intent.getSerializableExtra("state_data") != null) {
                selectedStateAbbrev =
                    intent.getStringExtra("state_data")
            }
        }

        val states = CommonUtils.loadStatesAbbrev(this)

        // The adapter starts with an empty list and the results view stays hidden until the first
        // non-empty search fills it.
        val arrayList = ArrayList<StateAbbrevDataModel>()

        recycler_location.layoutManager = LinearLayoutManager(this)
        recycler_location.adapter = StateFilterAdapter(arrayList, this, this)

        rlay_search.setOnClickListener(this)
        bk_search.setOnClickListener(this)
        cancel_search.setOnClickListener(this)
        lin_location_placeholder.setOnClickListener(this)
        backBtn.setOnClickListener(this)
        et_real_search.addTextChangedListener(this)

        if (states != null) {
            allStates.addAll(states)
        }

        // request location permission for converting into state:
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    != PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    != PackageManager.PERMISSION_GRANTED)
        ) {

            // Detection is deferred here: it runs only from onRequestPermissionsResult, which
            // checks for this same request code 1666.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1666
            )
        } else {
            this.detectCurrentState()
        }

        // Draws the top row at once from the incoming selection, before any detection result
        // arrives.
        refreshLocationView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (requestCode == 1666) {
            // Either fine or coarse being granted is enough to attempt detection.
            if (grantResults.size > 0 &&
                grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            ) {

                this.detectCurrentState()
            }
        }
    }

    override fun onClick(v: View?) {

        if (v
            == cancel_search
        ) {
            // Clearing the text fires onTextChanged with empty input, which hides the results
            // list.
            et_real_search.setText("")

            rlay_hint.visibility = View.GONE
        }

        if (v
            == rlay_search
        ) {

            et_real_search.requestFocus()

            val imm =
                getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager

            imm.toggleSoftInputFromWindow(et_real_search.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0)

            rlay_inner_parent.visibility = View.VISIBLE
        }

        if (v
            == bk_search
        ) {

            val imm =
                getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager

            imm.hideSoftInputFromWindow(et_real_search.getWindowToken(), 0)

            rlay_inner_parent.visibility = View.GONE
        }

        if (v
            == lin_location_placeholder
        ) {

            // An empty "state_data" string is the result for the all-locations row.
            val intent = Intent()
            intent.putExtra(
                "state_data",
                "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        if (v
            == backBtn
        ) {
            finish()
        }

        // This view only receives this listener from refreshLocationView, and only in the branches
        // that make the row visible.
        if (v
            == lin_specific_location
        ) {

            // Falls back to the detected state when nothing was passed in, e.g. no incoming
            // selection and a detected abbreviation turn the "located in" row into the returned
            // choice.
            if (selectedStateAbbrev == null &&
                detectedStateAbbrev != null
            )
                selectedStateAbbrev = detectedStateAbbrev

            refreshLocationView()

            val intent = Intent()
            intent.putExtra(
                "state_data",
                selectedStateAbbrev
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * The position comes from the adapter, which was last given filteredStates, so it indexes that
     * list.
     */
    override fun onPositionClicked(position: Int) {
        val imm =
            getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
        imm.hideSoftInputFromWindow(et_real_search.getWindowToken(), 0)

        val intent = Intent()
        intent.putExtra(
            "state_data",
            filteredStates.get(position).abbreviation
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    /**
     * Keeps states whose name contains the text or whose abbreviation equals it, both
     * case-insensitively; typing "ne" keeps every name containing "ne" plus a state abbreviated
     * "NE".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // real time Search
        if (s.toString().length > 0) {
            recycler_location.visibility = View.VISIBLE
            filteredStates.clear()

            allStates.forEach {
                if (it.name.toLowerCase().contains(s.toString().toLowerCase()) ||
                    it.abbreviation.toLowerCase().equals(s.toString().toLowerCase())
                )
                    filteredStates.add(it)
            }

            // When nothing matches, the list is hidden and the hint shown instead; the adapter
            // keeps its previous items until the next match.
            if (filteredStates.size > 0) {

                (recycler_location.adapter as StateFilterAdapter).updateItems(filteredStates)

                rlay_hint.visibility = View.GONE
            } else {
                recycler_location.visibility = View.GONE
                rlay_hint.visibility = View.VISIBLE
            }
        } else
            recycler_location.visibility = View.GONE
    }


    /**
     * Top row: with a selection it shows that state with the specific check mark; otherwise it
     * shows the all-locations check and offers the detected state with a GPS icon, or hides the
     * row when nothing was detected.
     */
    fun refreshLocationView() {

        if (
            selectedStateAbbrev != null
        ) {
            iv_all_location.visibility = View.INVISIBLE
            iv_specific_location.visibility = View.VISIBLE

            lin_specific_location.visibility = View.VISIBLE

            iv_gps_icon.visibility = View.GONE
            // The display name is looked up from the abbreviation.
            txt_specific_location.text =
                CommonUtils.getStateNameByAbbrev(
                    selectedStateAbbrev!!,
                    this
                )
            lin_specific_location.setOnClickListener(this)
        } else {

            iv_all_location.visibility = View.VISIBLE
            iv_specific_location.visibility = View.INVISIBLE

            if (detectedStateAbbrev != null
            ) {
                lin_specific_location.visibility = View.VISIBLE
                iv_gps_icon.visibility = View.VISIBLE
                // The filter_located_in string is formatted with the detected state's name.
                txt_specific_location.text = String.format(
                    this.getString(R.string.filter_located_in),
                    CommonUtils.getStateNameByAbbrev(
                        detectedStateAbbrev!!,
                        this
                    )
                )
                lin_specific_location.setOnClickListener(this)
            } else {
                lin_specific_location.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the last known GPS fix without waiting for a new one; no fix means nothing is
     * detected, and any exception is swallowed.
     */
    @SuppressLint("MissingPermission")
    fun detectCurrentState() {
        try {
            val lm =
                getSystemService(Context.LOCATION_SERVICE)
                        as LocationManager
            if (lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {

                var location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                var longitude = location.longitude
                var latitude = location.latitude

                var gc = Geocoder(baseContext, Locale.getDefault())
                // Geocoding runs off the main thread, and the view refresh is posted back to the
                // UI thread once the lookup finishes or fails.
                Thread {
                    try {
                        var addresses = gc.getFromLocation(latitude, longitude, 1)
                        if (addresses.size > 0) {

                            if (addresses[0].adminArea != null && allStates.size > 0) {

                                allStates.forEachIndexed { index, stateAbbrevDataModel ->

                                    if (stateAbbrevDataModel.name == addresses[0].adminArea) {
                                        detectedStateAbbrev = stateAbbrevDataModel.abbreviation
                                    }
                                }
                            }
                        }
                    } catch (error: Exception) {
                        // the detected state is optional, so lookup failures are ignored
                    }
                    runOnUiThread { refreshLocationView() }
                }.start()
            }
        } catch (error: Exception) {
            // the detected state is optional, so lookup failures are ignored
        }

        // Runs immediately, before the background lookup finishes, so the row reflects what is
        // known at this point.
        refreshLocationView()
    }

}
