/*
 * Greets a new user by name with a fade-in, then hands off to MainEntranceActivity in a fresh
 * task. The name and image URL come from intent extras. onStart loads them and starts the
 * animation, and the animation's end listener clears this task and launches the entrance screen.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.BaseActivity;
import app.api.ApiClient2;

public class SayHiToTheNewUserActivity extends BaseActivity {

    public TextView userNameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_say_hi_to_the_new_user);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning before the fade ends sets up the greeting again and
        // restarts the animation.
        loadUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public final void loadUserInfo(){
        userNameText = (TextView) findViewById(R.id.txt_user_name);
        CircleImageView userIcon = (CircleImageView) findViewById(R.id.civ_user);

        // Either extra may be missing, which gives null; a null name just leaves the text empty.
        String userName = getIntent().getStringExtra("userName");
        String imageUrl = getIntent().getStringExtra("imageUrl");


        ApiClient2.Companion.getInstance().loadImage(imageUrl, userIcon, null);

        animateGreeting(userName);
        userIcon.setImageResource(R.drawable.me_icon);
    }


    public final void animateGreeting(String userName){

        userNameText.setText(userName);

        Animation animShow = new AlphaAnimation(0.0f, 1.0f);
        animShow.setInterpolator( new DecelerateInterpolator());
        // A 3000 ms fade from fully transparent to opaque, slowing toward the end.
        animShow.setDuration(3000);

        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(SayHiToTheNewUserActivity.this,MainEntranceActivity.class);
                // NEW_TASK together with CLEAR_TASK makes the entrance screen the root of a new
                // task. finishAffinity also closes this activity and those below it in the task,
                // so back cannot return to the greeting.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
                finishAffinity();
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        userNameText.startAnimation(animShow);
    }
}
