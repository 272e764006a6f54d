/*
 * Provides shared helpers for the app's screens: Gson/JSONObject conversion, parsing and
 * formatting of server and device times, locale-dependent text and prices, one-time coach-mark
 * tooltips, report-reason and tutorial-image lists, a support-mail intent and analytics events.
 * The class holds no mutable state. The type parameter T is used only by toJson. Several
 * formatters pick a Locale from getLocaleRegion, which reduces the device country to "TW", "CN" or
 * "EN". Tooltips use ForeverPrefs to remember which coach marks were already shown, and they hand
 * off to TooltipActionCallback and TooltipShowTask for dismissal and delayed display.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.alibaba.sdk.android.man.MANHitBuilders
import com.alibaba.sdk.android.man.MANServiceProvider
import com.google.gson.Gson
import com.galsavo.taptotcn.R

import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

import valrivan.steven.datamodels.AnalyticsEventData
import valrivan.steven.datamodels.LocalizedDisplayData
import valrivan.steven.datamodels.ShippingDateSelection

import app.api.ApiClient2
import app.belvirio.ReportDialogFragment.ReportDialogType
import app.enums.DataModel
import app.enums.DateField
import app.enums.MeetingPlace
import app.enums.TradeRole
import app.listeners.DataCallback
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Common util methods.
 */
class AppUtils<T> {

    /**
     * Each array is a package name at index 0 and a compose activity class at index 1, and
     * sendSupportEmail passes both to setClassName according to the device brand.
     */
    val genericMailCompose = arrayOf("com.android.email","com.android.email.activity.MessageCompose")
    val kingsoftMailCompose = arrayOf("com.android.email","com.kingsoft.mail.compose.ComposeActivity")
    val samsungMailCompose = arrayOf("com.samsung.android.email.provider","com.samsung.android.email.composer.activity.MessageCompose")

    /**
     * Gives callers a result-less completion hook for work that only needs to signal that it has
     * finished.
     */
    interface VoidCallback {
        fun onComplete()
    }

    companion object {

        /**
         * Gives Java and Kotlin callers an instance typed with Any when they do not need a
         * specific T; T only constrains the argument of toJson.
         */
        @JvmStatic  fun createDefault(): AppUtils<Any> {
            return AppUtils()
        }

    }

    /**
     * Object to JSONObject
     */
    fun toJson(value: T): JSONObject {
        // Gson writes the value as a JSON string, and JSONObject parses that string again, so a
        // value that serialises to an array or a primitive makes the constructor throw
        // JSONException.
        return JSONObject(Gson().toJson(value))
    }

    /**
     * Json to Object
     */
    fun fromJson(jsonob: JSONObject, type: Type): Any {
        // The object is turned back into text so Gson can deserialise it; type may be a
        // parameterised Type, so generic collections keep their element type.
        return Gson().fromJson<Any>(jsonob.toString(), type)
    }

    /**
     * Get a formatted date string by MM/dd/yyyy from Date
     */
    fun formatShortDate(date: Date): String {
        // The spaces around the slashes are literal in the pattern, so the output has the form "MM
        // / dd / yyyy" with zero-padded month and day.
        val dateFormatter = SimpleDateFormat("MM / dd / yyyy", Locale.getDefault())
        return dateFormatter.format(date)
    }

    /**
     * Get a relative time span string of an API time.
     */
    fun formatRelativeTime(dateString: String): String {

        // Get format locale.
        val localeFormat = when (getLocaleRegion()) {
            "CN" -> Locale.CHINA
            "TW" -> Locale.TAIWAN
            else -> Locale.US
        }

        // Parse iso time to millis.
        val when_millis = parseIsoMillis(dateString)

        // Get the millis of current time.
        val calendar = Calendar.getInstance(localeFormat)
        // This is the current epoch time in milliseconds; the Calendar's locale does not change
        // this value.
        val now = calendar.timeInMillis

        // A minResolution of 0 lets spans under a minute be reported in seconds, and the
        // abbreviated flag shortens units; for example, a time 90 000 ms before now gives "1 min.
        // ago".
        return DateUtils.getRelativeTimeSpanString(when_millis, now, 0L, DateUtils.FORMAT_ABBREV_RELATIVE).toString()

    }

    /**
     * Get time in millis from API
     */
    fun parseIsoMillis(dateString: String): Long{
        val sdf: SimpleDateFormat

        // The pattern requires exactly three millisecond digits and a literal Z, and setting the
        // zone to UTC makes the parsed instant correct; any other shape makes parse throw
        // ParseException.
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.parse(dateString).time
    }

    /**
     * Get the millis of a given UTC time.
     */
    fun parseUtcMillis(dateString: String): Long {

        // Setup locale parser
        val sdf: SimpleDateFormat

        // This pattern has no fraction or zone suffix, so the string must end at the seconds; the
        // parser is told the text is UTC so the millis do not depend on the device zone.
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return sdf.parse(dateString).time
    }

    /**
     * Convert an ISO time string to [yyyy-MM-dd HH:mm]
     */
    fun formatIsoDisplayDate(dateString: String): String{

        // Get format locale.
        val localeFormat = when (getLocaleRegion()) {
            "CN" -> Locale.CHINA
            "TW" -> Locale.TAIWAN
            else -> Locale.US
        }

        // Setup locale parser
        val sdf: SimpleDateFormat
        // Here Z is a zone pattern, not a literal, so the input must carry a numeric offset such
        // as +0800, and that offset decides the instant.
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", localeFormat)

        val isoDate = sdf.parse(dateString)

        // Format with the display pattern
        val sdfDisplay = SimpleDateFormat("yyyy-MM-dd HH:mm", localeFormat)

        // The display formatter keeps the device's default time zone, so the same instant appears
        // as local wall-clock time.
        return sdfDisplay.format(isoDate)
    }

    /**
     * Parse UTC time.
     */
    fun parseUtcDate(dateString: String): Date {
        val sdf: SimpleDateFormat
        // The parsing matches parseUtcMillis, but this returns the Date itself instead of its
        // millis.
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.parse(dateString)
    }

    /**
     * Localized role text of a transaction.
     */
    fun localizeRoleText(role: TradeRole, content: String, context: Context): String {

        val localizeString = context.getString(R.string.common_you)
        var replace: String? = null

        // The first variant found in the checked order is the only one rewritten; for a giver,
        // "Giver" is checked only if no lowercase "giver" appears.
        if (role == TradeRole.giver) {
            if (content.contains("giver"))
                replace = "giver"
            else if (content.contains("Giver"))
                replace = "Giver"
            else if (content.contains("給客"))
                replace = "給客"
            else if (content.contains("给客"))
                replace = "给客"
        } else {
            if (content.contains("taker"))
                replace = "taker"
            else if (content.contains("Taker"))
                replace = "Taker"
            else if (content.contains("拿客"))
                replace = "拿客"
        }

        // Every occurrence of the chosen token gets the localised "you" string appended; for
        // example, with common_you as "(you)", "giver paid" becomes "giver(you) paid". If no token
        // matched, the content is returned unchanged.
        return if (replace != null) content.replace(replace, replace + localizeString) else content
    }


    /**
     * Get device time zone ID.
     */
    fun getTimeZoneId(): String {
        val tz = TimeZone.getDefault()
        return tz.id
    }

    /**
     * Get a formatted date string by [yyyy] or [MMM] or [dd]
     * To display the chosen date.
     */
    fun formatDateField(date: Date, formatType: DateField): String {

        var formatter: SimpleDateFormat? = null
        // A fixed simplified-Chinese locale is used for all three fields, so month names follow
        // that locale regardless of the device language.
        val locale: Locale = Locale.SIMPLIFIED_CHINESE

        when (formatType) {
            DateField.yyyy -> formatter = SimpleDateFormat("yyyy", locale)
            // The month pattern ends with a literal space, so the returned month text always has a
            // trailing blank.
            DateField.MMM -> formatter = SimpleDateFormat("MMM ", locale)
            DateField.dd -> formatter = SimpleDateFormat("dd", locale)
        }
        return formatter!!.format(date)
    }

    /**
     * Get a formatted date string by [YYYY]-[MM]-[dd] [HH]:[mm]
     */
    fun formatShippingDate(shippingDateSelection: ShippingDateSelection): String {

        // Get format locale.
        val localeFormat = when (getLocaleRegion()) {
            "CN" -> Locale.CHINA
            "TW" -> Locale.TAIWAN
            else -> Locale.US
        }

        // Init and set the formatter and calendar
        var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", localeFormat)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, shippingDateSelection.year!!)
        // The selection holds a 1-based month while Calendar.MONTH is 0-based, so 12 becomes 11.
        // Every field uses !!, so a null field throws NullPointerException.
        calendar.set(Calendar.MONTH, shippingDateSelection.month!! - 1)
        calendar.set(Calendar.DATE, shippingDateSelection.day!!)
        calendar.set(Calendar.HOUR_OF_DAY, shippingDateSelection.hour!!)
        calendar.set(Calendar.MINUTE, shippingDateSelection.minute!!)

        // Get the timezone from the calendar the formatter
        formatter.timeZone = calendar.timeZone

        // Seconds and milliseconds keep the values of the current time, but the pattern stops at
        // minutes. The calendar is lenient, so an out-of-range day such as 32 rolls into the next
        // month.
        return formatter.format(calendar.time)
    }


    /**
     * Get a formatted date string from millis
     * To display the millis of later time.
     */
    fun formatMillis(millis: Long): String {
        val date = Date(millis)

        val localeFormat = when (getLocaleRegion()) {
            "CN" -> Locale.CHINA
            "TW" -> Locale.TAIWAN
            else -> Locale.US
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", localeFormat)
        return formatter.format(date)
    }

    /**
     * Format price to a formated string.
     */
    fun formatPrice(price: Double, country: String): String{

        // The country is matched against "TW" and "CN"; every other value, including "EN" from
        // getLocaleRegion, is formatted with the English currency instance.
        return when (country) {
            "TW" -> NumberFormat.getCurrencyInstance(Locale.TRADITIONAL_CHINESE).format(price)
            "CN" -> NumberFormat.getCurrencyInstance(Locale.SIMPLIFIED_CHINESE).format(price)
            else -> NumberFormat.getCurrencyInstance(Locale.ENGLISH).format(price)
        }
    }

    /**
     * Only two countries are kept as they are, and every other country collapses to "EN"; the date
     * formatters map this result back to a Locale.
     */
    fun getLocaleRegion(): String{

        val locale = Locale.getDefault()

        when (locale.country) {
            "TW" -> return "TW"
            "CN" -> return "CN"
            else -> return "EN"
        }
    }

    /**
     * This reads the device country directly rather than calling getLocaleRegion, with the same
     * rule: the CN and TW texts go to those countries and en goes to all others.
     */
    fun localize(localizedDisplayData: LocalizedDisplayData): String{

        when(Locale.getDefault().country){
            "CN" -> return localizedDisplayData.zh_CN
            "TW" -> return localizedDisplayData.zh_TW
            else -> return localizedDisplayData.en
        }
    }

    /**
     * Get language code for the context's locale.
     */
    fun getLanguageCode(context: Context): String {

        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // locale; older releases expose the single locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            context.resources.configuration.locale
        }

        val languageTag = locale.language + "-" + locale.country

        // The order of the checks matters: "zh-CN" contains "CN" and returns zh_CN before the
        // "zh-" test, which then catches other Chinese tags such as "zh-TW" or "zh-HK". Any tag
        // containing "CN", such as "en-CN", also gives zh_CN.
        return if (languageTag.contains("CN")) "zh_CN"
        else if (languageTag.contains("zh-")) "zh_TW"
        else "en"
    }

    /**
     * Decode an image file, scale it and compress it as JPEG into the stream.
     */
    fun loadScaledImage(dir: String, baos: ByteArrayOutputStream): Bitmap {

        val bitmap = BitmapFactory.decodeFile(dir)
        // A factor of 1.0 keeps the decoded width and height, so the scaled copy has the original
        // size. The copy and the file path go to CommonUtils.rotateBitmapByExif, and its result is
        // what gets compressed and returned.
        val resized = CommonUtils.rotateBitmapByExif(Bitmap.createScaledBitmap(bitmap,
                (bitmap.width * 1.0).toInt(), (bitmap.height * 1.0).toInt(), true), dir)
        // The JPEG is written at quality 80 into the caller's stream, which then holds the bytes
        // to upload, while the returned bitmap is for display.
        resized.compress(Bitmap.CompressFormat.JPEG, 80, baos)

        return resized
    }

    /**
     * Sets up and show the tool tip display.
     */
    fun showTooltip(type: DataModel, targetView: View,
                    activity: Activity, callback: DataCallback?): SimpleTooltip? {

        // Get sp preferences
        val spKey = type.toString() + "2"
        // The key is the model name plus "2". A missing key reads as true, which means the coach
        // mark has not been shown yet.
        val preference = ForeverPrefs.getPref(spKey, true) as Boolean

        // If coach mark has not been showed.
        val tooltipGravity = getTooltipGravity(type)
        val tooltipText = getTooltipText(type, activity)

        // The builder is only created on the first call per type; later calls return null, so
        // callers must handle a missing tooltip.
        if (preference == true) {

            val builder = SimpleTooltip.Builder(activity)

            with(builder){
                anchorView(targetView)
                text(tooltipText)
                backgroundColor(activity.resources.getColor(R.color.hint_green))
                textColor(activity.resources.getColor(R.color.pure_white))
                gravity(tooltipGravity)
                arrowColor(activity.resources.getColor(R.color.hint_green))
                animated(true)
                onDismissListener(TooltipActionCallback(callback, type))
                transparentOverlay(false)
            }

            // The preference is cleared before the show is posted, so the coach mark counts as
            // shown even if the delayed show never runs. The show is posted 100 ms later on the
            // anchor view, and the tooltip is returned at once so the caller can keep a reference
            // to it.
            val tooltip = builder.build()

            // Mark coach mark as showed.
            ForeverPrefs.putPref(spKey, false)

            // Post the tooltip task after a short delay
            targetView.postDelayed(TooltipShowTask(tooltip), 100L)

            return tooltip
        }

        return null
    }

    /**
     * Get tooltip gravity.
     */
    fun getTooltipGravity(type: DataModel): Int{
        // Types without a listed position fall back to NO_GRAVITY.
        return when(type){
            DataModel.main -> Gravity.START
            DataModel.detailAdvance -> Gravity.START
            DataModel.picture -> Gravity.BOTTOM
            DataModel.take, DataModel.fulfill, DataModel.letGiverScan,
            DataModel.scanTaker, DataModel.unpaid -> Gravity.TOP
            else -> Gravity.NO_GRAVITY
        }
    }

    /**
     * Get tooltip text for coach marks.
     */
    fun getTooltipText(type: DataModel, activity: Activity): String{

        // Each listed type maps to one string resource, and this text becomes the tooltip body in
        // showTooltip.
        return when(type){
            DataModel.main -> activity.getString(R.string.hightlight_hint_main)
            DataModel.picture -> activity.getString(R.string.hightlight_hint_picture_count)
            DataModel.take -> activity.getString(R.string.hightlight_hint_post_take)
            DataModel.fulfill -> activity.getString(R.string.hightlight_hint_wish_fulfill)
            DataModel.detailAdvance -> activity.getString(R.string.hightlight_hint_detail_advance_action)
            DataModel.letGiverScan -> activity.getString(R.string.hightlight_hint_transaction_scan_taker)
            DataModel.scanTaker -> activity.getString(R.string.hightlight_hint_transaction_let_giver_scan)
            DataModel.unpaid -> activity.getString(R.string.hightlight_hint_transaction_unpaid_button)
        }
    }

    fun getReportReasons(context: Context, type: ReportDialogType): ArrayList<String>{
        // The reasons are added in display order, so a selected index matches this sequence. A
        // type other than post, user or wish returns an empty list.
        val reportReasons = ArrayList<String>()

        if(type == ReportDialogType.post) {
            reportReasons.add(context.getString(R.string.report_post_expired_missing))
            reportReasons.add(context.getString(R.string.report_post_more_than_one))
            reportReasons.add(context.getString(R.string.report_post_irrelevant))
            reportReasons.add(context.getString(R.string.report_post_user_selling))
            reportReasons.add(context.getString(R.string.report_post_advertising))
            reportReasons.add(context.getString(R.string.report_post_awful))
            reportReasons.add(context.getString(R.string.report_post_porn))
            reportReasons.add(context.getString(R.string.report_post_category))
            reportReasons.add(context.getString(R.string.report_post_bothered))
        } else if(type == ReportDialogType.user){

            reportReasons.add(context.getString(R.string.report_user_selling))
            reportReasons.add(context.getString(R.string.report_user_adver))
            reportReasons.add(context.getString(R.string.report_user_ask_for_more))
            reportReasons.add(context.getString(R.string.report_user_unauthorized_shipping))
            reportReasons.add(context.getString(R.string.report_user_harras))
            reportReasons.add(context.getString(R.string.report_user_term_violated))
            reportReasons.add(context.getString(R.string.report_user_laundering))
            reportReasons.add(context.getString(R.string.report_user_need_help))

        } else if(type == ReportDialogType.wish){

            reportReasons.add(context.getString(R.string.report_wish_more_than_one))
            reportReasons.add(context.getString(R.string.report_wish_unclear))
            reportReasons.add(context.getString(R.string.report_wish_not_prat))
            reportReasons.add(context.getString(R.string.report_wish_porn))
            reportReasons.add(context.getString(R.string.report_wish_adv))
            reportReasons.add(context.getString(R.string.report_wish_bother))
            reportReasons.add(context.getString(R.string.report_wish_duplicated))
        }

        return reportReasons
    }

    /**
     * Get asset path list for tutorial cover slider.
     */
    fun getTutorialImagePaths(transactionMethod: MeetingPlace): ArrayList<String>{

        // The paths are relative names inside the app's assets, in slide order: three for meetup
        // and five for sf.
        val paths = ArrayList<String>()

        when(transactionMethod){
            MeetingPlace.meetup -> {
                paths.add("meetup_tutorial/meetup_01_cn.jpg")
                paths.add("meetup_tutorial/meetup_02_cn.jpg")
                paths.add("meetup_tutorial/meetup_03_cn.jpg")
            }
            MeetingPlace.sf -> {
                paths.add("sf_tutorial/sf_01_cn.jpg")
                paths.add("sf_tutorial/sf_02_cn.jpg")
                paths.add("sf_tutorial/sf_03_cn.jpg")
                paths.add("sf_tutorial/sf_04_cn.jpg")
                paths.add("sf_tutorial/sf_05_cn.jpg")
            }
        }

        return paths
    }

    /**
     * Get device brande.
     */
    fun getDeviceBrand(): String?{
        return Build.BRAND
    }

    /*
    * Send a support mail, choosing a known compose activity by device brand.
    */
    fun sendSupportEmail(activity: Activity){

        // Init an intent for calling mail app.
        val emailIntent = Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))

        val emailTitleTemplate = activity.getString(R.string.suspend_title)
        // The subject template is filled with the current member id from ApiClient2.
        val emailTitle = String.format(emailTitleTemplate, ApiClient2.getInstance().memberId)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailTitle)
        emailIntent.type = "text/plain"

        try {

            // The brand is upper-cased and checked as a substring, and the first matching branch
            // sets an explicit compose activity. An unmatched brand leaves the intent without a
            // component.
            when {

                // Try converting brand name
                getDeviceBrand()!!.toUpperCase().contains("HONOR") ||
                        getDeviceBrand()!!.toUpperCase().contains("HUAWEI") ||
                        getDeviceBrand()!!.toUpperCase().contains("NUBIA")-> {

                    // Two of the matched brands share the generic compose activity.
                    emailIntent.setClassName(genericMailCompose[0], genericMailCompose[1])
                }

                // Try converting brand name
                getDeviceBrand()!!.toUpperCase().contains("XIAOMI") -> {

                    emailIntent.setClassName(kingsoftMailCompose[0], kingsoftMailCompose[1])
                }

                // Try converting brand name
                getDeviceBrand()!!.toUpperCase().contains("SAMSUNG") -> {

                    emailIntent.setClassName(samsungMailCompose[0], samsungMailCompose[1])
                }
            }

        } catch (e:Exception){
            e.printStackTrace()
            // This path runs when the brand lookup throws, for example when !! finds no brand; the
            // intent then gets a mailto: data URI and no explicit component.
            emailIntent.setData(Uri.parse("mailto:"));
        }

        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.acc_email)))
        } catch (ex: android.content.ActivityNotFoundException) {
            // The chooser launch fails only with ActivityNotFoundException, and the user then sees
            // a short toast saying no mail app is installed.
            Toast.makeText(activity, activity.getString(R.string.personal_email_notinstalled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Track event with data model.
     */
    fun trackEvent(analyticsEventData: AnalyticsEventData) {

        // The event name is the string form of eventType.
        var builder = MANHitBuilders.MANCustomHitBuilder(analyticsEventData.eventType.toString());
        // Every event is given a fixed duration of 180 000 ms, which is three minutes.
        builder.setDurationOnEvent(180000L);

        if(analyticsEventData.isAction != null)
            builder.setProperty("isAction", analyticsEventData.isAction.toString());

        // A created_at of 0 counts as unset, and each other property is attached only when it is
        // non-null, so absent fields never reach the event.
        if(analyticsEventData.created_at != 0L)
            builder.setProperty("created_at", analyticsEventData.created_at.toString());

        if(analyticsEventData.transaction_id != null)
            builder.setProperty("transaction_id", analyticsEventData.transaction_id.toString());

        if(analyticsEventData.type != null)
            builder.setProperty("type", analyticsEventData.type.toString());

        if(analyticsEventData.uuid != null)
            builder.setProperty("uuid", analyticsEventData.uuid.toString());

        if(analyticsEventData.user_id != null)
            builder.setProperty("user_id", analyticsEventData.user_id.toString());

        val service = MANServiceProvider.getService()
        // The built hit goes to the default tracker of the shared analytics service.
        service.manAnalytics.defaultTracker.send(builder.build())
    }


}
