/*
 * Record of one purchase: its type, SKU, token, purchase time and send time. It has a text form
 * for logging.
 */
package billing2;

import app.text.EnumUtils;

public final class BillingInfo {
    public final String purchaseToken;
    public final long purchaseTime;
    /**
     * This is the only field that is not final, so it can change after the record is built.
     */
    public long sendTime;
    public final String sku;
    public final ContactChangesErrorMapper type;

    public BillingInfo(ContactChangesErrorMapper rVar, String str, String str2, long j2, long j3) {
        this.type = rVar;
        this.sku = str;
        this.purchaseToken = str2;
        this.purchaseTime = j2;
        this.sendTime = j3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingInfo{type=");
        sb.append(this.type);
        sb.append("sku='");
        sb.append(this.sku);
        sb.append("'purchaseToken='");
        sb.append(this.purchaseToken);
        sb.append("'purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append("sendTime=");
        // appendLongString adds sendTime and the closing brace. No separators are written between
        // the fields.
        return EnumUtils.appendLongString(sb, this.sendTime, "}");
    }
}
