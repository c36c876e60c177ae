/*
 * Formats a second count as mm:ss, or as hh:mm:ss once it reaches an hour, with each field
 * zero-padded to two digits.
 */
package admob.libs.util;

public class UtilFormat {
	public static String getTime(int time) {
		int gio = time / 3600;
		time = time % 3600;
		int phut = time / 60;
		time = time % 60;
		int giay = time;
		String textgio, textphut, textgiay;
		if (String.valueOf(gio).length() < 2) {
			textgio = "0" + String.valueOf(gio);
		} else {
			textgio = String.valueOf(gio);
		}
		if (String.valueOf(phut).length() < 2) {
			textphut = "0" + String.valueOf(phut);
		} else {
			textphut = String.valueOf(phut);
		}
		if (String.valueOf(giay).length() < 2) {
			textgiay = "0" + String.valueOf(giay);
		} else {
			textgiay = String.valueOf(giay);
		}

		// For example, 125 gives 02:05 and 3725 gives 01:02:05; hours of 100 or more print in
		// full.
		if (gio == 0) {
			textgiay = textphut + ":" + textgiay;
		} else if (phut == 0 && gio == 0) {
			textgiay = textgiay;
		} else if (textgio.equals("00")) {
			textgiay = textphut + ":" + textgiay;
		} else {
			textgiay = textgio + ":" + textphut + ":" + textgiay;
		}
		return textgiay;
	}
}
