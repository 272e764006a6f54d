/*
 * Blocks the screen when the server reports trouble or the installed app is too old. While
 * resumed, the activity observes system parameters from a SystemParamsViewModel, and each update
 * runs checkVersion on the UI thread. That check shows one reused full-screen blocker dialog,
 * either for a negative status or for an update prompt. Pausing cancels the view model's active
 * call, stopping cancels countDownTimer if it was set, and destroying dismisses both dialogs.
 * setupTopBar inflates a shared title bar into topContainer.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import java.util.Locale;

import valrivan.steven.datamodels.SystemParams;

import app.dialog.FullScreenBlockerDialog;
import app.util.CommonUtils;
import app.util.LoadingDialog;
import app.viewmodel.SystemParamsViewModel;

public class DialogBaseActivity extends AppCompatActivity {
    public CountDownTimer countDownTimer;

    public FullScreenBlockerDialog dialog = null;
    public SystemParamsViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String lang = Locale.getDefault().getLanguage();
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SystemParamsViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LoadingDialog.dismissLoading();
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        viewModel.cancelActiveCall();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume adds a new observer, so this activity's earlier observers are removed from
        // the mutable params first.
        viewModel.getSystemParamsMutable().removeObservers(this);
        viewModel.getSystemParams().observe(this, new Observer<SystemParams>() {
            @Override
            public void onChanged(SystemParams systemParams) {
                runOnUiThread(() -> checkVersion(systemParams));
            }
        });
        super.onResume();
    }

    @Override
    public void onStop() {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }

        super.onStop();
    }

    public void showDialog(FullScreenBlockerDialog.BlockerType type, String content){

        // Created on first use and then reused; later calls only change its blocker type and text.
        if (dialog == null)
            dialog = new FullScreenBlockerDialog(this);
        dialog.applyState(type, this);
        dialog.setDisplayText(content);

        // No dialog is shown while the activity is finishing, so none is attached to a window that
        // is going away.
        if (!isFinishing())
            dialog.show();
    }

    public void checkVersion(SystemParams systemParams) {
        // Null params are ignored and leave any current dialog as it is.
        if (systemParams == null) {
            return;
        }
        String errorMsg = systemParams.getDescription().getLocalizedLisplay();
        // A negative status shows the serverDown blocker with the description text. Zero or above
        // dismisses any blocker, then checks the app version.
        if (systemParams.getStatus() < 0) {
            showDialog(FullScreenBlockerDialog.BlockerType.serverDown, errorMsg);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            String targetVersion = systemParams.getVersionLimitAndroid();
            String description = systemParams.getAndroidVersionDescription().getLocalizedLisplay();
            int status = CommonUtils.isVersionBelow(this, targetVersion);

            // Only a result of 1 shows the update blocker; any other result leaves the screen
            // unblocked.
            if (status == 1) {
                showDialog(FullScreenBlockerDialog.BlockerType.update, description);
            }
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void finish(){
        super.finish();
    }

    public TextView barText;
    /**
     * Needs a layout with topContainer. Each call adds another bar, and the title and back button
     * are looked up through topContainer, not through the new bar.
     */
    public View setupTopBar(String titleText, String transitionName, View.OnClickListener onClickListener){
        RelativeLayout topContainer = (RelativeLayout) findViewById(R.id.topContainer);
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot false takes layout params from topContainer, while the view is
        // added explicitly on the next line.
        View barWrapper = li.inflate(R.layout.topbar_shadows, topContainer, false);
        topContainer.addView(barWrapper);

        barText = topContainer.findViewById(R.id.barText);
        barText.setText(titleText);
        // A null transition name leaves the title without one.
        if (transitionName != null)
            barText.setTransitionName(transitionName);

        ImageView backBtn = topContainer.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(onClickListener);

        return barWrapper;
    }
}
