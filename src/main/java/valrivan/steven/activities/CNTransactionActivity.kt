/*
 * Lets a user pick a pickup date and time for a transaction, and shows the transaction view
 * model's state on screen. onCreate runs observeViewModel before setupViews, and observeViewModel
 * binds each LiveData to a view. When the pending-giver flag is true, the date field opens a date
 * picker limited to a few days ahead. Picking a date stores it in the view model and opens a time
 * picker in half-hour steps. Picking a time stores that too, so date and time reach the view model
 * in two separate calls.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.TransactionBaseActivity
import app.util.AppUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import com.galsavo.taptotcn.R
import java.util.Calendar

class CNTransactionActivity : TransactionBaseActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Runs when the user confirms a date. The time dialog starts at the current hour in 24-hour
     * mode, and then its start, latest time and allowed slots are narrowed. The latest selectable
     * time is 16:30 in every case.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        val tpd = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY),0,true)
        tpd.version = TimePickerDialog.Version.VERSION_2
        tpd.title = getString(R.string.trans_pickup_date)
        // a pickup on the current day starts two hours from now, otherwise at 9
        val minimumHour = if(calendar.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
            // On the same day, a request before 06:00 would get an hour earlier than 9 from the
            // two-hour rule, so it still starts at 9. At 05:30 the start is 9; at 11:40 it is 13.
            if(calendar.get(Calendar.HOUR_OF_DAY) < 6) {
                9
            } else calendar.get(Calendar.HOUR_OF_DAY) + 2
        } else 9

        tpd.setStartTime(minimumHour, 0, 0)
        tpd.setMaxTime(16, 30, 0)
        tpd.isThemeDark = true
        tpd.setSelectableTimes(buildTimepoints(30))
        tpd.enableSeconds(false)
        tpd.show(supportFragmentManager, "TimePickerDialog")
        // monthOfYear comes zero-based from the dialog, so one is added. The date is stored while
        // the time dialog is still open, before onTimeSet is called.
        transactionViewModel().setPickupDate(year, monthOfYear + 1, dayOfMonth)
    }

    /**
     * Lists every time of day that is a multiple of skipTime minutes after midnight, for the
     * picker's allowed slots. With 30 it yields 48 points, 00:00 through 23:30. The step that
     * reaches 1440 would be hour 24, so it is dropped. skipTime must be positive or the loop never
     * ends.
     */
    fun buildTimepoints(skipTime: Int) : Array<Timepoint> {
        val list = arrayListOf<Timepoint>()
        var i = 0
        while (i <= 24.times(60)) {
            val hour = i.div(60)
            // The minute is the remainder within the hour: for i = 150, the hour is 2 and the
            // minute is 150 - 120 = 30.
            val minute = i - if (hour > 0) hour.times(60) else 0
            if(hour != 24) {
                list.add(Timepoint(hour, minute))
            }
            i += skipTime
        }
        return list.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_transaction)

        observeViewModel()
        setupViews()
    }

    override fun setupViews() {
        super.setupViews()

    }

    /**
     * Each observer is tied to this activity's lifecycle, so views are updated only while the
     * activity is at least started.
     */
    fun observeViewModel() {
        transactionViewModel().shippingCardVisible().observe(this, Observer {
            if(it) {
                findViewById<LinearLayout>(R.id.card_for_shipping).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.card_for_shipping).visibility = View.GONE
            }
        })

        transactionViewModel().pendingGiver().observe(this, Observer {
            // The date field's click handler, the date-selection observer and the confirm handler
            // are attached only while the flag is true. A false value just hides the confirm text
            // and the pending row.
            if(it) {
                findViewById<TextView>(R.id.txt_giver_date_confirm).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lin_giver_pending_giver).visibility = View.VISIBLE

                findViewById<TextView>(R.id.txt_date1).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        val calendar = Calendar.getInstance()
                        // The dialog opens on today's date and reports back through onDateSet on
                        // this activity.
                        val dpd = DatePickerDialog.newInstance(this@CNTransactionActivity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        val minimumDate = Calendar.getInstance()
                        val maximumDate = Calendar.getInstance()
                        // From 15:00 on, today is excluded and the window is tomorrow through four
                        // days ahead. Earlier it is today through three days ahead. At 17:00 on
                        // the 10th that is the 11th to the 14th; at 10:00 it is the 10th to the
                        // 13th.
                        if(calendar.get(Calendar.HOUR_OF_DAY) >= 15) {
                            minimumDate.add(Calendar.DAY_OF_MONTH, 1)
                            maximumDate.add(Calendar.DAY_OF_MONTH, 4)
                        }
                        else {
                            maximumDate.add(Calendar.DAY_OF_MONTH, 3)
                        }
                        dpd.version = DatePickerDialog.Version.VERSION_2
                        dpd.minDate = minimumDate
                        dpd.maxDate = maximumDate
                        dpd.show(supportFragmentManager, "Datepickerdialog")

                    }

                })

                transactionViewModel().shippingDateSelection().observe(this@CNTransactionActivity, Observer {
                    if(it != null) {
                        // A null selection leaves the previous text in place.
                        findViewById<TextView>(R.id.txt_date1).text = AppUtils.createDefault().formatShippingDate(it)
                    }
                })

                findViewById<TextView>(R.id.txt_giver_date_confirm).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        transactionViewModel().confirmGiverDate(this@CNTransactionActivity)
                    }
                })
            } else {
                findViewById<TextView>(R.id.txt_giver_date_confirm).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lin_giver_pending_giver).visibility = View.GONE
            }
        })

        transactionViewModel().pickupLocation().observe(this, Observer {
            findViewById<TextView>(R.id.txt_pickup_location).text = it
        })

        transactionViewModel().dropLocation().observe(this, Observer {
            findViewById<TextView>(R.id.txt_drop_location).text = it
        })

    }

    /**
     * Completes the pick begun in onDateSet. Seconds are disabled in that dialog and are ignored
     * here.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        transactionViewModel().setPickupTime(hourOfDay, minute)
    }

}
