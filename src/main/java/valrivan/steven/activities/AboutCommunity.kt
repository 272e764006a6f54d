/*
 * Shows a community's name and description. It takes a CommunityDetailViewModel scoped to the
 * activity, asks it for LiveData keyed by the community_id extra, and writes both text views on
 * each non-null emission.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.viewmodel.CommunityDetailViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.CommunityDataModel

/**
 * The "about" page CommunityDetail opens with the "community_id" extra: the community's name and
 * introduction.
 */
class AboutCommunity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_community)

        val viewModel = ViewModelProviders.of(this).get(CommunityDetailViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started; a null model leaves the views as they were.
        viewModel.getCommunityLiveData(intent.getStringExtra("community_id")).observe(this, Observer<CommunityDataModel> { model ->
            if (model != null) {
                findViewById<TextView>(R.id.txt_community_name).text = model.name
                findViewById<TextView>(R.id.txt_group_description).text = model.communityDescription
            }
        })
    }
}
