/*
 * Plays a fixed, full-screen animation of two cell images and then closes itself. onCreate
 * configures the shared Animation objects, onViewCreated attaches the slide-ins, and
 * onAnimationEnd advances the sequence: slide in, wobble, fade out, hide, then a timed dismiss.
 * Only slideInRight, wobbleRight and fadeOut carry this listener, so each stage starts when the
 * right-hand cell's animation ends, which relies on the left-hand animation having the same
 * timing.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialogFragment

import com.galsavo.taptotcn.R

class CellAnimationDialog : AppCompatDialogFragment(), Animation.AnimationListener {

    /**
     * Starts one view width to the left (-1 relative to self) and ends at the laid-out position; Y
     * stays at 0 pixels.
     */
    var slideInLeft  = TranslateAnimation(  Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
    var slideInRight = TranslateAnimation(  Animation.RELATIVE_TO_SELF, 1f,  Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
    /**
     * Rotates between 0.3 and -0.3 degrees around the view's centre; the right-hand wobble mirrors
     * it.
     */
    var wobbleLeft = RotateAnimation(0.3f,-0.3f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f)
    var wobbleRight = RotateAnimation(-0.3f,0.3f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f)


    var fadeOut = AlphaAnimation(1f,0f)

    /**
     * The timer's 1000 ms interval exceeds its 500 ms span and onTick is empty, so its only effect
     * is dismiss() about 500 ms after start.
     */
    fun scheduleDismiss(){
        object : CountDownTimer(500,1000){
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * Matches the finished animation against the field instances; endings of slideInLeft and
     * wobbleLeft never arrive here because they have no listener.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if(animation == slideInRight) {
            requireView().findViewById<ImageView>(R.id.leftCell).setAnimation(wobbleLeft)
            requireView().findViewById<ImageView>(R.id.rightCell).setAnimation(wobbleRight)
        } else if(animation == wobbleRight) {
            // One fadeOut instance is shared by both cells, so a single end callback hides both
            // and schedules the dismiss.
            requireView().findViewById<ImageView>(R.id.leftCell).setAnimation(fadeOut)
            requireView().findViewById<ImageView>(R.id.rightCell).setAnimation(fadeOut)
        } else if(animation == fadeOut) {
            requireView().findViewById<ImageView>(R.id.leftCell).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.rightCell).visibility = View.GONE

            scheduleDismiss()
        }
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE and theme 0 keeps the default dialog theme.
        setStyle(1, 0)
        slideInLeft.duration=2000
        slideInLeft.interpolator = BounceInterpolator()
        slideInRight.duration=2000
        slideInRight.interpolator = BounceInterpolator()
        slideInRight.setAnimationListener(this)
        wobbleLeft.duration=50
        // Repeat count 2 in REVERSE mode gives three 50 ms passes (out, back, out), about 150 ms
        // of wobble in total.
        wobbleLeft.repeatCount = 2
        wobbleLeft.repeatMode =Animation.REVERSE
        wobbleLeft.interpolator = LinearInterpolator()
        wobbleRight.duration=50
        wobbleRight.repeatCount = 2
        wobbleRight.repeatMode =Animation.REVERSE
        wobbleRight.interpolator = LinearInterpolator()
        wobbleRight.setAnimationListener(this)
        fadeOut.duration=500
        fadeOut.setAnimationListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_cell_bar, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Throws if the dialog or its window is missing; the window fills the screen with a
        // transparent background so only the cells show.
        val params = getDialog()?.window?.attributes ?: throw NullPointerException()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height= WindowManager.LayoutParams.MATCH_PARENT
        getDialog()?.window!!.attributes=params

        getDialog()?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.leftCell).setAnimation(slideInLeft)
        requireView().findViewById<ImageView>(R.id.rightCell).setAnimation(slideInRight)
    }
}
