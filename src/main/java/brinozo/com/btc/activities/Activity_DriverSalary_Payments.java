/*
 * Records a salary payment to a driver. On start it reads the employee details saved at login and
 * asks the server for the driver list, which fills the spinner with entries made of a pet name, a
 * space and a driver ID. Picking an entry copies its ID into txt_drvrId, and the calendar icon
 * fills the payment date. The save menu item validates the form and posts a DrvrSalaryPmts built
 * from these fields. Both requests answer through onServiceResult, which tells them apart by
 * apiName, so the driver list must arrive before any save can pass validation.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import brinozo.com.btc.Beans.DrvrSalaryPmts;
import brinozo.com.btc.Beans.PmtsSalaryBean;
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

public class Activity_DriverSalary_Payments extends AppCompatActivity implements View.OnClickListener, IServerConnnectionResult {

    EditText  et_remark,et_pmtdt,et_paid_Amount;
    TextView txt_drvrId,txt_expCode;
    Spinner spinner_drvrpetnm;
    ImageView img_setdate;

    /**
     * The picker opens on these values, which are refreshed to today each time; mMonth is
     * zero-based as Calendar returns it.
     */
    int mYear, mMonth, mDay, mHour, mMinute;
    EmpSharedPref empSharedPref;
    private ArrayAdapter drvrpetnum_SpinnerAdapter;
    /**
     * date_time keeps the last picked date text; empcode, empname and empbranch are read once in
     * onCreate and reused for every save.
     */
    String date_time = "",formattedDate,driverIdPart,empcode,entby,empname,empbranch,empbrcode;
    Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_sal_pmt);
        mContext = this;

        empSharedPref = new EmpSharedPref(this);

        // These values are the ones Activity_LogIn stored after an accepted login; entby and
        // empname both take the employee name.
        empcode=empSharedPref.getEmp_Code();
        empname=empSharedPref.getEmp_Name();
        entby=empSharedPref.getEmp_Name();
        empbranch=empSharedPref.getEmp_Branch();
        empbrcode=empSharedPref.getBranch_Code();

        et_paid_Amount=(EditText)findViewById(R.id.et_paid_Amount);
        et_remark=(EditText)findViewById(R.id.et_remark);
        et_pmtdt=(EditText)findViewById(R.id.et_pmtdt);
        txt_drvrId=(TextView)findViewById(R.id.txt_drvrId);

        spinner_drvrpetnm=(Spinner)findViewById(R.id.spinner_drvrpetnm);


        spinner_drvrpetnm = (Spinner) findViewById(R.id.spinner_drvrpetnm);
        // The adapter starts empty and is filled only by the driver list reply, so until then
        // getSelectedItem returns null and validateForm blocks saving.
        drvrpetnum_SpinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        drvrpetnum_SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_drvrpetnm.setAdapter(drvrpetnum_SpinnerAdapter);


        img_setdate=(ImageView)findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker();

            }
        });


        spinner_drvrpetnm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // An item whose text is empty leaves txt_drvrId as it was after the previous pick.
               if(!parent.getAdapter().getItem(position).toString().equalsIgnoreCase(""))
               {

                   // The driver ID is the last whitespace-separated part of the item
                   String[] Result = parent.getAdapter().getItem(position).toString().split("\\s",0);
                   // Each pass overwrites the text, so only the last token remains; split with
                   // limit 0 drops trailing empty strings, so "Alpha Beta 17" gives "17", and an
                   // item with no whitespace is copied whole.
                   for (String part : Result)
                   {
                       txt_drvrId.setText(part);
                   }

               }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // The returned flag is ignored and only shows the no-connection snackbar; DrvrpetNm
        // repeats the same check before it sends anything.
        isInternetOn();
        DrvrpetNm();

    }


    /**
     * Requests the driver list when mobile or Wi-Fi is connected or connecting; the reply reaches
     * onServiceResult with apiName URL_TrsnSalary. If neither network is up but neither reports
     * DISCONNECTED, nothing is sent and no message appears.
     */
    public void DrvrpetNm()
    {
        ConnectivityManager connec =  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED ) {

            new ServerConnection(true, mContext, ServiceType.URL_TrsnSalary,
                    ParsingType.TrsnDtlsSalary, new ArrayList<>(),PmtsSalaryBean.class,this, new PmtsSalaryBean()).execute();

        }
        else if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED  ) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();

        }

    }


    /**
     * Returns true for a connected or connecting mobile or Wi-Fi network and false otherwise,
     * showing the snackbar only when one of them reports DISCONNECTED.
     */
    public boolean isInternetOn()
    {
        ConnectivityManager connec =  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED ) {

            return true;
        }
        else if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED  ) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            return false;
        }
        return false;
    }

    private void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The dialog always starts on today's date, not on a date already typed into et_pmtdt.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based, hence the +1, and no zero padding is added:
                        // dayOfMonth 5 and monthOfYear 2 give "5-3-" followed by the year, and
                        // this text is sent unchanged as PmtDt.
                        date_time = dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year;

                        et_pmtdt.setText(date_time);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }


    private MenuItem save;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_driversalary_payment, menu);
        save= menu.findItem(R.id.menu_drvrsalpmt);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_drvrsalpmt:
                // When a check fails nothing is sent; validateForm has already shown the reason.
                if (validateForm()) {


                    DrvrSalaryPmts drvrSalaryPmts=new DrvrSalaryPmts();
                    // the entry is the name, a space and the ID, which goes in DrvrID
                    drvrSalaryPmts.setDrvrName(spinner_drvrpetnm.getSelectedItem().toString().replaceFirst("\\s\\S*$", ""));
                    // The ID is read from txt_drvrId, which the selection listener set, rather
                    // than parsed again from the entry.
                    drvrSalaryPmts.setDrvrID((txt_drvrId.getText()).toString());
                    drvrSalaryPmts.setPaidAmt(et_paid_Amount.getText().toString());
                    drvrSalaryPmts.setPmtDt(et_pmtdt.getText().toString());
                    // The Cash field receives the employee's branch name read at login.
                    drvrSalaryPmts.setCash(empbranch);
                    drvrSalaryPmts.setRemarks(et_remark.getText().toString());
                    drvrSalaryPmts.setEntBy(empname);
                    drvrSalaryPmts.setPmtDoneBy(empname);
                    drvrSalaryPmts.setUserID(empcode);

                    // The reply comes back through onServiceResult under URL_TrsnDtlsSalary.
                    new ServerConnection(true,mContext,ServiceType.URL_TrsnDtlsSalary,ParsingType.JSON,
                            new ArrayList<>(),DrvrSalaryPmts.class,this,drvrSalaryPmts).execute();
                }
                break;
            default:
                break;
        }
        // The superclass result is returned for every item, including the save item after it has
        // been handled.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks run in order and stop at the first failure, so only one message shows at a time: a
     * missing driver list, then amount, remark and date, where text of only whitespace counts as
     * empty.
     */
    private boolean validateForm() {
        boolean valid = false;
        if(spinner_drvrpetnm.getSelectedItem()==null)
        {
            Toast.makeText(mContext, "Lists not loaded: open the screen again when online", Toast.LENGTH_LONG).show();
        }else if(et_paid_Amount.getText().toString().trim().length()==0)
        {
            et_paid_Amount.setError("Enter paid_Amount");
        }else if(et_remark.getText().toString().trim().length()==0)
        {
            et_remark.setError("Enter Remark");
        }else if(et_pmtdt.getText().toString().trim().length()==0)
        {
            Toast.makeText(mContext, "Enter Pmt Date", Toast.LENGTH_LONG).show();
        }else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onServiceResult(List<?> result, String errorMsg, String apiName) {
        // A null result means the request failed; an empty list is ignored without any message.
        if(result==null)
        {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();
        }else {
            if (result != null && !result.isEmpty()) {
                System.out.println("the type is____________" + apiName);
                if (apiName == ServiceType.URL_TrsnDtlsSalary) {
                    // The server's message is taken from the first item only; amount, remark and
                    // date are cleared, while the driver selection stays.
                    DrvrSalaryPmts drvrSalaryPmts = (DrvrSalaryPmts) result.get(0);
                    String nm = drvrSalaryPmts.getMsg().toString();
                    System.out.println("the type nm is____________" + nm);
                    Toast.makeText(this, nm, Toast.LENGTH_LONG).show();
                    et_paid_Amount.setText("");
                    et_remark.setText("");
                    et_pmtdt.setText("");

                }

                switch (apiName) {
                    case ServiceType.URL_TrsnSalary:
                        if (apiName == ServiceType.URL_TrsnSalary) {
                            for (int i = 0; i < result.size(); i++) {
                                ArrayList<PmtsSalaryBean> pmtsSalaryBeads = (ArrayList<PmtsSalaryBean>) result;
                                // Each driver is inserted at index i, which keeps the server
                                // order; because the indexes start at 0, a repeated load would put
                                // the new entries ahead of those already in the spinner.
                                drvrpetnum_SpinnerAdapter.insert(pmtsSalaryBeads.get(i).getDriver_Pet_Name() + " " + pmtsSalaryBeads.get(i).getDrvr_ID(), i);

                            }
                        }
                        break;

                    default:
                        break;
                }

            }
        }
    }
}
