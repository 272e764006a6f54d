package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galsavo.taptotcn.R;

/**
 * Bottom sheet of the chat screen for its background: pick a picture, or go back to the default
 * one (offered only when the "background_assigned" argument is true). The host activity must
 * implement ChatAdvanceCallback.
 */
public class ChatAdvanceFragment extends BottomSheetFragment {

    public interface ChatAdvanceCallback {
        void selectFriendsBackground();

        void selectDefaultBackground();
    }

    public ChatAdvanceCallback callback;

    public static String getFragmentTag() {
        return "chatAdvanceDialog";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = (ChatAdvanceCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_chat_advance, container, false);
        boolean backgroundAssigned = getArguments() != null && getArguments().getBoolean("background_assigned");

        view.findViewById(R.id.txt_friends_background).setOnClickListener(v -> {
            callback.selectFriendsBackground();
            dismiss();
        });
        View defaultBackground = view.findViewById(R.id.txt_default_background);
        defaultBackground.setVisibility(backgroundAssigned ? View.VISIBLE : View.GONE);
        defaultBackground.setOnClickListener(v -> {
            callback.selectDefaultBackground();
            dismiss();
        });
        return view;
    }
}
