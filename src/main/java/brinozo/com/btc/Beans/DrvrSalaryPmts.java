/*
 * Holds ten String fields for one record, msg among them, each with a getter and setter that store
 * the value unchanged. It does not override toString.
 */
package brinozo.com.btc.Beans;

public class DrvrSalaryPmts {

    /**
     * These fields are package-private, so other classes in this package can write them directly
     * and skip the setters. PaidAmt and Cash are plain Strings, so no numeric check happens here.
     */
    String DrvrName, DrvrID,PaidAmt, PmtDt, Cash, remarks, EntBy, PmtDoneBy, userID,msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDrvrName() {
        return DrvrName;
    }

    public void setDrvrName(String drvrName) {
        DrvrName = drvrName;
    }

    public String getDrvrID() {
        return DrvrID;
    }

    public void setDrvrID(String drvrID) {
        DrvrID = drvrID;
    }

    public String getPaidAmt() {
        return PaidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        PaidAmt = paidAmt;
    }

    public String getPmtDt() {
        return PmtDt;
    }

    public void setPmtDt(String pmtDt) {
        PmtDt = pmtDt;
    }

    public String getCash() {
        return Cash;
    }

    public void setCash(String cash) {
        Cash = cash;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        // The parameter shadows the field here, so this. is required. remarks and userID follow
        // this pattern, while the capitalized fields are assigned without it.
        this.remarks = remarks;
    }

    public String getEntBy() {
        return EntBy;
    }

    public void setEntBy(String entBy) {
        EntBy = entBy;
    }

    public String getPmtDoneBy() {
        return PmtDoneBy;
    }

    public void setPmtDoneBy(String pmtDoneBy) {
        PmtDoneBy = pmtDoneBy;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
