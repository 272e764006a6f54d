/*
 * Static helpers used across the app's screens, with no shared fields, so each call stands alone
 * and can run in any order. The asset loaders open a JSON file from the APK assets on every call,
 * read it line by line into a string and deserialize it with Gson into lists or maps of data
 * models. The text, date and language helpers branch on whether the default locale's language is
 * "zh". The camera, gallery and contacts helpers first check a runtime permission; when it is
 * missing they request it and return without acting, so the caller must call again once the
 * permission result arrives. The bitmap helpers decode images at reduced sample sizes, then apply
 * the EXIF orientation through rotateBitmapByExif, and also build a QR code with a centered icon.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavo.taptotcn.R;

import com.google.zxing.WriterException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.api.ApiClient2;
import app.dialog.UnsupportedStub;
import app.enums.AppLanguage;
import app.enums.FieldType;
import app.enums.PositioningType;
import app.listeners.TimePickerListener;

import valrivan.steven.activities.LoginAndTutorialPage;
import valrivan.steven.datamodels.CnJsonDeserializedData;
import valrivan.steven.datamodels.CountryCodeDataModel;
import valrivan.steven.datamodels.FilterRequest;
import valrivan.steven.datamodels.LanPack;
import valrivan.steven.datamodels.PositioningTutorialModel;
import valrivan.steven.datamodels.StateAbbrevDataModel;
import valrivan.steven.datamodels.TimePickerDataPack;
import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.ValidateInfo;

// 提供共享的功能函式
public class CommonUtils {

    //region countrycode/lanpack
    public static ArrayList<CountryCodeDataModel> loadCountryCodes(Context context) {
        // Reads the whole countryCode.json asset and deserializes it as a JSON array of
        // CountryCodeDataModel; the file is read again on each call, with no caching.
        AssetManager assetManager = context.getAssets();

        StringBuilder stringBuilder = null;

        // 於Assets取資料
        try (InputStream inputStream = assetManager.open("countryCode.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            stringBuilder = new StringBuilder();
            String line;

            // readLine strips line endings, so a '\n' is appended after each line; Gson ignores
            // the extra whitespace, but string values that spanned lines keep their breaks.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        // The anonymous TypeToken subclass is what carries the full generic type
        // ArrayList<CountryCodeDataModel> to Gson at runtime; a plain ArrayList.class would yield
        // untyped maps instead of model objects.
        ArrayList<CountryCodeDataModel> result = gson.fromJson(stringBuilder.toString(), new TypeToken<ArrayList<CountryCodeDataModel>>() {
        }.getType());

        return result;
    }

    /**
     * Returns the zh_TW text for any "zh" default language, including simplified-Chinese regions,
     * and the en text otherwise; a null pack gives an empty string rather than null.
     */
    public static String localizedText(LanPack lanPack) {
        String result = "";

        if (lanPack != null) {
            if (Locale.getDefault().getLanguage().equals("zh")) {
                result = lanPack.zh_TW;
            } else {
                result = lanPack.en;
            }
        }

        return result;
    }
    //endregion


    //region 州名縮寫
    public static ArrayList<StateAbbrevDataModel> loadStatesAbbrev(Context context) {
        // Same read-and-deserialize sequence as loadCountryCodes, applied to statesAbbrev.json.
        AssetManager assetManager = context.getAssets();

        StringBuilder stringBuilder = null;

        // 於Assets取資料
        try (InputStream inputStream = assetManager.open("statesAbbrev.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        ArrayList<StateAbbrevDataModel> locations = gson.fromJson(stringBuilder.toString(), new TypeToken<ArrayList<StateAbbrevDataModel>>() {
        }.getType());


        return locations;
    }

    // 以縮寫查詢州名,找不到時回傳null
    public static String getStateNameByAbbrev(String abbreviation, Context context) {
        // Loads the full state list from statesAbbrev.json on every lookup, then does a linear
        // scan, so repeated lookups each repeat the asset read and parse.
        AssetManager assetManager = context.getAssets();

        String result = null;
        StringBuilder stringBuilder = null;

        // 於Assets取資料
        try (InputStream inputStream = assetManager.open("statesAbbrev.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        ArrayList<StateAbbrevDataModel> locations = gson.fromJson(stringBuilder.toString(), new TypeToken<ArrayList<StateAbbrevDataModel>>() {
        }.getType());

        if (locations != null) {
            for (int i = 0; i < locations.size(); i++) {
                // Comparison is case-sensitive and the first matching entry wins, so "ca" does not
                // match an entry whose abbreviation is "CA"; getAbbreviation must be non-null for
                // every entry.
                if (locations.get(i).getAbbreviation().equals(abbreviation)) {
                    return locations.get(i).getName();
                }
            }
        }

        return result;
    }

    //endregion

    //region 中國城市
    // 取得國家城市json
    public static ArrayList<CnJsonDeserializedData> loadCnCountries(String provinceName, Context context) {
        // Unlike the other loaders, this one catches every Exception and starts from an empty
        // list, so any failure yields an empty list instead of an exception.
        ArrayList<CnJsonDeserializedData> result = new ArrayList<>();

        AssetManager assetManager = context.getAssets();

        try (InputStream inputStream = assetManager.open("CN_COUNTRIES.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            //region jsonStr

            StringBuilder stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }

            //endregion

            Gson gson = new Gson();

            HashMap<String, ArrayList<CnJsonDeserializedData>> map = gson.fromJson(stringBuilder.toString(), new TypeToken<HashMap<String, ArrayList<CnJsonDeserializedData>>>() {
            }.getType());
            // The JSON is an object keyed by province name; an unknown name makes map.get return
            // null, addAll(null) throws NullPointerException, and the catch below leaves the
            // result empty.
            result.addAll(map.get(provinceName));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // 取得省份json
    public static ArrayList<CnJsonDeserializedData> loadCnProvinces(Context context) {
        // Reads CN_PROVINCE.json as a flat array; the IDs in this list are presumably the keys
        // that loadCnCities expects, while loadCnCountries is keyed by province name instead.
        AssetManager assetManager = context.getAssets();

        StringBuilder stringBuilder = null;
        try (InputStream inputStream = assetManager.open("CN_PROVINCE.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        ArrayList<CnJsonDeserializedData> locations = gson.fromJson(stringBuilder.toString(), new TypeToken<ArrayList<CnJsonDeserializedData>>() {
        }.getType());


        return locations;
    }

    public static ArrayList<CnJsonDeserializedData> loadCnCities(String provinceID, Context context) {
        AssetManager assetManager = context.getAssets();

        StringBuilder stringBuilder = null;

        try (InputStream inputStream = assetManager.open("CN_CITIES.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        HashMap<String, ArrayList<CnJsonDeserializedData>> map = gson.fromJson(stringBuilder.toString(), new TypeToken<HashMap<String, ArrayList<CnJsonDeserializedData>>>() {
        }.getType());

        // Unlike loadCnCountries, a key missing from CN_CITIES.json is returned as null here, not
        // as an empty list, so callers must null-check.
        ArrayList<CnJsonDeserializedData> result = map.get(provinceID);

        return result;
    }

    //endregion

    //region 日期格式
    public static String formatDate(long timeStamp) {
        // Formats in the device's default time zone; Chinese locales get a year-month-day pattern
        // with 年/月/日 markers and others get an abbreviated English month first, both with a
        // trailing space kept in the output.
        Date date = new Date(timeStamp);

        SimpleDateFormat sdf;

        if (Locale.getDefault().getLanguage().equals("zh")) {
            sdf = new SimpleDateFormat("yyyy 年 MM 月 dd 日 ", Locale.TAIWAN);
        } else {
            sdf = new SimpleDateFormat("MMM / dd / yyyy ", Locale.ENGLISH);
        }

        return sdf.format(date);
    }

    /**
     * The Chinese pattern here puts month and day before the year and ends in several spaces, and
     * the English pattern starts with a space; callers that trim or compare strings should expect
     * this padding.
     */
    public static String formatDateShort(long timeStamp) {
        Date date = new Date(timeStamp);

        SimpleDateFormat sdf;

        if (Locale.getDefault().getLanguage().equals("zh")) {
            sdf = new SimpleDateFormat("MM 月 dd, yyyy 年    ", Locale.SIMPLIFIED_CHINESE);
        } else {
            sdf = new SimpleDateFormat(" MMM / dd / yyyy ", Locale.ENGLISH);
        }

        return sdf.format(date);
    }

    /**
     * Decides whether both instants fall on the same calendar day in the default time zone, so two
     * timestamps an hour apart across local midnight return false.
     */
    public static boolean isSameDate(long timeStamp01, long timeStamp02) {
        Date date01 = new Date(timeStamp01);
        Date date02 = new Date(timeStamp02);

        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

        // Each field is formatted then parsed back to an int, so leading zeros such as "05" become
        // 5 before comparison.
        int dateOnly01 = Integer.parseInt(dayFormat.format(date01));
        int monthOnly01 = Integer.parseInt(monthFormat.format(date01));
        int yearOnly01 = Integer.parseInt(yearFormat.format(date01));

        int dateOnly02 = Integer.parseInt(dayFormat.format(date02));
        int monthOnly02 = Integer.parseInt(monthFormat.format(date02));
        int yearOnly02 = Integer.parseInt(yearFormat.format(date02));

        return dateOnly01 == dateOnly02 && monthOnly01 == monthOnly02 && yearOnly01 == yearOnly02;
    }

    /**
     * Takes milliseconds and truncates to whole seconds; for 125000 ms, mil becomes 125, min is 2
     * and sec is 125 - 120 = 5, giving "2:5" with no zero padding and minutes allowed past 59.
     */
    public static String formatDuration(long timeStamp) {
        long mil = timeStamp;
        mil = mil / 1000;
        long min = mil / 60;
        long sec = mil - 60 * min;

        return min + ":" + sec;
    }

    //endregion

    // 開啟登入頁面
    public static void showLoginDialog(final Activity activity) {
        // Builds a two-button prompt with the LoginDialog style; the yes button opens
        // LoginAndTutorialPage and the no button only closes the prompt.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.LoginDialog);

        builder.setMessage(activity.getString(R.string.login_dialog_text));

        builder.setPositiveButton(activity.getString(R.string.login_dialog_text_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The prompt is dismissed before the new activity starts, so it is not left
                // showing when the user returns to this activity.
                activity.startActivity(new Intent(activity, LoginAndTutorialPage.class));
            }
        });

        builder.setNegativeButton(activity.getString(R.string.login_dialog_text_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    // 確認使用者資訊完整性
    public static boolean isUserComplete(User user) {
        // Requires a non-null user; the phone must be non-null and longer than one character and
        // the Facebook ID only non-null, so an empty Facebook ID still counts as complete.
        return user.getPhone() != null && user.getFacebookID() != null && user.getPhone().length() > 1;

    }

    public static boolean isFilterEmpty(FilterRequest req) {
        if (req == null) return true;

        // An ascending value of true counts as an active filter, while false or null counts as
        // unset; every other field listed must be null for the filter to be empty.
        return (req.getAscending() == null || !req.getAscending()) && req.getCondition() == null && req.getMeetup() == null
                && req.getSf() == null && req.getPayer() == null && req.getSponsor() == null
                && req.getProvince() == null;

    }

    public static AppLanguage getAppLanguage() {
        // Uses the same "zh" language test as localizedText, so all Chinese locales map to
        // AppLanguage.Chinese.
        return Locale.getDefault().getLanguage().equals("zh") ? AppLanguage.Chinese : AppLanguage.English;
    }

    // 根據grade給予對應的圖示
    public static void setStarRating(int index, ImageView target) {
        // Thresholds run from highest to lowest so only one icon is chosen: 750 gives star_750,
        // 749 gives star_500 and 100 gives star_100, while 0 to 99 leave the ImageView's current
        // image untouched.
        if (index != 0) {
            if (index > 999) {
                target.setImageResource(R.drawable.star_1000);
            } else if (index > 749) {
                target.setImageResource(R.drawable.star_750);
            } else if (index > 499) {
                target.setImageResource(R.drawable.star_500);
            } else if (index > 299) {
                target.setImageResource(R.drawable.star_300);
            } else if (index > 99) {
                target.setImageResource(R.drawable.star_100);
            }
        }
    }

    // 輸入驗證
    public static ValidateInfo validateInput(String target, FieldType type) {
        ValidateInfo info = new ValidateInfo();

        // A US phone must be exactly ten characters and match the numeric pattern, so "5551234567"
        // passes and "555-123-4567" fails on length.
        if (type == FieldType.USPHONE) {
            if (target.length() == 10) {
                info.setValid(target.matches("-?\\d+(\\.\\d+)?"));
            } else {
                info.setValid(false);
            }
        } else if (type == FieldType.PHONE || type == FieldType.FAMILYPHONE) {

            if (type == FieldType.PHONE) {
                if (!Pattern.compile("[^A-Za-z0-9]").matcher(target).find() && target.length() >= 8 && target.length() <= 13) {
                    info.setValid(true);
                } else {
                    info.setValid(false);
                }
            }

            if (target.matches("^[0-9+]+$") && target.length() >= 1 && target.length() <= 20) {
                info.setValid(true);
            } else {
                info.setValid(false);
            }

            // 最終結果以英數字檢查為準
            info.setValid(Pattern.compile("^[a-zA-Z0-9]+$").matcher(target).matches() && target.length() > 3 && target.length() < 21);

        } else if (type == FieldType.PW) {

            // Passwords are checked only for a minimum length of seven characters, with no
            // character class rules.
            info.setValid(target.length() >= 7);

        } else if (type == FieldType.EMAIL) {

            // Email inputs of zero or one character are rejected before any pattern work.
            if (target.length() > 1) {

                boolean result = true;
                char[] inputCharArray = target.toCharArray();

                // Any pair of adjacent dots returns an invalid result at once, before the platform
                // email pattern is consulted.
                for (int i = 0; i < inputCharArray.length - 2; i++) {

                    if (inputCharArray[i] == '.' && inputCharArray[i + 1] == '.') {
                        result = false;
                        info.setValid(result);
                        return info;
                    }
                }

                // Patterns.EMAIL_ADDRESS is the Android platform's built-in email matcher, used
                // here as the final email check.
                info.setValid(Patterns.EMAIL_ADDRESS.matcher(target).matches());


            } else {
                info.setValid(false);
            }

        } else if (type == FieldType.UNIQUE_ID) {

            // Unique IDs must be 4 to 20 ASCII letters or digits; "abc" fails on length and
            // "ab_cd" fails on the underscore.
            info.setValid(Pattern.compile("^[a-zA-Z0-9]+$").matcher(target).matches() && target.length() > 3 && target.length() < 21);

        } else if (type == FieldType.VERIFICATION_NO) {

            // Verification numbers are accepted at six characters or more, with no check that they
            // are digits.
            info.setValid(target.length() > 5);

        } else if (type == FieldType.LOCATION) {

            info.setValid(target.length() > 0);

        } else if (type == FieldType.USSELECTPICKUPLOCATION) {
            // Pickup locations allow letters, digits, spaces and the listed punctuation, between 1
            // and 255 characters; the hyphen is escaped so it is taken literally rather than as a
            // range.
            if (target.matches("^[a-zA-Z0-9_ ,.\\-)(#/+@&]+$") && target.length() >= 1 && target.length() <= 255) {
                info.setValid(true);
            } else {
                info.setValid(false);
            }
        } else if (type == FieldType.USUSERNAME) {
            // US usernames allow letters, digits, underscore, space, comma, apostrophe and hyphen,
            // between 3 and 18 characters.
            if (target.matches("^[a-zA-Z0-9_ ,'\\-]+$") && target.length() >= 3 && target.length() <= 18) {
                info.setValid(true);
            } else {
                info.setValid(false);
            }
        } else if (type == FieldType.USERNAME) {

            // Plain usernames accept any characters, with only a length limit of 1 to 20.
            if (target.length() > 0 && target.length() <= 20) {
                info.setValid(true);
            } else {
                info.setValid(false);
            }
        } else {

            // Every other field type only has to be non-empty; a null target throws in every
            // branch.
            info.setValid(target.length() > 0);

        }

        return info;
    }

    public static boolean isNetworkConnected(Context context) {

        // The connectivity service is looked up from the passed context on each call.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false; otherwise the active network's connected flag decides.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    // 檢查版本,目前版本低於指定版本時回傳1,否則回傳0
    public static int isVersionBelow(Context context, String desiredVersion) {
        int isBelow = 0;

        // Both version strings must have at least three dot-separated integer parts; a part such
        // as "3-beta" makes Integer.valueOf throw NumberFormatException.
        String[] desiredTokens = desiredVersion.split("\\.");
        int desiredMajor = Integer.valueOf(desiredTokens[0]);
        int desiredMinor = Integer.valueOf(desiredTokens[1]);
        int desiredRevision = Integer.valueOf(desiredTokens[2]);


        String currentVersion = "";

        try {
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        // If the package lookup fails, currentVersion stays empty and splitting it gives a single
        // empty token, so parsing fails here.
        String[] currentTokens = currentVersion.split("\\.");
        int currentMajor = Integer.valueOf(currentTokens[0]);
        int currentMinor = Integer.valueOf(currentTokens[1]);
        int currentRevision = Integer.valueOf(currentTokens[2]);

        // 比較package的version name
        if (currentMajor < desiredMajor ||
                (currentMajor == desiredMajor && currentMinor < desiredMinor) ||
                (currentMajor == desiredMajor && currentMinor == desiredMinor && currentRevision < desiredRevision)) {
            // Parts are compared in order major, minor, revision; for current 1.2.3 and desired
            // 1.3.0 the majors match and 2 < 3, so the result is 1, while 1.3.0 against 1.3.0
            // leaves it at 0.
            isBelow = 1;
        }

        return isBelow;

    }

    //region 圖片處理
    public static String takePhotoForResult(int requestCode, Object caller, int permissionCode) {
        // Thin alias that forwards the caller's request and permission codes unchanged to
        // takePhoto.
        return takePhoto(requestCode, caller, permissionCode);
    }

    public static String takePhoto(int requestCode, Object caller, int permissionCode) {

        String result = null;

        // The caller may be a Fragment or an Activity; permission requests and results are routed
        // through the same object, so its onRequestPermissionsResult and onActivityResult receive
        // the codes.
        boolean isFragment = caller instanceof Fragment;

        Activity activity = isFragment ? ((Fragment) caller).getActivity() : (Activity) caller;

        int permission_cam = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        // Without camera permission the method only requests it and returns null; the caller must
        // invoke it again after the grant to actually launch the camera.
        if (permission_cam != PackageManager.PERMISSION_GRANTED) {
            if (isFragment) {
                ((Fragment) caller).requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionCode);
            } else {
                ActivityCompat.requestPermissions((Activity) caller, new String[]{Manifest.permission.CAMERA}, permissionCode);
            }

            return result;
        }

        // resolveActivity returns null when no app can capture images, in which case nothing is
        // launched and null is returned.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;

            try {
                // The returned absolute path is the only link to the captured image, since with
                // EXTRA_OUTPUT the camera writes the full-size photo to this file and the result
                // intent usually carries no image; callers must keep the path until
                // onActivityResult.
                photoFile = createImageFile(activity);
                result = photoFile.getAbsolutePath();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.galsavo.taptotcn.GenericFileProvider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Every activity that could handle the capture intent receives read and write
                // access to the content URI, so whichever camera app the user picks can write the
                // file.
                List<ResolveInfo> resInfoList = activity.getPackageManager()
                        .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    activity.grantUriPermission(resolveInfo.activityInfo.packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                if (isFragment) {
                    ((Fragment) caller).startActivityForResult(takePictureIntent, requestCode);
                } else {
                    ((Activity) caller).startActivityForResult(takePictureIntent, requestCode);
                }

            }
        }

        // Returns the file path once the camera has been launched or the file was created, and
        // null when permission was missing or no camera app exists.
        return result;
    }


    public static Bitmap rotateBitmapByExif(Bitmap bitmap, String path) throws IOException {
        // Reads the orientation tag from the file at path, which must be the file the bitmap was
        // decoded from, or the wrong rotation is applied.
        ExifInterface ei = new ExifInterface(path);

        // Files without an orientation tag default to ORIENTATION_NORMAL and come back unchanged.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Bitmap rotatedBitmap = null;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateBitmap(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateBitmap(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateBitmap(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                rotatedBitmap = flipBitmap(bitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                rotatedBitmap = flipBitmap(bitmap, false, true);
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                // Normal orientation and any value not listed above, such as transpose or
                // transverse, return the input bitmap itself with no copy.
                rotatedBitmap = bitmap;
        }
        return rotatedBitmap;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        // Rotation by 90 or 270 degrees swaps the output's width and height, so a 4000x3000 bitmap
        // becomes 3000x4000; the last argument enables filtering.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap flipBitmap(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 on an axis mirrors it, and createBitmap shifts the transformed image back
        // to the origin, so the output keeps the original size.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static String takePhotoDefault(int requestCode, Object caller) {
        // Uses the fixed permission request code 1349, so permission results for this call arrive
        // with that code.
        return takePhoto(requestCode, caller, 1349);
    }


    public static void pickImage(Object caller, int requestCode, int permissionCode) {
        // Alias that forwards to startGalleryPick with the same codes.
        startGalleryPick(caller, requestCode, permissionCode);
    }

    public static void startGalleryPick(Object caller, int requestCode, int permissionCode) {

        // The Activity is resolved from a Fragment caller so the permission check has a Context; a
        // detached Fragment would give a null Activity here.
        Activity activity = caller instanceof Fragment ? ((Fragment) caller).getActivity() : (Activity) caller;

        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Without storage read permission the gallery is not opened; the request goes out with
        // permissionCode and the caller must retry after the grant.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (caller instanceof Fragment) {
                ((Fragment) caller).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionCode);
            } else {
                ActivityCompat.requestPermissions((Activity) caller, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionCode);
            }

        } else {
            try {
                // ACTION_PICK on the external images URI lets the user choose one image; if no app
                // can handle it, the ActivityNotFoundException is swallowed and nothing happens.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                if (caller instanceof Fragment) {
                    ((Fragment) caller).startActivityForResult(intent, requestCode);
                } else {
                    ((Activity) caller).startActivityForResult(intent, requestCode);
                }

            } catch (ActivityNotFoundException anfe) {

            }
        }

    }

    public static void startGalleryPickDefault(Object caller, int requestCode) {
        // Uses 3 as the permission request code.
        startGalleryPick(caller, requestCode, 3);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within the requested size on both axes keep a sample size of 1, meaning
        // no downsampling.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Doubles while half the image, divided by the current factor, still meets both
                // targets; for 4000x3000 with a 1000x750 request, halves are 2000x1500, the factor
                // goes 1 to 2 to 4, then stops because 2000/4 = 500 is below 1000, giving 4 and a
                // 1000x750 decode.
                inSampleSize *= 2;
            }

        }

        return inSampleSize;
    }


    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null, only
        // filling outWidth and outHeight for the size calculation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes for real at the computed sample size; if the file cannot be
        // decoded this returns null.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        try {
            // EXIF rotation is applied after sampling, so the rotation works on the smaller
            // bitmap; on failure the unrotated bitmap is returned.
            bitmap = rotateBitmapByExif(bitmap, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Bitmap decodeScaledBitmap(Activity activity, String path) {

        DisplayMetrics metrics = new DisplayMetrics();

        // Uses the activity's display size in pixels as the target for the decoded image.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Determine the output size of the image
        int targetWidth = metrics.widthPixels;
        int targetHeight = metrics.heightPixels;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        // The width and height ratios say how many times larger the image is than the screen on
        // each axis.
        Float imageSizeRatioW = (float) imageWidth / (float) targetWidth;
        Float imageSizeRatioH = (float) imageHeight / (float) targetHeight;

        // Taking the smaller ratio keeps both decoded dimensions at or above the screen's size;
        // for a 4000x3000 image on a 1080x1920 screen the ratios are about 3.70 and 1.56, so 1.56
        // is used.
        Float newDimensionRatio = Math.min(imageSizeRatioW, imageSizeRatioH);

        // Decode the image file into a Bitmap sized to fill the view
        options.inJustDecodeBounds = false;
        // intValue truncates, so 1.56 gives a sample size of 1; BitmapFactory treats values of 1
        // or less, including 0 for images smaller than the screen, as no downsampling.
        options.inSampleSize = newDimensionRatio.intValue();
        options.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        try {
            ByteArrayOutputStream blob = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, blob);
        } catch (NullPointerException e) {
        }

        try {
            // Orientation is read from the same path the bitmap was decoded from; errors are
            // printed and the unrotated bitmap is kept.
            bitmap = rotateBitmapByExif(bitmap, path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile appends random characters between the timestamp prefix and ".jpg", so two
        // captures in the same second still get distinct names; the directory is the app's own
        // external Pictures folder.
        File image = File.createTempFile(
                timeStamp,  /* prefix */
                ".jpg",         /* suffix */
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        return image;
    }


    public static Bitmap generateQrCode(Context context, int targetWidth, String msg) throws WriterException {
        /* creating QRcode image starts here*/
        com.google.zxing.common.BitMatrix bitMatrix = null;

        try {
            // The requested size is only a minimum hint, and the returned BitMatrix can be larger
            // than targetWidth when the code needs more modules; a WriterException from encoding
            // is not caught here.
            bitMatrix = new com.google.zxing.MultiFormatWriter().encode(
                    msg,
                    com.google.zxing.BarcodeFormat.QR_CODE,
                    targetWidth, targetWidth,
                    null
            );

        } catch (IllegalArgumentException e) {

            // This returns null when IllegalArgumentException is thrown. An WriterException failure propagates
            // to the caller.
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Pixels are laid out row-major, so module (x, y) sits at index y * width + x; a set
        // module becomes black and a clear one white.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap qrCodeBitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
        // The stride passed is targetWidth, which matches the row length of pixels only when the
        // matrix width equals targetWidth.
        qrCodeBitmap.setPixels(pixels, 0, targetWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);

        // The icon is decoded from resources and drawn over the center of the code by
        // overlayBitmap.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.qrcode_icon);

        qrCodeBitmap = overlayBitmap(icon, qrCodeBitmap);

        return qrCodeBitmap;
    }

    public static Bitmap overlayBitmap(Bitmap icon, Bitmap qrCodeBitmap) {

        // The result is a new bitmap with the QR code's size and pixel config; neither input is
        // modified.
        Bitmap combined = Bitmap.createBitmap(qrCodeBitmap.getWidth(), qrCodeBitmap.getHeight(), qrCodeBitmap.getConfig());

        Canvas canvas = new Canvas(combined);

        int canvasWidth = canvas.getWidth();

        int canvasHeight = canvas.getHeight();

        // The QR code is drawn first at the origin with an identity matrix so the icon drawn next
        // lands on top of it.
        canvas.drawBitmap(qrCodeBitmap, new Matrix(), null);

        // The icon is scaled to one fifth of each canvas side; for a 500x500 code it becomes
        // 100x100 and is placed at (200, 200).
        Bitmap resizedIcon = Bitmap.createScaledBitmap(icon, canvasWidth / 5, canvasHeight / 5, true);

        int centreX = (canvasWidth - resizedIcon.getWidth()) / 2;

        int centreY = (canvasHeight - resizedIcon.getHeight()) / 2;

        canvas.drawBitmap(resizedIcon, centreX, centreY, null);

        return combined;
    }

    public static void tintSwitch(SwitchCompat switchCompat) {
        // A negative state attribute matches when that state is absent, so the first row covers
        // unchecked and the second checked; each color array's order must match these rows.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}, // checked
        };

        // Thumb is white when unchecked and black when checked.
        int[] thumbColors = new int[]{
                Color.WHITE,
                Color.BLACK
        };

        // The track stays light gray in both states.
        int[] trackColors = new int[]{
                Color.LTGRAY,
                Color.LTGRAY
        };

        // Tint the thumb and track colors.
        androidx.core.graphics.drawable.DrawableCompat.setTintList(androidx.core.graphics.drawable.DrawableCompat.wrap(switchCompat.getThumbDrawable()), new ColorStateList(states, thumbColors));
        // DrawableCompat.wrap makes tint lists work on older platform versions; the tint applies
        // to the drawables the switch already holds, not to ones set later.
        androidx.core.graphics.drawable.DrawableCompat.setTintList(androidx.core.graphics.drawable.DrawableCompat.wrap(switchCompat.getTrackDrawable()), new ColorStateList(states, trackColors));

    }

    //endregion

    //region 媒體相關
    public static void scanMediaFile(Activity activity, String photoUrl) {
        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the system media
        // scanner to index the file so it shows up in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(photoUrl);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }

    //endregion

    public static void postDelayedCallback(UnsupportedStub callback, Activity activity) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a 100 ms delay the callback's fail method is run on the activity's
                        // UI thread; a null activity skips it entirely.
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A null callback is tolerated, and any exception from
                                        // fail is printed instead of crashing the UI thread.
                                        if (callback == null) return;
                                        callback.fail();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                    }
                }, 100);
    }

    public static void showDatePicker(final Activity activity, final TimePickerListener listener) {

        // The calendar starts at the current date, and the dialog opens on that year, month and
        // day.
        final Calendar calendar = Calendar.getInstance(activity.getResources().getConfiguration().locale);

        final DatePickerDialog datePicker = new DatePickerDialog(
                activity,
                R.style.datepicker,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker datePicker,
                                          int year, int monthOfYear,
                                          int dayOfMonth) {

                        // monthOfYear is zero-based, matching Calendar.MONTH, so it is set
                        // directly without adjusting by one.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // The display text uses a two-digit month and day with a four-digit year
                        // separated by " / ", while the listener also gets the full millisecond
                        // timestamp.
                        String myFormat = "MM / dd / yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

                        String desiredDateText = sdf.format(calendar.getTime());

                        TimePickerDataPack timeDataPack = new TimePickerDataPack();
                        timeDataPack.setDisplayDate(desiredDateText);
                        timeDataPack.setTimeStamp(calendar.getTimeInMillis());

                        listener.onTimePicked(timeDataPack);

                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Android 5.0以上隱藏日期部分
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Reflection finds the dialog's private mDatePicker field, then the mDaySpinner
                // field of that field's type, and hides the day spinner so only month and year
                // remain; any failure is swallowed and the full picker still shows.
                Field[] datePickerDialogFields = datePicker.getClass().getDeclaredFields();
                for (Field datePickerDialogField : datePickerDialogFields) {
                    if (datePickerDialogField.getName().equals("mDatePicker")) {
                        datePickerDialogField.setAccessible(true);
                        DatePicker datePickerDialogFieldValue = (DatePicker) datePickerDialogField.get(datePicker);
                        Field datePickerFields[] = datePickerDialogField.getType().getDeclaredFields();
                        for (Field datePickerField : datePickerFields) {
                            if ("mDaySpinner".equals(datePickerField.getName())) {
                                datePickerField.setAccessible(true);
                                Object dayPicker = datePickerField.get(datePickerDialogFieldValue);
                                ((View) dayPicker).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }

        // The maximum date is the current moment, so future dates cannot be chosen.
        datePicker.getDatePicker().setMaxDate(new Date().getTime());

        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped in that case.
        if (!activity.isFinishing()) {
            datePicker.show();
        }

    }

    public static ArrayList<String> readContactPhones(Activity activity) {

        // Without contacts permission the method requests it with code 1477 and returns null,
        // which differs from the empty list returned when there are no phone numbers.
        int hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 1477);
            return null;

        }
        // The contacts query serves only to check that at least one contact exists before querying
        // phone numbers.
        ArrayList<String> contactPhones = new ArrayList<>();

        // Get the ContentResolver
        ContentResolver cr = activity.getContentResolver();

        // Get the Cursor of all the contacts
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        // Move the cursor to first. Also check whether the cursor is empty or not.
        if (cursor != null && cursor.moveToFirst()) {

            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // Query all phone numbers
            Cursor phoneCursor = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    null);

            // Iterate through the phone cursor
            while (phoneCursor != null && phoneCursor.moveToNext()) {

                // The phone query covers every phone row across all contacts, one row per number.
                String phoneNumber =
                        phoneCursor.getString(
                                phoneCursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds
                                                .Phone
                                                .NUMBER));
                //region 轉換國碼
                try{
                    // When the conversion succeeds, its result is added before the raw number, so
                    // one row yields two entries. When com.google.i18n.phonenumbers.NumberParseException is thrown, only the raw number
                    // is added. Duplicates across contacts are kept.
                    com.google.i18n.phonenumbers.PhoneNumberUtil pnu = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                    // Parsing uses the region code from ApiClient2 for numbers without a country
                    // prefix, and E164 output is a plus sign followed by digits only.
                    String formattedNumber = pnu.format(pnu.parse(phoneNumber, ApiClient2.Companion.getInstance().getRegionCode()), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164);
                    contactPhones.add(formattedNumber);
                }catch (com.google.i18n.phonenumbers.NumberParseException e){

                }
                //endregion
                contactPhones.add(phoneNumber);

            }

            //Close the curosor
            phoneCursor.close();
        }

        //Close the curosor
        if (cursor != null) {
            // The contacts cursor is closed here whether or not any phones were read.
            cursor.close();
        }


        return contactPhones;

    }

    //region List高度相關
    public static void setListHeightToContent(ListView target) {

        // A ListView with no adapter is left as it is.
        ListAdapter listAdapter = target.getAdapter();

        if (null == listAdapter) {
            return;
        }

        // Padding is counted once for the whole list, before item heights are added.
        int totalHeight = target.getPaddingTop() + target.getPaddingBottom();

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is inflated fresh with no recycled view, so this is costly for long lists
            // and runs on every call.
            View listItem = listAdapter.getView(i, null, target);
            if (listItem instanceof ViewGroup) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }

            // measure(0, 0) passes UNSPECIFIED in both directions, so each row reports its natural
            // height rather than one constrained by the list width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Dividers appear only between rows, hence count - 1; three 100 px rows with 10 px top and
        // bottom padding and 2 px dividers give 20 + 300 + 4 = 324.
        params.height = totalHeight + (target.getDividerHeight() * (listAdapter.getCount() - 1));
        target.setLayoutParams(params);
    }

    //endregion

    //region 教學
    public static ArrayList<PositioningTutorialModel> buildPositioningTutorial(PositioningType pageType) {

        // Types other than posting and taking yield an empty list.
        ArrayList<PositioningTutorialModel> result = new ArrayList<>();

        if (pageType == PositioningType.posting) {

            // Posting builds eight pages: page 0 is marked with page type 1, page 7 with page type
            // 2, and the ones between carry weight triples.
            for (int i = 0; i < 8; i++) {

                PositioningTutorialModel model = new PositioningTutorialModel();
                ArrayList<Integer> xWeightUnit = new ArrayList<>();
                ArrayList<Integer> yWeightUnit = new ArrayList<>();

                switch (i) {
                    case 0:
                        // first page
                        model.setPageType(1);
                        break;
                    case 1:
                        // Each middle page holds three x weights and three y weights; here x is
                        // 233 + 72 + 37 = 342 and y is 386 + 72 + 63 = 521.
                        xWeightUnit.add(233);
                        xWeightUnit.add(72);
                        xWeightUnit.add(37);

                        yWeightUnit.add(386);
                        yWeightUnit.add(72);
                        yWeightUnit.add(63);
                        break;
                    case 2:
                        xWeightUnit.add(230);
                        xWeightUnit.add(66);
                        xWeightUnit.add(46);

                        yWeightUnit.add(285);
                        yWeightUnit.add(66);
                        yWeightUnit.add(171);
                        break;
                    case 3:
                        xWeightUnit.add(141);
                        xWeightUnit.add(60);
                        xWeightUnit.add(141);

                        yWeightUnit.add(414);
                        yWeightUnit.add(60);
                        yWeightUnit.add(48);
                        break;
                    case 4:
                        xWeightUnit.add(44);
                        xWeightUnit.add(254);
                        xWeightUnit.add(44);

                        yWeightUnit.add(180);
                        yWeightUnit.add(42);
                        yWeightUnit.add(300);
                        break;
                    case 5:
                        xWeightUnit.add(141);
                        xWeightUnit.add(60);
                        xWeightUnit.add(141);

                        yWeightUnit.add(414);
                        yWeightUnit.add(60);
                        yWeightUnit.add(48);
                        break;
                    case 6:
                        xWeightUnit.add(224);
                        xWeightUnit.add(60);
                        xWeightUnit.add(58);

                        yWeightUnit.add(415);
                        yWeightUnit.add(60);
                        yWeightUnit.add(47);
                        break;
                    case 7:
                        // final page
                        model.setPageType(2);
                        break;
                    default:
                        break;
                }

                // Pages that set no weights still get empty lists rather than null, so consumers
                // can read the sizes without null checks.
                model.setxWeight(xWeightUnit);
                model.setyWeight(yWeightUnit);

                result.add(model);
            }

        } else if (pageType == PositioningType.taking) {

            // Taking builds six pages, with page 0 as type 1, page 5 as type 2 and weight triples
            // on pages 1 to 4.
            for (int i = 0; i < 6; i++) {

                PositioningTutorialModel model = new PositioningTutorialModel();
                ArrayList<Integer> xWeightUnit = new ArrayList<>();
                ArrayList<Integer> yWeightUnit = new ArrayList<>();

                switch (i) {
                    case 0:
                        model.setPageType(1);
                        break;
                    case 1:
                        xWeightUnit.add(43);
                        xWeightUnit.add(254);
                        xWeightUnit.add(43);

                        yWeightUnit.add(380);
                        yWeightUnit.add(52);
                        yWeightUnit.add(90);
                        break;
                    case 2:
                        xWeightUnit.add(39);
                        xWeightUnit.add(264);
                        xWeightUnit.add(39);

                        yWeightUnit.add(94);
                        yWeightUnit.add(65);
                        yWeightUnit.add(357);
                        break;
                    case 3:
                        xWeightUnit.add(48);
                        xWeightUnit.add(246);
                        xWeightUnit.add(48);

                        yWeightUnit.add(213);
                        yWeightUnit.add(60);
                        yWeightUnit.add(249);
                        break;
                    case 4:
                        xWeightUnit.add(177);
                        xWeightUnit.add(71);
                        xWeightUnit.add(93);

                        yWeightUnit.add(405);
                        yWeightUnit.add(60);
                        yWeightUnit.add(57);
                        break;
                    case 5:
                        model.setPageType(2);
                        break;
                    default:
                        break;
                }

                model.setxWeight(xWeightUnit);
                model.setyWeight(yWeightUnit);

                result.add(model);

            }

        }

        // Pages are added in index order, so list position matches the switch case that built each
        // page.
        return result;


    }
    //endregion
}
