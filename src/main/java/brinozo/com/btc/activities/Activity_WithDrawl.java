/*
 * Screen for recording a cash withdrawal from a company bank account. onCreate reads the employee
 * name and code and the bank account name and code from EmpSharedPref, prefills the account
 * fields, wires the calendar icon to a date picker and both radio buttons to onClick, which swaps
 * which cheque-number field is visible, and runs a connectivity check. Choosing the withdrawal
 * menu item validates the form, copies the fields into a Cash_bank_Bean and sends it through
 * ServerConnection with this activity as the callback. onServiceResult shows the message carried
 * by the first returned bean and clears several input fields.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import brinozo.com.btc.Beans.Cash_bank_Bean;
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

public class Activity_WithDrawl extends AppCompatActivity implements View.OnClickListener , IServerConnnectionResult
{
    Context mContext;
    ImageView img_setdate;
    /**
     * Latest date picked in the dialog, in year-month-day form; empty until a date is chosen.
     */
    String date_time="";
    int mYear,  mMonth, mDay, mHour, mMinute;
    private RadioGroup radio;
    RadioButton rd_Cash,rd_Credit;
    EmpSharedPref empSharedPref;
    /**
     * Read from EmpSharedPref in onCreate and reused when the request bean is built.
     */
    String EntBy,TAG_Co_Bank_Acc_Code,TAG_Co_Bank_AccNm;
    String entDate;
    TextView chq,Atm,Bank,Credits,tv_chequeno,tv_cheque,tv_acctcode;
    EditText et_cheque,et_chequeno,et_date,et_debit,et_bankNo,et_remark,et_amount;
    String w;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashwithdrawl);
        mContext=this;
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        entDate = df.format(c.getTime());
        empSharedPref=new EmpSharedPref(this);
        EntBy = empSharedPref.getEmpNAME();
        entDate = empSharedPref.getEmp_Code();
        TAG_Co_Bank_AccNm=empSharedPref.getCo_Bank_AccNm();
        TAG_Co_Bank_Acc_Code=empSharedPref.getCo_Bank_Acc_Code();
        System.out.println("EntBy_____" + EntBy);
        System.out.println("TAG_Co_Bank_Acc_Code____" + TAG_Co_Bank_Acc_Code);
        System.out.println("TAG_Co_Bank_AccNm_______" + TAG_Co_Bank_AccNm);
        et_bankNo=(EditText)findViewById(R.id.et_bankNo);
        et_cheque =(EditText)findViewById(R.id.et_cheque);
        et_amount =(EditText)findViewById(R.id.et_amount);
        et_chequeno =(EditText)findViewById(R.id.et_chequeno);
        et_date =(EditText)findViewById(R.id.et_date);
        et_debit =(EditText)findViewById(R.id.et_debit);
        et_remark=(EditText)findViewById(R.id.et_remark);
        tv_acctcode =(TextView)findViewById(R.id.tv_acctcode);
        chq=(TextView)findViewById(R.id.chq);
        Atm=(TextView)findViewById(R.id.Atm);
        tv_chequeno =(TextView)findViewById(R.id.tv_chequeno);
        tv_cheque =(TextView)findViewById(R.id.tv_cheque);
        Credits=(TextView)findViewById(R.id.Credits);
        Bank=(TextView)findViewById(R.id.Bank);
        // The stored account name goes into et_bankNo, which validateForm requires to be
        // non-empty, so an empty stored name blocks submission until the user types one.
        tv_acctcode.setText(TAG_Co_Bank_Acc_Code);
        et_bankNo.setText(TAG_Co_Bank_AccNm);
        img_setdate=(ImageView)findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker();
            }
        });

        radio=(RadioGroup)findViewById(R.id.radioGroup);
        rd_Cash =(RadioButton)findViewById(R.id.rd_Cash);
        // Both radio buttons route to this activity's onClick, where the view id decides which
        // cheque field is shown.
        rd_Cash.setOnClickListener(this);
        rd_Credit=(RadioButton)findViewById(R.id.rd_Credit);
        rd_Credit.setOnClickListener(this);
        // The result is not kept; the call runs once at start only for its snackbar warning.
        isInternetOn();
    }

    /**
     * True when mobile or Wi-Fi is CONNECTED or CONNECTING; otherwise a DISCONNECTED state on
     * either network shows a snackbar, and any other state returns false silently.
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
     * Seeds the dialog with today's date; Calendar and DatePickerDialog both use zero-based
     * months, so no adjustment is needed here.
     */
    private void datePicker() {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        date_time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // date_time puts the year first, adds one to the zero-based month and has
                        // no zero padding: monthOfYear 2 and dayOfMonth 5 give the year followed
                        // by "-3-5".
                        et_date.setText(date_time);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_withdraw, menu);
        // The looked-up item is not stored; selection is recognised by id in
        // onOptionsItemSelected.
        menu.findItem(R.id.menu_withdrawal);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Only the withdrawal item has its own handling, and every item, including that one, still
        // reaches the superclass call at the end.
        switch (id) {

            case R.id.menu_withdrawal:
            {
                // When validation fails nothing is sent; the first empty field already carries an
                // error message.
                if(validateForm()) {
                    Cash_bank_Bean cash_bank_bean = new Cash_bank_Bean();
                    cash_bank_bean.setAcctCode(tv_acctcode.getText().toString());
                    cash_bank_bean.setBankAcName(et_bankNo.getText().toString());
                    cash_bank_bean.setTrsnDt(et_date.getText().toString());
                    // Transaction type and corresponding entry come from the current text of the
                    // Bank and Credits labels, not from anything the user types.
                    cash_bank_bean.setTrsnType(Bank.getText().toString());
                    cash_bank_bean.setCorspEntrln(Credits.getText().toString());
                    cash_bank_bean.setDebits(et_debit.getText().toString());
                    cash_bank_bean.setEntryBy(EntBy);
                    cash_bank_bean.setUserID(entDate);
                    cash_bank_bean.setAcctCode(tv_acctcode.getText().toString());
                    cash_bank_bean.setRemarks(et_remark.getText().toString());
                    // The checked button's displayed text picks which cheque field and which label
                    // fill ChqNo and ExpType, matched case-insensitively. Text that is neither
                    // "ATM" nor "Cheque" leaves both values unset.
                    RadioButton radioButton = (RadioButton) findViewById(radio.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equalsIgnoreCase("ATM")) {
                        cash_bank_bean.setChqNo(et_chequeno.getText().toString());
                        cash_bank_bean.setExpType(Atm.getText().toString());
                    } else if (radioButton.getText().toString().equalsIgnoreCase("Cheque")) {
                        cash_bank_bean.setChqNo(et_cheque.getText().toString());
                        cash_bank_bean.setExpType(chq.getText().toString());
                    }
                    // Sends the bean to URL_CashWithDrawal, asking for a JSON reply parsed into
                    // Cash_bank_Bean objects; onServiceResult compares requestTypeInfo with the
                    // same constant to recognise this reply.
                    new ServerConnection<>(true, mContext, ServiceType.URL_CashWithDrawal, ParsingType.JSON, new ArrayList<Cash_bank_Bean>(), Cash_bank_Bean.class, Activity_WithDrawl.this, cash_bank_bean).execute();
                }
            }
            break;
        }


        return super.onOptionsItemSelected(item);
    }
    /**
     * Checks bank name, remarks, debit and date in that order and marks only the first empty one;
     * the amount and cheque fields are not checked.
     */
    private boolean validateForm() {
        boolean valid = false;
        if (et_bankNo.getText().toString().trim().length() == 0) {
            et_bankNo.setError("Enter BankNo");
        } else if (et_remark.getText().toString().trim().length() == 0) {
            et_remark.setError("Enter Remarks");
        }
        else if (et_debit.getText().toString().trim().length() == 0) {
            et_debit.setError("Enter Debit");
        } else if (et_date.getText().toString().trim().length() == 0) {
            et_date.setError("Enter Date");
        } else
        {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rd_Cash:
                et_chequeno.setVisibility(View.VISIBLE);
                tv_chequeno.setVisibility(View.VISIBLE);
                et_cheque.setVisibility(View.GONE);
                tv_cheque.setVisibility(View.GONE);
                break;
            case R.id.rd_Credit:
                et_cheque.setVisibility(View.VISIBLE);
                tv_cheque.setVisibility(View.VISIBLE);
                et_chequeno.setVisibility(View.GONE);
                tv_chequeno.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo)
    {
        System.out.println("the bal;Amt is___________"+requestTypeInfo);
        // A null list is reported as a connection failure, while an empty list falls through both
        // branches and shows nothing.
        if (responseList == null) {
            Toast.makeText(mContext,"Server Connection Failed",Toast.LENGTH_LONG).show();
        } else
            if (responseList != null && responseList.isEmpty() == false) {
                if (ServiceType.URL_CashWithDrawal.equals(requestTypeInfo)) {
                    // Only the first bean is read; its message is what the server returned for
                    // this withdrawal.
                    Cash_bank_Bean cash_bank_bean = ((Cash_bank_Bean) responseList.get(0));
                    String nm = cash_bank_bean.getMsg().toString();
                    System.out.println("the type nm is____________"+nm);
                    Toast.makeText(Activity_WithDrawl.this,nm,Toast.LENGTH_LONG).show();
                    // Clears date, amount, remark and the ATM cheque field after success; debit,
                    // bank name and et_cheque keep their values for the next entry.
                    et_date.setText("");
                    et_amount.setText("");
                    et_remark.setText("");
                    et_chequeno.setText("");
                }
            }
    }
}
