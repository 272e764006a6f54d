package app.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galsavo.taptotcn.R;

/**
 * The common base of the app's screens: a toolbar with a title and a back button.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Titles the layout's toolbar (a null title keeps the layout's own) and hands its navigation
     * button the given listener.
     */
    public void setupToolbar(String title, String screenName, View.OnClickListener onBack) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (title != null) toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(onBack);
    }

    /** The same toolbar setup, under the other names screens call it by. */
    public void setupTopBar(String title, String screenName, View.OnClickListener onBack) {
        setupToolbar(title, screenName, onBack);
    }

    public void setUpTitleBar(String title, String screenName, View.OnClickListener onBack) {
        setupToolbar(title, screenName, onBack);
    }
}
