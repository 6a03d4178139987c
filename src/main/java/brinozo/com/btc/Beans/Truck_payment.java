/*
 * Serves as both the outgoing object and the parsed reply for a truck payment.
 * Activity_Company_Truck_Payment fills every field except msg from its form and the stored
 * employee profile, then hands the object to ServerConnection. The reply comes back as a list of
 * this class, and the first element's msg is shown in a Toast. All values are unchecked strings.
 * Entby is the employee name with the screen's open time appended, and DrvrName and DrvrIDNo are
 * split out of one driver list entry.
 */
package brinozo.com.btc.Beans;

public class Truck_payment {

    String TruckNum;
    String PmtDt;
    String PrtyBrnchNm;
    String AmtPd;
    String Entby;

    String DrvrName;
    String DrvrIDNo;
    String Remarks;
    String PmtDoneBy;
    String BrCode;
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTruckNum() {
        return TruckNum;
    }

    public void setTruckNum(String truckNum) {
        this.TruckNum = truckNum;
    }

    public String getPmtDt() {
        return PmtDt;
    }

    public void setPmtDt(String pmtDt) {
        this.PmtDt = pmtDt;
    }

    public String getPrtyBrnchNm() {
        return PrtyBrnchNm;
    }

    public void setPrtyBrnchNm(String prtyBrnchNm) {
        this.PrtyBrnchNm = prtyBrnchNm;
    }

    public String getAmtPd() {
        return AmtPd;
    }

    public void setAmtPd(String amtPd) {
        this.AmtPd = amtPd;
    }

    public String getEntby() {
        return Entby;
    }

    public void setEntby(String entby) {
        this.Entby = entby;
    }

    public String getDrvrName() {
        return DrvrName;
    }

    public void setDrvrName(String drvrName) {
        this.DrvrName = drvrName;
    }

    public String getDrvrIDNo() {
        return DrvrIDNo;
    }

    public void setDrvrIDNo(String drvrIDNo) {
        this.DrvrIDNo = drvrIDNo;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getPmtDoneBy() {
        return PmtDoneBy;
    }

    public void setPmtDoneBy(String pmtDoneBy) {
        this.PmtDoneBy = pmtDoneBy;
    }

    public String getBrCode() {
        return BrCode;
    }

    public void setBrCode(String brCode) {
        this.BrCode = brCode;
    }
}
