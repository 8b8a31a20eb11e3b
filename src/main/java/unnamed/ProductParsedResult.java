/*
 * Holds the fields decoded from a product barcode as a ZXing ParsedResult of type PRODUCT. The
 * constructor takes every value at once, and the getters return them unchanged. getDisplayResult
 * shows the raw text, while equals and hashCode compare a fixed subset of fields. As a result, two
 * results built from different raw text can still be equal.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Map;
import com.google.zxing.client.result.ParsedResult;

public final class ProductParsedResult extends ParsedResult {
    /**
     * Intended values for weightType; nothing in this class checks weightType against them.
     */
    public static final String KILOGRAM_TYPE = "KG";
    public static final String POUND_TYPE = "LB";
    /**
     * Used only for display and left out of equals and hashCode.
     */
    private final String rawText;
    private final String productId;
    private final String sscc;
    private final String lotNumber;
    private final String productionDate;
    /**
     * Stored and returned like the other dates but left out of equals and hashCode, so two results
     * differing only here compare equal.
     */
    private final String packagingDate;
    private final String bestBeforeDate;
    private final String expirationDate;
    private final String weight;
    private final String weightType;
    private final String weightIncrement;
    private final String price;
    private final String priceIncrement;
    private final String priceCurrency;
    /**
     * The map reference is stored as given, and getUncommonAIs returns that same reference, so
     * later changes to the map also change equals and hashCode results.
     */
    private final Map<String, String> uncommonAIs;

    public ProductParsedResult(
            String rawText,
            String productID,
            String sscc,
            String lotNumber,
            String productionDate,
            String packagingDate,
            String bestBeforeDate,
            String expirationDate,
            String weight,
            String weightType,
            String weightIncrement,
            String price,
            String priceIncrement,
            String priceCurrency,
            Map<String, String> uncommonAIs) {
        // Any argument may be null; in equals a null field matches only null, and in hashCode it
        // contributes 0.
        super(ParsedResultType.PRODUCT);
        this.rawText = rawText;
        this.productId = productID;
        this.sscc = sscc;
        this.lotNumber = lotNumber;
        this.productionDate = productionDate;
        this.packagingDate = packagingDate;
        this.bestBeforeDate = bestBeforeDate;
        this.expirationDate = expirationDate;
        this.weight = weight;
        this.weightType = weightType;
        this.weightIncrement = weightIncrement;
        this.price = price;
        this.priceIncrement = priceIncrement;
        this.priceCurrency = priceCurrency;
        this.uncommonAIs = uncommonAIs;
    }

    public String getRawText() {
        return this.rawText;
    }

    public String getProductID() {
        return this.productId;
    }

    public String getSscc() {
        return this.sscc;
    }

    public String getLotNumber() {
        return this.lotNumber;
    }

    public String getProductionDate() {
        return this.productionDate;
    }

    public String getPackagingDate() {
        return this.packagingDate;
    }

    public String getBestBeforeDate() {
        return this.bestBeforeDate;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getWeightType() {
        return this.weightType;
    }

    public String getWeightIncrement() {
        return this.weightIncrement;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceIncrement() {
        return this.priceIncrement;
    }

    public String getPriceCurrency() {
        return this.priceCurrency;
    }

    public Map<String, String> getUncommonAIs() {
        return this.uncommonAIs;
    }

    @Override
    public String getDisplayResult() {
        // String.valueOf turns a null rawText into the text "null" instead of returning null.
        return String.valueOf(this.rawText);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof ProductParsedResult)) {
            return false;
        }
        ProductParsedResult other = (ProductParsedResult) obj;
        return equalsOrNull(this.productId, other.productId) &&
                equalsOrNull(this.sscc, other.sscc) &&
                equalsOrNull(this.lotNumber, other.lotNumber) &&
                equalsOrNull(this.productionDate, other.productionDate) &&
                equalsOrNull(this.bestBeforeDate, other.bestBeforeDate) &&
                equalsOrNull(this.expirationDate, other.expirationDate) &&
                equalsOrNull(this.weight, other.weight) &&
                equalsOrNull(this.weightType, other.weightType) &&
                equalsOrNull(this.weightIncrement, other.weightIncrement) &&
                equalsOrNull(this.price, other.price) &&
                equalsOrNull(this.priceIncrement, other.priceIncrement) &&
                equalsOrNull(this.priceCurrency, other.priceCurrency) &&
                equalsOrNull(this.uncommonAIs, other.uncommonAIs);
    }

    private static boolean equalsOrNull(Object o1, Object o2) {
        // Null matches only null; otherwise the first object's own equals decides, so two
        // separately built maps with the same entries count as equal.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    @Override
    public int hashCode() {
        // XOR of the hashes of exactly the fields equals compares, so equal results always hash
        // alike. XOR is order-free, so swapping the values of two fields, such as sscc and
        // lotNumber, leaves the hash unchanged.
        return hashNotNull(this.productId) ^
                hashNotNull(this.sscc) ^
                hashNotNull(this.lotNumber) ^
                hashNotNull(this.productionDate) ^
                hashNotNull(this.bestBeforeDate) ^
                hashNotNull(this.expirationDate) ^
                hashNotNull(this.weight) ^
                hashNotNull(this.weightType) ^
                hashNotNull(this.weightIncrement) ^
                hashNotNull(this.price) ^
                hashNotNull(this.priceIncrement) ^
                hashNotNull(this.priceCurrency) ^
                hashNotNull(this.uncommonAIs);
    }

    private static int hashNotNull(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
