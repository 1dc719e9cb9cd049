/*
 * Removes spaces from a card number and puts one back after every four characters, so "1234567890"
 * becomes "1234 5678 90"; null gives an empty string.
 */
package app.util;

public class BankCardUtils {

    /**
     * Splits the card number into groups of four digits.
     */
    public static String format(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String s = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }
}
