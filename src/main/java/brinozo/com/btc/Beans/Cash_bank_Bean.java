/*
 * Holds twelve String fields for one record, msg among them, each behind a getter and setter that
 * store and return the value exactly as given, null included. No field is checked, parsed or
 * derived from another. Unlike several sibling beans, it does not override toString, so printing
 * it gives the default Object form.
 */
package brinozo.com.btc.Beans;

public class Cash_bank_Bean {

    /**
     * These fields are package-private, so classes in brinozo.com.btc.Beans can read and write
     * them directly, bypassing the setters. Every value, debits included, is a raw String, so any
     * text is accepted and any numeric parsing is left to callers.
     */
    String AcctCode,bankAcName,TrsnDt,chqNo,trsnType,CorspEntrln,debits,msg,
            expType,entryBy,remarks,UserID;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAcctCode() {
        return AcctCode;
    }

    /**
     * No this. is needed here because the lowercase parameter acctCode differs from the
     * capitalized field AcctCode, so nothing is shadowed.
     */
    public void setAcctCode(String acctCode) {
        AcctCode = acctCode;
    }

    public String getBankAcName() {
        return bankAcName;
    }

    public void setBankAcName(String bankAcName) {
        this.bankAcName = bankAcName;
    }

    public String getTrsnDt() {
        return TrsnDt;
    }

    public void setTrsnDt(String trsnDt) {
        TrsnDt = trsnDt;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    public String getTrsnType() {
        return trsnType;
    }

    public void setTrsnType(String trsnType) {
        this.trsnType = trsnType;
    }

    public String getCorspEntrln() {
        return CorspEntrln;
    }

    public void setCorspEntrln(String corspEntrln) {
        CorspEntrln = corspEntrln;
    }

    public String getDebits() {
        return debits;
    }

    public void setDebits(String debits) {
        this.debits = debits;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
