/*
 * Looks up a payment by GR number and shows its details in the form. Tapping show_btn sends a
 * PmtINSERT_Beans holding only the GR number text, but only when mobile or wifi is connected or
 * connecting. The first bean of the reply fills the station, vehicle, balance amount and billing
 * party fields. The date icon opens a date picker that leads into a time picker, and their
 * combined text lands in the payment date field.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import brinozo.com.btc.Beans.PmtINSERT_Beans;
import brinozo.com.btc.Beans.PmtInsert_List_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Activity_Payment_In extends AppCompatActivity implements View.OnClickListener
,IServerConnnectionResult{
    EmpSharedPref empSharedPref;
    private MenuItem save;
    Context mContext;

    /**
     * et_stnto, et_vechiel, et_balAmt and et_billprt are filled from the lookup reply; the others
     * are typed in by the user.
     */
    EditText et_grno, et_amtrcd, et_balAmt, et_balance, et_Brk, et_Tds,
            et_remark, et_pmtdt,et_vechiel,et_stnto,et_billprt,et_suppn;
    String w;

    TextView tv_cashdep, tv_entby, tv_empcode,tv_billparty,tv_pcode;
    /**
     * Set to the current date or time when a picker opens so the dialog starts on now; mHour and
     * mMinute then take the chosen time.
     */
    int mYear, mMonth, mDay, mHour, mMinute;

    ImageView img_setdate,show_btn;
    /**
     * Written by the date callback and read by the time callback it opens, so the date step always
     * comes first.
     */
    String date_time="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_in);
        mContext=this;
        et_grno = (EditText) findViewById(R.id.et_grno);
        et_amtrcd = (EditText) findViewById(R.id.et_amtrcd);
        et_Brk = (EditText) findViewById(R.id.et_Brk);
        et_Tds = (EditText) findViewById(R.id.et_Tds);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_pmtdt = (EditText) findViewById(R.id.et_pmtdt);
        et_vechiel = (EditText) findViewById(R.id.et_vechiel);
        et_billprt = (EditText) findViewById(R.id.et_billprt);
        et_suppn = (EditText) findViewById(R.id.et_suppn);
        et_balAmt=(EditText)findViewById(R.id.et_balAmt);
        et_stnto=(EditText)findViewById(R.id.et_stnto);
        et_balance=(EditText)findViewById(R.id.et_balance);
        tv_cashdep = (TextView) findViewById(R.id.tv_cashdep);
        tv_entby = (TextView) findViewById(R.id.tv_entby);
        tv_empcode=(TextView)findViewById(R.id.tv_empcode);
        tv_billparty=(TextView)findViewById(R.id.tv_billparty);
        tv_pcode=(TextView)findViewById(R.id.tv_pcode);
        img_setdate = (ImageView) findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                datePicker();
            }
        });
        show_btn=(ImageView)findViewById(R.id.show_btn);
        // This activity's own onClick handles this button, and its switch acts only on show_btn.
        show_btn.setOnClickListener(this);

        // Only shows the no-connection snackbar at startup; the returned boolean is not used.
        isInternetOn();
    }
    private void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(Activity_Payment_In.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        date_time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // The date is only kept in date_time. et_pmtdt changes only after a time
                        // is also set, so cancelling the time dialog leaves the field as it was.
                        tiemPicker();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void tiemPicker() {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(Activity_Payment_In.this,
                new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        // Neither part is padded: a picked date with 14 and 7 shows as that date
                        // followed by " 14:7". The dialog is 12-hour because of the false flag,
                        // but hourOfDay is 0 to 23.
                        et_pmtdt.setText(date_time+" "+hourOfDay + ":" + minute);

                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    /**
     * Returns true when mobile or wifi is connected or connecting. It returns false with a
     * snackbar when either reports DISCONNECTED, and false without a message otherwise.
     */
    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec
                =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Check for network connections
        if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED ) {
            return true;

        }else if (
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED ) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            return false;
        }
        return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id is read and dropped; every item goes straight to the superclass.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_payment_in, menu);
        save = menu.findItem(R.id.menu_payment_in);
        return true;
    }
    /**
     * Checks in order the GR number, amount received, Brk, Tds, remarks and payment date, and
     * stops at the first empty one, so only one error shows. Whitespace-only counts as empty.
     */
    private boolean validateForm() {
        boolean valid = true;

        if (et_grno.getText().toString().trim().length() == 0) {
            et_grno.setError("Enter Grno");
            valid = false;
        }
        else if (et_amtrcd.getText().toString().trim().length() == 0) {
            et_amtrcd.setError("Enter AmtRcd");
            valid = false;
        }
        else if (et_Brk.getText().toString().trim().length() == 0) {
            et_Brk.setError("Enter Brk");
            valid = false;
        }
        else if (et_Tds.getText().toString().trim().length() == 0) {
            et_Tds.setError("Enter Tds");
            valid = false;
        }

        else if (et_remark.getText().toString().trim().length() == 0) {
            et_remark.setError("Enter Remarks");
            valid = false;
        }

        else if (et_pmtdt.getText().toString().trim().length() == 0) {
            et_pmtdt.setError("Enter Remarks");
            valid = false;
        }


        return valid;

    }

    @Override
    public void onClick(View v) {

        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The lookup runs only when mobile or wifi is connected or connecting. The snackbar branch
        // needs one of them to report DISCONNECTED, and any other state does nothing.
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED
                ) {

            switch (v.getId()) {


                case R.id.show_btn:

                    PmtINSERT_Beans pmtINSERT_beans=new PmtINSERT_Beans();
                    // The GR number is sent as typed, empty or not, with no check before the
                    // request.
                    pmtINSERT_beans.setGrNo(et_grno.getText().toString());
                    // The reply comes back to onServiceResult, matched by this request type.
                    new ServerConnection<>(true, mContext, ServiceType.URL_PmtIn_INSERT_Beans,
                            ParsingType.PmtINSERT_Beans,
                            new ArrayList(), PmtINSERT_Beans.class, Activity_Payment_In.this, pmtINSERT_beans).execute();
                    break;

            }

        }else if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {
        // A null list means the request failed. Any other reply is matched by its request type; an
        // empty one, a GR number with no entries, fills nothing.
        if (responseList == null) {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();
        }else if (requestTypeInfo == ServiceType.URL_PmtIn_INSERT_Beans && !responseList.isEmpty()) {

            // Only the first bean is read; the list items are cast to PmtInsert_List_Bean.
            PmtInsert_List_Bean pmtInsert_List_Bean = (PmtInsert_List_Bean) responseList.get(0);

            String station = pmtInsert_List_Bean.getStation_To().toString();
            String vechile = pmtInsert_List_Bean.getVehcleNo().toString();
            String amt = pmtInsert_List_Bean.getBal_Amt().toString();
            // suppname is read from the same billing party getter as billprt, and it goes only to
            // standard output.
            String suppname = pmtInsert_List_Bean.getBilling_Party().toString();
            String billprt = pmtInsert_List_Bean.getBilling_Party().toString();

            // Only these four fields change, and the typed GR number and other entries stay as
            // they were.
            et_stnto.setText(station);
            et_vechiel.setText(vechile);
            et_balAmt.setText(amt);
            et_billprt.setText(billprt);

            System.out.println("parseTypesupplier___________"+suppname);


        }

    }
}
