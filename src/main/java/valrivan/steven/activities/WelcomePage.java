/*
 * Launch screen that gates the app and then routes the user. Each onStart calls verifyEnvironment:
 * it ends the process if a debugger is attached, and closes the screen with a toast unless the app
 * signature matches one of three fingerprints. Otherwise it asks the view model to load the
 * profile status. A failed load opens a dialog with quit and retry options, and a successful one
 * calls routeUser. routeUser parses any deep link into itemId, userId and pageType, then reacts to
 * the profile step: 0 or 1 starts the welcome countdown, and 2 opens PersonalInfoCheckingActivity.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Debug;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import io.fabric.sdk.android.Fabric;

import app.base.WelcomeTimer;
import app.util.SignatureVerifier;
import app.viewmodel.ProfileCheckViewModel;

public class WelcomePage extends AppCompatActivity {


    public CountDownTimer countDownTimer;
    public String itemId;
    public String pageType;
    public String userId;
    public ProfileCheckViewModel viewModel;

    /**
     * Reads the "id" and "user" query parameters and derives the page type from the path with
     * every slash removed. For example, "/item" becomes "item" and is mapped to "post". An empty
     * path also gives "post".
     */
    public final void parseIntentUri(Uri uri) {
        String id = uri.getQueryParameter("id");
        userId = uri.getQueryParameter("user");
        String type = uri.getEncodedPath().replace("/", "");

        if (type.length() > 0) {
            if (type.equals("item")) {
                type = "post";
            }
            pageType = type;
        } else {
            pageType = "post";
        }
        itemId = id;
    }


    public final void routeUser() {
        Intent intent = getIntent();
        // A target URL from an App Links intent takes precedence over the data of a plain VIEW
        // intent. If neither is present, itemId, userId and pageType keep their previous values.
        Uri pendingDynamicLinkData = bolts.AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        Uri data = intent.getData();

        if (pendingDynamicLinkData != null) {
            parseIntentUri(pendingDynamicLinkData);
        } else if (intent.getData() != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            parseIntentUri(data);
        }

        // Existing observers are removed first because routeUser can run again on later starts.
        // Without this, each call would stack another observer and react to the same step several
        // times.
        viewModel.getStep().removeObservers(this);
        viewModel.getStep().observe(this, integer -> {
            if (integer == 0 || integer == 1) {
                // The previous timer is cancelled before a new one starts, so only one countdown
                // is ever running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new WelcomeTimer(this, 2500, 1000).start();
            } else if (integer == 2) {
                Intent step3 = new Intent(this, PersonalInfoCheckingActivity.class);
                step3.putExtra("directly", true);
                startActivity(step3);
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ImageView imageView = findViewById(R.id.welcome_page);
        // ViewModelProviders scopes the view model to this activity, so it and its LiveData
        // survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(ProfileCheckViewModel.class);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Running the checks in onStart means they repeat every time the screen becomes visible
        // again, not just on first creation.
        verifyEnvironment();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping the countdown while the screen is stopped keeps the WelcomeTimer from firing in
        // the background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void verifyEnvironment() {
        SignatureVerifier signatureVerifier = new SignatureVerifier(this, "C7:33:F7:45:01:32:FC:8F:BD:7B:3A:8C:BF:7A:15:76:8C:07:25:C3");
        final SignatureVerifier signatureVerifierDebug = new SignatureVerifier(this, "65:5D:A3:5B:C3:C8:61:66:E5:64:52:54:49:78:81:32:8A:BE:C9:8E");
        SignatureVerifier signatureVerifierDebugApk = new SignatureVerifier(this, "B5:8B:C8:3E:4B:83:D5:8F:DC:05:A7:A0:5C:C9:0C:13:AA:28:F7:3F");
        if (Debug.isDebuggerConnected()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // The check passes if any one of the three fingerprints matches, and fails only when all
        // three do not.
        if (!signatureVerifierDebug.checkSignature() && !signatureVerifierDebugApk.checkSignature() && !signatureVerifier.checkSignature()) {
            Toast.makeText(WelcomePage.this, "\u8acb\u81f3\u5b98\u65b9 https://www.downloads.example/cn/ \u4e0b\u8f09\u6b63\u5f0f\u7248App", Toast.LENGTH_SHORT).show();
            finish();
        } else {

            viewModel.loadProfileStatus(this);
            // The verified observer is attached only once. Later calls from onStart or from the
            // retry button just reload the status, and the existing observer handles the new
            // result.
            if (!viewModel.getVerified().hasObservers()) {
            viewModel.getVerified().observe(this, isSuccess -> {
                if (!isSuccess) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage(getString(R.string.network_failure));
                    // The dialog cannot be dismissed by tapping outside it, so the user must
                    // choose either to quit or to retry. Retry runs the whole verifyEnvironment
                    // again, including the signature checks.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton(getString(R.string.gotit), (dialog, which) -> {

                        dialog.dismiss();
                        finish();
                    });

                    alertDialogBuilder.setNegativeButton(getString(R.string.retry), (dialog, which) -> {
                        dialog.dismiss();
                        verifyEnvironment();
                    });
                    alertDialogBuilder.show();
                } else {
                    routeUser();
                }
            });
            }

        }
    }
}
