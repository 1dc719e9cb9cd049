package lib.tools.base.utils;

public class VersionUtils {

    /**
     * A version with its dots removed ("123") as a number; 0 when it is not a number.
     */
    public static int parseVersion(String version) {
        try {
            // Input with dots, such as "1.2.3", is not a number here and gives 0.
            return Integer.parseInt(version.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
