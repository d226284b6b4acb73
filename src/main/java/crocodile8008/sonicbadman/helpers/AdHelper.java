/*
 * Picks an ad unit ID for each call, returning homeAd by default.
 */
package crocodile8008.sonicbadman.helpers;

import java.util.Random;

public class AdHelper {
    public static final String homeAd = "YOUR_AD_UNIT_ID";

    public static String getAdID() {
        String strTmp;
        int numb = new Random().nextInt(100);
        // nextInt(100) gives 0 to 99, so 90 to 99, one call in ten, gets the second ID.
        if (numb >= 90) {
            strTmp = "YOUR_SECOND_AD_UNIT_ID";
        } else
            strTmp = homeAd;

        return strTmp;
    }

}
