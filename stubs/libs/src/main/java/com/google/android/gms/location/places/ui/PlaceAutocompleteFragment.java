// Stand-in for Google Play services Places (play-services-places, not served): PlaceAutocompleteFragment, a
// framework Fragment holding one search input (id place_autocomplete_search_input, from the app's res); no
// place search exists here, so no place is ever selected.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

public class PlaceAutocompleteFragment extends Fragment {
    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatEditText input = new AppCompatEditText(inflater.getContext());
        input.setId(inflater.getContext().getResources().getIdentifier("place_autocomplete_search_input", "id", inflater.getContext().getPackageName()));
        return input;
    }
}
