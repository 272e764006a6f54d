/*
 * Reads a QR code with the camera and returns its decoded text under "scannedData" with RESULT_OK.
 * The camera is started in onResume and stopped in onPause. If setting up the reader or starting
 * the camera throws, a toast is shown and the screen closes.
 */
package valrivan.steven.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.galsavo.taptotcn.R;

import app.base.BaseActivity;

public class DecorderActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {
    public QRCodeReaderView qrReaderView;
    public ImageView backButton;
    public boolean scanned ;


    @Override
    public void onQRCodeRead(String s, PointF[] pointFS) {
        // The reader can report the same code several times before finish takes effect. The flag
        // makes sure only the first read sets a result.
        if(!scanned) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("scannedData", s);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            scanned = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorder);
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        qrReaderView = findViewById(R.id.qrdecoderview);
        try {
            qrReaderView.setOnQRCodeReadListener(this);
            qrReaderView.setQRDecodingEnabled(true);
            // Autofocus is retriggered every 2000 ms, and the torch is switched on from the start.
            qrReaderView.setAutofocusInterval(2000L);
            qrReaderView.setTorchEnabled(true);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.camera_cant_open), Toast.LENGTH_LONG).show();
            finish();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        qrReaderView.stopCamera();
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            qrReaderView.startCamera();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.camera_cant_open), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
