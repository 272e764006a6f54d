/*
 * Drives a screen for creating a community: the user types a name, picks public or private, sets
 * two switches and edits the description in a separate screen. Every validity check goes through
 * updateSubmitState, which makes the submit button clickable only while both name and description
 * are within their length limits. It runs on each name edit, each switch change and each returned
 * description. Submit opens a terms screen, and an OK result from it leads to reading the form's
 * values. All view access goes through findCachedView, so each id is looked up in the layout once.
 */
package valrivan.steven.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.base.BaseActivity
import com.galsavo.taptotcn.R
import java.util.HashMap
import java.util.Locale

class CreateCommunityActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * The state sets pair by index with the color arrays: index 0, the negated checked attribute,
     * matches an unchecked switch and index 1 a checked one, so the thumb is white when off and
     * black when on, while the track is light gray in both states.
     */
    var stateSets: Array<IntArray> = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    var thumbColors: IntArray = intArrayOf(Color.WHITE, Color.BLACK)
    var trackColors: IntArray = intArrayOf(Color.LTGRAY, Color.LTGRAY)
    /**
     * Created lazily on the first findCachedView call, so it stays null until a view is first
     * requested.
     */
    var viewCache: HashMap<Int, View>? = null

    // Looks a view up once and keeps it by id for later calls
    fun findCachedView(idInt:Int):View {
        if (viewCache==null) {
            viewCache = hashMapOf()
        }
        var view:View? = viewCache?.get(idInt)
        if (view==null) {
            view = findViewById<View>(idInt)
            viewCache?.put(idInt, view)
        }
        // If the id is not in the inflated layout, findViewById yields null and this throws, so
        // callers must pass ids that exist in activity_create_group.
        return view!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group)
        // Must follow setContentView, because the lookups in setupViews search the layout set
        // here.
        setupViews()
    }

    fun setupViews() {
        tintSwitch(findCachedView(R.id.sw_can_member_invite) as SwitchCompat)
        tintSwitch(findCachedView(R.id.sw_need_to_review) as SwitchCompat)

        (findCachedView(R.id.sw_can_member_invite) as SwitchCompat).setOnCheckedChangeListener(this)
        (findCachedView(R.id.sw_need_to_review) as SwitchCompat).setOnCheckedChangeListener(this)
        (findCachedView(R.id.backBtn) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.rb_public) as TextView).setOnClickListener(this)
        (findCachedView(R.id.rb_private) as TextView).setOnClickListener(this)
        (findCachedView(R.id.iv_faq) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.et_description) as TextView).setOnClickListener(this)
        (findCachedView(R.id.et_name) as AppCompatEditText).addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    // Only this callback reacts, so the submit state is rechecked on every change
                    // to the name text.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        updateSubmitState()
                    }
                }
        )
    }

    fun updateSubmitState() {
        val name = (findCachedView(R.id.et_name) as AppCompatEditText).getText().toString()
        val desc = (findCachedView(R.id.et_description) as TextView).getText().toString()
        // Both bounds are inclusive: a 500-character description passes, 501 fails, and an empty
        // one fails.
        val desc_ok = !(desc.length==0) && desc.length <= 500
        // Same rule with a limit of 50: a 50-character name passes and 51 fails.
        var name_ok = !(name.length==0) && name.length <=50
        // In the disabled branch the click listener is removed, so taps on submit do nothing until
        // both fields become valid again.
        if  (name_ok && desc_ok) {
            (findCachedView(R.id.txt_submit) as TextView).setOnClickListener(this)
            (findCachedView(R.id.txt_submit) as TextView).setTextColor(resources.getColor(R.color.pure_white))
            (findCachedView(R.id.txt_submit) as TextView).setBackgroundResource(R.drawable.red_btn_with_corners)
        } else {
            (findCachedView(R.id.txt_submit) as TextView).setOnClickListener(null)
            (findCachedView(R.id.txt_submit) as TextView).setTextColor(resources.getColor(R.color.black_track))
            (findCachedView(R.id.txt_submit) as TextView).setBackgroundResource(R.drawable.gray_square_empty_btn_trans_solid)
        }

    }

    fun tintSwitch(v:SwitchCompat){
        DrawableCompat.setTintList(DrawableCompat.wrap(v.getThumbDrawable()), ColorStateList(stateSets,thumbColors))
        DrawableCompat.setTintList(DrawableCompat.wrap(v.getTrackDrawable()), ColorStateList(stateSets,trackColors))
    }

    /**
     * Either switch triggers the same recheck; the new checked value itself is not used here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {


        if (buttonView.id==R.id.sw_can_member_invite) {
            updateSubmitState()
        }
        if (buttonView.id==R.id.sw_need_to_review) {
            updateSubmitState()
        }

    }
    /**
     * Each branch compares v with a cached view by equality; the branches are separate ifs, but a
     * clicked view matches at most one of them.
     */
    override fun onClick(v: View) {


        if (v == (findCachedView(R.id.backBtn) as ImageView)) finish()
        // Choosing public highlights this option, hides review_blocker and leaves the review
        // switch as it is.
        if (v == (findCachedView(R.id.rb_public) as TextView)) {
            (findCachedView(R.id.rb_public) as TextView).setTextColor(resources.getColor(R.color.pure_white))
            (findCachedView(R.id.rb_public) as TextView).setBackgroundResource(R.drawable.red_btn_with_corners)
            (findCachedView(R.id.rb_private) as TextView).setTextColor(resources.getColor(R.color.pure_black))
            (findCachedView(R.id.rb_private) as TextView).setBackgroundResource(R.drawable.black_square_empty_btn)
            (findCachedView(R.id.review_blocker)).visibility = View.GONE
            (findCachedView(R.id.tv_public_private_description) as TextView).setText(this.getString(R.string.community_public_description))
        }
        // Choosing private shows review_blocker and forces the review switch on; setChecked fires
        // onCheckedChanged only when the state actually changes, which then rechecks the submit
        // state.
        if (v == (findCachedView(R.id.rb_private) as TextView)) {
            (findCachedView(R.id.rb_private) as TextView).setTextColor(resources.getColor(R.color.pure_white))
            (findCachedView(R.id.rb_private) as TextView).setBackgroundResource(R.drawable.red_btn_with_corners)
            (findCachedView(R.id.rb_public) as TextView).setTextColor(resources.getColor(R.color.pure_black))
            (findCachedView(R.id.rb_public) as TextView).setBackgroundResource(R.drawable.black_square_empty_btn)
            (findCachedView(R.id.review_blocker)).visibility = View.VISIBLE
            (findCachedView(R.id.sw_need_to_review) as SwitchCompat).setChecked(true)
            (findCachedView(R.id.tv_public_private_description) as TextView).setText(this.getString(R.string.community_private_description))
        }

        if (v == (findCachedView(R.id.et_description) as TextView)) {
            val goToDescription = Intent(this, Description::class.java)
            // The current text is passed only when it is non-empty, so the description screen
            // starts without text otherwise.
            if ((findCachedView(R.id.et_description) as TextView).text != null && (findCachedView(R.id.et_description) as TextView).text.length > 0)
                goToDescription.putExtra("post_description_text", (findCachedView(R.id.et_description) as TextView).text)

            goToDescription.putExtra("description_bar_text", this@CreateCommunityActivity.getString(R.string.community_intro))
            // The request code 1338 is what onActivityResult matches to apply the returned
            // description.
            startActivityForResult(goToDescription, 1338)
        }
        findCachedView(R.id.iv_faq) as ImageView
        // This branch can only run while updateSubmitState has attached the listener, that is,
        // while name and description are both valid.
        if (v == (findCachedView(R.id.txt_submit) as TextView)) {
          var url:String = "https://www.agreements.example"
          if (Locale.getDefault().getLanguage() == "") {
            url += "/m/zh_TW/communityAgreement.html"
          } else {
            url += "/m/communityAgreement.html"
          }
          var myIntent = Intent(this, CreateCommunityTerms::class.java)
          myIntent.putExtra("bar_str",this.getString(R.string.personal_term_of_use))
          myIntent.putExtra("web_url",url)
          // The request code 1366 is matched in onActivityResult to continue after the terms
          // screen.
          startActivityForResult(myIntent,1366)
        }
    }

    /**
     * Reads the name, description and both switch states as they are when the terms screen returns
     * OK.
     */
    fun readSwitchStates() {
        val name = (findCachedView(R.id.et_name) as AppCompatEditText).getText().toString()
        val description = (findCachedView(R.id.et_description) as TextView).getText().toString()
        val protected = (findCachedView(R.id.sw_need_to_review) as SwitchCompat).isChecked()
        val canMemberInvite = (findCachedView(R.id.sw_can_member_invite) as SwitchCompat).isChecked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and a null data intent leave the form unchanged; otherwise the text
        // under "descriptionData" replaces the description.
        if (requestCode == 1338 && resultCode == RESULT_OK) {
            if (data != null) {
                val descriptionData = data.getStringExtra("descriptionData")
                (findCachedView(R.id.et_description) as TextView).text = descriptionData
                // Needed because a description set in code does not pass through the name's text
                // watcher, so the submit state would otherwise stay stale.
                updateSubmitState()
            }
        } else if (requestCode == 1366 && resultCode == RESULT_OK) {
           readSwitchStates()
        }
    }

}
