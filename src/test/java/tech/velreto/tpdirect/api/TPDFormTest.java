package tech.velreto.tpdirect.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import tech.velreto.tpdirect.model.TPDStatus;

/**
 * The card SDK's form (the app shows none yet, so the test hosts it): typing a card moves from field to field and the
 * form judges it ready for a prime; a number that fails its check digit turns red. No prime is asked for: the
 * card-token server is a billing service.
 */
@RunWith(RobolectricTestRunner.class)
public class TPDFormTest {
    @Test
    public void typeACard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TPDForm form = new TPDForm(host);
        host.setContentView(form);
        TPDStatus[] status = new TPDStatus[1];
        form.setOnFormUpdateListener(s -> status[0] = s);

        form.cardEditText1.requestFocus();
        form.cardEditText1.setText("4242");
        assertTrue(form.cardEditText2.hasFocus());
        form.cardEditText2.setText("4242");
        form.cardEditText3.setText("4242");
        form.cardEditText4.setText("4242");
        assertTrue(form.monthEditText.hasFocus());
        form.monthEditText.setText("12");
        form.yearEditText.setText(String.format("%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        assertTrue(form.ccvEditText.hasFocus());
        form.ccvEditText.setText("123");
        assertTrue(status[0].isCanGetPrime());
        assertEquals("4242424242424242", form.getCardNumber().toString());
        assertEquals(TPDCard.CardType.Visa, TPDCard.validate(form.getCardNumber(), form.getDueMonth(), form.getDueYear(), form.getCCV()).getCardType());

        form.cardEditText4.setText("4243");
        assertEquals(2, status[0].getCardNumberStatus());
        assertFalse(status[0].isCanGetPrime());
        assertEquals(Color.RED, form.cardEditText1.getCurrentTextColor());
    }

    @Test
    public void deleteMovesBackOnlyFromAnEmptyField() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TPDForm form = new TPDForm(host);
        host.setContentView(form);
        form.cardEditText1.setText("4242");
        form.cardEditText2.setText("4");
        form.cardEditText2.requestFocus();
        form.cardEditText2.setSelection(1);

        // The delete of the last digit stays in its field; the next delete, in the empty field, moves back.
        pressDelete(form.cardEditText2);
        assertEquals("", form.cardEditText2.getText().toString());
        assertTrue(form.cardEditText2.hasFocus());
        pressDelete(form.cardEditText2);
        assertTrue(form.cardEditText1.hasFocus());
    }

    private static void pressDelete(TPDNumberEditText field) {
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
