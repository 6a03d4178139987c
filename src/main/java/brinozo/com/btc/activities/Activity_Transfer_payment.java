/*
 * Screen for entering a transfer between two accounts, with amount, remarks and pay-date fields,
 * two spinners and a code label bound in onCreate. The calendar icon opens a date picker, which
 * writes the chosen date into the pay-date field through the shared date_time string. onCreate
 * also runs a connectivity check whose only visible effect is a snackbar warning. validateForm
 * checks the amount and then the date, stopping at the first empty one. Selecting a menu item only
 * defers to the superclass, and a server result is acted on only when its response list is null.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationUtils;

import java.util.Calendar;
import java.util.List;

public class Activity_Transfer_payment extends AppCompatActivity implements View.OnClickListener , IServerConnnectionResult {
    Context mContext;
    TextView tv_transfer_Code;
    Spinner spinner_Transfer_From,spinner_Transfer_To;
    int mYear,  mMonth, mDay, mHour, mMinute;
    EditText  et_remarks,et_tfr_amount,et_dayofpay;
    ImageView img_setdate;
    /**
     * Last date picked in the dialog, in day-month-year form; it stays empty until a date is
     * chosen.
     */
    String date_time="";
    /**
     * Set when the options menu is inflated, so it is null before onCreateOptionsMenu has run.
     */
    private MenuItem save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_payment);
        mContext=this;
        et_tfr_amount =(EditText)findViewById(R.id.et_tfr_amount);
        et_remarks =(EditText)findViewById(R.id.et_remarks);
        et_dayofpay =(EditText)findViewById(R.id.et_dayofpay);
        tv_transfer_Code =(TextView)findViewById(R.id.tv_transfer_Code);
        spinner_Transfer_From =(Spinner)findViewById(R.id.spinner_Transfer_From);
        spinner_Transfer_To =(Spinner)findViewById(R.id.spinner_Transfer_To);

        img_setdate=(ImageView)findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                date();
            }
        });
        // The returned flag is not kept; the call is made for the snackbar it shows when no
        // network is up.
        isInternetOn();
    }
    /**
     * Returns true when mobile or Wi-Fi reports CONNECTED or CONNECTING. Otherwise, if either
     * network reports DISCONNECTED, it shows a "No Internet Connection" snackbar and returns
     * false; any other state returns false with no message.
     */
    public boolean isInternetOn() {

        boolean connected=false;
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections

        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED)
        {
            connected=true;
        }

        else if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED)
        {
            ApplicationUtils.showSnackBar(mContext,"No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
        return connected;
    }
    /**
     * Checks the fields in a fixed order and puts an error on the first empty one only, so a call
     * sets at most one error; whitespace-only input counts as empty.
     */
    private boolean validateForm() {
        boolean valid = false;
        if (et_tfr_amount.getText().toString().trim().length() == 0) {
            et_tfr_amount.setError("Enter Amount");
        } else if (et_dayofpay.getText().toString().trim().length() == 0) {
            et_dayofpay.setError("Enter DayOfPay");
        } else
        {
            valid = true;
        }
        return valid;
    }
    private void date() {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, and DatePickerDialog expects the same, so the raw value
        // seeds the dialog without adjustment.
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        date_time = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        // date_time has no zero padding and adds one to the zero-based month:
                        // monthOfYear 2 and dayOfMonth 5 give "5-3-" followed by the year.
                        et_dayofpay.setText(date_time);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_pay_menu, menu);
        // Keeps a reference to the save item so it can be reached after the menu exists.
        save = menu.findItem(R.id.menu_transfer_payment);
        return true;
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {
        // Only a null list is treated as a failure; a non-null list, empty or not, produces no
        // feedback here.
        if (responseList == null) {
            Toast.makeText(mContext,"Server Connection Failed",Toast.LENGTH_LONG).show();
        }
    }
}
