package brinozo.com.btc.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;

public class ApplicationUtils {

    /**
     * A Snackbar with the message over the content of the screen that context is; the caller
     * shows it.
     */
    public static Snackbar showSnackBar(Context context, String message, int duration) {
        return Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, duration);
    }
}
