/*
 * SQLite helper for a local database named setup_DB with four tables of TEXT columns: consignor
 * names, consignee names, login user and password, and truck payment records. onCreate builds
 * every table at version 1, and onUpgrade does nothing. Each setter inserts a new row instead of
 * updating one, and each name or login getter scans its whole table and returns the value from the
 * last row the cursor visits, or an empty string when the table is empty. Writers close the
 * database after inserting; readers close only their cursor.
 */
package brinozo.com.btc.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Dbhelper extends SQLiteOpenHelper
{
    private Context mContext;
    /**
     * Passed to the superclass as the database file name, so every helper instance opens the same
     * store.
     */
    public static final String DATABASE_NAME = "setup_DB";
    public static final String CNSRNM_DETAILS = "cnsrnm_details";
    public static final String CNSRNM="cnsrm";
    public static final String CnsneNm_DETAILS="cnsnenm_details";
    public static final String CnsneNm="cnsnenm";
    public static final String LOGin_DETAILS="login_details";
    public static final String USER="user";
    public static final String PASSWORD="password";
    ////////////////////below contains data for truck Payment Details//////////////////////////////////////////////////////////////////
    public static final String TRUCK_PAYMENT_DETAILS="truck_payment_details";
    public static final String TruckNum="trucknum";
    public static final String PmtDt="pmtdt";
    public static final String PrtyBrnchNm="prtybrnchnm";
    public static final String Entby="entby";
    public static final String AmtPd="amtpd";
    public static final String DrvrName="drvrname";
    public static final String Remarks="remarks";
    public static final String PmtDoneBy="pmtdoneby";
    public static final String BrCode="brcode";
    public static final String DrvrIDNo="drvridno";


    public Dbhelper(Context mcontext){
        // Schema version 1; because onUpgrade is empty, raising this number runs no schema
        // changes.
        super(mcontext, DATABASE_NAME, null, 1);
        mContext = mcontext;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat run harmless, and each column defaults to an empty string
        // when an insert omits it.
        String CREATE_CNSRNM_TABLE = "CREATE TABLE IF NOT EXISTS "+CNSRNM_DETAILS+"("+CNSRNM +" TEXT DEFAULT '')";
        db.execSQL(CREATE_CNSRNM_TABLE);

        String CREATE_CnsneNm_TABLE = "CREATE TABLE IF NOT EXISTS "+CnsneNm_DETAILS+"("+CnsneNm +" TEXT DEFAULT '')";
        db.execSQL(CREATE_CnsneNm_TABLE);

        String CREATE_LOGin_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS "+LOGin_DETAILS+"("+USER +" TEXT DEFAULT ''," +PASSWORD+" TEXT DEFAULT '')";
        db.execSQL(CREATE_LOGin_DETAILS_TABLE);

        // Ten TEXT columns, so the amount and payment date are stored as text exactly as passed
        // in.
        String CREATE_TRUCK_PAYMENT__DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS "+TRUCK_PAYMENT_DETAILS+"("+TruckNum +" TEXT DEFAULT ''," +PmtDt+" TEXT DEFAULT ''," +PrtyBrnchNm+" TEXT DEFAULT ''," +Entby+" TEXT DEFAULT ''," +AmtPd+" TEXT DEFAULT ''," +DrvrName+" TEXT DEFAULT ''," +Remarks+" TEXT DEFAULT '',"+PmtDoneBy+" TEXT DEFAULT '',"+BrCode+" TEXT DEFAULT '',"+DrvrIDNo+" TEXT DEFAULT '')";
        db.execSQL(CREATE_TRUCK_PAYMENT__DETAILS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public String getCnsneNm() {
        String cnsneNm = "";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql = "select * from "+CnsneNm_DETAILS;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        // Each pass overwrites cnsneNm, so after the loop it holds the last row's value; an empty
        // table leaves the empty-string default.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                cnsneNm = cursor.getString(cursor.getColumnIndex(CnsneNm));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return cnsneNm;
    }
    public long setCnsneNm(String cnsneNm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CnsneNm,cnsneNm);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; callers get
        // that value unchanged.
        long rowId = db.insert(CnsneNm_DETAILS, null, contentValues);
        db.close();
        return rowId;

    }
    public String getCNSRNM() {
        String cnsrNm = "";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql = "select * from "+CNSRNM_DETAILS;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        // Same last-row-wins scan as getCnsneNm, applied to the consignor table.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                cnsrNm = cursor.getString(cursor.getColumnIndex(CNSRNM));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return cnsrNm;
    }
    public long setCNSRNM(String cnsrNm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CNSRNM,cnsrNm);
        long rowId = db.insert(CNSRNM_DETAILS, null, contentValues);
        db.close();
        return rowId;

    }
    /**
     * Adds a row on every call, so repeated logins accumulate rows and the getters then return the
     * latest one visited.
     */
    public long setLogInDetails(String user,String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(USER,user);
        contentValues.put(PASSWORD,password);
        long rowId = db.insert(LOGin_DETAILS, null, contentValues);
        db.close();
        return rowId;

    }
    public int checkRecordExist() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM " + LOGin_DETAILS, null);
        // The count of stored login rows is returned as is, so zero means no login has been saved
        // and anything above zero means at least one row exists.
        int count = cursor.getCount();
        cursor.close();
        if(count > 0) {
            return count;
        } else {
            return 0;
        }
    }
    /**
     * Arguments map positionally to the ten payment columns, so swapping two arguments stores
     * values in the wrong columns without any error.
     */
    public long setCompanyTruckPayment(String truckNum,String pmtDt, String prtyBrnchNm,String entby,String amtPd,
                                       String drvrName,String remarks, String pmtDoneBy,String brCode,String drvrIDNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TruckNum,truckNum);
        contentValues.put(PmtDt,pmtDt);
        contentValues.put(PrtyBrnchNm,prtyBrnchNm);
        contentValues.put(Entby,entby);
        contentValues.put(AmtPd,amtPd);
        contentValues.put(DrvrName,drvrName);
        contentValues.put(Remarks,remarks);
        contentValues.put(PmtDoneBy,pmtDoneBy);
        contentValues.put(BrCode,brCode);
        contentValues.put(DrvrIDNo,drvrIDNo);
        long rowId = db.insert(TRUCK_PAYMENT_DETAILS, null, contentValues);
        db.close();
        return rowId;

    }
    /**
     * Scans all login rows and returns the user from the last one visited, or an empty string when
     * none exist.
     */
    public String getLoginUser() {
        String user = "";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql = "select * from "+LOGin_DETAILS;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                user = cursor.getString(cursor.getColumnIndex( USER));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return user;
    }
    /**
     * Reads in the same way as getLoginUser, so user and password come from the same last row the
     * cursor visits.
     */
    public String getLoginPassword() {
        String password = "";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql = "select * from "+LOGin_DETAILS;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                password = cursor.getString(cursor.getColumnIndex(PASSWORD));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return password;
    }


}
