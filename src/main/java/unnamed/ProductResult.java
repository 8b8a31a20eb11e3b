/*
 * Carries a scanned product code as a zxing parsed result of type PRODUCT, keeping both a raw id
 * and a normalized id. The one-argument constructor uses the raw id for both, and getDisplayResult
 * always shows the raw id.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

/**
 * 商品码解析结果
 */
public final class ProductResult extends ParsedResult {

    private final String productId;
    private final String normalizedProductId;

    ProductResult(String productID) {
        this(productID, productID);
    }

    ProductResult(String productID, String normalizedProductID) {
        super(ParsedResultType.PRODUCT);
        this.productId = productID;
        this.normalizedProductId = normalizedProductID;
    }

    public String getProductID() {
        return productId;
    }

    public String getNormalizedProductID() {
        return normalizedProductId;
    }

    @Override
    public String getDisplayResult() {
        return productId;
    }

}
