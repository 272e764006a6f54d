/*
 * Shows tutorial progress as a done/total count, a proportional progress bar and a list of
 * tutorials fed by TutorialViewModel. onCreate wires the back button and an empty adapter.
 * onResume and the tutorial-finished callback both resubscribe to the view model's tutorialList,
 * and each emission runs updateProgress, which recomputes the counters and passes the same list to
 * the adapter.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galsavo.taptotcn.R

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_tutorial_rewards.*

import app.base.BaseActivity
import app.adapter.RewardTutorialAdapter
import app.belvirio.TutorialFragment
import app.viewmodel.TutorialViewModel

import valrivan.steven.datamodels.TutorialLocalRecyclerDisplayData
import valrivan.steven.utils.WrapContentLinearLayoutManager

class TutorialRewardsActivity : BaseActivity(), TutorialFragment.TutorialListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_rewards)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        observeTutorialData()
    }

    fun observeTutorialData() {
        val tutorialViewModel = ViewModelProvider(this).get(TutorialViewModel::class.java)
        // Dropping earlier observers first keeps a single subscription when this runs repeatedly,
        // so updateProgress runs once per emission.
        tutorialViewModel.tutorialList.removeObservers(this)
        tutorialViewModel.tutorialList.observe(this, Observer<ArrayList<TutorialLocalRecyclerDisplayData>> { newData ->
            updateProgress(newData)
        })
    }

    /**
     * Resubscribing makes the new observer receive the list's current value, so progress is
     * redrawn after a tutorial ends.
     */
    override fun onTutorialFinished() {
        observeTutorialData()
    }

    fun setupViews() {
        backBtn.setOnClickListener {
            finish()
        }

        setupRecyclerView()
    }

    fun setupRecyclerView() {
        recycler_tutorial.setHasFixedSize(true)
        recycler_tutorial.layoutManager =
            WrapContentLinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        recycler_tutorial.adapter = RewardTutorialAdapter(ArrayList(), this)
    }

    /**
     * Counts entries with isDone, writes "(done/total)", and either shows the all-done text or
     * sizes the progress bar and counters.
     */
    private fun updateProgress(tutorialData: java.util.ArrayList<TutorialLocalRecyclerDisplayData>) {
        var countDone = 0
        var countTotal = tutorialData.size


        tutorialData.forEach{
            if (it.isDone) {
                countDone++
            }
        }

        txt_tutorial_total_status.text = "($countDone/$countTotal)"
        // An empty list gives 0 == 0 and takes this branch, so the division below never runs with
        // a zero total.
        if (countDone == countTotal) {
            lin_tutorial_indicator.visibility = View.GONE


            val txt_des = getString(R.string.tutorial_basics_done)

            txt_tutorial_description.text = txt_des
        } else {
            lin_tutorial_indicator.visibility = View.VISIBLE
            // wait for layout so the reference width is measured
            _width_calculation.postDelayed({
                txt_tutorial_description.text = String.format(
                    getString(R.string.tutorial_tutorial_already_seen_single),
                    countDone
                )

                // The bar width is the reference width scaled by the done share, e.g. 3 of 4 done
                // on a 400 px reference gives 0.75 and a 300 px bar.
                val totalWidth: Int = _width_calculation.width
                val percent = countDone.toDouble() / countTotal
                val newWidth = (totalWidth * percent).toInt()
                val params = process.layoutParams
                params.width = newWidth
                process.layoutParams = params

                txt_tutorial_done_count.text = "$countDone/"
                txt_tutorial_total_count.text = "" + countTotal

                val txt_des = String.format(
                    getString(R.string.tutorial_tutorial_already_seen_single),
                    countDone
                )

                txt_tutorial_description.text = txt_des
            }, 100)
        }
        (recycler_tutorial.adapter as RewardTutorialAdapter).updateTutorials(tutorialData)
    }
}
