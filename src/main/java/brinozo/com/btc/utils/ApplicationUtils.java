package brinozo.com.btc.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;

public class ApplicationUtils {

    /**
     * A Snackbar with the message over the content of the screen that context is; the caller
     * shows it.
     */
    public static Snackbar showSnackBar(Context context, String message, int duration) {
        return Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, duration);
    }

    /**
     * The state of the device's network of that type; a type that the device lacks, such as
     * mobile data on a Wi-Fi-only tablet, counts as DISCONNECTED.
     */
    public static NetworkInfo.State getNetworkState(ConnectivityManager connectivityManager, int networkType) {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networkType);
        return networkInfo == null ? NetworkInfo.State.DISCONNECTED : networkInfo.getState();
    }
}
