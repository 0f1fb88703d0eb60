package src;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Opens the SMS form from the second horoscope and checks what Send and Back each do.
 */
public class SmsTest extends EmulatorTest {

	SmsForm openForm() throws Exception {
		readHoroscope();
		// Forward moves to entry 1 and select opens the form with that text.
		horoscope.keyPressed(-4);
		horoscope.keyPressed(-5);
		SmsForm form = (SmsForm) field(horoscope, "smsForm");
		awaitCurrent(form, 2000);
		// Item 1 is the text item, appended after the number field.
		assertEquals(Horoscopes.texts[1], ((StringItem) form.get(1)).getText());
		return form;
	}

	@Test
	public void sendHandsTheSmsToThePhoneAndReturns() throws Exception {
		SmsForm form = openForm();
		((TextField) form.get(0)).setString("5551234");
		// Send with number 5551234 must request "sms:5551234?body=" plus the text, then return
		// home.
		form.commandAction((Command) field(form, "sendCommand"), form);
		assertEquals("sms:5551234?body=" + Horoscopes.texts[1], request());
		awaitCurrent(horoscope, 2000);
		assertEquals(horoscope.stateHome, horoscope.currentState);
	}

	@Test
	public void backReturnsWithNothingSent() throws Exception {
		SmsForm form = openForm();
		form.commandAction((Command) field(form, "backCommand"), form);
		awaitCurrent(horoscope, 2000);
		assertEquals(null, request());
	}
}
