/*
 * Collects card number, expiry month and year, and CCV in StringBuffers, sends them to obtain a
 * prime through TPDAPIHelper.getPrime, and passes the answer to the success or failure callback. A
 * card built by setup is tied to a TPDForm; getPrime copies the form's fields into the buffers,
 * then createToken starts the request with this object as the TPDTaskListener. Whichever way the
 * GetPrime task ends, a GetFraudId request follows, and its c1 value is saved through TPDSetup so
 * later requests send it. Callbacks are set with the chained onSuccessCallback and
 * onFailureCallback and belong in place before getPrime. A static validate checks raw values
 * without any form.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDTokenFailureCallback;
import tech.velreto.tpdirect.callback.TPDTokenSuccessCallback;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.constant.TPDErrorConstants;

public final class TPDCard implements TPDTaskListener {
    /**
     * Supplies the app ID, app key and stored c1 for each request; fetched by the five-argument
     * constructor.
     */
    public TPDSetup tpdSetup;
    /**
     * Set only by setup, through the private setForm; getPrime refuses to run while it is null.
     */
    public TPDForm form;

    public TPDTokenFailureCallback failureCallback;
    public TPDTokenSuccessCallback successCallback;

    public Context context;
    /**
     * The buffers are kept by reference, so getPrime's clearing and refilling is seen by whoever
     * passed them in; null arguments are replaced by empty buffers.
     */
    public StringBuffer cardNumber;
    public StringBuffer dueMonth;
    public StringBuffer dueYear;
    public StringBuffer ccv;

    public String token;

    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear) {
        this(context, cardNumber, dueMonth, dueYear, new StringBuffer(""));
    }

    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer ccv) {
        // With a null context the constructor returns before any field is set, leaving the
        // buffers, context and tpdSetup null.
        if (context == null) {
            return;
        }

        this.context = context;

        this.cardNumber = (cardNumber == null) ? new StringBuffer("") : cardNumber;
        this.dueMonth = (dueMonth == null) ? new StringBuffer("") : dueMonth;
        this.dueYear = (dueYear == null) ? new StringBuffer("") : dueYear;
        this.ccv = (ccv == null) ? new StringBuffer("") : ccv;

        tpdSetup = TPDSetup.getInstance(this.context);
    }

    /**
     * The numeric values are the same card type codes the form's icon switch uses: 0 unknown, 1
     * JCB, 2 Visa, 3 MasterCard, 4 American Express.
     */
    public enum CardType {
        Unknown(0),   // could not be recognized
        Visa(2),
        MasterCard(3),
        JCB(1),
        AmericanExpress(4);

        public int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

    }

    /**
     * Builds the map that onTaskSuccess reads back under the keys "prime" and "cardInfo". The
     * "card" and "cardinfo" objects and the integer "type" and "funding" fields must be present or
     * a JSONException is thrown; string fields that are JSON null become empty strings.
     */
    private HashMap<String, Object> parseTokenResponse(JSONObject responseBody) throws JSONException {
        HashMap<String, Object> resultMap = new HashMap<>();

        // Get prime
        JSONObject card = responseBody.getJSONObject("card");
        String prime = (card.isNull("prime")) ? "" : card
                .getString("prime");

        // Get card info
        JSONObject cardInfo = responseBody.getJSONObject("cardinfo");

        String bin_code = (cardInfo.isNull("bincode")) ? "" : cardInfo.getString("bincode");

        String issuer = (cardInfo.isNull("issuer")) ? "" : cardInfo.getString("issuer");

        String last4Digits = (cardInfo.isNull("lastfour")) ? "" : cardInfo.getString("lastfour");

        int type = cardInfo.getInt("type");

        int funding = cardInfo.getInt("funding");

        String level = (cardInfo.isNull("level")) ? "" : cardInfo.getString("level");

        String country = (cardInfo.isNull("country")) ? "" : cardInfo.getString("country");

        String countryCode = (cardInfo.isNull("countrycode")) ? "" : cardInfo.getString("countrycode");

        TPDCardInfo tpdCardInfo = new TPDCardInfo(bin_code, last4Digits, issuer, type, funding, level, country, countryCode);

        resultMap.put("prime", prime);
        resultMap.put("cardInfo", tpdCardInfo);

        return resultMap;
    }

    private void setForm(TPDForm form) {
        this.form = form;
    }


    /**
     * Returns null for a null form. The four buffers start empty and are refilled from the form on
     * each getPrime call.
     */
    public static TPDCard setup(TPDForm tpdForm) {
        if (tpdForm == null) {
            return null;
        }

        StringBuffer cardNumber = new StringBuffer("");
        StringBuffer dueMonth = new StringBuffer("");
        StringBuffer dueYear = new StringBuffer("");
        StringBuffer ccv = new StringBuffer("");

        TPDCard tpdCard = new TPDCard(tpdForm.getContext(), cardNumber, dueMonth, dueYear, ccv);
        tpdCard.setForm(tpdForm);

        return tpdCard;
    }

    /*
     *  Validate card type, card number, expiry date and ccv
     */
    public static TPDCardValidationResult validate(StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer ccv) {

        /* Is card type valid? */
        TPDCard.CardType detectedCardType = CardType.Unknown;
        // Each check is skipped when its input is null, leaving that flag false and the type
        // Unknown. The type is worked out first because the CCV check depends on it.
        if (cardNumber != null) {
            int cardType = CardTypeMapper.getCardTypeByPartialCardNumber(cardNumber);
            detectedCardType = CardTypeMapper.getCardTypeEnumByCardType(cardType);
        }

        /* Is card number valid? */
        Boolean cardNumberValid = false;
        if (cardNumber != null) {
            cardNumberValid = Validation.isCardNumberValid(cardNumber);
        }

        /* Is expiry date valid? */
        Boolean expiryDateValid = false;
        if (dueMonth != null && dueYear != null) {
            expiryDateValid = Validation.isDueDateValid(dueYear, dueMonth);
        }

        /* Is ccv valid? */
        Boolean ccvValid = false;
        if (ccv != null) {
            // The detected type is passed in so the CCV is judged against that type's rule.
            ccvValid = Validation.isCardCCVAndCardTypeValid(ccv, detectedCardType);

        }

        TPDCardValidationResult result = new TPDCardValidationResult();
        result.setCardType(detectedCardType);
        result.setCardNumberValid(cardNumberValid);
        result.setExpiryDateValid(expiryDateValid);
        result.setCCVValid(ccvValid);

        return result;
    }

    /**
     * Sends the current buffer contents with the app ID, key and stored c1; the outcome arrives
     * later in onTaskSuccess or onTaskFailed with api GetPrime.
     */
    public void createToken(String cardHolderName) {
        token = cardHolderName;

        TPDAPIHelper.getPrime(context,
                tpdSetup.getAppID(),
                tpdSetup.getAppKey(),
                cardNumber,
                dueYear,
                dueMonth,
                ccv,
                tpdSetup.getStoredC1(),
                this);

    }

    public void getPrime() {
        if (form == null) {
            if (failureCallback != null) {
                failureCallback.onFailure(TPDErrorConstants.ERROR_TPDFORM_NOT_SET, "Input form not set");
            }
            return;
        }

        // When the shared status says a prime can't be requested, this returns without calling
        // either callback.
        if (!TPDStatus.getInstance().isCanGetPrime()) {
            return;
        }

        // The buffers are emptied before appending; otherwise the form values would be added after
        // whatever an earlier call left in them.
        cardNumber.delete(0, cardNumber.length());
        dueYear.delete(0, dueYear.length());
        dueMonth.delete(0, dueMonth.length());
        ccv.delete(0, ccv.length());

        cardNumber.append(this.form.getCardNumber());
        dueYear.append(this.form.getDueYear());
        dueMonth.append(this.form.getDueMonth());
        ccv.append(this.form.getCCV());

        createToken("UNKNOWN");
    }

    /**
     * Returns this so both callback setters can be chained after setup.
     */
    public TPDCard onFailureCallback(TPDTokenFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
        return this;
    }

    public TPDCard onSuccessCallback(TPDTokenSuccessCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    @Override
    public void onTaskSuccess(JSONObject result, TPDAPIHelper.TPDAPI api) {
        switch (api) {
            case GetPrime: {
                try {
                    // If parsing throws, the failure callback gets ERROR_UNKNOWN in place of a
                    // success.
                    HashMap<String, Object> resultMap = parseTokenResponse(result);

                    if (this.successCallback != null) {
                        this.successCallback.onSuccess((String) resultMap.get("prime"), (TPDCardInfo) resultMap.get("cardInfo"));
                    }

                } catch (JSONException e) {
                 if (this.failureCallback != null) {
                        this.failureCallback.onFailure(TPDErrorConstants.ERROR_UNKNOWN, "Unknown Error");
                    }
                }

                // Runs after both a parsed and an unparsable response, so every successful
                // GetPrime task is followed by a fraud ID request.
                TPDAPIHelper.getFraudId(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        TPDSetup.getInstance(context).getStoredC1(),
                        this);
            }
            break;
            case GetFraudId: {
                try {
                    // The saved c1 is what later getPrime and getFraudId calls read through
                    // getStoredC1; a missing key or a failed save is only logged.
                    String c1 = result.getString("c1");
                    TPDSetup.getInstance(context).saveC1(c1);
                } catch (Exception e) {
                    SDKLog.d("TPDCard", " exception while get fraud id :" +
                            Log.getStackTraceString(e));
                }
            }
            break;
            default: {
                SDKLog.e("TPDCard", "Wrong tpdApi:" + api);
            }
            break;
        }

    }

    @Override
    public void onTaskFailed(int errorCode, String errorMessage, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetPrime: {
                if (this.failureCallback != null) {
                    this.failureCallback.onFailure(errorCode, errorMessage);
                }

                // still need to send getFraudId
                TPDAPIHelper.getFraudId(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        TPDSetup.getInstance(context).getStoredC1(), this);

                // The report notes whether this card was tied to a form.
                TPDReporter.sendApiFailedReport(
                        context,
                        TPDAPIHelper.TPDAPI.GetPrime,
                        (form == null) ? "without form" : "with form",
                        errorCode,
                        errorMessage,
                        "", ""
                );
            }
            break;
            case GetFraudId: {
                // A failed fraud ID request reaches no callback; it is only logged and reported.
                SDKLog.d("TPDCard", " Get fraud id failed :" + errorMessage);

                TPDReporter.sendApiFailedReport(
                        context,
                        TPDAPIHelper.TPDAPI.GetFraudId,
                        (form == null) ? "without form" : "with form",
                        errorCode,
                        errorMessage,
                        "", ""
                );
            }
            break;
            default: {
                SDKLog.e("TPDCard", "Wrong tpdApi:" + tpdApi);
            }
            break;
        }
    }
}
