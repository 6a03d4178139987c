/*
 * Carries one payment entry as plain strings: grNo, billPrty, pCode, the date, the amount fields,
 * employee details, remarks and the entry user. Each field has a matching getter and setter with
 * no conversion or validation, so amounts and dates stay in whatever text form the caller sets,
 * and a field left unset stays null. The fields are package-private, so other code in this package
 * can read or write them without going through the accessors.
 */
package brinozo.com.btc.Beans;

public class PmtINSERT_Beans {
    String grNo ;

    String billPrty ;

    String pCode;

    String pmtDt;

    String amtRcd ;

    String brk ;

    String tds ;

    String cashDep ;

    /**
     * EmpName is the only field here starting with a capital letter. setEmpName can assign it
     * without this. because its parameter empName differs in case and does not hide the field.
     */
    String EmpName;
    String empCode;
    String remarks;
    String entryBy;
    String userID;

    public String getGrNo()
    {
        return grNo;
    }

    public void setGrNo(String grNo)
    {
        this.grNo = grNo;
    }

    public String getBillPrty()
    {
        return billPrty;
    }

    public void setBillPrty(String billPrty)
    {
        this.billPrty = billPrty;
    }

    public String getpCode()
    {
        return pCode;
    }

    public void setpCode(String pCode)
    {
        this.pCode = pCode;
    }

    public String getPmtDt()
    {
        return pmtDt;
    }

    public void setPmtDt(String pmtDt)
    {
        this.pmtDt = pmtDt;
    }

    public String getAmtRcd()
    {
        return amtRcd;
    }

    public void setAmtRcd(String amtRcd)
    {
        this.amtRcd = amtRcd;
    }

    public String getBrk()
    {
        return brk;
    }

    public void setBrk(String brk)
    {
        this.brk = brk;
    }

    public String getTds()
    {
        return tds;
    }

    public void setTds(String tds)
    {
        this.tds = tds;
    }

    public String getCashDep()
    {
        return cashDep;
    }

    public void setCashDep(String cashDep)
    {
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
