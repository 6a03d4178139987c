/*
 * Holds one office expense as plain text fields. The expense screen fills it through the setters
 * before sending, and the reply is read back through the getters, with msg reachable only through
 * getMsg. No value is checked or converted here, so an empty or non-numeric amount passes through
 * unchanged.
 */
package brinozo.com.btc.Beans;

/**
 * One office expense, sent to InsertTrsnDtlsCashAndrd and parsed back from its reply. Every value
 * is text as the screen gives it; msg is filled from the reply.
 */
public class DtlsCash_Beans {

    /**
     * All thirteen fields have no access modifier, so any class in brinozo.com.btc.Beans can read
     * or write them directly as well as through the accessors; a field that is never set stays
     * null.
     */
    String empCode, empName, empBranch, branchCode, trsnDate, trsnType, debits,
            expType, expCode, expPrticulars, entryBy, remarks, msg;

    public String getMsg() {
        return msg;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpBranch() {
        return empBranch;
    }

    public void setEmpBranch(String empBranch) {
        this.empBranch = empBranch;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getTrsnDate() {
        return trsnDate;
    }

    public void setTrsnDate(String trsnDate) {
        this.trsnDate = trsnDate;
    }

    public String getTrsnType() {
        return trsnType;
    }

    public void setTrsnType(String trsnType) {
        this.trsnType = trsnType;
    }

    /**
     * The debit amount is kept exactly as typed, for example "1500" or "", with no parsing, so
     * this bean enforces no range or format.
     */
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

    public String getExpCode() {
        return expCode;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public String getExpPrticulars() {
        return expPrticulars;
    }

    public void setExpPrticulars(String expPrticulars) {
        this.expPrticulars = expPrticulars;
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
}
