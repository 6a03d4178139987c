/*
 * Holds one payment entry as text: party, amounts, date, employee and entry details are plain
 * String fields, with getters that return them unchanged and setters that overwrite them. Amounts
 * such as amtRcd, brk and tds are neither parsed nor totalled, so a caller that needs numbers
 * converts them itself. Fields are package-private and start as null.
 */
package brinozo.com.btc.Beans;

public class PaymentIn_Bean
{
    String grNo;
    String billPrty;
    String pCode;
    String pmtDt;
    String amtRcd;
    String brk;
    String tds;
    String cashDep;
    /**
     * EmpName is the only capitalized field here. setEmpName's parameter differs from it only in
     * case, so its unqualified assignment still reaches the field.
     */
    String EmpName;
    String empCode;
    String remarks;
    String entryBy;
    String userID;

    public String getBillPrty() {
        return billPrty;
    }

    public void setBillPrty(String billPrty) {
        this.billPrty = billPrty;
    }

    /**
     * Under java.beans.Introspector rules, this getter yields the property name pCode; renaming it
     * to getPCode would change that name to PCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getGrNo() {
        return grNo;
    }

    public void setGrNo(String grNo) {
        this.grNo = grNo;
    }

    public String getPmtDt() {
        return pmtDt;
    }

    public void setPmtDt(String pmtDt) {
        this.pmtDt = pmtDt;
    }

    public String getAmtRcd() {
        return amtRcd;
    }

    public void setAmtRcd(String amtRcd) {
        this.amtRcd = amtRcd;
    }

    public String getBrk() {
        return brk;
    }

    public void setBrk(String brk) {
        this.brk = brk;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public String getCashDep() {
        return cashDep;
    }

    public void setCashDep(String cashDep) {
        this.cashDep = cashDep;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
