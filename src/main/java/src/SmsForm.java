/*
 * Form for sending a horoscope by SMS, shown by draw with the text to send. Send builds an sms:
 * URL from the typed number and the text and hands it to the MIDlet's platformRequest. Any command
 * then puts the owning canvas back in its home state and makes it current.
 */
package src;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Sends the current horoscope by SMS. Send hands an sms: request to the phone, and Send or Back
 * returns to the horoscope.
 */
public final class SmsForm extends Form implements CommandListener {
	/**
	 * Used both to look up the Display and to make the platform request.
	 */
	private Sucker sucker;
	private MainCanvas owner;

	/**
	 * Up to 20 characters, and the phone-number constraint limits what can be typed.
	 */
	private TextField numberField = new TextField("Number", "", 20,
			TextField.PHONENUMBER);
	/**
	 * Holds the message body; it has no label.
	 */
	private StringItem textItem = new StringItem(null, "");
	private Command sendCommand = new Command("Send", Command.OK, 1);
	private Command backCommand = new Command("Back", Command.BACK, 1);

	public SmsForm(Sucker sucker, MainCanvas owner) {
		super("SMS");
		this.sucker = sucker;
		this.owner = owner;

		append(numberField);
		append(textItem);
		addCommand(sendCommand);
		addCommand(backCommand);
		setCommandListener(this);
	}

	/**
	 * The number field is not cleared here, so a number typed earlier is still there the next time
	 * the form opens.
	 */
	public final void draw(String text) {
		textItem.setText(text);
		Display.getDisplay(sucker).setCurrent(this);
	}

	public final void commandAction(Command c, Displayable d) {
		if (c == sendCommand) {
			// For number 5551234 and text T this requests "sms:5551234?body=T".
			try {
				sucker.platformRequest("sms:" + numberField.getString() + "?body="
						+ textItem.getText());
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Runs for Send and Back alike, so both leave the horoscope on its home state.
		owner.currentState = owner.stateHome;
		Display.getDisplay(sucker).setCurrent(owner);
	}

}
