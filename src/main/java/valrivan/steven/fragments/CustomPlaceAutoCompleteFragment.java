/*
 * Wraps the Play Services place autocomplete fragment so a chosen place is stored, forwarded to an
 * outside listener, and shown as a full address. onCreateView installs a selection listener that
 * records the place and calls listener. When the picker activity returns, onActivityResult first
 * lets the superclass deliver the result, then reformats the search input as a taller, multi-line
 * field. The listener field must be set before a place is picked, since the callback calls it
 * without a null check.
 */
package valrivan.steven.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.galsavo.taptotcn.R;

public class CustomPlaceAutoCompleteFragment extends PlaceAutocompleteFragment {

    public interface OnPlaceSelectedListener {
        void onPlaceSelected(Place place);
    }

    /**
     * Holds the last selected place and is never cleared, so a later cancelled search still
     * rewrites the field with this address.
     */
    public Place selectedPlace;
    public CustomPlaceAutoCompleteFragment.OnPlaceSelectedListener listener;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Before any selection this is null and the input keeps its default single-line look.
        if (selectedPlace != null) {

            ((AppCompatEditText)getView().findViewById(R.id.place_autocomplete_search_input)).setText(selectedPlace.getAddress() );
            ((AppCompatEditText)getView().findViewById(R.id.place_autocomplete_search_input)).setHeight(100);
            ((AppCompatEditText)getView().findViewById(R.id.place_autocomplete_search_input)).setSingleLine(false);
            ((AppCompatEditText)getView().findViewById(R.id.place_autocomplete_search_input)).setTextSize(15);
            ((AppCompatEditText)getView().findViewById(R.id.place_autocomplete_search_input)).setMaxLines(3);


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Installed on every view creation and replaces any selection listener set on the
        // superclass from outside; callers should use the listener field instead.
        setOnPlaceSelectedListener(new PlaceSelectionListener() {
            // Autocomplete errors are ignored and never reach listener.
            @Override
            public void onError(Status status) {

            }

            @Override
            public void onPlaceSelected(Place place) {
                selectedPlace = place;
                listener.onPlaceSelected(place);
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
