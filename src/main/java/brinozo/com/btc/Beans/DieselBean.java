/*
 * Holds seventeen String fields for one record, msg among them, each with a getter and setter that
 * store and return the value unchanged. No toString is defined and nothing is computed. TlAmt, for
 * instance, is whatever the caller sets, not a value worked out from Ltrs or Rate, so the bean
 * never enforces any relation between its fields.
 */
package brinozo.com.btc.Beans;

public class DieselBean {

    /**
     * These fields are package-private, so code in the same package may set them directly without
     * the setters. Values such as Ltrs, Rate and AmtPaid are Strings, so any text, an empty string
     * included, is accepted with no parsing.
     */
    String TrkNumb,PurchsDt,PmtsStats,DslPmtsVia,DslPmtsTo,PmtDt,Ltrs,Rate,TlAmt,AmtPaid,PmtMd,CashWth,
            Remarks, EntryBy, PmtDoneBy, HNGParchiNo, msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTrkNumb() {
        return TrkNumb;
    }

    public void setTrkNumb(String trkNumb) {
        // Most setters here drop this. because the lowercase parameter differs from the
        // capitalized field, so trkNumb is assigned to TrkNumb.
        TrkNumb = trkNumb;
    }

    public String getPurchsDt() {
        return PurchsDt;
    }

    public void setPurchsDt(String purchsDt) {
        PurchsDt = purchsDt;
    }

    public String getPmtsStats() {
        return PmtsStats;
    }

    public void setPmtsStats(String pmtsStats) {
        PmtsStats = pmtsStats;
    }

    public String getDslPmtsVia() {
        return DslPmtsVia;
    }

    public void setDslPmtsVia(String dslPmtsVia) {
        DslPmtsVia = dslPmtsVia;
    }

    public String getDslPmtsTo() {
        return DslPmtsTo;
    }

    public void setDslPmtsTo(String dslPmtsTo) {
        DslPmtsTo = dslPmtsTo;
    }

    public String getPmtDt() {
        return PmtDt;
    }

    public void setPmtDt(String pmtDt) {
        PmtDt = pmtDt;
    }

    public String getLtrs() {
        return Ltrs;
    }

    public void setLtrs(String ltrs) {
        Ltrs = ltrs;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getTlAmt() {
        return TlAmt;
    }

    public void setTlAmt(String tlAmt) {
        TlAmt = tlAmt;
    }

    public String getAmtPaid() {
        return AmtPaid;
    }

    public void setAmtPaid(String amtPaid) {
        AmtPaid = amtPaid;
    }

    public String getPmtMd() {
        return PmtMd;
    }

    public void setPmtMd(String pmtMd) {
        PmtMd = pmtMd;
    }

    public String getCashWth() {
        return CashWth;
    }

    public void setCashWth(String cashWth) {
        CashWth = cashWth;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getPmtDoneBy() {
        return PmtDoneBy;
    }

    public void setPmtDoneBy(String pmtDoneBy) {
        PmtDoneBy = pmtDoneBy;
    }

    public String getHNGParchiNo() {
        return HNGParchiNo;
    }

    /**
     * The parameter repeats the field name HNGParchiNo, so this. is required. Without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setHNGParchiNo(String HNGParchiNo) {
        this.HNGParchiNo = HNGParchiNo;
    }
}
