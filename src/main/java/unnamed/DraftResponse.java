/*
 * Immutable value classes hold a note record, an optional IpgUrlInfo record and a long number.
 * Each class checks its required constructor arguments with Intrinsics.checkNotNullParameter,
 * which throws on null. Each class also defines equals, hashCode and toString over all its fields
 * in declaration order, so two instances are equal exactly when every field matches. The nested
 * records are built first and passed to the outer constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DraftResponse {
    
    public final PromissoryNoteInfo promissoryNoteInfo;
    
    /**
     * Nullable: equals matches two null values, hashCode counts null as 0 and toString prints
     * null.
     */
    public final IpgUrlInfo ipgUrlInfo;
    
    public final long rrn;
    
    public DraftResponse(PromissoryNoteInfo promissoryNoteInfo, IpgUrlInfo ipgUrlInfo, long rrn) {
        // Throws before any field is set when promissoryNoteInfo is null, so no half-built
        // instance escapes.
        Intrinsics.checkNotNullParameter(promissoryNoteInfo, "promissoryNoteInfo");
        this.promissoryNoteInfo = promissoryNoteInfo;
        this.ipgUrlInfo = ipgUrlInfo;
        this.rrn = rrn;
    }
    
    public final IpgUrlInfo getIpgUrlInfo() {
        return this.ipgUrlInfo;
    }
    
    public final PromissoryNoteInfo getPromissoryNoteInfo() {
        return this.promissoryNoteInfo;
    }
    
    public final long getRrn() {
        return this.rrn;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type is decided by an instanceof test rather than a class comparison; because the
        // class is final, this admits only DraftResponse itself.
        if (!(other instanceof DraftResponse)) {
            return false;
        }
        
        final DraftResponse draftResponse = (DraftResponse) other;
        if (!Intrinsics.areEqual(this.promissoryNoteInfo, draftResponse.promissoryNoteInfo)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two responses that both lack
        // ipgUrlInfo can still match.
        if (!Intrinsics.areEqual(this.ipgUrlInfo, draftResponse.ipgUrlInfo)) {
            return false;
        }
        if (this.rrn != draftResponse.rrn) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Example: a note hash of 1, a null ipgUrlInfo and rrn 2 give 1, then 1*31+0 = 31, then
        // 31*31+2 = 963.
        int result = this.promissoryNoteInfo.hashCode();
        result = result * 31 + (ipgUrlInfo == null ? 0 : ipgUrlInfo.hashCode());
        // Long.hashCode folds the high and low 32 bits together with XOR.
        result = result * 31 + java.lang.Long.hashCode(rrn);
        return result;
    }
    
    @Override
    public String toString() {
        // The nested records print through their own toString, so the output shows every field of
        // all three objects.
        return "DraftResponse(promissoryNoteInfo=" + promissoryNoteInfo + ", ipgUrlInfo=" + ipgUrlInfo + ", rrn=" + rrn + ')';
    }
    
    public static final class PromissoryNoteInfo {
        
        public final long id;
        
        public final String requestId;
        
        public final String promissoryId;
        
        public final String unsignedPdf;
        
        public final String status;
        
        /**
         * Tax and the two amounts are strings, so equality is textual: "10" and "10.0" make
         * unequal notes.
         */
        public final String tax;
        
        public final String baseAmount;
        
        public final String totalAmount;
        
        /**
         * Arguments follow field order; beyond the null check, no format or range check is made on
         * any string.
         */
        public PromissoryNoteInfo(
                long id,
                String requestId,
                String promissoryId,
                String unsignedPdf,
                String status,
                String tax,
                String baseAmount,
                String totalAmount) {
            // All seven strings are required; only id, a primitive, has no check.
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            Intrinsics.checkNotNullParameter(promissoryId, "promissoryId");
            Intrinsics.checkNotNullParameter(unsignedPdf, "unsignedPdf");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(tax, "tax");
            Intrinsics.checkNotNullParameter(baseAmount, "baseAmount");
            Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
            this.id = id;
            this.requestId = requestId;
            this.promissoryId = promissoryId;
            this.unsignedPdf = unsignedPdf;
            this.status = status;
            this.tax = tax;
            this.baseAmount = baseAmount;
            this.totalAmount = totalAmount;
        }
        
        public final String getBaseAmount() {
            return this.baseAmount;
        }
        
        public final long getId() {
            return this.id;
        }
        
        public final String getPromissoryId() {
            return this.promissoryId;
        }
        
        public final String getRequestId() {
            return this.requestId;
        }
        
        public final String getTax() {
            return this.tax;
        }
        
        public final String getTotalAmount() {
            return this.totalAmount;
        }
        
        public final String getUnsignedPdf() {
            return this.unsignedPdf;
        }
        
        @Override
        public boolean equals(Object other) {
            // Follows the same pattern as the outer class: an identity short-cut, then a type
            // test, then a field-by-field comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof PromissoryNoteInfo)) {
                return false;
            }
            
            final PromissoryNoteInfo promissoryNoteInfo = (PromissoryNoteInfo) other;
            // The primitive id is compared first, and the strings follow in declaration order
            // using null-safe Intrinsics.areEqual.
            if (this.id != promissoryNoteInfo.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestId, promissoryNoteInfo.requestId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.promissoryId, promissoryNoteInfo.promissoryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unsignedPdf, promissoryNoteInfo.unsignedPdf)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, promissoryNoteInfo.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tax, promissoryNoteInfo.tax)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.baseAmount, promissoryNoteInfo.baseAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalAmount, promissoryNoteInfo.totalAmount)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // The strings' hashCode is called with no null test, relying on the constructor having
            // rejected nulls.
            int result = java.lang.Long.hashCode(this.id);
            result = result * 31 + this.requestId.hashCode();
            result = result * 31 + this.promissoryId.hashCode();
            result = result * 31 + this.unsignedPdf.hashCode();
            result = result * 31 + this.status.hashCode();
            result = result * 31 + this.tax.hashCode();
            result = result * 31 + this.baseAmount.hashCode();
            result = result * 31 + this.totalAmount.hashCode();
            return result;
        }
        
        @Override
        public String toString() {
            // Prints every field, including status, which has no getter.
            return "PromissoryNoteInfo(id=" + this.id + ", requestId=" + this.requestId + ", promissoryId=" + this.promissoryId + ", " +
                    "unsignedPdf=" + this.unsignedPdf + ", status=" + this.status + ", tax=" + this.tax + ", baseAmount=" + this.baseAmount + ", " +
                    "totalAmount=" + this.totalAmount + ')';
        }
    }
    
    /**
     * Requires all three strings; only url has a getter, and the other two are read through the
     * public fields.
     */
    public static final class IpgUrlInfo {
        
        public final String token;
        
        public final String url;
        
        public final String validationTime;
        
        public IpgUrlInfo(String token, String url, String validationTime) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(validationTime, "validationTime");
            this.token = token;
            this.url = url;
            this.validationTime = validationTime;
        }
        
        public final String getUrl() {
            return this.url;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IpgUrlInfo)) {
                return false;
            }
            
            final IpgUrlInfo ipgUrlInfo = (IpgUrlInfo) other;
            if (!Intrinsics.areEqual(this.token, ipgUrlInfo.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ipgUrlInfo.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.validationTime, ipgUrlInfo.validationTime)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Example: token "a", url "b" and validationTime "c" hash to 97, then 97*31+98 = 3105,
            // then 3105*31+99 = 96354.
            int result = this.token.hashCode();
            result = result * 31 + this.url.hashCode();
            result = result * 31 + this.validationTime.hashCode();
            return result;
        }
        
        @Override
        public String toString() {
            return "IpgUrlInfo(token=" + this.token + ", url=" + this.url + ", validationTime=" + this.validationTime + ')';
        }
    }
}
