/*
 * Lets an employee enter an office expense and post it to the server. On every start, if a network
 * is up, the activity asks for the expense type list. The reply comes back through onServiceResult
 * and fills the spinner with "name code" strings. Picking one copies its last word into the
 * expense code view, and the date icon writes a picked date into the date field. The save menu
 * item runs validateForm, then sends a DtlsCash_Beans built from the employee details read in
 * onCreate and the form fields, and its reply's message is toasted.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import brinozo.com.btc.Beans.DtlsCashCombo_Bean;
import brinozo.com.btc.Beans.DtlsCash_Beans;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Activity_Office_expenses extends AppCompatActivity implements View.OnClickListener,
        IServerConnnectionResult {
    /**
     * et_details holds the amount that is sent as the debits value; et_trsndt receives the date
     * text from datePicker.
     */
    EditText et_details, et_remark,
            et_expParticular,et_trsndt;
    ImageView img_setdate;
    TextView txt_expCode,
            tv_empcode, tv_empname,
            tv_empBrcode, tv_empBranch,
            tv_entryDt, tv_entby;
    RadioButton rd_Cash, rd_Credit;
    Spinner spinner_exp_type;
    private RadioGroup radio;
    /**
     * Read once in onCreate from EmpSharedPref; entby is filled from the employee name, the same
     * source as empname.
     */
    String empcode, empname, empbranch, empbrcode,entby, w;
    private MenuItem save;
    Context mContext;
    EmpSharedPref empSharedPref;
    /**
     * Set to the current date or time each time a picker opens, so the dialog starts on today and
     * now.
     */
    int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Starts with no items and is filled only by onServiceResult; until then the spinner has no
     * selection, which validateForm treats as "lists not loaded".
     */
    private ArrayAdapter exp_Type_SpinnerAdapter;
/**
 * date_time stays empty until a date is picked, and tiemPicker builds on whatever it holds.
 */
String  formattedDate,date_time="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_diesel_cash);
        mContext = this;
        et_details = (EditText) findViewById(R.id.et_details);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_expParticular = (EditText) findViewById(R.id.et_expParticular);
        et_trsndt = (EditText) findViewById(R.id.et_trsndt);
        radio = (RadioGroup) findViewById(R.id.radioGroup);
        rd_Cash = (RadioButton) findViewById(R.id.rd_Cash);
        rd_Credit = (RadioButton) findViewById(R.id.rd_Credit);
        img_setdate = (ImageView) findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                datePicker();
            }
        });
        spinner_exp_type = (Spinner) findViewById(R.id.spinner_exp_type);
        // Holds plain Strings; the two android.R layouts show each one as a single line in the
        // closed spinner and in its drop-down.
        exp_Type_SpinnerAdapter = new ArrayAdapter(Activity_Office_expenses.this, android.R.layout.simple_spinner_item);
        exp_Type_SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_exp_type.setAdapter(exp_Type_SpinnerAdapter);
        txt_expCode = (TextView) findViewById(R.id.txt_expCode);
        tv_empcode = (TextView) findViewById(R.id.tv_empcode);
        tv_empname = (TextView) findViewById(R.id.tv_empname);
        tv_empBrcode = (TextView) findViewById(R.id.tv_empBrcode);
        tv_empBranch = (TextView) findViewById(R.id.tv_empBranch);
        tv_entryDt = (TextView) findViewById(R.id.tv_entryDt);
        tv_entby = (TextView) findViewById(R.id.tv_entby);
        empSharedPref = new EmpSharedPref(this);
        empcode = empSharedPref.getEmp_Code();
        empname = empSharedPref.getEmp_Name();
        entby = empSharedPref.getEmp_Name();
        empbranch = empSharedPref.getEmp_Branch();
        empbrcode = empSharedPref.getBranch_Code();
        Calendar c = Calendar.getInstance();
        // Pattern gives a four-digit year, two-digit month, day, 24-hour hour and minute, joined
        // as "yyyy-MM-dd HH:mm".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = df.format(c.getTime());
        spinner_exp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The expense code is the last whitespace-separated word of the item
                if(!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")){
                    // Splitting on single whitespace with limit 0 drops trailing empty strings,
                    // and the loop overwrites the view on each pass, so only the last word
                    // remains: "Travel Fare 12" gives "Travel", "Fare", "12" and ends with "12".
                    String [] items = parent.getAdapter().getItem(position).toString().split("\\s",0);
                    for (String w: items)
                    {
                        txt_expCode.setText(w);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Here it only shows the no-connection snackbar; the returned boolean is not used.
        isInternetOn();
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Runs on each start, including a return from another screen, so the list is requested
        // again every time; the URL_ExpType handler clears the adapter before refilling so items
        // do not pile up.
        ExpType();
    }

    public void ExpType(){
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sends the request when mobile or wifi is connected or connecting. The snackbar branch
        // runs only when one of them reports DISCONNECTED, so any other state does nothing.
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            // onServiceResult fills the spinner only for a request of type
            // ServiceType.URL_ExpType.
            new ServerConnection<>(true, mContext, ServiceType.URL_ExpType, ParsingType.ExpType,
                    new ArrayList(), DtlsCashCombo_Bean.class, Activity_Office_expenses.this, new DtlsCashCombo_Bean()).execute();
        }else if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED){
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }
    @Override
    public void onClick(View v) {
    }


    private void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
         mYear = c.get(Calendar.YEAR);
         mMonth = c.get(Calendar.MONTH);
         mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(Activity_Office_expenses.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so 1 is added, and no part is
                        // zero-padded: month index 2 and day 5 give the year followed by "-3-5".
                        date_time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        et_trsndt.setText(date_time);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void tiemPicker() {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(Activity_Office_expenses.this,
                new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        // Adds the time after date_time with a space; minutes are not padded, so
                        // 14 and 7 give "14:7", and with no date picked the text starts with a
                        // space. The false flag shows a 12-hour dialog, but hourOfDay still
                        // arrives as 0 to 23.
                        et_trsndt.setText(date_time+" "+hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }



    /**
     * Returns true when mobile or wifi is connected or connecting. It returns false with a
     * snackbar when either reports DISCONNECTED, and false without a message in any other state.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tras_diesel_cash, menu);
        save = menu.findItem(R.id.menu_diesel_cash);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int gr = item.getItemId();

        switch (gr) {

            case R.id.menu_diesel_cash:


                // When validation fails nothing is sent; the error is already shown on the first
                // empty field or as a toast.
                if (validateForm()) {
                    DtlsCash_Beans dtlsCash_beans = new DtlsCash_Beans();
                    dtlsCash_beans.setEmpCode(empcode);
                    dtlsCash_beans.setEmpName(empname);
                    dtlsCash_beans.setEmpBranch(empbranch);
                    dtlsCash_beans.setBranchCode(empbrcode);
                    // The debits value is sent as the raw text of et_details, with no number
                    // parsing here.
                    dtlsCash_beans.setDebits(et_details.getText().toString());
                    dtlsCash_beans.setTrsnDate(et_trsndt.getText().toString());
                    // Fixed transaction type for every entry made on this screen.
                    dtlsCash_beans.setTrsnType("off Exp.");
                    // validateForm has already rejected a null selection, so this call has an
                    // item. The type carries the full "name code" string, while the code field
                    // carries only its last word.
                    dtlsCash_beans.setExpType(spinner_exp_type.getSelectedItem().toString());
                    dtlsCash_beans.setExpCode(txt_expCode.getText().toString());
                    dtlsCash_beans.setExpPrticulars(et_expParticular.getText().toString());
                    dtlsCash_beans.setEntryBy(entby);
                    dtlsCash_beans.setRemarks(et_remark.getText().toString());
                    // The reply is handled in onServiceResult under ServiceType.URL_TrsnDtlsCash.
                    new ServerConnection<>(true, mContext, ServiceType.URL_TrsnDtlsCash, ParsingType.JSON,
                            new ArrayList(), DtlsCash_Beans.class, Activity_Office_expenses.this, dtlsCash_beans).execute();

                }
                break;

        }
        // Every item, the save item included, also goes to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fields are checked in order, and checking stops at the first empty one, so one error shows
     * at a time. Whitespace-only counts as empty. The expense type list must have loaded; the
     * expense code is not checked.
     */
    private boolean validateForm() {
        boolean valid = true;
        String FlName = et_details.getText().toString();
        if (spinner_exp_type.getSelectedItem() == null) {
            Toast.makeText(mContext, "Lists not loaded: open the screen again when online", Toast.LENGTH_LONG).show();
            valid = false;
        }
        else if (FlName.trim().length() == 0) {
            et_details.setError("Enter Debits");
            valid = false;
        }
        else if (et_remark.getText().toString().trim().length() == 0) {
            et_remark.setError("Enter Remarks");
            valid = false;
        }
        else if (et_expParticular.getText().toString().trim().length() == 0) {
            et_expParticular.setError("Enter ExpParticulars");
            valid = false;
        }

       else if (et_trsndt.getText().toString().trim().length() == 0) {
            // The date field gets a toast instead of setError, unlike the text fields above it.
            Toast.makeText(mContext,"Enter Date",Toast.LENGTH_LONG).show();
            valid = false;
        }


        return valid;

    }

    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {
        // A null list means the connection failed. An empty list matches neither branch, so
        // nothing at all happens.
        if (responseList == null) {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();
        } else if (responseList != null && !responseList.isEmpty()) {

            System.out.println("the type is____________"+requestTypeInfo);
            //Handling json Response
            if (requestTypeInfo == ServiceType.URL_TrsnDtlsCash) {

                // Only the first bean of a save reply is read, and only for its message text.
                DtlsCash_Beans dtlsCash_beans = (DtlsCash_Beans) responseList.get(0);

                String nm = dtlsCash_beans.getMsg().toString();
                System.out.println("the type nm is____________"+nm);
                Toast.makeText(this, nm, Toast.LENGTH_LONG).show();
                // Only these three fields are cleared, so the date, the expense type and its code
                // carry over to the next entry.
                et_details.setText("");
                et_expParticular.setText("");
                et_remark.setText("");

            }

            switch (requestTypeInfo) {

                case ServiceType.URL_ExpType:
                    if (requestTypeInfo == ServiceType.URL_ExpType) {
                        // each load (onStart) replaces the list of the one before
                        exp_Type_SpinnerAdapter.clear();
                        for (int i = 0; i < responseList.size(); i++) {

                            // The reply list is cast to DtlsCashCombo_Bean items, the bean class
                            // passed when the type list was requested.
                            ArrayList<DtlsCashCombo_Bean> offexpcombo= (ArrayList<DtlsCashCombo_Bean>) responseList;

                            // Inserting at index i keeps the server order. The "name code" text
                            // lets the spinner listener recover the code as the last word.
                            exp_Type_SpinnerAdapter.insert(offexpcombo.get(i).getExp_Name()+" "+offexpcombo.get(i).getExp_Code(), i);

                        }
                    }
                    break;

            }

        }
    }
}
